/*
 * Builds an Android LocaleList from each element's wrapped Locale, in list order, and either
 * returns it inside a LocaleSpan or sets it on a text paint.
 */
package app.text

import android.os.LocaleList
import android.text.style.LocaleSpan
import b2.d_2

object LocaleMapper {
    fun toLocaleSpan(localeList: d_2): Any {
        val localeArray = localeList.map { (it.a as b2.a_2).a }.toTypedArray()
        return LocaleSpan(LocaleList(*localeArray))
    }

    fun setTextLocales(textPaint: c2.d_2, localeList: d_2) {
        val localeArray = localeList.map { (it.a as b2.a_2).a }.toTypedArray()
        textPaint.setTextLocales(LocaleList(*localeArray))
    }
}
