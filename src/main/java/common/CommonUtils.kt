/*
 * Builds the privacy dialog. PrivacyContent runs PrivacyPanel inside the composer its caller
 * passes and picks the modifier from the defaults flags. PrivacyPanel loads the agreement text
 * once and shows it as HTML, or a fixed notice until the text arrives. It also links to the
 * browser page for the agreement and the policy, and ends with disagree and agree buttons that
 * close the dialog through the scene's navigator before running their callbacks.
 */
package common

import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.rememberNavigator
import app.dialog2.StartupCoroutine
import com.draremex.R
import kotlinx.coroutines.CoroutineScope

/** Composables the decompiled callers reach as CommonUtils.X(..., composer, changed, defaults). */
object CommonUtils {

    /**
     * The privacy dialog's content (PrivacyDialogLambda kind 0), called with the composer passed
     * explicitly; bit 2 of defaults means modifier was left at its default.
     */
    @JvmStatic
    fun PrivacyContent(
        onAgree: (() -> Any?)?,
        onDisagree: (() -> Any?)?,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        // With the 4 bit of defaults set, or with no modifier, the plain Modifier is used:
        // defaults 4 ignores a passed modifier, while defaults 0 keeps it.
        val content: @Composable () -> Unit = {
            PrivacyPanel(onAgree, onDisagree, if (defaults and 4 != 0 || modifier == null) Modifier else modifier)
        }
        // Runs the content with the caller's composer, so the panel's remembered state and effect
        // belong to the caller's composition.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * Title, the user agreement (launch_page/get_content?type=3, loaded by StartupCoroutine /
     * AgreementLoader; the server's HTML as styled text, a short notice until it arrives), links to the full agreement and privacy
     * policy pages, and the disagree / agree buttons. A button closes the dialog and runs its action.
     */
    @Composable
    fun PrivacyPanel(onAgree: (() -> Any?)?, onDisagree: (() -> Any?)?, modifier: Modifier = Modifier) {
        val navigator = rememberNavigator()
        // Null until the agreement arrives; it is remembered, so recompositions keep the loaded
        // text.
        val agreement = remember { mutableStateOf<String?>(null) }
        // Keyed on Unit, the load starts once when the panel enters composition and is not
        // restarted by recompositions; StartupCoroutine gets the agreement state to write into.
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect(Unit, StartupCoroutine(agreement, null) as suspend CoroutineScope.() -> Unit)
        Column(modifier.fillMaxWidth().padding(20.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(stringResource(R.string.privacy_title), fontSize = 18.sp, fontWeight = FontWeight.Bold)
            Spacer(Modifier.height(12.dp))
            // The height is capped at 320 dp and scrolls, so a long agreement cannot push the
            // buttons off the dialog.
            Text(
                agreement.value?.let { AnnotatedString.fromHtml(it) } ?: AnnotatedString(stringResource(R.string.privacy_notice)),
                fontSize = 14.sp,
                modifier = Modifier.heightIn(max = 320.dp).verticalScroll(rememberScrollState())
            )
            // Both links open the same browser page with a title and a key: "3" for the user
            // agreement and "0" for the privacy policy.
            Row {
                // The same pages as app.dialog2.NavigationAction kinds 0 and 1.
                TextButton(onClick = { navigator.navigate("main/browser", pageArgs("用户服务协议", "3")) }) {
                    Text(stringResource(R.string.privacy_user_agreement))
                }
                TextButton(onClick = { navigator.navigate("main/browser", pageArgs("隐私政策", "0")) }) {
                    Text(stringResource(R.string.privacy_policy))
                }
            }
            Spacer(Modifier.height(8.dp))
            // Each button has weight 1, so the two share the row's width equally with 12 dp
            // between them.
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                // navigator.back() comes first, so the dialog is closed before the callback runs;
                // a null callback only closes it.
                OutlinedButton(onClick = { navigator.back(); onDisagree?.invoke() }, modifier = Modifier.weight(1f)) {
                    Text(stringResource(R.string.privacy_disagree))
                }
                Button(onClick = { navigator.back(); onAgree?.invoke() }, modifier = Modifier.weight(1f)) {
                    Text(stringResource(R.string.privacy_agree))
                }
            }
        }
    }

    /**
     * Builds the browser page's arguments under the names title and key.
     */
    private fun pageArgs(title: String, key: String) = Bundle().apply {
        putString("title", title)
        putString("key", key)
    }
}
