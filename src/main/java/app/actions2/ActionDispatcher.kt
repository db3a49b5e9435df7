/*
 * Runs many small deferred actions behind one function object: the integer kind picks a branch,
 * and target and payload are cast to whatever that branch needs, so a wrong pairing fails with
 * ClassCastException at run time. invoke handles the kinds that return a value and sends every
 * other kind to perform, whose own fallback treats target as a ScreenModel; computeSelectionOffset
 * serves kinds 7 and 8. The branches cover layout placement passes, semantics collection,
 * text-field and selection state, drawing, image decoding, navigation and messaging, scheduling a
 * download job and watching its status, and month day lists. An instance keeps no state beyond its
 * three read-only properties.
 */
package app.actions2

import android.content.Context
import android.graphics.Canvas
import android.graphics.ImageDecoder
import android.graphics.drawable.Drawable
import android.os.Bundle

import com.angcyo.tablayout.DslTabLayout
import com.bradetor.lantaren.MainActivity
import com.bradetor.lantaren.im.chat.ChatScene
import com.bradetor.lantaren.library.base.DownloadWorker
import com.bradetor.lantaren.library.entities.Gift
import com.bradetor.lantaren.library.entities.SystemNotice
import com.bradetor.lantaren.library.entities.UserInfo

import app.earnings2.IntValueImpl
import app.earnings2.LongValueImpl
import app.earnings2.MutableValue
import app.earnings2.ReadableValue

import builders.DataBuilder
import calendar.MonthDays
import chatui.ChatController
import chatui.ChatNavAction
import chatui.DelayedMessage
import chatui.MessageAction
import coords.ProvidedLocals
import drawcache.DrawCacheNode
import drawcache.DrawCacheScope
import focus.FocusTarget
import geometry.Bounds
import geometry.Position
import gestures.GestureDetectorHelper
import graphics.DrawCanvas
import imaging.CacheDirSupplier
import imaging.DrawableDecoder
import imaging.HeaderBytes
import imaging.HeaderListener
import imaging.ImageInput
import imaging.PatchingSource
import imaging.StreamImageInput
import jobmodel.JobSpec
import jobmodel.JobStatusQuery
import jobmodel.SharedUtils
import jobs.OneTimeRequestBuilder
import jobs.RequestBuilder
import jobs.RunConstraints
import jobs.WorkLog
import jobsimpl.JobManager
import layoutnode.ChildCoordinator
import layoutnode.DelegateHolder
import layoutnode.DrawCoordinator
import layoutnode.LookaheadMeasurer
import layoutnode.MainMeasurer
import layoutnode.MeasurerCallbacks
import layoutnode.SemanticsProvider
import layoutnode.TreeNode
import lazygrid.GridContent
import lazygrid.GridItemProvider
import lazygrid.GridState
import lazyitems.ItemProvider
import lazyitems.KeyIndexMap
import lazyitems.ScrollSemantics
import lazylist.ListContent
import lazylist.ListItemProvider
import lazylist.ListState
import livedata.DedupObserver
import mainui.LinkEntry
import mainui.MainHost
import mainui.OpenLink
import mainui.UpdateReady
import modifiers.ChainNode
import navigation.Dispatch
import app.core.Navigator
import notices.NoticeHost
import notices.ShowNotice
import compose.callback.FunctionObserver
import requester.ViewRequesterNode
import screens.ScreenModel
import screens.ScreenState
import selection.FieldSelectionController
import selection.SelectionController
import semantics.PropertySet
import sizing.SizeConversions
import sqlutil.Placeholders
import storage.BoundQuery
import storage.Database
import storage.TrackingLiveData
import tabs.TabGestureListener
import textfield.FieldState
import textfield.Geometry
import textfield.HandleKind
import textfield.LayoutCallbacks
import textinput.FieldValue
import textinput.ImeActionValue
import textinput.InputOptions
import textlayout.SelectionRange
import util.Helpers
import vectors.NodeVector

import java.io.File
import java.util.Collections
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Runs one of several deferred actions chosen by [kind], working on [target] and [payload].
 */
