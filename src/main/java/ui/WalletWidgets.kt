/*
 * Three shared composables that hold no state of their own. TitleBar layers trailing actions over
 * oh.TitleBar. InputField writes each edit straight into the caller's MutableState and reads it
 * back, so that state is the field's only source of text. PagerTabs reads pagerState.currentPage
 * to colour and underline the tabs, and a tap scrolls the same pager, so the tabs and pages stay
 * in step.
 */
package ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

/** A screen's title bar (oh.TitleBar) with [actions] at its end. */
@Composable
fun TitleBar(title: String, onBack: () -> Unit, background: Color, actions: @Composable RowScope.() -> Unit) {
    // The Box stacks the actions row on top of the bar, so the actions draw over its end instead
    // of pushing the title aside.
    Box(Modifier.fillMaxWidth()) {
        oh.TitleBar(title, onBack, background)
        Row(Modifier.align(Alignment.CenterEnd), content = actions)
    }
}

/** A one-line text field over [value], with [label] as its placeholder. */
@Composable
fun InputField(
    value: MutableState<String>,
    label: String,
    modifier: Modifier,
    singleLine: Boolean,
    readOnly: Boolean,
    isError: Boolean,
    maxLines: Int,
    textStyle: TextStyle,
    placeholderStyle: TextStyle,
) {
    // The decorationBox draws the label under the inner field only while value.value is empty, so
    // typing the first character hides it on the next recomposition.
    BasicTextField(
        value.value, { value.value = it }, modifier.padding(vertical = 8.dp), readOnly = readOnly,
        textStyle = textStyle, singleLine = singleLine, maxLines = maxLines,
        decorationBox = { inner -> Box { if (value.value.isEmpty()) Text(label, style = placeholderStyle); inner() } },
    )
}

/** A row of tab titles over a pager: the selected one in [selectedColor] and underlined. */
@Composable
fun PagerTabs(pagerState: PagerState, options: List<String>, indicatorColor: Color, selectedColor: Color, unselectedColor: Color) {
    // The scope belongs to this composition, so a running scroll animation is cancelled if the
    // tabs leave the screen.
    val scope = rememberCoroutineScope()
    Row(Modifier.fillMaxWidth()) {
        options.forEachIndexed { index, title ->
            val selected = pagerState.currentPage == index
            // Each tab takes an equal share of the width. A tap only starts the animation, and the
            // highlight moves once currentPage reaches that index, not at the moment of the tap.
            Column(Modifier.weight(1f).clickable { scope.launch { pagerState.animateScrollToPage(index) } },
                horizontalAlignment = Alignment.CenterHorizontally) {
                Text(title, color = if (selected) selectedColor else unselectedColor)
                // Unselected tabs keep a transparent 24×2 dp bar, so every title sits at the same
                // height whichever tab is selected.
                Box(Modifier.padding(top = 4.dp).width(24.dp).height(2.dp).background(if (selected) indicatorColor else Color.Transparent))
            }
        }
    }
}
