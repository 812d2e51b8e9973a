/*
 * Shows the gateway's event log in a list with sticky date headers, after the base fragment checks
 * coarse location permission on start. onCreate injects dependencies and gets the view model, and
 * onViewCreated builds the adapter and the toolbar. onStart attaches the header decoration, clears
 * the adapter, registers the scroll observer and subscribes the adapter to the event log, and
 * onStop undoes these steps. The header decoration and the observer both read the adapter, so they
 * work only after onViewCreated has set it.
 */
package com.albenor.platform.android.app.working.logs

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.text.format.DateUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.albenor.platform.android.app.App
import com.albenor.platform.android.app.R
import com.albenor.platform.android.app.permission.CheckPermissionFragment
import com.albenor.platform.android.app.utils.UiUtils
import com.albenor.platform.android.app.working.gateway.GatewayFragment.VerticalSpaceItemDecoration

import javax.inject.Inject

class LogsFragment : CheckPermissionFragment() {

    companion object {
        private val TAG = LogsFragment::class.qualifiedName

        fun newInstance(): LogsFragment {
            return LogsFragment()
        }

        /**
         * Compares the two records' times as date strings formatted for the device's locale, so
         * records from the same calendar day, such as 09:00 and 23:59, count as the same date
         * whatever their hours.
         */
        fun datesAreDifferent(context: Context, first: LogItem, second: LogItem): Boolean {
            return DateUtils.formatDateTime(context, first.logRecord.time.millis(), DateUtils.FORMAT_SHOW_DATE) !=
                    DateUtils.formatDateTime(context, second.logRecord.time.millis(), DateUtils.FORMAT_SHOW_DATE)
        }
    }

    @Inject
    lateinit var uiUtils: UiUtils

    override fun getListOfPermissions(): List<String> {
        return listOf(ACCESS_COARSE_LOCATION)
    }

    override
    fun getCheckPermissionOnStart() = true

    private lateinit var viewModel: LogsViewModel

    private lateinit var adapter: LogsAdapter

    /**
     * Built with the fragment, but its callbacks read the lateinit adapter, so the decoration is
     * attached only in onStart, after onViewCreated has set the adapter.
     */
    private val stickyHeaderItemDecorator = RecyclerSectionItemDecoration(object : SectionCallback {
        override fun getSectionHeaderText(position: Int): CharSequence {
            // Day granularity gives a header relative to now, such as today, yesterday or a date
            // further back.
            return DateUtils.getRelativeTimeSpanString(
                    adapter.getLogByPosition(position).logRecord.time.millis(), System.currentTimeMillis(),
                    DateUtils.DAY_IN_MILLIS)
        }

        override fun isSection(position: Int): Boolean {
            // The first row always opens a section, and any later row opens one only when its date
            // differs from the row above.
            if (position <= 0) {
                return true;
            }
            // Requires the fragment to be attached, since context!! throws otherwise.
            return datesAreDifferent(context!!, adapter.getLogByPosition(position),
                    adapter.getLogByPosition(position - 1))
        }
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.DI.inject(this)
        viewModel = ViewModelProviders.of(this).get(LogsViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        return uiUtils.getCustomLayoutInflater(activity!!, inflater)
                .inflate(R.layout.fragment_logs, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = LogsAdapter()
        requireView().findViewById<RecyclerView>(R.id.logsRecyclerView).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.logsRecyclerView).addItemDecoration(VerticalSpaceItemDecoration(
                resources.getDimensionPixelSize(R.dimen.list_separator_height)))
        requireView().findViewById<Toolbar>(R.id.toolbar).setTitle(R.string.logs)
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.ic_back_white_svg)
        // Back closes this screen by popping the parent's child back stack, and nothing happens
        // when there is no parent fragment.
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener{
            Log.d(TAG, "toolbar setNavigationOnClickListener  onClick ")

            (parentFragment)?.childFragmentManager?.popBackStackImmediate()
        }
    }

    override fun onStart() {
        super.onStart()
        // Added here and removed in onStop, so a restart never stacks a second copy of the
        // decoration.
        requireView().findViewById<RecyclerView>(R.id.logsRecyclerView).addItemDecoration(stickyHeaderItemDecorator)
        // Emptied on each start, so the list holds only what the event log delivers after this
        // subscription.
        adapter.clear()
        adapter.registerAdapterDataObserver(logsDataObserver)
        viewModel.getEventLog().subscribe(adapter::onItemsUpdate)
    }

    override fun onStop() {
        adapter.unregisterAdapterDataObserver(logsDataObserver)
        requireView().findViewById<RecyclerView>(R.id.logsRecyclerView).removeItemDecoration(stickyHeaderItemDecorator)
        viewModel.getEventLog().unsubscribe(adapter::onItemsUpdate)
        super.onStop()
    }

    private val logsDataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {

            // Follow new items only while the list is shown down to its end
            val layoutManager = requireView().findViewById<RecyclerView>(R.id.logsRecyclerView).layoutManager
            // With 10 items and index 9 last visible, an insert of one or more items starts at index
            // 10, which is 9 + 1, so the list scrolls.
            val scrollToTheNewItem = if (layoutManager is LinearLayoutManager) {
                val visibleItem = layoutManager.findLastVisibleItemPosition()
                // A result of -1 means no row is laid out, as with an empty list, so the first
                // insert always scrolls.
                if (visibleItem == -1) {
                    true
                } else
                    positionStart == visibleItem + 1
            } else
                false
            // A user dragging the list is never pulled to the bottom, even when the last row was
            // in view.
            if (requireView().findViewById<RecyclerView>(R.id.logsRecyclerView).scrollState != RecyclerView.SCROLL_STATE_DRAGGING
                    && scrollToTheNewItem) {
                requireView().findViewById<RecyclerView>(R.id.logsRecyclerView)
                        .scrollToPosition(adapter.getItemCount() - 1)
            }
        }

    }

}
