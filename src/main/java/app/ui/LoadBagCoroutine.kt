/*
 * Suspend task that loads the bag through BagApi. When the response holds a gift list, it gives
 * the GiftViewModel a kind-1 UpdateStateReducer for the selected tab. The completion argument is
 * dropped.
 */
package app.ui

import api.BagApi

import com.bradetor.lantaren.library.entities.BaseResult
import com.bradetor.lantaren.library.entities.MyBagResult

import core.ServiceFactory

import shared.TaskScope

class LoadBagCoroutine(
    @JvmField val host: GiftViewModel,
    @JvmField val selection: PanelTab
) : suspend (TaskScope) -> Unit {
    /** GiftStore (Java) passes a completion too. */
    constructor(host: GiftViewModel, selection: PanelTab, completion: Any?) : this(host, selection)


    override suspend fun invoke(scope: TaskScope) {
        val service = ServiceFactory.create(BagApi::class.java) as BagApi
        // A null data or null giftList leaves the state unchanged; data of another type throws
        // ClassCastException.
        val result = (service.loadBag() as BaseResult<*>).data as MyBagResult?
        if (result != null) {
            val gifts = result.giftList
            if (gifts != null) {
                host.setState(UpdateStateReducer(selection, gifts, 1))
            }
        }
    }
}
