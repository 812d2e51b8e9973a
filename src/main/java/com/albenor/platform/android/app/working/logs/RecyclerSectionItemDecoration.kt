/*
 * One lazily inflated TextView serves every header. getItemOffsets opens a gap of its height above
 * each item the callback marks as a section start. onDrawOver paints the header into those gaps,
 * and also pins one at the top for the first visible item.
 */
package com.albenor.platform.android.app.working.logs

import android.graphics.Canvas
import android.graphics.Rect
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.albenor.platform.android.app.App
import com.albenor.platform.android.app.R
import com.albenor.platform.android.app.utils.UiUtils
import javax.inject.Inject

/**
 * Puts a date header above the first item of each section, and keeps the header of the section
 * at the top of the list drawn there while its items scroll under it.
 */
class RecyclerSectionItemDecoration(private val sectionCallback: SectionCallback) : RecyclerView.ItemDecoration() {

    @Inject
    lateinit var uiUtils: UiUtils

    private var headerView: TextView? = null

    init {
        // Injection has to come first, because header() reads uiUtils for the background on first
        // use.
        App.DI.inject(this)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        // Views being removed or not yet bound report NO_POSITION and get no gap.
        if (position != RecyclerView.NO_POSITION && sectionCallback.isSection(position)) {
            outRect.top = header(parent).height
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val header = header(parent)
        var previousHeader: CharSequence? = null
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            val title = sectionCallback.getSectionHeaderText(position)
            // previousHeader starts null, so the first visible child draws its section's header
            // even mid-section; that is the header held at the top.
            if (title != previousHeader || sectionCallback.isSection(position)) {
                header.text = title
                header.layout(0, 0, parent.width, header.height)
                // For a 48 px header, a child at top 200 gets it drawn from 152, inside its
                // reserved gap; a child at top -10 gives max(0, -58) = 0.
                c.save()
                // Sticks to the top until the next section's header pushes it away.
                c.translate(0f, Math.max(0, child.top - header.height).toFloat())
                header.draw(c)
                c.restore()
                previousHeader = title
            }
        }
    }

    /**
     * Measured once at the list's width at first use and laid out right away, so height is valid
     * when getItemOffsets asks for it before any drawing.
     */
    private fun header(parent: RecyclerView): TextView = headerView ?: (LayoutInflater.from(parent.context)
        .inflate(R.layout.item_logs_section, parent, false) as TextView).also {
        it.background = uiUtils.logsItemDateBackground()
        it.measure(View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY),
            ViewGroup.getChildMeasureSpec(0, 0, it.layoutParams.height))
        it.layout(0, 0, parent.width, it.measuredHeight)
        headerView = it
    }
}
