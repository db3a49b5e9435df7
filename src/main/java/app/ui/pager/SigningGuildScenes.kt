package app.ui.pager

import com.bradetor.lantaren.mine.guild.manager.SigningGuildScene

/** The guild manager scene's view model under the name its actions use. */
val SigningGuildScene.viewModel: SigningGuildViewModel get() = vm
