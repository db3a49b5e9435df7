package com.bradetor.lantaren.mine.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.bradetor.lantaren.library.entities.GiftReward
import com.bradetor.lantaren.library.entities.Task
import sign.SignViewModel

/**
 * Body of the sign-in dialog: days signed so far, the seven days' rewards (today marked, signed
 * days ticked) and a sign-in button. The view model is the dialog scene's own SignViewModel (the
 * ComposeView's view-model owner is the scene), so its effect closes the dialog.
 */
@Composable
fun SignDialogContent(task: Task) {
    // Resolved from the nearest view-model owner and created only if that owner has none yet.
    val viewModel: SignViewModel = viewModel()
    Column(
        modifier = Modifier.width(300.dp).background(Color.White, RoundedCornerShape(12.dp)).padding(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text("每日签到", fontWeight = FontWeight.Bold)
        // A missing total shows as 0 days.
        Text("已累计签到 ${task.signInTotal ?: 0} 天")
        widgets.SignInDays(task)
        // The button stays enabled, so every tap calls signIn again, even after signing in.
        Button(onClick = { viewModel.signIn() }, modifier = Modifier.fillMaxWidth()) { Text("签到") }
    }
}
