/*
 * Holds a value behind synchronized accessors and tells subscribers about changes. Subclasses
 * supply storage through onGetValue and onSetValue, and may react when the first subscriber
 * arrives or the last leaves. A set compares, stores, then hands the value to a composite whose
 * wrappers each post to their own handler, so subscriber code runs later on that handler's thread.
 */
package com.albenor.platform.android.commons.property

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import java.util.HashMap

/**
 * Property container.
 * Callback is invoked within mHandler thread (HandlerThread, and Looper.getMainLooper() by default)
 */
@Suppress("unused")
abstract class Property<T>(private val mNotifyIfEquals: Boolean) {

    companion object {
        private val BG_THREAD = HandlerThread("PROPERTY_NOTIFIER")
        private val MAIN_THREAD_HANDLER = Handler(Looper.getMainLooper())
        private val BG_THREAD_HANDLER: Handler

        init {
            // The background thread is started once, when the companion is initialized; its looper
            // exists only after start(), so the handler is built afterwards.
            BG_THREAD.start()
            BG_THREAD_HANDLER = Handler(BG_THREAD.looper)
        }

        @JvmStatic
        private fun equals(a: Any?, b: Any?): Boolean {
            return if (a == null) {
                b == null
            } else {
                a == b
            }
        }
    }

    private val mChangeListener = CompositeChangeListener<T>()
    /**
     * Keyed by the caller's listener, so a second subscribe with an equal listener finds and
     * replaces its wrapper.
     */
    private val mAggregationMapping = HashMap<ChangeListener<T>, AggregatedChangeListener<T>>()

    open var value: T
        @Synchronized get() = onGetValue()
        @Synchronized set(newValue) {
            // Computed before onSetValue; afterwards the getter would return newValue and equal
            // values would never count as changed.
            val shouldNotify = shouldNotify(value, newValue)
            onSetValue(newValue)
            if (shouldNotify) {
                notifyPropertyChanged(newValue)
            }
        }

    fun subscribe(changeListener: ChangeListener<T>) {
        subscribe(false, MAIN_THREAD_HANDLER, changeListener)
    }

    fun subscribe(sticky: Boolean, changeListener: ChangeListener<T>) {
        subscribe(sticky, MAIN_THREAD_HANDLER, changeListener)
    }

    fun subscribe(handler: Handler?, changeListener: ChangeListener<T>) {
        subscribe(false, handler, changeListener)
    }

    @Synchronized
    fun subscribe(sticky: Boolean, handler: Handler?, changeListener: ChangeListener<T>) {
        // A null handler means delivery on the background thread; the shorter overloads pass the
        // main-thread handler instead.
        val listener = AggregatedChangeListener(
                changeListener,
                handler ?: BG_THREAD_HANDLER
        )
        if (sticky) {
            // Sticky delivery goes only to this new wrapper, posted before it joins the composite.
            listener.onChanged(this, value)
        }
        // Subscribing the same listener again replaces its earlier subscription.
        val replaced = mAggregationMapping.put(changeListener, listener)
        replaced?.let { mChangeListener.remove(it) }
        mChangeListener.add(listener)
        // Runs only for the first distinct listener; a replacement leaves the map size unchanged.
        if (replaced == null && mAggregationMapping.size == 1) {
            onStartObserving()
        }
    }

    @Synchronized
    fun unSubscribe(changeListener: ChangeListener<T>) {
        val listener = mAggregationMapping.remove(changeListener)
        if (listener != null) {
            mChangeListener.remove(listener)
            // Cancelling drops deliveries already posted but not yet run.
            listener.cancel()

            if (mAggregationMapping.size == 0) {
                onStopObserving()
            }
        }
    }

    protected fun shouldNotify(oldValue: T, newValue: T): Boolean {
        return mNotifyIfEquals || !equals(oldValue, newValue)
    }

    protected fun notifyPropertyChanged(newValue: T) {
        mChangeListener.onChanged(this, newValue)
    }

    @Synchronized
    protected open fun onStartObserving() {
        // no-op
    }

    @Synchronized
    protected open fun onStopObserving() {
        // no-op
    }

    protected abstract fun onGetValue(): T
    protected abstract fun onSetValue(value: T)
}
