package com.bradetor.lantaren.wallet.account

import android.os.Bundle
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bradetor.lantaren.library.base.ComposeAlertDialog
import com.bradetor.lantaren.library.base.setContent as setComposeContent

/** 兑换成功: shown when an exchange is done (SceneEffectHandler kind 1); 确定 closes it and runs [onConfirm]. */
class ExchangeDialog(private val onConfirm: () -> Unit) : ComposeAlertDialog() {

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        contentReady = true
        setComposeContent {
            Column(Modifier.padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Text("兑换成功")
                Button({ dismiss(); onConfirm() }, Modifier.padding(top = 16.dp)) { Text("确定") }
            }
        }
    }
}
