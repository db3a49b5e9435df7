package com.bradetor.lantaren.wallet.account

import android.os.Bundle
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.core.Navigator
import com.bradetor.lantaren.library.base.ComposeAlertDialog
import com.bradetor.lantaren.library.base.setContent as setComposeContent

/**
 * Asks a user without real-name certification to certify before binding a bank card: 去认证 opens
 * the certification page, 取消 runs [onCancel] (the add-card page closes).
 */
class AuthDialog(private val onCancel: () -> Unit) : ComposeAlertDialog() {

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        contentReady = true
        setComposeContent {
            Column(Modifier.padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Text("您还没有实名认证，请先完成实名认证")
                Row(Modifier.padding(top = 16.dp)) {
                    TextButton({ dismiss(); onCancel() }) { Text("取消") }
                    Button({ dismiss(); Navigator(this@AuthDialog).navigate("mine/certification") }) { Text("去认证") }
                }
            }
        }
    }
}
