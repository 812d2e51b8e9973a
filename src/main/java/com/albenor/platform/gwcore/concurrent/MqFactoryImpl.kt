/*
 * Creates message queues backed by Android HandlerThreads, either one private thread per queue or
 * one thread shared by every queue of the same name, and hands each queue to native code as a
 * shared pointer.
 */
package com.albenor.platform.gwcore.concurrent

import android.os.HandlerThread
import com.albenor.platform.gwcore.core.Mq
import com.albenor.platform.gwcore.core.MqFactory
import com.albenor.platform.gwcore.core.MqSharedPtr
import com.albenor.platform.gwcore.core.jgwcore
import java.util.concurrent.ConcurrentHashMap

class MqFactoryImpl(isSelfMemoryOwnership : Boolean)
    : MqFactory() {
    private val threadPool = ConcurrentHashMap<String, HandlerThread>()
    init {
        if (isSelfMemoryOwnership) swigTakeOwnership() else swigReleaseOwnership()
    }

    override fun createMq(name: String, unique: Boolean): MqSharedPtr {
        val thread : HandlerThread;
        // A unique queue gets a new thread that never goes into the pool, so two unique calls with
        // the same name start two threads.
        if (unique)
        {
            thread = HandlerThread("HT-for:" + name);
            thread.start();
        }
        else
        {
            // The lock makes the check and the insert one step, so two callers asking for "io"
            // both get the single "HT-for:io" thread.
            synchronized(this) {
                if (!threadPool.containsKey(name)) {
                    val newThread = HandlerThread("HT-for:" + name)
                    newThread.start()
                    threadPool.put(name, newThread)
                }
                thread =  threadPool[name]!!;
            }
        }

        return jgwcore.makeShared(MqImpl(thread.looper, name, false))
    }

    override fun createMq(name: String): MqSharedPtr = createMq(name, false)
}
