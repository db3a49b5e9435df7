/*
 * Suspend task that calls GiftApi.loadList and passes the returned list to the view model inside a
 * ListUpdate. A null data field ends the task without any state change, and the completion
 * argument is dropped.
 */
package app.ui

import api.GiftApi

import com.bradetor.lantaren.library.entities.BaseResult

import core.ServiceFactory

import shared.TaskScope

import updates.ListUpdate

class LoadListAction(
    @JvmField val host: GiftViewModel
) : suspend (TaskScope) -> Unit {
    /** GiftStore (Java) passes a completion too. */
    constructor(host: GiftViewModel, completion: Any?) : this(host)


    override suspend fun invoke(scope: TaskScope) {
        val service = ServiceFactory.create(GiftApi::class.java) as GiftApi
        val result = service.loadList()
        val list = (result as BaseResult<*>).data as List<*>? ?: return
        host.setState(ListUpdate(8, list))
    }
}
