package com.albenor.platform.gwcore.app

import android.content.Context
import android.os.StatFs

import com.albenor.platform.gwcore.core.FileSystemManager

import java.math.BigInteger

/**
 * [FileSystemManager] interface extends the characteristics of a file system manager.
 * It provides general informations of file system used as a storage for application data.
 * @param isSelfMemoryOwnership - These flags are needed to control memory references, since the [Gateway] client has both the properties of the smart pointer
 * and the behavior of the 'C++' object pointer at the same time. The user needs to know about these behaviors, since the Java GC needs to know when to remove the proxy object from memory in time
 * to free it up.
 */
internal class FileSystemManagerImpl(
    private val context : Context, isSelfMemoryOwnership : Boolean
) : FileSystemManager()
{
    init {
        // Decides whether this Java proxy frees the native object when it is destroyed.
        if (isSelfMemoryOwnership) {
            swigTakeOwnership()
        } else {
            swigReleaseOwnership()
        }
    }
    /**
     * Method returns internal storage root directory path.
     */
    override fun internalStorageDirectory(): String {
        // Resolves through applicationContext to the app's private files directory.
        return context.applicationContext.filesDir.absolutePath
    }
    /**
     * [freeSpace] method returns the number of free bytes of space on the appropriate file system.
     * Implementations may return very approximate or outdated numbers,
     * and should never be used when precise or exact disk space guarantees are needed.
     */
    override fun freeSpace(): BigInteger {
        val statFs = StatFs(internalStorageDirectory())
        // BigInteger keeps the product from overflowing a Long. For example, 4096-byte blocks
        // times 1,000,000 available blocks gives 4,096,000,000 bytes. availableBlocks counts only
        // the blocks usable by the app.
        return statFs.blockSizeLong.toBigInteger() * statFs.availableBlocksLong.toBigInteger()
    }
}
