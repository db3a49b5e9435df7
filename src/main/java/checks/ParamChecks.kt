package checks

import app.ui.samples.Intrinsics

/** The argument checks that Java constructors call (BuyDecorationDialog). */
object ParamChecks {
    /** Throws when the argument called name is null. */
    @JvmStatic
    fun requireArgument(name: String, value: Any?) = Intrinsics.checkParameterNotNull(name, value)
}