class ActionDispatcher(
    val target: Any?,
    val kind: Int,
    val payload: Any?
) : () -> Any? {

    /**
     * Puts the arguments in the order kind 12 casts them: the reference becomes target and the
     * node becomes payload.
     */
    constructor(node: TreeNode, ref: Ref.ObjectRef<Any?>) : this(ref, 12, node)

    /**
     * Runs the kinds that only have side effects and return nothing. invoke calls this for any
     * kind it does not handle itself and then yields Unit.
     */
    fun perform() {
        when (kind) {
            // Stores in the reference whatever SharedUtils.currentValueOf reports for
            // ProvidedLocals.localValue at the given reader node.
            0 -> {
                (target as Ref.ObjectRef<Any?>).element =
                    SharedUtils.currentValueOf(payload as LocalReaderNode, ProvidedLocals.localValue)
            }

            5 -> {
                // Writes the new field value only when it differs. If the selections match per
                // SelectionRange.same and the compositions are equal, the state is left as is; a
                // change in either replaces the whole value.
                val value = target as FieldValue
                val state = payload as MutableValue
                if (SelectionRange.same(value.selection, (state.value as FieldValue).selection)) {
                    val composition = (state.value as FieldValue).composition
                    if (value.composition == composition) {
                        return
                    }
                }
                state.value = value
            }

            // Runs the node's build callback against the given cache scope.
            9 -> (target as DrawCacheNode).onBuild.invoke(payload as DrawCacheScope)

            // Replaces the reference's content with the properties fetched from the focus target.
            10 -> {
                (target as Ref.ObjectRef<Any?>).element = (payload as FocusTarget).fetchProperties()
            }

            // Collects the semantics properties along the node chain into the reference.
            12 -> {
                // The walk starts only when the head's childKindSet has bit 8. It then goes from
                // the tail up through parent links and visits only nodes whose own kindSet has
                // that bit.
                val chain = (payload as TreeNode).nodes
                val ref = target as Ref.ObjectRef<Any?>
                if ((chain.head.childKindSet and 8) != 0) {
                    var current: ChainNode? = chain.tail
                    while (current != null) {
                        if ((current.kindSet and 8) != 0) {
                            var node: ChainNode? = current
                            // Delegates left for later go onto this stack, which is allocated on
                            // first need with room for 16. popOrNull resumes from it once the
                            // current node is done.
                            var stack: NodeVector? = null
                            while (node != null) {
                                if (node is SemanticsProvider) {
                                    // A clearing provider swaps in a fresh PropertySet flagged as
                                    // clearing, so properties gathered before this point are no
                                    // longer in the reference.
                                    if (node.clearsDescendants()) {
                                        val properties = PropertySet()
                                        ref.element = properties
                                        properties.isClearing = true
                                    }
                                    // Precondition: the reference must already hold a PropertySet
                                    // here, unless the clearing step above has just created one.
                                    if (node.mergesDescendants()) {
                                        (ref.element as PropertySet).isMerging = true
                                    }
                                    node.applyTo(ref.element as PropertySet)
                                } else if ((node.kindSet and 8) != 0 && node is DelegateHolder) {
                                    // Counts the delegates that carry bit 8. With exactly one, it
                                    // becomes the next node and the loop continues without
                                    // touching the stack. With two or more, the first one held in
                                    // node and every later one are pushed. Example: delegates A
                                    // and B with the bit and C without give a count of 2; the
                                    // stack gets A then B, node becomes null, and the pop below
                                    // continues from the stack.
                                    var delegate: ChainNode? = node.firstDelegate
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.kindSet and 8) != 0) {
                                            if (++count == 1) {
                                                node = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = NodeVector(arrayOfNulls<ChainNode>(16))
                                                }
                                                if (node != null) {
                                                    stack.add(node)
                                                    node = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                node = SharedUtils.popOrNull(stack)
                            }
                        }
                        current = current.parent
                    }
                }
            }

            13 -> {
                val measurer = target as LookaheadMeasurer
                val state = measurer.state
                var index = 0
                // Lookahead placement pass. Before placing, the counter is reset, each child's
                // order is saved as previousOrder and reset to Int.MAX_VALUE, and usage 2 is moved
                // to 3.
                state.lookaheadPlaceCounter = 0
                val children = state.owner.childVector()
                val count = children.size
                if (count > 0) {
                    val content = children.content
                    var i = 0
                    do {
                        // The !! requires every child to have lookahead measure state; a child
                        // without it throws here.
                        val child = (content[i] as TreeNode).measureState.lookahead!!
                        child.previousOrder = child.order
                        child.order = Int.MAX_VALUE
                        if (child.usage == 2) {
                            child.usage = 3
                        }
                    } while (++i < count)
                }
                // Child line owners get BEFORE_LOOKAHEAD before the coordinator places the
                // children, and AFTER_LOOKAHEAD after the check below, so the whole pass is
                // bracketed.
                measurer.forEachChildLinesOwner(LayoutCallbacks.BEFORE_LOOKAHEAD)
                (payload as ChildCoordinator).layoutResult().placeChildren()
                // The child vector is read again after placement, so the check runs over the list
                // as it stands at that point.
                val updated = measurer.state.owner.childVector()
                val updatedCount = updated.size
                if (updatedCount > 0) {
                    val content = updated.content
                    do {
                        val child = (content[index] as TreeNode).measureState.lookahead!!
                        val previous = child.previousOrder
                        val order = child.order
                        // A child is marked unplaced only if it had an order before and still
                        // holds the Int.MAX_VALUE sentinel, which means placement did not give it
                        // one. Example: previous 2 with order MAX_VALUE marks it; previous and
                        // order both MAX_VALUE leave it alone.
                        if (previous != order && order == Int.MAX_VALUE) {
                            child.markUnplaced()
                        }
                    } while (++index < updatedCount)
                }
                measurer.forEachChildLinesOwner(LayoutCallbacks.AFTER_LOOKAHEAD)
            }

            14 -> {
                val measurer = target as MainMeasurer
                val state = measurer.state
                // Follows the same reset, place and check sequence as kind 13, but works on the
                // main measure state and the payload node's inner coordinator, bracketed by
                // BEFORE_LAYOUT and AFTER_LAYOUT.
                state.placeCounter = 0
                val children = state.owner.childVector()
                val count = children.size
                if (count > 0) {
                    val content = children.content
                    var i = 0
                    do {
                        val child = (content[i] as TreeNode).measureState.main
                        child.previousOrder = child.order
                        child.order = Int.MAX_VALUE
                        if (child.usage == 2) {
                            child.usage = 3
                        }
                    } while (++i < count)
                }
                measurer.forEachChildLinesOwner(MeasurerCallbacks.BEFORE_LAYOUT)
                (payload as TreeNode).nodes.inner.layoutResult().placeChildren()
                val owner = measurer.state.owner
                val updated = owner.childVector()
                val updatedCount = updated.size
                if (updatedCount > 0) {
                    val content = updated.content
                    var i = 0
                    do {
                        val child = content[i] as TreeNode
                        // Unlike the lookahead pass, any difference between the saved order and
                        // placeOrder() invalidates the owner's order and requests relayout. The
                        // child is also marked unplaced when it got no order. Example: previous 1
                        // and now 3 triggers relayout only; previous 1 and now MAX_VALUE also
                        // marks it.
                        if (child.measureState.main.previousOrder != child.placeOrder()) {
                            owner.invalidateOrder()
                            owner.requestRelayout()
                            if (child.placeOrder() == Int.MAX_VALUE) {
                                child.measureState.main.markUnplaced()
                            }
                        }
                    } while (++i < updatedCount)
                }
                measurer.forEachChildLinesOwner(MeasurerCallbacks.AFTER_LAYOUT)
            }

            15 -> (target as DrawCoordinator).drawWith(payload as DrawCanvas)

            18 -> (target as Drawable).draw(payload as Canvas)

            // Schedules the APK download and observes the work until it finishes.
            19 -> {
                val activity = target as MainActivity
                val info = (payload as UpdateReady).versionInfo
                val url = info.downloadUrl
                // Nothing is scheduled when the version info has no download URL.
                if (url != null) {
                    // The APK goes under the activity's external cache dir, with a name derived
                    // from info.versionName and ".apk". Its path is passed to the worker.
                    val file = File(
                        activity.externalCacheDir,
                        android.support.v4.media.e_2.p(StringBuilder(), info.versionName, ".apk")
                    )
                    val path = file.path
                    val builder: RequestBuilder = OneTimeRequestBuilder(DownloadWorker::class.java)
                    val triggers = LinkedHashSet<Any?>().toSet()
                    builder.spec.constraints = RunConstraints(3, false, false, false, false, -1L, -1L, triggers)
                    val unit = TimeUnit.MILLISECONDS
                    builder.backoffSet = true
                    val spec = builder.spec
                    spec.backoffPolicy = 1
                    // The backoff delay is 10000 ms. The two range checks only log, and coerceIn
                    // keeps the value between 10000 and 18000000 ms, so this value passes both
                    // checks and is stored unchanged.
                    val delay = unit.toMillis(10000L)
                    val tag = JobSpec.TAG
                    if (delay > 18000000L) {
                        WorkLog.get().warn(tag, "Backoff delay duration exceeds maximum value")
                    }
                    if (delay < 10000L) {
                        WorkLog.get().warn(tag, "Backoff delay duration less than minimum value")
                    }
                    spec.backoffDelay = delay.coerceIn(10000L, 18000000L)
                    val expeditedSpec = builder.spec
                    expeditedSpec.expedited = true
                    expeditedSpec.outOfQuotaPolicy = 1
                    builder.tags.add("DownloadWorker")
                    // The worker's input holds the URL under param_url and the file path under
                    // param_path.
                    val params = arrayOf("param_url" to url, "param_path" to path)
                    val dataBuilder = DataBuilder(3)
                    for (param in params) {
                        dataBuilder.put(param.first, param.second)
                    }
                    builder.spec.input = dataBuilder.build()
                    val request = builder.build()
                    // The download URL also serves as the unique work name given to enqueueUnique.
                    JobManager.getInstance(activity).enqueueUnique(url, Collections.singletonList(request))
                    val id = request.id
                    val manager = JobManager.getInstance(activity)
                    val dao = manager.database.jobSpecDao()
                    // The status query filters workspec by this one request id. Each id is bound
                    // as a string at a 1-based index, and a null id would be bound as SQL NULL.
                    val ids = Collections.singletonList(id.toString())
                    val sql = android.support.v4.media.e_2.r(
                        "SELECT id, state, output, run_attempt_count, generation FROM workspec WHERE id IN ("
                    )
                    val size = ids.size
                    Placeholders.append(size, sql)
                    val query = BoundQuery.acquire(size + 0, sql.append(")").toString())
                    var argIndex = 1
                    for (value in ids) {
                        if (value == null) {
                            query.bindNull(argIndex)
                        } else {
                            query.bindString(argIndex, value)
                        }
                        argIndex++
                    }
                    val tracker = dao.database.tracker
                    // The tracked tables are resolved through tracker.resolveViews. Each resolved
                    // name is lowercased with Locale.US, which avoids locale-specific case rules,
                    // and must be a key of tableIds; otherwise an IllegalArgumentException stops
                    // the setup.
                    val tables = arrayOf("WorkTag", "WorkProgress", "workspec")
                    val statusQuery = JobStatusQuery(dao, query)
                    val resolved = tracker.resolveViews(tables)
                    for (table in resolved) {
                        val tableIds = tracker.tableIds
                        val lower = table.lowercase(Locale.US)
                        if (!tableIds.containsKey(lower)) {
                            throw IllegalArgumentException("There is no table with name $table")
                        }
                    }
                    val container = tracker.liveContainer
                    val liveData = TrackingLiveData(container.database as Database, container, statusQuery, resolved)
                    val mapper = androidx.emoji2.text.a0_2(19, manager)
                    val executor = manager.executor
                    val lock = Any()
                    val mediator = androidx.lifecycle.e0_2()
                    // DedupObserver gets the manager's executor, a fresh lock object and the
                    // mediator.
                    val observer = DedupObserver(executor, lock, mapper, mediator)
                    val source = androidx.lifecycle.d0_2(liveData, observer)
                    // The live data is registered with the mediator only once. An existing entry
                    // with a different observer raises IllegalArgumentException. Only a newly
                    // added source is subscribed with observeForever, and only when mediator.c >
                    // 0.
                    val existing = mediator.l.putIfAbsent(liveData, source) as androidx.lifecycle.d0_2?
                    if (existing != null && existing.b != observer) {
                        throw IllegalArgumentException("This source was already added with the different observer")
                    }
                    if (existing == null && mediator.c > 0) {
                        liveData.observeForever(source)
                    }
                    // The final callback captures the APK file and is registered on the mediator
                    // together with the activity.
                    val onChanged = androidx.compose.ui.platform.m0_2(10, file)
                    mediator.d(activity, FunctionObserver(onChanged))
                }
            }

            // Runs target first, then payload; either one may be null and is then skipped.
            20 -> {
                (target as (() -> Any?)?)?.invoke()
                (payload as (() -> Any?)?)?.invoke()
            }

            // Posts a DelayedMessage built from the action's key and value, with 500L passed
            // alongside.
            21 -> {
                (target as ChatScene).viewModel.post(
                    DelayedMessage((payload as MessageAction).key, payload.value),
                    500L
                )
            }

            // Opens the post/personDetail route with the user's id stored under the userId key.
            22 -> {
                val navigator = target as Navigator
                val bundle = Bundle()
                bundle.putString("userId", (payload as UserInfo).userId)
                navigator.navigate("post/personDetail", bundle)
            }

            23 -> (target as Navigator).dispatch(ChatNavAction(payload as ChatController, 2))

            24 -> {
                val entry = target as LinkEntry
                val link = entry.link
                // Entries without a link are ignored; otherwise an OpenLink carrying the entry's
                // extra is sent to the host.
                if (link != null) {
                    Dispatch.send(payload as MainHost, OpenLink(link, entry.extra, 0))
                }
            }

            25 -> {
                val notice = target as SystemNotice
                val type = notice.type
                // Notices of type 1 are skipped, and a null type or any other value is shown.
                // Example: both type 2 and a null type reach ShowNotice.
                if (type == null || type != 1) {
                    Dispatch.send(payload as NoticeHost, ShowNotice(notice))
                }
            }

            26 -> (target as LongValueImpl).setLong((payload as Gift).id)

            27 -> (target as (Int) -> Any?).invoke((payload as IntValueImpl).getInt())

            else -> {
                // Handles every kind that perform does not list, such as 11; target must be a
                // ScreenModel and payload a ScreenState. pending is cleared before the new state
                // is published.
                val model = target as ScreenModel
                model.pending = null
                model.state.value = payload as ScreenState
            }
        }
    }

    /**
     * Computes a packed magnifier position, from a SelectionController for kind 7 and otherwise
     * from a FieldSelectionController, which is how kind 8 arrives. Position.UNSPECIFIED means no
     * position applies. The size is read from the payload's MutableValue as a packed PixelSize.
     */
    fun computeSelectionOffset(): Long {
        when (kind) {
            7 -> {
                val manager = target as SelectionController
                val size = ((payload as MutableValue).value as PixelSize).packed
                // With no current selection or no dragged handle, the result is UNSPECIFIED. START
                // and END pass the matching end of the selection, and a CURSOR handle throws
                // IllegalStateException.
                val selection = manager.currentSelection()
                if (selection != null) {
                    val handle = manager.draggingHandle.value as HandleKind?
                    if (handle != null) {
                        return when (handle) {
                            HandleKind.START -> Helpers.magnifierCenter(manager, size, selection.start, true)
                            HandleKind.END -> Helpers.magnifierCenter(manager, size, selection.end, false)
                            HandleKind.CURSOR ->
                                throw IllegalStateException("SelectionContainer does not support cursor")
                        }
                    }
                }
                return Position.UNSPECIFIED
            }

            else -> {
                val manager = target as FieldSelectionController
                val size = ((payload as MutableValue).value as PixelSize).packed
                // An empty field yields UNSPECIFIED, and so does any missing layout, text,
                // coordinates or drag position further down.
                if (manager.value().text.content.length != 0) {
                    val handle = manager.draggingHandle.value as HandleKind?
                    if (handle != null) {
                        val rawOffset = when (handle) {
                            // START and CURSOR take the high 32 bits of the packed selection, and
                            // END takes SelectionRange.end. The result is then mapped through
                            // offsetMapping into the transformed text.
                            HandleKind.START, HandleKind.CURSOR -> (manager.value().selection shr 32).toInt()
                            HandleKind.END -> SelectionRange.end(manager.value().selection)
                        }
                        var offset = manager.offsetMapping.toTransformed(rawOffset)
                        val layout = manager.fieldState?.layoutProxy()?.layout
                        if (layout != null) {
                            val text = manager.fieldState?.delegate?.text
                            if (text != null) {
                                // The offset is clamped to the last character of the delegate
                                // text. Example: a text of length 5 with offset 7 gives 4.
                                offset = offset.coerceIn(0..text.length - 1)
                                val center = layout.boundsOf(offset).center()
                                val fieldState = manager.fieldState
                                if (fieldState != null) {
                                    val coordinates = fieldState.coordinates
                                    if (coordinates != null) {
                                        val innerCoordinates = fieldState.layoutProxy()?.innerCoordinates
                                        if (innerCoordinates != null) {
                                            val dragPosition = manager.dragPosition.value as Position?
                                            if (dragPosition != null) {
                                                // The drag position is converted into inner
                                                // coordinates so it can be compared with the
                                                // horizontal positions taken from the layout.
                                                val x = Position.xOf(
                                                    innerCoordinates.localPositionOf(coordinates, dragPosition.packed)
                                                )
                                                val line = layout.lineOf(offset)
                                                val lineStart = layout.lineStart(line)
                                                val lineEnd = layout.lineEnd(line, true)
                                                // reversed holds when the selection start lies after
                                                // its end, and it is passed to both horizontal
                                                // position lookups.
                                                val reversed = (manager.value().selection shr 32).toInt() >
                                                    SelectionRange.end(manager.value().selection)
                                                val startX = Helpers.horizontalPosition(layout, lineStart, true, reversed)
                                                val endX = Helpers.horizontalPosition(layout, lineEnd, false, reversed)
                                                // The drag x is clamped to the line's horizontal
                                                // extent. If x lies beyond that extent by more than
                                                // half of the high 32 bits of size, no position is
                                                // returned. Example: with a half of 50 and a line
                                                // from 20 to 200, a drag at 240 clamps to 200 with a
                                                // gap of 40 and is used; a drag at 260 gives a gap
                                                // of 60 and UNSPECIFIED.
                                                val clampedX = x.coerceIn(min(startX, endX), max(startX, endX))
                                                if (!(abs(x - clampedX) > (size shr 32).toInt() / 2)) {
                                                    // The returned point uses the clamped x and the y of
                                                    // the offset's character center, converted back from
                                                    // inner coordinates into the field's coordinates.
                                                    return coordinates.localPositionOf(
                                                        innerCoordinates,
                                                        Geometry.offsetOf(clampedX, Position.yOf(center))
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return Position.UNSPECIFIED
            }
        }
    }

    /**
     * Handles the kinds that produce a value and hands every other kind to perform, returning Unit
     * for those.
     */
    override fun invoke(): Any? = when (kind) {
        1 -> {
            val content = (target as ReadableValue).value as ListContent
            val state = payload as ListState
            // Builds the key-to-index map from the state's nearest range and the current content,
            // then gives it with both to the provider. Kind 3 does the same for grids.
            val keyIndexMap = KeyIndexMap(state.position.nearestRange.value as IntRange, content)
            ListItemProvider(state, content, keyIndexMap)
        }

        2 -> {
            val provider = (target as () -> Any?).invoke() as ItemProvider
            val semantics = payload as ScrollSemantics
            // While forward scrolling is still possible, the result is one more than the item
            // count; otherwise it is the current position. Example: 10 items gives 11.0.
            if (semantics.canScrollForward()) provider.itemCount() + 1.0f else semantics.getCurrentPosition()
        }

        3 -> {
            val content = (target as ReadableValue).value as GridContent
            val state = payload as GridState
            val keyIndexMap = KeyIndexMap(state.position.nearestRange.value as IntRange, content)
            GridItemProvider(state, content, keyIndexMap)
        }

        4 -> {
            val known = target as Bounds?
            var bounds: Bounds? = null
            // Known bounds are returned unchanged. Otherwise they are built from Position.ZERO and
            // the node's size, and they stay null when the node has no coordinates.
            if (known == null) {
                val coordinates = (payload as ViewRequesterNode).coordinates()
                if (coordinates != null) {
                    val size = SizeConversions.toSize(coordinates.size())
                    bounds = com.didi.drouter.router.i_2.H(Position.ZERO, size)
                }
            } else {
                bounds = known
            }
            bounds
        }

        6 -> {
            val handler = (target as FieldState).imeActionHandler
            val action = (payload as InputOptions).imeAction
            // Passes the options' IME action to the handler and returns true whatever the handler
            // does.
            handler.invoke(ImeActionValue(action))
            true
        }

        // Kinds 7 and 8 both wrap the packed result of computeSelectionOffset, which picks its
        // branch from the same kind.
        7 -> Position(computeSelectionOffset())

        8 -> Position(computeSelectionOffset())

        16 -> {
            val decoderRef = Ref.ObjectRef<Any?>()
            val decoder = target as DrawableDecoder
            var input: ImageInput = decoder.source
            // When header checks are on and the source starts with either known header, the input
            // is replaced by a buffered PatchingSource stream that uses the context's cache dir.
            if (decoder.checkHeaders) {
                val bytes = input.source()
                if (bytes.rangeEquals(0L, HeaderBytes.SECONDARY) || bytes.rangeEquals(0L, HeaderBytes.PRIMARY)) {
                    val buffered = Helpers.buffer(PatchingSource(input.source()))
                    val context = decoder.options.context
                    input = StreamImageInput(buffered, CacheDirSupplier(context, 0), null)
                }
            }
            // The decoded drawable is the result. In finally, whatever decoder ends up in
            // decoderRef and the input in use are closed, whether decoding returns or throws.
            try {
                val decoderSource = DrawableDecoder.decoderSourceOf(target as DrawableDecoder, input)
                ImageDecoder.decodeDrawable(
                    decoderSource,
                    HeaderListener(decoderRef, target as DrawableDecoder, payload as kotlin.jvm.internal.s_2)
                )
            } finally {
                (decoderRef.element as ImageDecoder?)?.close()
                input.close()
            }
        }

        // Builds a gesture detector for the tab layout from the given context.
        17 -> GestureDetectorHelper(target as Context, TabGestureListener(payload as DslTabLayout))

        // Day list for the month in target; February depends on the year in payload.
        28 -> {
            val month = (target as IntValueImpl).getInt()
            val year = (payload as IntValueImpl).getInt()
            // Uses the Gregorian leap rule: 2024 and 2000 are leap years, 1900 is not.
            val leap = year % 4 == 0 && year % 100 != 0 || year % 400 == 0
            // Months count from 0, so 0 is January and 11 is December; any other value gives an
            // empty list.
            when (month) {
                0, 2, 4, 6, 7, 9, 11 -> MonthDays.longMonths.value as List<*>
                1 -> if (leap) MonthDays.leapFebruary.value as List<*> else MonthDays.februaryDays.value as List<*>
                3, 5, 8, 10 -> MonthDays.shortMonths.value as List<*>
                else -> emptyList<Any?>()
            }
        }

        else -> {
            // Reached for every kind not listed above. perform then picks the branch, so its own
            // fallback covers kinds that neither function lists.
            perform()
            Unit
        }
    }
}
