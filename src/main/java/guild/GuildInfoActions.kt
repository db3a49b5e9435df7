package guild

import android.os.Bundle
import app.core.Navigator
import app.guild2.InitDate
import app.guild2.UpdateGuildName
import com.bradetor.lantaren.library.entities.Briefly
import com.bradetor.lantaren.mine.guild.info.GuildInfoScene
import sceneviewmodel.viewModels

// The guild introduction's rows: the name and the brief open the editor (post/updateInt: type 0
// the name, 1 the brief); what it saved comes back as its result.

/** Edits the guild name; the saved name shows at once (UpdateGuildName). */
fun openGuildName(scene: GuildInfoScene, navigator: Navigator, briefly: Briefly?) {
    // Only a String result updates the name; any other result leaves the shown name as it was.
    navigator.navigate("post/updateInt", editorArguments(briefly, 0, briefly?.associationName)) { result ->
        if (result is String) {
            // The view model is looked up on the scene when the result arrives.
            val viewModel by scene.viewModels<GuildViewModel>()
            viewModel.onEvent(UpdateGuildName(result))
        }
    }
}

/** Edits the guild brief; the introduction loads again afterwards. */
fun openGuildIntroduction(scene: GuildInfoScene, briefly: Briefly?) {
    // The introduction reloads whatever the editor returns. Without an associationId, nothing
    // reloads.
    Navigator(scene).navigate("post/updateInt", editorArguments(briefly, 1, briefly?.associationBrief)) {
        val viewModel by scene.viewModels<GuildViewModel>()
        briefly?.associationId?.let { viewModel.onEvent(InitDate(it)) }
    }
}

private fun editorArguments(briefly: Briefly?, type: Int, des: String?) = Bundle().apply {
    // The editor reads the guild id under the key associationLeader_key.
    putString("associationLeader_key", briefly?.associationId)
    putString("des", des)
    putInt("type", type)
}
