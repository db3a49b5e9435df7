package app.ui.pager

import api.AssociationApi

// The guild manager's requests under the names its coroutine calls: an application decided
// (type 2 approve, 1 reject) and a member kicked (type 3).

@Suppress("UNCHECKED_CAST")
suspend fun AssociationApi.postManageApplyFx(body: Map<String, Any?>) = manageAssociationApply(body as Map<String, Any>)

/**
 * The unchecked cast passes on the same map, null values included.
 */
@Suppress("UNCHECKED_CAST")
suspend fun AssociationApi.postRejectApplyFx(body: Map<String, Any?>) = manageMembers(body as Map<String, Any>)
