package app.core

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Base of the view models: a state S (starts as createInitialState(), changed by reduceState),
 * events E that scenes send (handled one at a time, in order, by handleEvent on viewModelScope)
 * and one-off effects (sendEffect) that scenes collect from effectFlow.
 */
abstract class BaseViewModel<S : UiState, E : UiEvent> : ViewModel() {
    /**
     * Runs during the base constructor, before subclass fields are set, so createInitialState must
     * not read them.
     */
    private val mutableState: MutableStateFlow<S> = MutableStateFlow(createInitialState())

    @JvmField
    val state: StateFlow<S> = mutableState.asStateFlow()

    /** The same flow as [state], under the name some Java callers read. */
    @JvmField
    val stateFlow: StateFlow<S> = state

    /** Events sent by the UI (EventForwarder emits, ViewModelStateCollector collects). */
    @JvmField
    val effectMutableFlow: MutableSharedFlow<UiEvent> = MutableSharedFlow(extraBufferCapacity = 64)

    @JvmField
    val effectSharedFlow: SharedFlow<UiEvent> = effectMutableFlow.asSharedFlow()

    /** Effects sent by the view model (FlowSinkCollector sends), read once by the scene. */
    @JvmField
    val effectChannel: Channel<Any> = Channel(Channel.BUFFERED)

    @JvmField
    val effectFlow: Flow<Any> = effectChannel.receiveAsFlow()

    init {
        // UNDISPATCHED runs the collector up to its first suspension before the constructor
        // returns.
        viewModelScope.launch(start = CoroutineStart.UNDISPATCHED) { ViewModelStateCollector(this@BaseViewModel).collect() }
    }

    abstract fun createInitialState(): S

    abstract fun handleEvent(event: E)

    /** Called by the host when it starts (or starts again) using this view model. */
    open fun onStart() {}

    /**
     * Unchecked cast: an event of the wrong type fails inside handleEvent, not here.
     */
    @Suppress("UNCHECKED_CAST")
    fun onEvent(event: UiEvent) = handleEvent(event as E)

    /** Replaces the state with reducer(current state). */
    @Suppress("UNCHECKED_CAST")
    fun reduceState(reducer: (S) -> Any?) {
        // Compare-and-set loop. If the state changed meanwhile, the reducer runs again on the new
        // value, so a reducer may run more than once and must have no side effects.
        while (true) {
            val current = mutableState.value
            if (mutableState.compareAndSet(current, reducer(current) as S)) return
        }
    }

    /** Same as reduceState, under the name the state-update lambdas and coroutines call. */
    fun setState(reducer: (S) -> Any?) = reduceState(reducer)

    fun sendEffect(effect: Any) {
        // Each effect is sent in its own coroutine.
        viewModelScope.launch { FlowSinkCollector(this@BaseViewModel, effect).send() }
    }

    /** Sends an event to handleEvent, after delayMillis when it is above 0. */
    @JvmOverloads
    fun sendEvent(event: UiEvent, delayMillis: Long = 0L) {
        viewModelScope.launch {
            // A zero or negative delay sends the event without waiting.
            if (delayMillis > 0) delay(delayMillis)
            EventForwarder(this@BaseViewModel, event).forward()
        }
    }

    @JvmOverloads
    fun dispatch(event: UiEvent, delayMillis: Long = 0L) = sendEvent(event, delayMillis)

    private val lastSent = HashMap<Class<*>, Long>()

    /** Sends event unless an event of its class was sent less than millis ago (taps in a row). */
    fun dispatchThrottled(event: UiEvent, millis: Long) {
        // Uptime is not moved by changes to the wall clock.
        val now = android.os.SystemClock.uptimeMillis()
        // The time is stored even for a dropped event. Example: with millis 500 and taps at 0, 300
        // and 600 ms, only the first is sent.
        val last = synchronized(lastSent) { lastSent.put(event.javaClass, now) }
        if (last != null && now - last < millis) return
        sendEvent(event)
    }

    /** Same as sendEvent(event, delayMillis), under the name StateUpdateLambda calls. */
    fun dispatchDelayed(event: UiEvent, delayMillis: Long) = sendEvent(event, delayMillis)

    /** Same as sendEvent(event, delayMillis), under the name MineScene calls. */
    fun delayDispatch(event: UiEvent, delayMillis: Long) = sendEvent(event, delayMillis)

    /** Same as sendEvent(event, delayMillis), under the name the guild tabs' first loads call. */
    fun dispatchEventDelayed(event: UiEvent, delayMillis: Long) = sendEvent(event, delayMillis)

    @JvmOverloads
    fun dispatchEvent(event: UiEvent, delayMillis: Long = 0L) = sendEvent(event, delayMillis)

    /**
     * Runs block on viewModelScope; a failure goes to handler (when given), else to the log.
     */
    fun launch(handler: ((Throwable) -> Any?)?, block: suspend CoroutineScope.() -> Unit): Job =
        viewModelScope.launch(CoroutineExceptionHandler { _, error ->
            if (handler != null) handler(error) else Log.e("BaseViewModel", "job failed", error)
        }, block = block)

    fun dispatchEvent(handler: ((Throwable) -> Any?)?, block: suspend CoroutineScope.() -> Unit): Job =
        launch(handler, block)

    /** Same as launch, under the name the guild member list calls. */
    fun seizeUnitAsync(handler: ((Throwable) -> Any?)?, block: suspend CoroutineScope.() -> Unit): Job =
        launch(handler, block)

    /** Same as sendEvent after delayMillis, under the name the guild manager's actions call. */
    fun sendIntent(event: UiEvent, delayMillis: Long) = sendEvent(event, delayMillis)

    companion object {
        @JvmStatic
        fun dispatchEvent(viewModel: BaseViewModel<*, *>, event: UiEvent) = viewModel.sendEvent(event)

        @JvmStatic
        fun dispatch(viewModel: BaseViewModel<*, *>, event: UiEvent) = viewModel.sendEvent(event)

        @JvmStatic
        fun postEvent(viewModel: BaseViewModel<*, *>, event: UiEvent) = viewModel.sendEvent(event)

        @JvmStatic
        fun finalKey(viewModel: BaseViewModel<*, *>, event: UiEvent) = viewModel.sendEvent(event)
    }
}

/** app.core.dispatchEvent / app.core.dispatch as imported by Kotlin callers. */
fun BaseViewModel<*, *>.dispatchEvent(event: UiEvent) = sendEvent(event)

fun BaseViewModel<*, *>.dispatch(event: UiEvent) = sendEvent(event)
