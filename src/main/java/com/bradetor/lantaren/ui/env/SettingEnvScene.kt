/*
 * Edits the server base URLs kept under the MMKV key "env". onCreate reads the saved
 * UserSavedConfig into the observable urls list and the checked index. EnvContent draws one radio
 * button and one text field per entry and edits those two states directly. save() serializes them
 * back and leaves the page. Both states live in the scene, so edits survive recomposition, but
 * nothing is stored until 保存 is tapped.
 */
package com.bradetor.lantaren.ui.env

import android.os.Bundle
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.core.ApiClient
import app.core.GsonProvider
import com.bradetor.lantaren.library.base.ComposeScene
import com.bradetor.lantaren.library.base.UserSavedConfig
import com.bradetor.lantaren.library.base.setContent
import com.didi.drouter.annotation.Router
import core.KvStore
import java.io.ByteArrayOutputStream
import toast.Toast
import util.NavUtils

/**
 * 切换环境 (dev only): up to 5 server base URLs, one of them checked. Saving writes a
 * UserSavedConfig(checked, urlList) to MMKV "env", which MainActivity.config reads at the next start.
 */
@Router(path = "/mine/settingEnv")
class SettingEnvScene : ComposeScene() {

    /**
     * Observable list: EnvContent redraws a row for each entry whenever one is added or edited,
     * and its indices are the ones checked refers to.
     */
    private val urls = mutableStateListOf<String>()
    /**
     * Index into urls of the selected entry; it is stored as UserSavedConfig.checked.
     */
    private val checked = mutableIntStateOf(0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A failed deserialize, or a value of another type (the safe cast), leaves saved null,
        // which takes the same branch below as no entry at all.
        val saved = KvStore.mmkv.decodeBytes("env")?.let { bytes ->
            try {
                GsonProvider.gson().deserialize(UserSavedConfig::class.java, bytes, bytes.size) as? UserSavedConfig
            } catch (e: Exception) {
                null
            }
        }
        // Nothing saved (or nothing readable): the list starts with the URL in use now.
        val list = saved?.urlList?.filterIsInstance<String>().orEmpty()
        if (list.isEmpty()) {
            urls.add(ApiClient.baseUrl)
            checked.intValue = 0
        } else {
            urls.addAll(list.take(5))
            // The list is non-empty here, so the range 0..size-1 is never empty and the saved
            // index is clamped into it: checked 7 with 3 URLs becomes 2, and a negative one
            // becomes 0.
            checked.intValue = (saved?.checked ?: 0).coerceIn(0, urls.size - 1)
        }
        setContent { EnvContent() }
    }

    @androidx.compose.runtime.Composable
    private fun EnvContent() {
        Column(Modifier.padding(16.dp)) {
            Text("切换环境（重启后生效）")
            urls.forEachIndexed { i, url ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Selecting a row only moves checked; nothing is written until save().
                    RadioButton(selected = checked.intValue == i, onClick = { checked.intValue = i })
                    // Each edit writes straight into urls[i], so an entry may hold any text, blank
                    // included; only save() trims it.
                    OutlinedTextField(
                        value = url,
                        onValueChange = { urls[i] = it },
                        modifier = Modifier.fillMaxWidth(),
                        singleLine = true
                    )
                }
            }
            Row {
                // As SceneActionTask case 21: at most 5 entries; a new one starts from the scheme.
                Button(onClick = {
                    if (urls.size >= 5) Toast.show("最多加5个！") else urls.add("http://")
                }) { Text("添加") }
                Button(onClick = { save() }, modifier = Modifier.padding(start = 16.dp)) { Text("保存") }
            }
        }
    }

    private fun save() {
        // URLs are trimmed but not validated or de-duplicated, so a blank entry is saved as an
        // empty string. map already builds a new list, so the config never shares the observable
        // state list.
        val config = UserSavedConfig(checked.intValue, ArrayList(urls.map { it.trim() }))
        val out = ByteArrayOutputStream()
        GsonProvider.gson().serialize(config, out)
        // This replaces the whole previous value under "env"; the next onCreate reads back exactly
        // this config.
        KvStore.mmkv.encode("env", out.toByteArray())
        Toast.show("已保存，重启App后生效")
        // The page closes right after saving, so the edited list is shown again only on a later
        // visit.
        NavUtils.popBackStack(this, null)
    }
}
