/*
 * Draws one of two halves of the join-guild page as a composable lambda, and the constructor used
 * fixes which half. Both public constructors take the same values in a different order, and that
 * order picks kind 0 for the content column or kind 1 for the background. The background draws the
 * title bar, header and a rounded list. Both halves read the same apply, scene, navigator and list
 * state.
 */
package app.room.apply

import app.core.Navigator
import com.bradetor.lantaren.library.entities.AssociationApply
import com.bradetor.lantaren.mine.guild.join.JoinGuildScene
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import widget.TitleBar

class JoinGuildContentLambda private constructor(
	val kind: Int,
	val apply: AssociationApply?,
	val scene: JoinGuildScene,
	val navigator: Navigator,
	val listState: State<*>,
) : @Composable Any.() -> Unit {

	/**
	 * Apply-first order with a read-only State selects kind 0, the content column.
	 */
	constructor(apply: AssociationApply?, scene: JoinGuildScene, navigator: Navigator, listState: State<*>) : this(0, apply, scene, navigator, listState)

	/**
	 * Scene-first order with a MutableState selects kind 1, the background and list.
	 */
	constructor(scene: JoinGuildScene, apply: AssociationApply?, navigator: Navigator, listState: MutableState<*>) : this(1, apply, scene, navigator, listState)

	@Composable
	override operator fun invoke(scope: Any) = when (kind) {
		0 -> renderContent()
		else -> renderBackground()
	}

	@Composable
	private fun renderBackground() {
		TitleBar("", BackAction(21, scene), Color.Transparent)
		scene.renderAssociationHeader(apply)
		val modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp)
		// Clipping to 20dp top corners before the white fill keeps the white inside the rounded
		// shape.
		LazyColumn(
			modifier = modifier.clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)).background(Color.White),
			content = JoinGuildListContent(apply, scene, navigator, listState, 7),
		)
	}

	@Composable
	private fun renderContent() {
		Column(modifier = Modifier.fillMaxWidth()) {
			// The member and room "more" actions carry kinds 0 and 1, so they open the people and
			// room routes respectively.
			scene.renderMemberSection(apply?.userList, AssociationMoreAction(navigator, apply, 0))
			Box(modifier = Modifier.height(23.dp))
			scene.renderRoomSection(apply?.liveStreamList, AssociationMoreAction(navigator, apply, 1))
			scene.renderIntroSection(IntroSectionContent(scene, apply, listState))
			// The join button appears only when the apply and its type are non-null. A null apply
			// still draws the sections, with null lists.
			apply?.type?.let { type ->
				scene.renderJoinButton(type, JoinGuildButtonAction(scene, 6, apply))
			}
		}
	}
}
