/*
 * Builds the search field's decoration around the inner text field that the caller passes in. It
 * merges the caller's change bits, then either calls h0 or reads the text, line mode, colors and
 * layout direction. After adjusting the padding, it hands everything to
 * androidx.compose.material3.z_2.a.b.
 */
package app.json2

/**
 * Decoration box of the search field. The end padding grows by 24 when a trailing icon is shown.
 */
class SearchFieldContent(
    private val textState: j0.k1_2,
    private val maxLines: Int,
    private val contentPadding: w.t0_2,
    private val showTrailingIcon: Boolean,
    private val enabled: Boolean,
    private val visualTransformation: a2.n0_2,
    private val interactionSource: v.m_2,
    private val changedFlags: Int,
    private val placeholder: String,
    private val textStyle: u1.a0_2,
    private val extraChangedFlags: Int,
) : ((j0.j_2, Int) -> Unit, j0.j_2, Int) -> Unit {
    override fun invoke(innerTextField: (j0.j_2, Int) -> Unit, composer: j0.j_2, changed: Int) {
        var flags = changed
        // Bits 0xe of changed are filled from composer.i(innerTextField) only when they are all
        // clear: 4 when it returns true and 2 otherwise, so a changed of 0 becomes 4 or 2.
        if ((flags and 0xe) == 0) {
            flags = flags or if ((composer as j0.z_2).i(innerTextField)) 4 else 2
        }
        // Masking with 0x5b keeps only the tested bits. For example, flags 0x12 gives 18, and h0
        // then runs only if composer.K() is also true.
        if ((flags and 0x5b) == 18 && (composer as j0.z_2).K()) {
            (composer as j0.z_2).h0()
        } else {
            val defaults = androidx.compose.material3.z_2.a
            val value = textState.value as String
            // Single-line mode holds only for maxLines exactly 1; a value of 2 or more gives a
            // multi-line field.
            val singleLine = maxLines == 1
            val colors = androidx.compose.material3.z_2.c(composer)
            val layoutDirectionLocal = androidx.compose.ui.platform.d1_2.k
            val composerImpl = composer as j0.z_2
            val layoutDirection = composerImpl.m(layoutDirectionLocal) as g2.j_2
            val padding = contentPadding
            val start = androidx.compose.foundation.layout.a_2.g(padding, layoutDirection)
            val end = androidx.compose.foundation.layout.a_2.f(padding, composerImpl.m(layoutDirectionLocal) as g2.j_2) +
                (if (showTrailingIcon) 24 else 0)
            // Fields b and d of contentPadding are copied unchanged, so only start and end differ.
            // For example, an end of 12 becomes 36 with the trailing icon.
            val adjustedPadding = w.t0_2(start, padding.b, end, padding.d)
            // The first flag word shifts bits 1 to 3 of flags up by three places (4 becomes 0x20)
            // and brings bits 22 to 24 of changedFlags down into bits 7 to 9.
            defaults.b(
                value,
                innerTextField,
                enabled,
                singleLine,
                visualTransformation,
                interactionSource,
                false,
                null,
                ga.e_2.G(composer, -141744081, x.n_2(placeholder, textStyle, changedFlags, extraChangedFlags, 7)),
                null,
                null,
                null,
                null,
                null,
                colors,
                adjustedPadding,
                SearchFieldLambdas.container,
                composer,
                ((flags shl 3) and 0x70) or 0x6030000 or ((changedFlags shr 15) and 0x380),
                14155776,
                16064,
            )
        }
    }
}
