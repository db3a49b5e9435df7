/*
 * Maps a variant number to a fixed result: invoke yields null, Unit or an integer, and intValue
 * supplies that integer. The companion keeps one shared instance for each listed variant, named
 * after what its invoke returns, so the same () -> Any? object is reused rather than created per
 * use.
 */
package app.guild.compose

/**
 * Integer supplier lambda.
 *
 * Returns null, Unit or a fixed integer depending on the variant.
 */
class IntegerSupplierLambda(private val variant: Int) : () -> Any? {

    fun intValue(): Int {
        return when (variant) {
            // Only 8, 10, 11 and 24 give 3 and only 27 gives 6; every other value, such as 18, 28
            // or 0, gives 2.
            8, 10, 11, 24 -> 3
            27 -> 6
            else -> 2
        }
    }

    override operator fun invoke(): Any? {
        return when (variant) {
            0, 1 -> null
            // Variants listed here return Unit; a number in neither list, for example 28, reaches
            // intValue and yields 2, while 24 yields 3.
            2, 3, 4, 5, 6, 7, 9, 12, 13, 14, 15, 16, 17, 20, 21, 22, 25, 26 -> Unit
            else -> intValue()
        }
    }

    companion object {
        @JvmField val NULL_0 = IntegerSupplierLambda(0)
        @JvmField val NULL_1 = IntegerSupplierLambda(1)
        @JvmField val NO_OP_2 = IntegerSupplierLambda(2)
        @JvmField val NO_OP_3 = IntegerSupplierLambda(3)
        @JvmField val NO_OP_4 = IntegerSupplierLambda(4)
        @JvmField val NO_OP_5 = IntegerSupplierLambda(5)
        @JvmField val NO_OP_6 = IntegerSupplierLambda(6)
        @JvmField val NO_OP_7 = IntegerSupplierLambda(7)
        @JvmField val INT_8 = IntegerSupplierLambda(8)
        @JvmField val INT_10 = IntegerSupplierLambda(10)
        @JvmField val INT_11 = IntegerSupplierLambda(11)
        @JvmField val NO_OP_12 = IntegerSupplierLambda(12)
        @JvmField val NO_OP_13 = IntegerSupplierLambda(13)
        @JvmField val NO_OP_14 = IntegerSupplierLambda(14)
        @JvmField val NO_OP_15 = IntegerSupplierLambda(15)
        @JvmField val NO_OP_16 = IntegerSupplierLambda(16)
        @JvmField val NO_OP_17 = IntegerSupplierLambda(17)
        @JvmField val INT_18 = IntegerSupplierLambda(18)

        /** The diamond detail pager's page count (2), as its scene names it. */
        @JvmField val pageCount = INT_18
        /**
         * INT_19, INT_23, INT_28 and INT_29 also return 2 from invoke, since none of them is in
         * the 3 or 6 set.
         */
        @JvmField val INT_19 = IntegerSupplierLambda(19)
        @JvmField val NO_OP_21 = IntegerSupplierLambda(21)
        @JvmField val NO_OP_22 = IntegerSupplierLambda(22)
        @JvmField val INT_23 = IntegerSupplierLambda(23)
        @JvmField val INT_24 = IntegerSupplierLambda(24)
        @JvmField val NO_OP_25 = IntegerSupplierLambda(25)
        @JvmField val NO_OP_26 = IntegerSupplierLambda(26)
        @JvmField val INT_27 = IntegerSupplierLambda(27)
        @JvmField val INT_28 = IntegerSupplierLambda(28)
        @JvmField val INT_29 = IntegerSupplierLambda(29)
    }
}
