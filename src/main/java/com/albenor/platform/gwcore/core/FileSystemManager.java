/*
 * Wraps a native file system manager through JNI and connects it as a director in its public
 * constructor, so native code can reach Java overrides of the storage directory and free space
 * queries. Ownership can be handed to the native side or taken back, and delete frees the native
 * object once when owned.
 */
package com.albenor.platform.gwcore.core;

import java.math.BigInteger;

public class FileSystemManager {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected FileSystemManager(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(FileSystemManager obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgwcoreJNI.delete_FileSystemManager(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    jgwcoreJNI.FileSystemManager_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    jgwcoreJNI.FileSystemManager_change_ownership(this, swigCPtr, true);
  }

  public String internalStorageDirectory() {
    return jgwcoreJNI.FileSystemManager_internalStorageDirectory(swigCPtr, this);
  }

  /**
   * The native size comes back as a BigInteger, so values above Long.MAX_VALUE are not cut short.
   */
  public BigInteger freeSpace() {
    return jgwcoreJNI.FileSystemManager_freeSpace(swigCPtr, this);
  }

  public FileSystemManager() {
    this(jgwcoreJNI.new_FileSystemManager(), true);
    jgwcoreJNI.FileSystemManager_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
