package reports

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.core.Navigator
import com.bradetor.lantaren.room.report.ReportScene

/** 提交: a type must be chosen; then the report is sent (type: 1 a room, 2 a post, 3 a user). */
class j_2(
    private val state: State<Any>, private val media: SnapshotStateList<Any>, private val reportId: String?,
    private val selectIndex: MutableIntState, private val scene: ReportScene, private val type: Int?,
    private val content: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        // An index outside the types, such as -1, shows the toast and sends nothing.
        val reason = (state.value as ReportState).types.getOrNull(selectIndex.intValue)
            ?: return toast.Toast.show("请选择举报类型")
        // A null type goes as 1, a room. The text is trimmed and the screenshots go as strings.
        scene.reportViewModel.value.report(reportId ?: "", type ?: 1, reason, content.value.trim(), media.map { it.toString() })
    }
}

/** The report screen's effects: when the report is kept, des is shown (dark: in a room) and the screen closes. */
class l_2(private val scene: ReportScene, private val dark: Boolean, private val des: String) : (Any?) -> Unit {
    override fun invoke(effect: Any?) {
        // Every other effect is ignored.
        if (effect != ReportDone) return
        // An empty des falls back to the fixed message.
        toast.Toast.show(des.ifEmpty { "举报已提交，我们将在2小时内进行处理" })
        Navigator(scene).back()
    }
}
