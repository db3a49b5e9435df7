package reports

import api.DynamicApi
import app.core.ApiClient
import app.core.BaseViewModel
import app.core.UiEvent
import app.core.UiState
import com.bradetor.lantaren.library.entities.ReportType
import kotlinx.coroutines.flow.Flow

/** The report screen's state: the report types the server offers. */
class ReportState(val types: List<ReportType>) : UiState

/** The report was kept: the screen says so and closes. */
object ReportDone

/**
 * The report screen's view model (ReportScene, mine/report): the report types (GET
 * common/get/report), then the report (POST common/report).
 */
class ReportViewModel : BaseViewModel<ReportState, UiEvent>() {
    /** One-off effects (ReportDone). */
    val events: Flow<Any> get() = effectFlow

    init {
        launch(null) {
            // If the request fails, getDataOrThrow throws before reduceState, so the type list
            // stays empty.
            val types = ApiClient.create(DynamicApi::class.java).getReportTypes().getDataOrThrow()
            // A null list from the server becomes an empty one.
            reduceState { ReportState(types.orEmpty()) }
        }
    }

    /**
     * No types until the request returns. Submitting before then only shows the choose-type toast.
     */
    override fun createInitialState() = ReportState(emptyList())

    override fun handleEvent(event: UiEvent) {}

    /** Reports reportId (type 1 a room, 2 a post, 3 a user) for reason, with the text and the uploaded screenshots. */
    fun report(reportId: String, type: Int, reason: ReportType, content: String, media: List<String>) {
        launch(null) {
            ApiClient.create(DynamicApi::class.java).reportContent(hashMapOf<String, Any>(
                "reportId" to reportId, "type" to type, "reportType" to (reason.id ?: ""), "content" to content, "pictureList" to media,
            )).getDataOrThrow()
            // Sent only after the request returned data. A failed report leaves the screen open.
            sendEffect(ReportDone)
        }
    }
}
