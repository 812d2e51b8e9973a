/*
 * Holds a native shared pointer to a file system manager through JNI. The public constructor
 * allocates it as owned, and delete frees the native pointer only while owned, then zeroes the
 * stored address so further calls, including finalize, do nothing.
 */
package com.albenor.platform.gwcore.core;

public class FileSystemManagerSharedPtr {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected FileSystemManagerSharedPtr(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(FileSystemManagerSharedPtr obj) {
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
        jgwcoreJNI.delete_FileSystemManagerSharedPtr(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public FileSystemManagerSharedPtr() {
    this(jgwcoreJNI.new_FileSystemManagerSharedPtr(), true);
  }

}
