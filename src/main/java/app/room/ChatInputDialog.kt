package app.room

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout

/**
 * The room's text input (SeatDialogAction type 0): a field and 发送 at the bottom of the screen;
 * 发送 hands the text to onSend (the room's RoomEventHandler kind 2, which sends non-empty text)
 * and closes the dialog.
 */
class ChatInputDialog(context: Context, private val onSend: (Any?) -> Any?) : Dialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val field = EditText(context).apply { hint = "说点什么…"; isSingleLine = true }
        val send = Button(context).apply { text = "发送" }
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            // Width 0 with weight 1 lets the field take all the space 发送 leaves.
            addView(field, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(send)
        })
        // A null window leaves the dialog at its default place and size.
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // This only gives the field focus; the soft keyboard is not asked for here.
        field.requestFocus()
        send.setOnClickListener {
            // Empty text is handed on too; the handler decides whether anything is sent.
            onSend(field.text.toString())
            // Closes after every tap, even when nothing was sent.
            dismiss()
        }
    }
}
