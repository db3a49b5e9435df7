package liveroom

/**
 * The room view model ("liveVM") as the Java room dialogs cast it (ApplyListDialog, UserSettingsDialog):
 * RoomPresenter implements it.
 */
interface PhoneViewModel
