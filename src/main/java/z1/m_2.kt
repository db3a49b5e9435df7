package z1

import androidx.compose.ui.text.font.FontWeight

/** Font weights under their shrunk names (c: the section titles' bold). */
object m_2 {
    val c: FontWeight = FontWeight.Bold
}
