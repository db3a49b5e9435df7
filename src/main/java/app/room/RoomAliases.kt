package app.room

/*
 * The room classes that app.room's files (RoomEventHandler) use without importing them: they are
 * app.room.action's, app.room.data's, app.core's and app.ui's.
 */
typealias RoomPresenter = app.room.action.RoomPresenter
/**
 * Pure renames: each alias is its target type, so values pass between app.room and those packages
 * without conversion.
 */
typealias ChatControllerState = app.room.action.ChatControllerState
typealias Message2 = app.room.data.Message2
typealias SendTextMessage = app.room.action.SendTextMessage
typealias SendFaceMessage = app.room.action.SendFaceMessage
typealias SendGiftMessage = app.room.action.SendGiftMessage
typealias ClickLock = app.room.action.ClickLock
typealias AnimationFinished = app.room.action.AnimationFinished
typealias FaceItem = app.core.FaceItem
typealias GiftDialogResult = app.ui.GiftDialogResult
