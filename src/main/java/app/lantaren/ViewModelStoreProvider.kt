/*
 * Wraps a producer in a no-argument function whose result depends on kind: Unit after running the
 * producer, the produced owner's ViewModelStore, or a produced list.
 */
package app.lantaren

import androidx.lifecycle.ViewModelStoreOwner
import javax.net.ssl.SSLPeerUnverifiedException

internal class ViewModelStoreProvider(
    private val producer: (() -> Any)?,
    private val kind: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {

            // Runs the callback only
            4 -> {
                // Kind 4 needs a non-null producer, while kind 8 below skips a null one.
                producer!!.invoke()
                Unit
            }

            8 -> {
                producer?.invoke()
                Unit
            }

            // Store of the produced ViewModelStoreOwner
            0, 1, 2, 3, 5, 6, 7, 9, 10, 11 -> {
                val any = producer!!.invoke()
                (any as ViewModelStoreOwner).viewModelStore
            }

            // Produced list, empty when the peer is unverified
            else -> {
                try {
                    // Any kind outside 0 to 11 lands here; only SSLPeerUnverifiedException is
                    // caught, so a result that is not a List still throws.
                    val list = producer!!.invoke() as List<*>
                    list
                } catch (ignore: SSLPeerUnverifiedException) {
                    emptyList<Any>()
                }
            }
        }
    }
}
