/*
 * Form helpers for the project's pages: a ViewModel lookup callable from Java, a white title bar,
 * a configurable text field and a wide rounded submit button. The text field keeps its text in the
 * caller's MutableState, so the caller reads each accepted edit directly. The lookup goes through
 * the owner's ViewModelStore, so repeated calls for the same class on the same owner get the
 * stored instance.
 */
package oh

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

/** The form widgets of the project's pages under their shrunk names. */
object v_2 {
    /** viewModel(cls, owner, extras): the owner's ViewModel of cls, made by its default factory where it has one. */
    @JvmStatic
    fun c1(cls: Class<out androidx.lifecycle.ViewModel>, owner: androidx.lifecycle.ViewModelStoreOwner, extras: androidx.lifecycle.viewmodel.CreationExtras, composer: androidx.compose.runtime.Composer): androidx.lifecycle.ViewModel {
        // Owners without a default factory fall back to NewInstanceFactory, which needs cls to
        // have a public no-argument constructor.
        val factory = (owner as? androidx.lifecycle.HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: androidx.lifecycle.ViewModelProvider.NewInstanceFactory()
        // Indexing by the Kotlin class uses the class's default key. The same owner and class
        // therefore return the same instance until the store is cleared.
        return androidx.lifecycle.ViewModelProvider.create(owner.viewModelStore, factory, extras)[cls.kotlin]
    }

    /** A page's title bar with a back arrow (onBack). */
    @Composable
    fun i(title: String, onBack: () -> Unit) = TitleBar(title, onBack, Color.White)

    /**
     * A multi-line text field over text, showing hint while empty: at most maxLength characters
     * (0: no limit), at least minLines lines, padded by contentPadding.
     */
    @Composable
    fun h(
        text: MutableState<String>, hint: String, modifier: Modifier, singleLine: Boolean, readOnly: Boolean,
        password: Boolean, number: Boolean, autoFocus: Boolean, maxLength: Int, minLines: Int, contentPadding: PaddingValues,
    ) {
        // Remembered so the same requester stays attached to the field across recompositions.
        val focusRequester = remember { FocusRequester() }
        // Keyed on autoFocus: focus is requested when the field first composes with autoFocus
        // true, or when the flag later turns true.
        LaunchedEffect(autoFocus) { if (autoFocus) focusRequester.requestFocus() }
        // An edit past maxLength is dropped whole rather than truncated. For example, with
        // maxLength 4 and text "ab", pasting "cdef" gives "abcdef", which is rejected, so the text
        // stays "ab". A number field that is also a password gets the NumberPassword keyboard, and
        // singleLine forces minLines to 1.
        BasicTextField(
        text.value,
        { if (maxLength <= 0 || it.length <= maxLength) text.value = it },
        modifier.focusRequester(focusRequester),
        readOnly = readOnly,
        singleLine = singleLine,
        visualTransformation = if (password) PasswordVisualTransformation() else VisualTransformation.None,
        keyboardOptions = if (number) KeyboardOptions(keyboardType = if (password) KeyboardType.NumberPassword else KeyboardType.Number)
            else if (password) KeyboardOptions(keyboardType = KeyboardType.Password) else KeyboardOptions.Default,
        minLines = if (singleLine) 1 else minLines,
        decorationBox = { inner ->
            Box(Modifier.padding(contentPadding)) {
                // The hint is drawn beneath the inner field only while the shared text is empty,
                // so it vanishes on the first accepted character.
                if (text.value.isEmpty()) Text(hint, color = Color(0xFF999999))
                inner()
            }
        },
    )
    }

    /** A page's wide submit button. */
    @Composable
    fun e(text: String, modifier: Modifier, onClick: () -> Unit) =
        Button(onClick, modifier.fillMaxWidth().height(44.dp), shape = RoundedCornerShape(22.dp)) { Text(text) }
}
