/*
 * Hands out two process-wide executors, a scheduled pool and a cached pool. Each is created lazily
 * on first request and then returned to every later caller. Creation uses double-checked locking
 * on the class object, and the volatile fields let other threads see the fully built pool.
 */
package com.albenor.platform.commons.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

public final class Executors
{
    private Executors() {}

    public static ScheduledExecutorService scheduledThreadPool()
    {
        if (mScheduledThreadPoolExecutor == null)
        {
            synchronized (Executors.class)
            {
                // Checked again under the lock so two racing first callers create only one pool.
                // The core size follows the processor count: 8 available processors give 8 core
                // threads.
                if (mScheduledThreadPoolExecutor == null) mScheduledThreadPoolExecutor = java.util.concurrent.Executors.newScheduledThreadPool(Runtime.getRuntime().availableProcessors());
            }
        }

        return mScheduledThreadPoolExecutor;
    }

    public static ExecutorService threadPool()
    {
        if (mThreadPoolExecutor == null)
        {
            synchronized (Executors.class)
            {
                if (mThreadPoolExecutor == null) mThreadPoolExecutor = java.util.concurrent.Executors.newCachedThreadPool();
            }
        }

        return mThreadPoolExecutor;
    }

    private static volatile ScheduledExecutorService mScheduledThreadPoolExecutor;
    private static volatile ExecutorService mThreadPoolExecutor;
}
