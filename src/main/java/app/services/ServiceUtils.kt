// ComposeUiNode and CompositionScopedCoroutineScopeCanceller are @PublishedApi internal in Compose:
// the inlined Layout / rememberCoroutineScope code that these helpers stand for uses them.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(ExperimentalComposeUiApi::class, InternalCoroutinesApi::class, ExperimentalStdlibApi::class)

package app.services

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import com.dslplatform.json.JsonReader
import com.dslplatform.json.ParsingException
import java.util.ServiceConfigurationError
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.ReflectionFactory
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.MainDispatcherFactory

object ServiceUtils {
    /** Appends value and then end (')' for a toString) to sb and returns the whole text (WorkManager's ids). */
    @JvmStatic
    fun combineHash(sb: StringBuilder, value: Int, end: Char): String = app.util.StringUtils.appendValue(sb, value, end.toString())

    @JvmStatic
    fun beginAndApply(key: Int, composer: Composer, slot: Int, block: ComposeUiNode.(Int) -> Unit) {
        composer.updateRememberedValue(key)
        composer.apply(slot, block)
    }

    /**
     * Name of a status code.
     */
    @JvmStatic
    fun statusName(v: Int) = when (v) {
        1 -> "OK"
        2 -> "TRANSIENT_ERROR"
        3 -> "FATAL_ERROR"
        4 -> "INVALID_PAYLOAD"
        else -> "null"
    }

    /**
     * Name of a login screen code.
     */
    @JvmStatic
    fun screenName(v: Int) = when (v) {
        1 -> "PasswordLogin"
        2 -> "SmsLogin"
        3 -> "Register"
        4 -> "ResetPassword"
        else -> "null"
    }

    @JvmStatic
    fun hashFloatStep(value: Float, hash: Int, multiplier: Int): Int {
        // Folds one float into a running hash: with value 1.0f (hash 1065353216), hash 0 and
        // multiplier 31 the result overflows Int and wraps silently.
        return (value.hashCode() + hash) * multiplier
    }

    @JvmStatic
    fun combine(first: Int, second: Int, multiplier: Int, addend: Int): Int {
        // Arithmetic wraps on overflow, so (first + second) * multiplier + addend can go negative
        // for large inputs.
        return (first + second) * multiplier + addend
    }

    @JvmStatic
    fun hashLongStep(value: Long, hash: Int, multiplier: Int): Int {
        return (value.hashCode() + hash) * multiplier
    }

    @JvmStatic
    @Throws(ParsingException::class)
    fun readNextNameHash(reader: JsonReader<*>): Int {
        // Skips the comma, hashes the next property's name (fillName) and moves to its value;
        // dropping either getNextToken() leaves the reader out of step with the enclosing structure.
        reader.getNextToken()
        val value = reader.fillName()
        reader.getNextToken()
        return value
    }

    @JvmStatic
    fun hashBooleanStep(value: Boolean, hash: Int, multiplier: Int): Int {
        return (value.hashCode() + hash) * multiplier
    }

