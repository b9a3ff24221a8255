package com.norlanex.jejuair.android16.util

import android.content.Context
import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.const_.FONT_BOLD
import com.norlanex.jejuair.android16.const_.FONT_MEDIUM
import com.norlanex.jejuair.android16.const_.FONT_REGULAR

/**
 * Picks the app's font assets for a language (the app's language when none is given) and sets
 * FONT_REGULAR, FONT_MEDIUM and FONT_BOLD, which the views load with Typeface.createFromAsset.
 */
object TypefaceUtil {

    fun setCustomFont_Typeface(context: Context, langCd: String? = null) {
        val lang = langCd ?: (context.applicationContext as? JejuAirApp)?.LanguageCode() ?: "ko"
        val family = when {
            lang == "ko" -> "kr"
            lang == "ja" -> "jp"
            lang == "zh-cn" -> "sc"
            lang.startsWith("zh") -> "tc"
            else -> "en"
        }
        FONT_REGULAR = "fonts/${family}_regular.ttf"
        FONT_MEDIUM = "fonts/${family}_medium.ttf"
        FONT_BOLD = "fonts/${family}_bold.ttf"
    }
}
