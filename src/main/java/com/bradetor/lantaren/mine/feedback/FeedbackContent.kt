/*
 * Shows two text fields inside MinePageFrame and sends their text to FeedbackViewModel as one
 * FeedbackEvent when 提交 is pressed. A Scene.finish extension pops the scene through NavUtils.
 */
package com.bradetor.lantaren.mine.feedback

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.bytedance.scene.Scene
import feedback.FeedbackEvent
import feedback.FeedbackViewModel
import minepage.MinePageFrame
import toast.Toast
import util.NavUtils

/** FeedbackScene's content: the question (required) and a contact, then 提交. */
@Composable
fun FeedbackContent() {
    val viewModel: FeedbackViewModel = viewModel()
    // Both fields keep their text in remembered state, so typing survives recomposition, and each
    // onValueChange writes the new value back.
    val question = remember { mutableStateOf("") }
    val contact = remember { mutableStateOf("") }
    MinePageFrame("意见反馈") {
        OutlinedTextField(question.value, { question.value = it }, Modifier.fillMaxWidth().height(160.dp),
            label = { Text("问题描述") })
        OutlinedTextField(contact.value, { contact.value = it }, Modifier.fillMaxWidth(), label = { Text("联系方式") })
        // isBlank rejects an empty or whitespace-only question with a toast and sends nothing. The
        // contact may stay empty and is passed as it is.
        Button(onClick = {
            if (question.value.isBlank()) Toast.show("请描述您的问题")
            else viewModel.dispatch(FeedbackEvent(question.value, contact.value))
        }, modifier = Modifier.fillMaxWidth().padding(top = 24.dp)) { Text("提交") }
    }
}

/** Closes this scene. */
fun Scene.finish() = NavUtils.popBackStack(this, null)
