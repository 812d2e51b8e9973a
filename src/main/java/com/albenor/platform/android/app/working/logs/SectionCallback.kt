/*
 * Asks which list positions start a section and what header each shows.
 */
package com.albenor.platform.android.app.working.logs

interface SectionCallback {
    fun isSection(position: Int): Boolean
    fun getSectionHeaderText(position: Int): CharSequence
}
