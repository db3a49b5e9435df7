package com.bradetor.lantaren.wallet.account

import android.os.Bundle
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bradetor.lantaren.library.base.ComposeAlertDialog
import com.bradetor.lantaren.library.base.setContent as setComposeContent

/** A tip with its [title] (钻石使用说明 / 金币使用说明) and [message]; 知道了 closes it. */
class TipsDialog(val message: String?, val title: String) : ComposeAlertDialog() {

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        contentReady = true
        setComposeContent {
            Column(Modifier.padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(title)
                Text(message ?: "", Modifier.padding(top = 12.dp))
                TextButton({ dismiss() }, Modifier.padding(top = 16.dp)) { Text("知道了") }
            }
        }
    }
}