    @JvmStatic
    fun updateLayoutNode(
        target: Composer,
        policyTarget: Composer,
        policy: MeasurePolicy,
        valueTarget: Composer,
        value: CompositionLocalMap
    ): ComposeUiNode.(Int) -> Unit {
        Updater<ComposeUiNode>(target)
        Updater<ComposeUiNode>(policyTarget).set(policy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(valueTarget).set(value, ComposeUiNode.SetResolvedCompositionLocals)
        return ComposeUiNode.SetCompositeKeyHash
    }

    @JvmStatic
    fun rememberScopeHolder(scope: CoroutineScope, composer: Composer): CompositionScopedCoroutineScopeCanceller {
        val holder = CompositionScopedCoroutineScopeCanceller(scope)
        composer.updateRememberedValue(holder)
        return holder
    }

    @JvmStatic
    @JvmExposeBoxed
    fun newUpdater(previous: Composer, composer: Composer): SkippableUpdater<ComposeUiNode> {
        // SkippableUpdater's constructor is applied to the previous composer before a new updater
        // is wrapped around the given one.
        SkippableUpdater<ComposeUiNode>(previous)
        return SkippableUpdater(composer)
    }

    @JvmStatic
    fun joinParts(prefix: String, first: Int, middle: String?, second: Int, suffix: String?): String {
        // Null middle or suffix is appended as the text "null", so joinParts("a", 1, null, 2,
        // null) gives "a1null2null".
        return StringBuilder(prefix).append(first).append(middle).append(second).append(suffix).toString()
    }

    @JvmStatic
    fun joinThree(first: String?, second: String?, third: String?): String {
        // String concatenation turns each null into "null": joinThree(null, "x", null) is
        // "nullxnull".
        return first + second + third
    }

    @JvmStatic
    fun appendFloatAndChar(builder: StringBuilder, value: Float, suffix: Char): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun appendIntAndChar(builder: StringBuilder, value: Int, suffix: Char): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun concatLists(first: List<*>, second: List<*>): ArrayList<Any?> {
        // The result is a new list sized from first; neither input is modified, and duplicates
        // from both are kept.
        val result = ArrayList<Any?>(first)
        result.addAll(second)
        return result
    }

    /**
     * Tries to load services from our custom loader (backed by a static list).
     */
    @JvmStatic
    fun loadServices(): Iterator<MainDispatcherFactory> {
        // The service list is built eagerly; any failure while constructing the single provider is
        // rethrown as ServiceConfigurationError with the original as cause, as a service loader
        // would report it.
        return try {
            listOf<MainDispatcherFactory>(newService("kotlinx.coroutines.android.AndroidDispatcherFactory"))
        } catch (t: Throwable) {
            throw ServiceConfigurationError(t.message, t)
        }.iterator()
    }

    @JvmStatic
    fun createReference(
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        factory: ReflectionFactory
    ): PropertyReference1Impl {
        // The factory argument is accepted but never read.
        return PropertyReference1Impl(owner, name, signature, flags)
    }

    @JvmStatic
    fun measurePolicyInGroup(
        composer: Composer,
        startKey: Int,
        arrangement: Arrangement.Horizontal,
        alignment: Alignment.Vertical,
        policyComposer: Composer,
        endKey: Int
    ): MeasurePolicy {
        // Keys are emitted in order startKey, policy computation, endKey, so the policy lookup
        // sits inside that group.
        composer.startReplaceableGroup(startKey)
        val policy = callComposable("androidx.compose.foundation.layout.RowKt", "rowMeasurePolicy", arrangement, alignment, policyComposer, 0) as MeasurePolicy
        composer.startReplaceableGroup(endKey)
        return policy
    }

    @JvmStatic
    fun storeAndApply(value: Int, composer: Composer, slot: Int, block: ComposeUiNode.(Int) -> Unit) {
        composer.updateRememberedValue(value)
        composer.apply(slot, block)
    }

    @JvmStatic
    @JvmExposeBoxed
    fun invokeThenEnd(value: Int, content: Materializer, updater: SkippableUpdater<ComposeUiNode>, composer: Composer, key: Int) {
        content.invoke(updater, composer, value)
        composer.startReplaceableGroup(key)
    }

    @JvmStatic
    fun invokeWithUpdater(source: Composer, content: Materializer, target: Composer, value: Int) {
        content.invoke(SkippableUpdater(source), target, value)
    }

    @JvmStatic
    fun updateLayoutNodeWith(
        target: Composer,
        policyTarget: Composer,
        policy: MeasurePolicy,
        policySetter: ComposeUiNode.(MeasurePolicy) -> Unit,
        valueTarget: Composer,
        value: CompositionLocalMap,
        valueSetter: ComposeUiNode.(CompositionLocalMap) -> Unit
    ) {
        Updater<ComposeUiNode>(target)
        Updater<ComposeUiNode>(policyTarget).set(policy, policySetter)
        Updater<ComposeUiNode>(valueTarget).set(value, valueSetter)
    }

    @JvmStatic
    fun invokeWithUpdaterThenEnd(composer: Composer, content: Materializer, target: Composer, value: Int, key: Int) {
        content.invoke(SkippableUpdater(composer), target, value)
        composer.startReplaceableGroup(key)
    }

    @JvmStatic
    fun applyThreeFlags(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
        end(composer, first)
        end(composer, second)
        end(composer, third)
    }

    @JvmStatic
    fun applyFourFlags(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
        end(composer, first)
        end(composer, second)
        end(composer, third)
        end(composer, fourth)
    }

    /**
     * Throws a NullPointerException for the given name when the flag is zero.
     */
    @JvmStatic
    fun checkNotZero(paramName: String, flag: Int) {
        // Only zero triggers the exception; any other value, including negatives, passes. The
        // exception is built by Intrinsics (message naming the parameter, stack trace sanitized
        // of Intrinsics frames) and thrown from there.
        if (flag == 0) {
            Intrinsics.checkNotNullParameter(null, paramName)
        }
    }

    @JvmStatic
    fun placeSizedThenApplyFlags(
        modifier: Modifier,
        size: Float,
        composer: Composer,
        key: Int,
        first: Boolean,
        second: Boolean,
        third: Boolean,
        fourth: Boolean
    ) {
        callComposable("androidx.compose.foundation.layout.SpacerKt", "Spacer", modifier.height(size.dp), composer, key)
        end(composer, first)
        end(composer, second)
        end(composer, third)
        end(composer, fourth)
    }

    /**
     * Loads the extra services from a static list.
     */
    @JvmStatic
    fun loadExtraServices(): Iterator<CoroutineExceptionHandler> {
        // Same contract as loadServices: one statically constructed provider, and any construction
        // failure surfaces as ServiceConfigurationError carrying the cause.
        return try {
            listOf<CoroutineExceptionHandler>(newService("kotlinx.coroutines.android.AndroidExceptionPreHandler"))
        } catch (t: Throwable) {
            throw ServiceConfigurationError(t.message, t)
        }.iterator()
    }

    /**
     * Ends the current group the way ComposerImpl.end(isNode) does: true closes a node (endNode),
     * false a replaceable group (endReplaceableGroup).
     */
    private fun end(composer: Composer, isNode: Boolean) {
        if (isNode) composer.endNode() else composer.endReplaceableGroup()
    }

    /**
     * Calls a compiled @Composable top-level function through its JVM method (arguments, then
     * Composer and the changed flags): Kotlin code outside a composable cannot pass the composer
     * explicitly.
     */
    private fun callComposable(owner: String, name: String, vararg args: Any?): Any? =
        Class.forName(owner).methods.first { it.name == name && it.parameterCount == args.size }.invoke(null, *args)

    /** Creates the provider class that a service loader would list (internal to its library). */
    @Suppress("UNCHECKED_CAST")
    private fun <T> newService(className: String): T = Class.forName(className).getDeclaredConstructor().newInstance() as T


    /** Updater.set(hash, setter)'s write, after the caller's check: the node takes the compound key hash. */
    @JvmStatic
    fun updateCompositeKeyHash(value: Int, composer: Composer, slot: Int, block: ComposeUiNode.(Int) -> Unit) =
        storeAndApply(value, composer, slot, block)

    /** The node's modifier materializer, then the layout content's group (key). */
    @JvmStatic
    fun invokeContent(changed: Int, content: androidx.compose.runtime.internal.ComposableLambda, updater: Any?, composer: Composer, key: Int) {
        content.invoke(updater, composer, changed)
        composer.startReplaceableGroup(key)
    }

    /** A Row's start: its group (startKey), its measure policy, then the Layout's group (endKey). */
    @JvmStatic
    fun startRow(composer: Composer, startKey: Int, arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, policyComposer: Composer, endKey: Int): MeasurePolicy =
        measurePolicyInGroup(composer, startKey, arrangement, alignment, policyComposer, endKey)

    /** Four ends in a row, as ComposerImpl.end(isNode): true closes a node, false a replaceable group. */
    @JvmStatic
    fun endGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        applyFourFlags(composer, first, second, third, fourth)

    /** Writes the compound key hash into the node (beginAndApply under the name ResultScene calls). */
    @JvmStatic
    fun writeWithRef(key: Int, composer: Composer, slot: Int, block: ComposeUiNode.(Int) -> Unit) = beginAndApply(key, composer, slot, block)

    /** Runs the node's modifier materializer with [updater], then opens the content group [key]. */
    @JvmStatic
    fun emitAndWrite(changed: Int, materializer: Function3<Any?, Composer, Int, *>, updater: runtime.ContentBlock, composer: Composer, key: Int) {
        materializer.invoke(updater.updater, composer, changed)
        composer.startReplaceableGroup(key)
    }

    /** The updater of [composer] (newUpdater, as ResultScene holds it). */
    @JvmStatic
    fun createPair(previous: Composer, composer: Composer): runtime.ContentBlock = runtime.ContentBlock(composer)

    /** Sets the node's measure policy and locals (updateLayoutNodeWith under the name ResultScene calls). */
    @JvmStatic
    fun bindAllPairs(
        target: Composer,
        policyTarget: Composer,
        policy: MeasurePolicy,
        policySetter: ComposeUiNode.(MeasurePolicy) -> Unit,
        valueTarget: Composer,
        value: CompositionLocalMap,
        valueSetter: ComposeUiNode.(CompositionLocalMap) -> Unit
    ) = updateLayoutNodeWith(target, policyTarget, policy, policySetter, valueTarget, value, valueSetter)


    // --- diamond: the same outlines under the diamond detail scene's names ---
    /** updateCompositeKeyHash under the diamond detail scene's name. */
    @JvmStatic
    fun updateKeyHash(value: Int, composer: Composer, slot: Int, block: ComposeUiNode.(Int) -> Unit) =
        storeAndApply(value, composer, slot, block)

    /** invokeContent under the diamond detail scene's name. */
    @JvmStatic
    fun materialize(changed: Int, content: androidx.compose.runtime.internal.ComposableLambda, updater: Any?, composer: Composer, key: Int) =
        invokeContent(changed, content, updater, composer, key)

    /** startRow under the diamond detail scene's name. */
    @JvmStatic
    fun rowPolicy(composer: Composer, startKey: Int, arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, policyComposer: Composer, endKey: Int): MeasurePolicy =
        measurePolicyInGroup(composer, startKey, arrangement, alignment, policyComposer, endKey)

    /** The node's measure policy and composition locals (updateLayoutNodeWith) under the diamond detail scene's name. */
    @JvmStatic
    fun setPolicyAndLocals(
        target: Composer,
        policyTarget: Composer,
        policy: MeasurePolicy,
        policySetter: ComposeUiNode.(MeasurePolicy) -> Unit,
        valueTarget: Composer,
        value: CompositionLocalMap,
        valueSetter: ComposeUiNode.(CompositionLocalMap) -> Unit
    ) = updateLayoutNodeWith(target, policyTarget, policy, policySetter, valueTarget, value, valueSetter)

    /** The updater over composer, as the materializers of androidx.compose.ui.layout.a_2.n take it. */
    @JvmStatic
    fun updaterOf(previous: Composer, composer: Composer): runtime.ComposeContent = runtime.ComposerBlock(composer)
}

private typealias Materializer = Function3<SkippableUpdater<ComposeUiNode>, Composer, Int, Unit>
