/*
 * Reducer used by the load tasks. It copies the page list in order, swaps in the new items at the
 * selected tab's index, and returns GiftPanelState.copy with that list. Kind 0 stores the items as
 * given. Any other kind converts each Product to a Gift and uses 1 when num is null.
 */
package app.ui

import com.bradetor.lantaren.library.entities.Gift
import com.bradetor.lantaren.library.entities.Product

import kotlin.jvm.internal.Lambda

/**
 * 用新的列表替换当前选中标签页的列表
 */
class UpdateStateReducer(
    @JvmField val selection: PanelTab,
    @JvmField val newItems: List<*>,
    @JvmField val kind: Int
) : Lambda<GiftPanelState>(1), (GiftPanelState) -> GiftPanelState {

    fun reduce(state: GiftPanelState): GiftPanelState {
        val items = newItems
        when (kind) {
            0 -> {
                val list = ArrayList<List<*>>()
                // With three pages and tab index 1 the result is [old0, new, old2]. An index
                // outside the range replaces no page. selection is cast once per page, so the cast
                // throws for a non-IndexedTab unless there are no pages.
                state.pages.forEachIndexed { index, tabItems ->
                    if ((selection as IndexedTab).index == index) {
                        list.add(items)
                    } else {
                        list.add(tabItems)
                    }
                }
                return state.copy(list = list)
            }
            else -> {
                val list = ArrayList<List<*>>()
                // The cast to Iterable<Product> is unchecked, so a non-Product element throws only
                // when map reads it.
                state.pages.forEachIndexed { index, tabItems ->
                    if ((selection as IndexedTab).index == index) {
                        // Bag products are shown as gifts
                        val gifts = (items as Iterable<Product>).map { product ->
                            Gift(
                                product.giftPropsId, product.giftPropsCategory, product.name, product.price, product.imageUrl,
                                product.gifImageUrl, product.num ?: 1
                            )
                        }
                        list.add(gifts)
                    } else {
                        list.add(tabItems)
                    }
                }
                return state.copy(list = list)
            }
        }
    }

    override fun invoke(p1: GiftPanelState): GiftPanelState {
        return reduce(p1)
    }
}
