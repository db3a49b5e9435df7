/*
 * Suspend task that fetches gifts through GiftApi and replaces the selected tab's page with a
 * kind-0 UpdateStateReducer, which keeps the items as they are.
 */
package app.ui

import api.GiftApi

import com.bradetor.lantaren.library.entities.BaseResult

import core.ServiceFactory

import shared.TaskScope

class LoadGiftsCoroutine(
    @JvmField val host: GiftViewModel,
    @JvmField val selection: PanelTab
) : suspend (TaskScope) -> Unit {
    /** GiftStore (Java) passes a completion too. */
    constructor(host: GiftViewModel, selection: PanelTab, completion: Any?) : this(host, selection)


    override suspend fun invoke(scope: TaskScope) {
        val service = ServiceFactory.create(GiftApi::class.java) as GiftApi
        val result = service.loadGifts()
        // A null data field ends the task early, and the panel state stays untouched.
        val list = (result as BaseResult<*>).data as List<*>? ?: return
        host.setState(UpdateStateReducer(selection, list, 0))
    }
}
