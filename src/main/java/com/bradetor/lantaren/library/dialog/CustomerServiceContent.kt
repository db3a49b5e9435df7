/*
 * Shows the customer-service contact in a white rounded card with a dismiss button, wrapped as a
 * ComposableLambda for the dialog. The text starts empty and is filled by one request; a failed
 * request or null data leaves it empty instead of throwing.
 */
package com.bradetor.lantaren.library.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import api.NoticeApi
import app.core.ApiClient
import app.core.LocalScene

/**
 * CustomerServiceDialog's content: the customer service's contact (customer_service/query). The
 * first commit's content (app.ui.GiftBagComposables.bagTabIconThree) is held out with the shared
 * screen lambdas it is made of.
 */
object CustomerServiceContent {
    private val body: @Composable () -> Unit = { CustomerService() }

    @JvmField
    val content: ComposableLambda = composableLambdaInstance(-660_955_120, true, body)
}

@Composable
fun CustomerService() {
    // Null when composed outside CustomerServiceDialog, and then the button does nothing.
    val dialog = LocalScene.current as? CustomerServiceDialog
    // produceState has no keys, so the request runs once each time this composable enters
    // composition; until it answers, the empty text is shown.
    val text = produceState("") {
        value = runCatching { ApiClient.create(NoticeApi::class.java).getCustomerService().getDataOrThrow() }.getOrNull() ?: ""
    }
    Column(Modifier.width(280.dp).background(Color.White, RoundedCornerShape(12.dp)).padding(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally) {
        Text("联系客服")
        Text(text.value, Modifier.padding(vertical = 12.dp))
        TextButton(onClick = { dialog?.dismiss() }) { Text("知道了") }
    }
}
