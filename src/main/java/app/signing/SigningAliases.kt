package app.signing

import api.AssociationApi

/** The leader's contract (my_association/association_simple_lord/contract_management) under the name SigningLoadCoroutine calls. */
suspend fun AssociationApi.fetchSignManager() = getContractManagement()
