package app.services

import d1.f0_2
import app.earnings2.j_2
import app.earnings2.k0_2
import app.earnings2.t2_2
import app.earnings2.w1_2
import app.earnings2.z_2
import java.util.ServiceConfigurationError
import k9.e0_2
import k9.y_2
import kotlin.jvm.internal.n_2
import m1.j0_2
import oh.s_2
import app.ui.samples.l_2
import w.a1_2

object ServiceUtils {

    @JvmStatic
    fun beginAndApply(key: Int, composer: z_2, slot: Int, block: f0_2) {
        composer.z0(key)
        composer.c(slot, block)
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
    @Throws(e0_2::class)
    fun readEnclosedInt(reader: y_2): Int {
        // The int is read between two k() calls; dropping either leaves the reader out of step
        // with the enclosing structure.
        reader.k()
        val value = reader.g()
        reader.k()
        return value
    }

    @JvmStatic
    fun hashBooleanStep(value: Boolean, hash: Int, multiplier: Int): Int {
        return (value.hashCode() + hash) * multiplier
    }

    @JvmStatic
    fun updateLayoutNode(
        target: z_2,
        policyTarget: z_2,
        policy: j0_2,
        valueTarget: z_2,
        value: w1_2
    ): f0_2 {
        ga.e_2.J(target)
        ga.e_2.P0(policyTarget, policy, o1.g_2.c())
        ga.e_2.P0(valueTarget, value, o1.g_2.d())
        return o1.g_2.b()
    }

    @JvmStatic
    fun rememberScopeHolder(scope: th.c_2, composer: z_2): k0_2 {
        val holder = k0_2(scope)
        composer.A0(holder)
        return holder
    }

    @JvmStatic
    fun newUpdater(previous: z_2, composer: z_2): t2_2 {
        // t2_2.b is applied to the previous composer before a new updater is wrapped around the
        // given one.
        t2_2.b(previous)
        return t2_2(composer)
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
    fun loadServices(): Iterator<s_2> {
        // The service list is built eagerly; any failure while constructing the single provider is
        // rethrown as ServiceConfigurationError with the original as cause, as a service loader
        // would report it.
        return try {
            listOf<s_2>(ph.b_2())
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
        factory: kotlin.jvm.internal.y_2
    ): n_2 {
        // The factory argument is accepted but never read.
        return n_2(owner, name, signature, flags)
    }

    @JvmStatic
    fun measurePolicyInGroup(
        composer: z_2,
        startKey: Int,
        arrangement: w.d_2,
        alignment: u0.e_2,
        policyComposer: z_2,
        endKey: Int
    ): j0_2 {
        // Keys are emitted in order startKey, policy computation, endKey, so the policy lookup
        // sits inside that group.
        composer.m0(startKey)
        val policy = a1_2.a(arrangement, alignment, policyComposer)
        composer.m0(endKey)
        return policy
    }

    @JvmStatic
    fun storeAndApply(value: Int, composer: z_2, slot: Int, block: f0_2) {
        composer.A0(value)
        composer.c(slot, block)
    }

    @JvmStatic
    fun invokeThenEnd(value: Int, content: q0.c_2, updater: t2_2, composer: z_2, key: Int) {
        content.t(updater, composer, value)
        composer.m0(key)
    }

    @JvmStatic
    fun invokeWithUpdater(source: j_2, content: q0.c_2, target: j_2, value: Int?) {
        content.t(t2_2(source), target, value)
    }

    @JvmStatic
    fun updateLayoutNodeWith(
        target: z_2,
        policyTarget: z_2,
        policy: j0_2,
        policySetter: f0_2,
        valueTarget: z_2,
        value: w1_2,
        valueSetter: f0_2
    ) {
        ga.e_2.J(target)
        ga.e_2.P0(policyTarget, policy, policySetter)
        ga.e_2.P0(valueTarget, value, valueSetter)
    }

    @JvmStatic
    fun invokeWithUpdaterThenEnd(composer: z_2, content: q0.c_2, target: z_2, value: Int?, key: Int) {
        content.t(t2_2(composer), target, value)
        composer.m0(key)
    }

    @JvmStatic
    fun applyThreeFlags(composer: z_2, first: Boolean, second: Boolean, third: Boolean) {
        composer.v(first)
        composer.v(second)
        composer.v(third)
    }

    @JvmStatic
    fun applyFourFlags(composer: z_2, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
        composer.v(first)
        composer.v(second)
        composer.v(third)
        composer.v(fourth)
    }

    /**
     * Throws a NullPointerException for the given name when the flag is zero.
     */
    @JvmStatic
    fun checkNotZero(paramName: String, flag: Int) {
        // Only zero triggers the exception; any other value, including negatives, passes. The
        // exception is handed to l_2.J0 with l_2's class name before being thrown.
        if (flag == 0) {
            val e = NullPointerException(l_2.d0(paramName))
            l_2.J0(l_2::class.java.name, e)
            throw e
        }
    }

    @JvmStatic
    fun placeSizedThenApplyFlags(
        modifier: u0.j_2,
        size: Float,
        composer: z_2,
        key: Int,
        first: Boolean,
        second: Boolean,
        third: Boolean,
        fourth: Boolean
    ) {
        androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.d_2.g(modifier, size), composer, key)
        composer.v(first)
        composer.v(second)
        composer.v(third)
        composer.v(fourth)
    }

    /**
     * Loads the extra services from a static list.
     */
    @JvmStatic
    fun loadExtraServices(): Iterator<th.n_2> {
        // Same contract as loadServices: one statically constructed provider, and any construction
        // failure surfaces as ServiceConfigurationError carrying the cause.
        return try {
            listOf<th.n_2>(ph.a_2())
        } catch (t: Throwable) {
            throw ServiceConfigurationError(t.message, t)
        }.iterator()
    }

}
