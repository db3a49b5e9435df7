/*
 * Read-only contract screen. SigningMachine is obtained per scene, and onCreate only sets content.
 * The composable collects the machine's state, casts it to SigningState and lays out four
 * label/value rows from signManager. No events are sent from here.
 */
package com.bradetor.lantaren.mine.guild.signing

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.core.rememberNavigator
import app.signing.SigningMachine
import app.signing.SigningState
import com.bradetor.lantaren.library.base.ComposeScene
import com.bradetor.lantaren.library.base.setContent
import com.didi.drouter.annotation.Router
import oh.TitleBar
import sceneviewmodel.viewModels

/**
 * 签约信息 (mine/signing): the guild's contract as the leader's contract management answers it
 * (SigningMachine loads it when made): the guild, its number, the status and the contract time.
 */
@Router(path = "mine/signing")
class SigningScene : ComposeScene() {
    private val machine by viewModels<SigningMachine>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { Content() }
    }

    @Composable
    private fun Content() {
        val navigator = rememberNavigator()
        val state by machine.state.collectAsState()
        // signManager may be null, for example before the machine has answered; every row then
        // shows an empty value.
        val sign = (state as SigningState).signManager
        Column(Modifier.fillMaxSize().background(Color(0xFFF6F7F9))) {
            TitleBar("签约信息", { navigator.pop() }, Color.White)
            Column(Modifier.fillMaxWidth().padding(12.dp).background(Color.White).padding(horizontal = 12.dp)) {
                Line("公会名称", sign?.name ?: "")
                // The number is converted with toString, so a null number gives an empty string
                // rather than "null".
                Line("公会ID", sign?.number?.toString() ?: "")
                Line("签约状态", sign?.myStatus ?: "")
                Line("签约时间", sign?.contractTime ?: "")
            }
        }
    }

    @Composable
    private fun Line(title: String, value: String) {
        // SpaceBetween puts the label at the left edge and the value at the right.
        Row(Modifier.fillMaxWidth().padding(vertical = 14.dp), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(title, color = Color.Gray)
            Text(value)
        }
    }
}
