package app.ui

import androidx.compose.runtime.MutableLongState

/*
 * The gift panel's classes under the names its files use: GiftStore is the panel's view model
 * (GiftViewModel, RechargeState), GiftState its state (GiftPanelState, RechargeUiState), a
 * LoadGiftList the tab to load (PanelTab, IndexedTab), a GiftDialogResult what is sent
 * (SendResult), GiftSendAction the footer's send action (FooterAction), the gift tab DiamondTab.
 */
typealias GiftViewModel = GiftStore
/**
 * These are aliases, not new types. GiftViewModel and RechargeState are both GiftStore and fully
 * interchangeable.
 */
typealias RechargeState = GiftStore
typealias GiftPanelState = GiftState
typealias RechargeUiState = GiftState
/**
 * PanelTab stands for GiftEvent in general, while IndexedTab is LoadGiftList.
 */
typealias PanelTab = GiftEvent
typealias IndexedTab = LoadGiftList
typealias SendResult = GiftDialogResult
typealias FooterAction = GiftSendAction

/** The gift tab (the one whose footer shows the balance and 充值). */
val DiamondTab: TabItem get() = GiftTab.INSTANCE

/** The tab to load. */
val LoadGiftList.index: Int get() = tabIndex

/** The state with list (one list per tab) in place of the current one. */
fun GiftState.copy(list: List<*>): GiftState = GiftState(tabs, list, spec)

/** The lists by tab, as GiftSendAction reads them (app.panels.giftPages). */
val GiftState.giftsByPage: List<*> get() = list

/** The chosen gift's id (-1: none), as GiftSendAction reads it. */
fun MutableLongState.c(): Long = longValue

/** The lists, one a tab (UpdateStateReducer replaces one of them). */
@Suppress("UNCHECKED_CAST")
val GiftState.pages: List<List<*>> get() = list as List<List<*>>

/** Writes the int state, as ItemSelectAction calls it. */
fun androidx.compose.runtime.MutableIntState.setIntValue(value: Int) {
    // A plain write; setting intValue makes its readers recompose.
    intValue = value
}
