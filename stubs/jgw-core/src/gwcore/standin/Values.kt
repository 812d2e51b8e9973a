/*
 * Stand-in for the native gw-core library (see Natives.kt): its value types and observables.
 */
package gwcore.standin

import java.util.concurrent.CopyOnWriteArrayList

class TimeValue(val micros: Long)

class RawBytes(val data: ArrayList<Short> = ArrayList()) {
    fun bytes() = ByteArray(data.size) { data[it].toByte() }

    companion object {
        fun of(bytes: ByteArray) = RawBytes(bytes.mapTo(ArrayList()) { (it.toInt() and 0xFF).toShort() })
    }
}

class Headers(val map: LinkedHashMap<String, String> = LinkedHashMap())

class Request(val url: String, val method: Int, val headers: Headers, val body: Long /* RawDataStdSharedPtr */)

class Response(val request: Long /* HttpRequestPtr */, val code: Int, val headers: Headers, val body: Long)

class CallResult(val status: Int, val response: Long /* HttpResponsePtr */)

class LogEntry(val micros: Long, val level: Int, val tag: String, val message: String)

class LogCacheEvent(val numRemoved: Int, val added: List<LogEntry>)

class BatteryValue(val charging: Boolean, val level: Short)

class NetworkValue(val connected: Boolean, val type: Int)

/** An observable value; each subscriber is told of every change, and of the value at once if asked. */
class Observable<T>(@Volatile var value: T, private val deliver: (Any, T) -> Unit) {
    private val subscribers = CopyOnWriteArrayList<Any>()

    fun subscribe(observer: Any, notify: Boolean): Long {
        subscribers += observer
        if (notify) deliver(observer, value)
        return Handles.share(Handles.put(Subscription(this, observer)))
    }

    fun unsubscribe(observer: Any) {
        subscribers.remove(observer)
    }

    /** Sets the value and tells the subscribers, on the calling thread; an equal value changes nothing. */
    fun set(newValue: T) {
        if (newValue == value) return
        value = newValue
        subscribers.forEach { deliver(it, newValue) }
    }
}

/** A subscription ends when its last pointer is deleted. */
class Subscription(private val observable: Observable<*>, private val observer: Any) : AutoCloseable {
    override fun close() = observable.unsubscribe(observer)
}
