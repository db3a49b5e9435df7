/*
 * A single callback class whose variant picks what it writes into the shared MutableState.
 * Variants 0 to 12 store the argument, a value derived from it, or a fixed InputMode. Any other
 * variant goes the other way: it reads the state as an HTML body and loads that body into the
 * WebView passed as the argument.
 */
package app.actions2

import android.content.res.Configuration
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.IntSize
import app.chat.InputMode
import java.util.Calendar

class CallbackLambda(val state: MutableState<Any?>, val variant: Int) : (Any?) -> Unit {

    fun setText(text: String) {
        this.state.value = text
    }

    fun setSize(size: IntSize) {
        this.state.value = size
    }

    override fun invoke(p1: Any?): Unit {
        when (this.variant) {
            0 -> {
                val coordinates = p1 as LayoutCoordinates
                this.state.value = coordinates.positionInRoot()
            }

            1 -> {
                val it = p1 as List<*>
                this.state.value = it
            }

            2 -> {
                val it = p1 as Configuration
                // Stores a new Configuration copied from the argument, so the state holds a
                // separate object rather than the caller's instance.
                this.state.value = Configuration(it)
            }

            3 -> {
                this.state.value = InputMode.None
            }

            4 -> {
                this.state.value = InputMode.Text
            }

            5 -> {
                val it = p1 as Calendar
                this.state.value = it
            }

            6 -> {
                setSize(p1 as IntSize)
            }

            7 -> {
                setSize(p1 as IntSize)
            }

            8 -> {
                setSize(p1 as IntSize)
            }

            9 -> {
                setSize(p1 as IntSize)
            }

            10 -> {
                setText(p1 as String)
            }

            11 -> {
                // A null argument leaves the state unchanged. Anything else is stored as its
                // toString() text, so the Int 42 becomes "42".
                if (p1 != null) {
                    this.state.value = p1.toString()
                }
            }

            12 -> {
                setText(p1 as String)
            }

            else -> {
                val webView = p1 as WebView
                // For this branch the state must already hold a String. An empty string means
                // nothing is loaded, and the WebView keeps whatever it showed before.
                val value = this.state.value as String
                val html = if (value.length > 0) value else null
                if (html != null) {
                    // The body is wrapped in a minimal document that declares UTF-8, with null for
                    // both the base URL and the history URL.
                    webView.loadDataWithBaseURL(
                        null,
                        "<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body>" + html + "</body></html>",
                        "text/html",
                        "UTF-8",
                        null
                    )
                }
            }
        }
    }
}
