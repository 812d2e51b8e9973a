/*
 * Stand-in for the native gw-core library, which can't be had (see Natives.kt): the table of its
 * objects. A native pointer is a handle, a key into this table; 0 is the null pointer.
 */
package gwcore.standin

import com.albenor.platform.gwcore.core.DeleteListener
import com.albenor.platform.gwcore.core.jgwcoreJNI
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

object Handles {
    private val table = ConcurrentHashMap<Long, Any>()
    private val next = AtomicLong(1)

    fun put(value: Any?): Long {
        if (value == null) return 0
        val handle = next.getAndIncrement()
        table[handle] = value
        return handle
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> at(handle: Long): T = table[handle] as T

    fun free(handle: Long) {
        table.remove(handle)
    }

    /** The Java object of a director, or the stand-in's own object. */
    @Suppress("UNCHECKED_CAST")
    fun <T> obj(handle: Long): T = when (val value = table[handle]) {
        is Peer -> value.obj
        else -> value
    } as T

    /** What a shared pointer points at. */
    fun <T> shared(handle: Long): T = obj(target(handle))

    fun share(target: Long, deleter: Any? = null): Long =
        put(Shared(if (target == 0L) null else Block(target, deleter)))

    fun target(shared: Long): Long = at<Shared?>(shared)?.block?.target ?: 0

    fun copy(source: Long, destination: Long) {
        val block = at<Shared>(source).block
        block?.refs?.incrementAndGet()
        at<Shared>(destination).block = block
    }

    /** Drops one reference; the last one runs the deleter's onDelete and then deletes the target. */
    fun release(shared: Long) {
        val block = (table.remove(shared) as? Shared)?.block ?: return
        if (block.refs.decrementAndGet() == 0) {
            (block.deleter as? DeleteListener)?.let { jgwcoreJNI.SwigDirector_DeleteListener_onDelete(it) }
            (obj<Any?>(block.target) as? AutoCloseable)?.close()
        }
    }
}

/** The native half of a Java director: the Java object, held weakly until the native side owns it. */
open class Peer {
    @Volatile private var weak: WeakReference<Any>? = null
    @Volatile private var strong: Any? = null

    val obj: Any? get() = strong ?: weak?.get()

    fun connect(obj: Any, weakGlobal: Boolean) {
        weak = WeakReference(obj)
        strong = if (weakGlobal) null else obj
    }

    fun own(obj: Any, javaTakes: Boolean) {
        weak = WeakReference(obj)
        strong = if (javaTakes) null else obj
    }
}

class Block(val target: Long, val deleter: Any?) {
    val refs = AtomicInteger(1)
}

class Shared(@Volatile var block: Block?)
