package com.albenor.platform.gwcore.app

import android.content.Context

import com.albenor.platform.gwcore.bt.BluetoothAdapterImpl
import com.albenor.platform.gwcore.cloud.CloudClientFactoryImpl
import com.albenor.platform.gwcore.concurrent.MqFactoryImpl
import com.albenor.platform.gwcore.core.BatteryStateMonitorSharedPtr
import com.albenor.platform.gwcore.core.BluetoothAdapterSharedPtr
import com.albenor.platform.gwcore.core.CloudClientFactoryPtr
import com.albenor.platform.gwcore.core.FileSystemManagerSharedPtr
import com.albenor.platform.gwcore.core.GwEnvironment
import com.albenor.platform.gwcore.core.HttpClientPtr
import com.albenor.platform.gwcore.core.KeyValueStoragePtr
import com.albenor.platform.gwcore.core.MqFactorySharedPtr
import com.albenor.platform.gwcore.core.NetworkConnectivityMonitorSharedPtr
import com.albenor.platform.gwcore.core.jgwcore
import com.albenor.platform.gwcore.http.HttpClientImpl
import com.albenor.platform.gwcore.storage.KeyValueStorageImpl

/**
 * [GwEnvironmentImpl] class implements interface [GwEnvironment] and manages the life cycle of vital components for the application.
 * @param isSelfMemoryOwnership - These flags are needed to control memory references, since the [Gateway] client has both the properties of the smart pointer
 * and the behavior of the 'C++' object pointer at the same time. The user needs to know about these behaviors, since the Java GC needs to know when to remove the proxy object from memory in time
 * to free it up.
 */
internal class GwEnvironmentImpl(
    context: Context, val applicationVersionString: String, isSelfMemoryOwnership: Boolean
) : GwEnvironment() {
    /**
     * Every component is created with ownership released, so its own Java proxy does not free the
     * native object. Its lifetime is left to the shared pointer held in this field.
     */
    private val batteryStateMonitor =
        jgwcore.makeShared(BatteryStateMonitorImp(context, false))
    private val networkConnectivityMonitor =
        jgwcore.makeShared(NetworkConnectivityMonitorImpl(context, false))
    private val mqFactory = jgwcore.makeShared(MqFactoryImpl(false))
    private val bluetoothAdapter = jgwcore.makeShared(BluetoothAdapterImpl(context, false))
    /**
     * MODE_PRIVATE limits the "core_app_preference" file to this app. Renaming the file would lose
     * previously stored values.
     */
    private val preferencesStorage = jgwcore.makeShared(
        KeyValueStorageImpl(
            context.getSharedPreferences("core_app_preference", Context.MODE_PRIVATE), false
        )
    )
    private val httpClient = jgwcore.makeShared(HttpClientImpl(false))
    private val cloudClientFactory =
        jgwcore.makeShared(CloudClientFactoryImpl(context, false))
    private val fileSystemManager =
        jgwcore.makeShared(FileSystemManagerImpl(context, false))

    /**
     * Runs after all the property initializers above, because Kotlin initializes in declaration
     * order. So every component already exists when ownership is set.
     */
    init {
        if (isSelfMemoryOwnership) {
            swigTakeOwnership()
        } else {
            swigReleaseOwnership()
        }
    }

    /**
     * The method produces an object of type [MqFactorySharedPtr],
     * that can create and manage queues using the appropriate implementation.
     */
    override fun mqFactory(): MqFactorySharedPtr = mqFactory
    /**
     * The method produces an object of type [BluetoothAdapterSharedPtr],
     * that manages communication with Bluetooth devices.
     */
    override fun bluetoothAdapter(): BluetoothAdapterSharedPtr = bluetoothAdapter
    /**
     * The method produces an object of type [KeyValueStoragePtr],
     * that can store application key values.
     */
    override fun preferencesStorage(): KeyValueStoragePtr = preferencesStorage
    /**
     * The method produces an object of type [FileSystemManagerSharedPtr],
     * that provides information about the file system used as application storage.
     */
    override fun fileSystemManager(): FileSystemManagerSharedPtr = fileSystemManager
    /**
     * The method produces an object of type [HttpClientPtr],
     * that implements the HTTP client.
     */
    override fun httpClient(): HttpClientPtr = httpClient
    /**
     * The method produces an object of type [CloudClientFactoryPtr],
     * that creates objects to manage connecting to the Cloud.
     */
    override fun cloudClientFactory(): CloudClientFactoryPtr = cloudClientFactory
    /**
     * The method produces an object of type [BatteryStateMonitorSharedPtr].
     * An object of this type implements the interface to monitor the availability and charge level of the battery.
     */
    override fun batteryStateMonitor(): BatteryStateMonitorSharedPtr = batteryStateMonitor
    /**
     * The method produces an object of type [NetworkConnectivityMonitorSharedPtr].
     * An object of this type implements the interface to monitor the network connection status. [NetworkConnectivityMonitor]
     */
    override fun networkConnectivityMonitor(): NetworkConnectivityMonitorSharedPtr = networkConnectivityMonitor

    override fun applicationVersionString(): String = applicationVersionString

    /**
     * Synchronized so that concurrent delete calls do not interleave. Every component pointer is
     * deleted before super.delete, so they are released before this environment's own native
     * object.
     */
    @Synchronized
    override fun delete() {
        mqFactory.delete()
        bluetoothAdapter.delete()
        preferencesStorage.delete()
        httpClient.delete()
        cloudClientFactory.delete()
        batteryStateMonitor.delete()
        networkConnectivityMonitor.delete()
        fileSystemManager.delete()
        super.delete()
    }

    /**
     * Constant platform identifier reported to the native core.
     */
    override fun platformName() = "ANDROID"
}
