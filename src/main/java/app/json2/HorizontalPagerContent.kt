package app.json2

/**
 * Page content of the horizontal pager: shows the item of the page, clipped to rounded corners.
 */
class HorizontalPagerContent(
    private val pages: List<Any?>,
    private val cornerRadius: Float,
) : (a0.w_2, Int, j0.j_2, Int) -> Unit {
    override fun invoke(pagerScope: a0.w_2, page: Int, composer: j0.j_2, changed: Int) {
        val item = pages[page]
        val contentScale = com.google.android.gms.internal.cast.t0_2.p
        // Each page fills its slot and is clipped to a rounded shape of cornerRadius; page must be
        // a valid index into pages.
        com.didi.drouter.router.i_2.a(
            item,
            androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.layout.d_2.d(u0.j_2.c), d0.f_2.a(cornerRadius)),
            contentScale,
            composer,
            1572920,
            952,
        )
    }
}
