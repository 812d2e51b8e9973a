package com.albenor.platform.android.app.utils

import java.text.MessageFormat

object MessageFormatUtils {
    /**
     * Doubling every apostrophe means patterns cannot use quoting to escape braces.
     */
    fun format(pattern: String, vararg params: Any): String {
        //doubling apostrophes so MessageFormat keeps them as literal characters
        return MessageFormat.format(pattern.replace("'".toRegex(), "''"), *params)
    }
}
