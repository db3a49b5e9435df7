package app.room.action

import app.room.data.YoungModeController
import com.bradetor.lantaren.library.entities.Gift
import com.bradetor.lantaren.library.entities.OnlineUser

/*
 * The names GiftSendTask reads its event, gift and room under: a backpack gift, the people it goes
 * to (the seat users chosen in the panel), the gift's id, picture and animation (the room's group: PeopleAliases).
 */
val SendGiftMessage.fromBackpack: Boolean get() = bag

/**
 * The cast does not check each element: a non-OnlineUser in recipients fails only when that
 * element is read.
 */
@Suppress("UNCHECKED_CAST")
val SendGiftMessage.receivers: List<OnlineUser> get() = recipients as List<OnlineUser>

/**
 * The gift's id is its props id.
 */
val Gift.id: Long get() = giftPropsId
val Gift.icon: String? get() = imageUrl
val Gift.effect: String? get() = gifImageUrl

/** The balance (the user's diamonds) read again after a gift bought with them. */
fun YoungModeController.refresh() = loadStatus()
