package widget

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import oh.NetImage

/**
 * Lays its children out in rows of [columns] equal cells, [spacing] between cells and
 * [rowSpacing] dp between rows.
 */
@Composable
fun GridLayout(modifier: Modifier, columns: Int, spacing: Dp, rowSpacing: Int, content: @Composable () -> Unit) {
    Layout(content, modifier) { measurables, constraints ->
        val gap = spacing.roundToPx()
        val rowGap = rowSpacing.dp.roundToPx()
        // Integer division leaves any remainder unused at the right. For example, 1000 px, 3
        // columns and a 24 px gap give 317 px cells with 1 px spare. The width is floored at 0
        // because Constraints takes no negative size. columns must be at least 1, since 0 divides
        // by zero here.
        val cell = ((constraints.maxWidth - gap * (columns - 1)) / columns).coerceAtLeast(0)
        // Every child gets exactly the cell width; its height stays free.
        val placeables = measurables.map { it.measure(Constraints(minWidth = cell, maxWidth = cell)) }
        // The last row may be short. chunked never yields an empty row, so maxOf below always has
        // an item.
        val rows = placeables.chunked(columns)
        val heights = rows.map { row -> row.maxOf { it.height } }
        // For example, rows of 100, 80 and 60 px with a 20 px rowGap give 280 + 40 = 320. With no
        // children the height is 0; the floor keeps it from becoming -rowGap.
        val height = heights.sum() + rowGap * (rows.size - 1).coerceAtLeast(0)
        layout(constraints.maxWidth, height) {
            var y = 0
            rows.forEachIndexed { r, row ->
                row.forEachIndexed { c, p -> p.placeRelative(c * (cell + gap), y) }
                // The gap is also added after the last row, but y is not read again.
                y += heights[r] + rowGap
            }
        }
    }
}

/** An empty list: "暂无数据", topPadding dp below the top. */
@Composable
fun EmptyView(topPadding: Int) = Box(Modifier.fillMaxWidth().padding(top = topPadding.dp)) {
    Text("暂无数据", Modifier.align(Alignment.Center), color = Color(0xFF999999))
}

/** The pages' main button: [text] on a full-width rounded bar. */
@Composable
fun CommonButton(text: String, modifier: Modifier, onClick: () -> Unit) {
    androidx.compose.material3.Button(onClick, modifier.fillMaxWidth()) { Text(text) }
}

/** A page's app bar: back (onNavigationIconClick), the title, and [actions] at its end. */
@Composable
fun AppBar(title: String, onNavigationIconClick: () -> Unit, actions: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit) =
    ui.TitleBar(title, onNavigationIconClick, Color.White, actions)

/**
 * A one-line field over [value] with [placeholder] while empty; [numeric] fields take digits (number
 * keyboard), [password] ones hide what is typed.
 */
@Composable
fun InputField(
    value: androidx.compose.runtime.MutableState<String>,
    placeholder: String,
    modifier: Modifier,
    numeric: Boolean,
    password: Boolean,
    readOnly: Boolean,
    isError: Boolean,
    placeholderStyle: androidx.compose.ui.text.TextStyle,
    textStyle: androidx.compose.ui.text.TextStyle,
) {
    // The digit filter runs on every change, so pasted text loses its other characters too. The
    // number keyboard alone would not ensure this.
    androidx.compose.foundation.text.BasicTextField(
        value.value, { value.value = if (numeric) it.filter(Char::isDigit) else it }, modifier, readOnly = readOnly,
        textStyle = textStyle, singleLine = true,
        keyboardOptions = androidx.compose.foundation.text.KeyboardOptions(
            keyboardType = if (numeric) androidx.compose.ui.text.input.KeyboardType.Number else androidx.compose.ui.text.input.KeyboardType.Text),
        visualTransformation = if (password) androidx.compose.ui.text.input.PasswordVisualTransformation()
            else androidx.compose.ui.text.input.VisualTransformation.None,
        decorationBox = { inner ->
            Box(contentAlignment = Alignment.CenterStart) { if (value.value.isEmpty()) Text(placeholder, style = placeholderStyle); inner() }
        },
    )
}


/**
 * The picked media in a grid of columns: each with a remove mark (onRemove), an add tile while
 * fewer than maxCount (onAdd). Each shown item reports its kind through onPreview
 * (SelectMimeType: 2 a video, 1 a picture).
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun MediaPicker(images: List<String>, columns: Int, onRemove: (String) -> Unit, onPreview: (String, Int) -> Unit, maxCount: Int, onAdd: () -> Unit) {
    // This is keyed on the count, so it runs on first show and after each add or remove, and
    // always reports the last item only. A removal therefore reports the new last item. The kind
    // comes from the .mp4 suffix alone. An empty list reports nothing.
    LaunchedEffect(images.size) { images.lastOrNull()?.let { onPreview(it, if (it.endsWith(".mp4")) 2 else 1) } }
    // A row holds up to columns + 1 tiles, and the add tile counts as one of them.
    FlowRow(Modifier.fillMaxWidth().padding(16.dp), maxItemsInEachRow = columns + 1) {
        images.forEachIndexed { index, url ->
            Box(Modifier.padding(4.dp).size(100.dp)) {
                // Descriptions count from 1, not from the index.
                NetImage(url, Modifier.size(100.dp).clip(RoundedCornerShape(6.dp)).semantics { contentDescription = "媒体${index + 1}" }, 0)
                Text("删除", Modifier.align(Alignment.TopEnd).clickable { onRemove(url) }, color = Color.White)
            }
        }
        // The add tile is shown only below maxCount; at or above it there is no way to add.
        if (images.size < maxCount) {
            Box(Modifier.padding(4.dp).size(100.dp).clip(RoundedCornerShape(6.dp)).background(Color(0xFFF6F7F9)).clickable(onClick = onAdd)) {
                Text("添加图片/视频", Modifier.align(Alignment.Center), color = Color(0xFF9793A1))
            }
        }
    }
}

/** Photos in rows of [columns] equal cells (GridLayout, 8dp apart). */
@Composable
fun PhotoGrid(columns: Int, content: @Composable () -> Unit) =
    GridLayout(Modifier.fillMaxWidth().padding(horizontal = 16.dp), columns, 8.dp, 8, content)

/** The wide button of a page, greyed and inactive unless enabled. */
@Composable
fun PrimaryButton(text: String, modifier: Modifier, enabled: Boolean, onClick: () -> Unit) =
    androidx.compose.material3.Button(onClick, modifier.fillMaxWidth(), enabled = enabled) { Text(text) }
