/*
 * Maps characters to an uppercase index letter for grouping, using "#" for digits, whitespace and
 * anything pinyin4j cannot convert. getFirstLetters applies this to each character of a string and
 * removes duplicates.
 */
package com.veldevel.yuntongnumber.module.phone.utils

import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType

object PinyinUtils {

    /**
     * Uppercase without tone marks, so the first character of a reading is already a capital
     * letter.
     */
    private val pinyinFormat = HanyuPinyinOutputFormat().apply {
        caseType = HanyuPinyinCaseType.UPPERCASE
        toneType = HanyuPinyinToneType.WITHOUT_TONE
    }

    fun getFirstLetter(chineseChar: Char): String {
        if (chineseChar.isDigit() || chineseChar.isWhitespace()) {
            return "#"
        }
        
        // ASCII letters skip the pinyin lookup and are returned uppercased.
        if (chineseChar.toString().matches(Regex("[a-zA-Z]"))) {
            return chineseChar.toString().uppercase()
        }

        return try {
            val pinyinArray = PinyinHelper.toHanyuPinyinStringArray(chineseChar, pinyinFormat)
            // A null array or an empty reading gives "#". Characters with several readings use
            // only the first.
            pinyinArray?.getOrNull(0)?.getOrNull(0)?.toString()?.uppercase() ?: "#"
        } catch (e: Exception) {
            "#"
        }
    }

    fun getFirstLetters(chineseStr: String): List<String> {
        // distinct keeps first-seen order, e.g. "张三张" gives ["Z", "S"].
        return chineseStr.map { getFirstLetter(it) }.distinct()
    }
}
