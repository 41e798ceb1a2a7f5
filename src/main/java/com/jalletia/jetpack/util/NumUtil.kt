package com.jalletia.jetpack.util

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Arithmetic on the decimal strings the backend sends (prices, coins, sizes). A value that is not
 * a number counts as 0.
 */
object NumUtil {

    private fun dec(value: String?): BigDecimal = value?.trim()?.toBigDecimalOrNull() ?: BigDecimal.ZERO

    /** a / b (0 when b is 0). */
    fun getShang(a: String?, b: String?): Double {
        val divisor = dec(b)
        if (divisor.signum() == 0) return 0.0
        return dec(a).divide(divisor, 4, RoundingMode.HALF_UP).toDouble()
    }

    /** a + b. */
    fun getHe(a: String?, b: String?): BigDecimal = dec(a).add(dec(b))

    /** a - b. */
    fun getCha(a: String?, b: String?): BigDecimal = dec(a).subtract(dec(b))

    /** A ratio such as "0.25" as a percentage, "25%". */
    fun getBaifenBi(ratio: String?): String =
        dec(ratio).multiply(BigDecimal(100)).setScale(0, RoundingMode.HALF_UP).toPlainString() + "%"

    /** a > b. */
    fun isThan(a: String?, b: String?): Boolean = dec(a) > dec(b)

    /** a > b, compared as money (two decimals). */
    fun isThanSecond(a: String?, b: String?): Boolean =
        dec(a).setScale(2, RoundingMode.HALF_UP) > dec(b).setScale(2, RoundingMode.HALF_UP)
}
