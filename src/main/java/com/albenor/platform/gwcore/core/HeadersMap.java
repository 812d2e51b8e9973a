/*
 * String-to-string map held in native memory. Each method crosses JNI with swigCPtr, so the
 * entries are not stored on the Java side. Both constructors produce a wrapper that owns its
 * native map and frees it on delete or finalization.
 */
package com.albenor.platform.gwcore.core;

public class HeadersMap {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected HeadersMap(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    protected static long getCPtr(HeadersMap obj) {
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
                jgwcoreJNI.delete_HeadersMap(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    public HeadersMap() {
        this(jgwcoreJNI.new_HeadersMap__SWIG_0(), true);
    }

    public HeadersMap(HeadersMap other) {
        // Builds a separately owned native map from other's pointer. Because getCPtr(null) returns
        // 0, a null argument reaches native code as address zero.
        this(jgwcoreJNI.new_HeadersMap__SWIG_1(getCPtr(other), other), true);
    }

    public long size() {
        return jgwcoreJNI.HeadersMap_size(swigCPtr, this);
    }

    public boolean empty() {
        return jgwcoreJNI.HeadersMap_empty(swigCPtr, this);
    }

    public void clear() {
        jgwcoreJNI.HeadersMap_clear(swigCPtr, this);
    }

    public String get(String key) {
        return jgwcoreJNI.HeadersMap_get(swigCPtr, this, key);
    }

    public void set(String key, String value) {
        // The key and the value are passed to native code as Java strings, and the map itself is
        // changed there.
        jgwcoreJNI.HeadersMap_set(swigCPtr, this, key, value);
    }

    public void del(String key) {
        jgwcoreJNI.HeadersMap_del(swigCPtr, this, key);
    }

    public boolean has_key(String key) {
        return jgwcoreJNI.HeadersMap_has_key(swigCPtr, this, key);
    }

    public StringVector keys() {
        // Returns an owning StringVector, so the list of keys is freed when that wrapper is
        // deleted or collected, independently of this map.
        return new StringVector(jgwcoreJNI.HeadersMap_keys(swigCPtr, this), true);
    }

}
