/*
 * Wraps a native cloud-client configuration object behind a handle held in swigCPtr, and every
 * read goes through jgwcoreJNI, so the Java side stores no setting values of its own. A
 * configuration comes either from the public no-argument constructor or from Builder.build(). The
 * Builder holds its own native handle, and each setter forwards one string to it. Both classes
 * free native memory only through delete(), which finalize() also calls, and only while their
 * ownership flag is set.
 */
package com.albenor.platform.gwcore.core;

public class CloudClientConfiguration {
  /**
   * Address of the native object, kept as a long; 0 means no object is attached, either because
   * null was wrapped or because delete() has run.
   */
  private transient long swigCPtr;
  /**
   * Whether delete() must free the native object; a wrapper built with false only borrows the
   * pointer and never frees it.
   */
  protected transient boolean swigCMemOwn;

  protected CloudClientConfiguration(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Null maps to 0, so callers can pass a null wrapper straight through to the JNI methods, as eq
   * and neq do.
   */
  protected static long getCPtr(CloudClientConfiguration obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so finalize() and an explicit call cannot both free; the flag is cleared before
   * the native free and the pointer is zeroed after, so a second call finds 0 and does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgwcoreJNI.delete_CloudClientConfiguration(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Creates a fresh native object and owns it, so this wrapper's delete() is what frees it.
   */
  public CloudClientConfiguration() {
    this(jgwcoreJNI.new_CloudClientConfiguration(), true);
  }

  /**
   * Each accessor passes both the pointer and this; once delete() has run, a pointer of 0 is what
   * reaches the native side.
   */
  public String cloudProvider() {
    return jgwcoreJNI.CloudClientConfiguration_cloudProvider(swigCPtr, this);
  }

  public String gatewayIoTHubEndpoint() {
    return jgwcoreJNI.CloudClientConfiguration_gatewayIoTHubEndpoint(swigCPtr, this);
  }

  public String deviceIoTHubEndpoint() {
    return jgwcoreJNI.CloudClientConfiguration_deviceIoTHubEndpoint(swigCPtr, this);
  }

  public String identityProviderId() {
    return jgwcoreJNI.CloudClientConfiguration_identityProviderId(swigCPtr, this);
  }

  public String identity() {
    return jgwcoreJNI.CloudClientConfiguration_identity(swigCPtr, this);
  }

  public String developerProviderId() {
    return jgwcoreJNI.CloudClientConfiguration_developerProviderId(swigCPtr, this);
  }

  public String region() {
    return jgwcoreJNI.CloudClientConfiguration_region(swigCPtr, this);
  }

  public String awsAccessKeyId() {
    return jgwcoreJNI.CloudClientConfiguration_awsAccessKeyId(swigCPtr, this);
  }

  public String awsSecretAccessKey() {
    return jgwcoreJNI.CloudClientConfiguration_awsSecretAccessKey(swigCPtr, this);
  }

  public String authMethod() {
    return jgwcoreJNI.CloudClientConfiguration_authMethod(swigCPtr, this);
  }

  /**
   * Compares the two native objects; a null other is sent as pointer 0.
   */
  public boolean eq(CloudClientConfiguration other) {
    return jgwcoreJNI.CloudClientConfiguration_eq(swigCPtr, this, CloudClientConfiguration.getCPtr(other), other);
  }

  public boolean neq(CloudClientConfiguration other) {
    return jgwcoreJNI.CloudClientConfiguration_neq(swigCPtr, this, CloudClientConfiguration.getCPtr(other), other);
  }

  /**
   * Collects settings in its own native object, and build() works on this Builder's pointer, so
   * keep the owning Builder alive until build() has returned.
   */
  public static class Builder {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected Builder(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(Builder obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    protected void finalize() {
      delete();
    }

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          jgwcoreJNI.delete_CloudClientConfiguration_Builder(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    /**
     * The returned Builder wraps the pointer the native setter returns with ownership false, so
     * deleting it frees nothing; in a chain such as new Builder().setRegion(r).build(), only the
     * Builder from the constructor frees native memory.
     */
    public Builder setCloudProvider(String cloudProvider_) {
      return new Builder(jgwcoreJNI.CloudClientConfiguration_Builder_setCloudProvider(swigCPtr, this, cloudProvider_), false);
    }

    public Builder setGatewayIoTHubEndpoint(String gatewayIoTHubEndpoint_) {
      return new Builder(jgwcoreJNI.CloudClientConfiguration_Builder_setGatewayIoTHubEndpoint(swigCPtr, this, gatewayIoTHubEndpoint_), false);
    }

    public Builder setDeviceIoTHubEndpoint(String deviceIoTHubEndpoint_) {
      return new Builder(jgwcoreJNI.CloudClientConfiguration_Builder_setDeviceIoTHubEndpoint(swigCPtr, this, deviceIoTHubEndpoint_), false);
    }

    public Builder setIdentityProviderId(String identityProviderId_) {
      return new Builder(jgwcoreJNI.CloudClientConfiguration_Builder_setIdentityProviderId(swigCPtr, this, identityProviderId_), false);
    }

    public Builder setIdentity(String identity_) {
      return new Builder(jgwcoreJNI.CloudClientConfiguration_Builder_setIdentity(swigCPtr, this, identity_), false);
    }

    public Builder setDeveloperProviderId(String developerProviderId_) {
      return new Builder(jgwcoreJNI.CloudClientConfiguration_Builder_setDeveloperProviderId(swigCPtr, this, developerProviderId_), false);
    }

    public Builder setRegion(String region_) {
      return new Builder(jgwcoreJNI.CloudClientConfiguration_Builder_setRegion(swigCPtr, this, region_), false);
    }

    public Builder setAwsAccessKeyId(String awsAccessKeyId_) {
      return new Builder(jgwcoreJNI.CloudClientConfiguration_Builder_setAwsAccessKeyId(swigCPtr, this, awsAccessKeyId_), false);
    }

    public Builder setAwsSecretAccessKey(String awsSecretAccessKey_) {
      return new Builder(jgwcoreJNI.CloudClientConfiguration_Builder_setAwsSecretAccessKey(swigCPtr, this, awsSecretAccessKey_), false);
    }

    public Builder setAuthMethod(String authMethod_) {
      return new Builder(jgwcoreJNI.CloudClientConfiguration_Builder_setAuthMethod(swigCPtr, this, authMethod_), false);
    }

    /**
     * The configuration is wrapped with ownership true, so its own delete() frees the object that
     * build returned.
     */
    public CloudClientConfiguration build() {
      return new CloudClientConfiguration(jgwcoreJNI.CloudClientConfiguration_Builder_build(swigCPtr, this), true);
    }

    /**
     * Owns the native builder it creates; this is the wrapper whose delete() releases that
     * builder.
     */
    public Builder() {
      this(jgwcoreJNI.new_CloudClientConfiguration_Builder(), true);
    }

  }

}
