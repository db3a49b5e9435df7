package ui.home.prize

import app.core.UiEvent
import com.bradetor.lantaren.library.share.AdminPrizeMessage

/** The banner of msg has run its course (PrizeMessageSender): its stage takes the next prize waiting. */
class PrizeMessageEvent(@JvmField val msg: AdminPrizeMessage) : UiEvent
