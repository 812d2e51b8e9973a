/*
 * Shows a gateway's name, id, working status and cloud link, plus a list of the devices connected
 * through it, each with battery and cloud-traffic state. onStart subscribes to the view model's
 * properties, and to status and cloud-connection ones only when the current gateway state is a
 * StateWorking; it then registers deviceListenerImpl, and onStop undoes every step and empties the
 * list. Device events are posted to the UI thread, applied to DevicesAdapter and followed by a
 * refresh of the empty-list views. Any one of them can raise a one-time firmware popup, and the
 * flag that guards it is kept across recreation through the saved state Bundle.
 */
package com.albenor.platform.android.app.working.gateway

import android.Manifest.permission
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.support.graphics.drawable.VectorDrawableCompat
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.SimpleItemAnimator
import android.support.v7.widget.SwitchCompat
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewFlipper

import com.albenor.platform.android.app.App
import com.albenor.platform.android.app.R
import com.albenor.platform.android.app.dialogs.PopupDialog
import com.albenor.platform.android.app.permission.CheckPermissionFragment
import com.albenor.platform.android.app.settings.PrefsFragment
import com.albenor.platform.android.app.utils.ConverterUtils
import com.albenor.platform.android.app.utils.MessageFormatUtils
import com.albenor.platform.android.app.utils.UiUtils
import com.albenor.platform.android.app.utils.doUI
import com.albenor.platform.android.app.utils.replaceFragmentWithBackStack
import com.albenor.platform.android.app.view.CloudAnimated
import com.albenor.platform.android.app.view.CloudProgress
import com.albenor.platform.android.commons.property.Property
import com.albenor.platform.android.commons.property.subscribe
import com.albenor.platform.android.commons.property.unSubscribe
import com.albenor.platform.commons.log.L
import com.albenor.platform.gwcore.gateway.StateVisitor
import com.albenor.platform.gwcore.gateway.StateWorking
import com.albenor.platform.gwcore.gateway.WorkingStateStatus
import com.albenor.platform.gwcore.pd.DeviceCloudState
import com.albenor.platform.gwcore.pd.IDevicesListener
import com.albenor.platform.gwcore.pd.PlatformDeviceInfoImpl
import com.albenor.platform.gwcore.pd.TcpReadWriteState

import kotlinx.android.synthetic.main.fragment_gateway.view.*

import javax.inject.Inject

class GatewayFragment : CheckPermissionFragment() {


    companion object {
        private const val TAG_FW_DIALOG = "tag_fw_dialog"
        private val TAG = GatewayFragment::class.java.simpleName!!

        const val STATE_FW_NOTIF_FLAG = "STATE_FW_NOTIF_FLAG"

        fun newInstance() = GatewayFragment()
    }

    @Inject
    lateinit var uiUtils: UiUtils

    /**
     * Set to true once the firmware popup has been shown, so later device events never show it
     * again. It is written to the saved Bundle and read back in onActivityCreated.
     */
    private var fwNotifAlreadyShowed = false

    override fun getCheckPermissionOnStart() = true

    override fun getListOfPermissions() = listOf(permission.ACCESS_COARSE_LOCATION)

    private lateinit var viewModel: GatewayViewModel

    /**
     * Fires only on user taps, because changeGatewaySwitcherState detaches it while it sets the
     * switch from code. The view model decides the new gateway state, so isChecked is not read.
     */
    private val gatewaySwitcherListener = object : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            viewModel.manageGatewayStatus()
        }

    }


    /**
     * The listener is removed before isChecked is set and put back after. Otherwise a status
     * update coming from the gateway would fire onCheckedChanged and call manageGatewayStatus
     * again, toggling the gateway in response to its own state. The label is dimmed whenever the
     * switch is off.
     */
    private fun changeGatewaySwitcherState(isTurnOn: Boolean) {
        requireView().findViewById<SwitchCompat>(R.id.gatewaySwitcher).setOnCheckedChangeListener(null)
        requireView().findViewById<SwitchCompat>(R.id.gatewaySwitcher).isChecked = isTurnOn
        requireView().findViewById<SwitchCompat>(R.id.gatewaySwitcher).setOnCheckedChangeListener(gatewaySwitcherListener)
        requireView().findViewById<TextView>(R.id.gatewaySwitcherText)
                .text = getString(if (isTurnOn) R.string.gw_switcher_on else R.string.gw_switcher_off)
        requireView().findViewById<TextView>(R.id.gatewaySwitcherText).isEnabled = isTurnOn
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        L.d(TAG, "onCreate")
        super.onCreate(savedInstanceState)
        // Injection must happen before onCreateView, which reads uiUtils.
        App.DI.inject(this)
        viewModel = ViewModelProviders.of(this).get(GatewayViewModel::class.java)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            uiUtils.getCustomLayoutInflater(activity!!, inflater)
                    .inflate(R.layout.fragment_gateway, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is built here, not in onCreate, so a new view gets a new adapter. Listener
        // callbacks and onStop reach it through the lateinit field below.
        adapter = DevicesAdapter(requireContext())
        with(requireView()) {
            devicesList.adapter = adapter
            devicesList.addItemDecoration(VerticalSpaceItemDecoration(this@GatewayFragment.resources.getDimensionPixelSize(R.dimen.list_separator_height)))
            (devicesList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false


            gwInfoBlock.setOnClickListener {
                Log.d(TAG, "gwInfoBlock onClicked")
                this@GatewayFragment.replaceFragmentWithBackStack(
                        R.id.content, PrefsFragment.newInstance())
            }
        }


    }

    override fun onStart() {
        L.d(TAG, "onStart")
        super.onStart()
        subscribe(viewModel.gatewayName, true, ::onGatewayName)
        subscribe(viewModel.gatewayId, true, ::onGatewayId)
        // Status and cloud-connection properties exist only on StateWorking. In any other state
        // the visitor does nothing and those views keep their layout defaults. The state is read
        // once, so a later switch into StateWorking is picked up only on the next onStart.
        viewModel.gatewayState.value?.accept(object : StateVisitor() {
            override fun visit(state: StateWorking) {
                L.d(TAG, "Subscribe to status & isCloudConnected")
                subscribe(state.status, true, ::onGatewayState)
                subscribe(state.isCloudConnected, true, ::onCloudConnectedChange)
            }
        })

        // The listener is set last, after the header subscriptions are in place.
        viewModel.setDevicesListener(deviceListenerImpl)
    }


    override fun onStop() {
        L.d(TAG, "onStop")
        unSubscribe(viewModel.gatewayName, ::onGatewayName)
        unSubscribe(viewModel.gatewayId, ::onGatewayId)
        // Mirrors onStart, and it depends on gatewayState still holding the same StateWorking
        // instance so that the same properties get unsubscribed.
        viewModel.gatewayState.value?.accept(object : StateVisitor() {
            override fun visit(state: StateWorking) {
                L.d(TAG, "Unsubscribe from status & isCloudConnected")
                unSubscribe(state.status, ::onGatewayState)
                unSubscribe(state.isCloudConnected, ::onCloudConnectedChange)
            }
        })
        // The listener is detached first, so no event refills the list after it is emptied. add
        // with an empty list goes through listInsert, which clears every row.
        viewModel.setDevicesListener(null)
        adapter.add(listOf())
        super.onStop()
    }


    private fun onGatewayName(property: Property<String>, newValue: String) {
        doUI {
            requireView().findViewById<TextView>(R.id.gatewayName).text = newValue
        }
    }

    private fun onGatewayId(property: Property<String>, newValue: String) {
        doUI {
            requireView().findViewById<TextView>(R.id.gatewayId).text = MessageFormatUtils
                    .format(getString(R.string.gateway_id), newValue)
        }
    }

    /**
     * Only STARTED and STOPPED show the switch, checked or unchecked; any other status hides it
     * together with its label. The device list is visible only while STARTED. manageDevicesList
     * also sets that visibility, so whichever runs last wins.
     */
    fun onGatewayState(property: Property<WorkingStateStatus>, newValue: WorkingStateStatus) {
        L.d(TAG, "onGatewayState newValue $newValue")
        doUI {
            when (newValue) {
                WorkingStateStatus.STARTED -> {
                    manageSwitcherStates(true)
                    changeGatewaySwitcherState(true)
                }
                WorkingStateStatus.STOPPED -> {
                    manageSwitcherStates(true)
                    changeGatewaySwitcherState(false)
                }
                else -> manageSwitcherStates(false)
            }

            requireView().findViewById<RecyclerView>(R.id.devicesList).visibility = if (newValue == WorkingStateStatus.STARTED) View.VISIBLE else View.GONE

        }
    }

    /**
     * Both branches give the same result for the switch and for its label.
     */
    private fun manageSwitcherStates(visible: Boolean) {
        with(requireView()) {
            findViewById<SwitchCompat>(R.id.gatewaySwitcher).visibility = if (visible) View.VISIBLE else View.GONE
            findViewById<TextView>(R.id.gatewaySwitcherText).visibility = if (visible == false) View.GONE else View.VISIBLE
        }

    }

    /**
     * true selects the connected cloud icon and an enabled status text, and false the disconnected
     * icon and a dimmed text. The label string comes from ConverterUtils for the same flag.
     */
    fun onCloudConnectedChange(property: Property<Boolean>, newValue: Boolean) {
        L.d(TAG, "onCloudConnectedChange newValue $newValue")
        doUI {
            val drawable = VectorDrawableCompat
                    .create(resources, if (newValue) R.drawable.ic_cloud_connected_rw
                    else R.drawable.ic_disconnected, activity?.theme)
            requireView().findViewById<TextView>(R.id.gatewayState)
                    .text = ConverterUtils.gatewayStatusStringByStatus(newValue, requireContext())

            with(requireView()) {
                findViewById<TextView>(R.id.gatewayState).isEnabled = newValue
                findViewById<ImageView>(R.id.gwStatus).setImageDrawable(drawable)
            }
        }
    }

    /**
     * Each callback hops to the UI thread. It then checks isAdded, so an event that lands after
     * the fragment is detached changes nothing.
     */
    private val deviceListenerImpl = object : IDevicesListener {

        override fun onAdded(devicesInfo: List<PlatformDeviceInfoImpl>) {
            L.d(TAG, "onAdded devicesInfo ${devicesInfo.size}")
            doUI {
                if (isAdded) {
                    adapter.add(devicesInfo)
                    // Every added device is checked, but the fwNotifAlreadyShowed flag limits the
                    // popup to one per fragment lifetime.
                    devicesInfo.forEach { manageNewFWVersion(it) }
                    manageDevicesList()
                }
            }
        }

        override fun onRemoved(deviceInfo: PlatformDeviceInfoImpl) {
            L.d(TAG, "onRemoved devicesInfo $deviceInfo")
            doUI {
                if (isAdded) {
                    adapter.remove(deviceInfo)
                    manageDevicesList()
                }
            }
        }

        override fun onUpdated(deviceInfo: PlatformDeviceInfoImpl) {
            L.d(TAG, "onUpdated devicesInfo $deviceInfo")
            doUI {
                if (isAdded) {
                    // update matches rows by deviceId, so an event for an unknown device only logs
                    // an error.
                    adapter.update(deviceInfo)
                    manageDevicesList()
                    manageNewFWVersion(deviceInfo)
                }
            }
        }
    }

    /**
     * Toggles between the list and the "no devices" background, image and text, and switches the
     * header label. With zero devices the list is hidden even while the gateway status is STARTED.
     */
    fun manageDevicesList() {
        val deviceExists = adapter.deviceCount > 0
        L.d(TAG, "manageDevicesList deviceExists $deviceExists")
        with(requireView()) {
            devicesStateLabel.text = getString(if (deviceExists) R.string.connected_devices else R.string.no_connected_devices)
            makeViewVisibility(deviceExists, devicesList)
            makeViewVisibility(!deviceExists, noDevicesBg, noDevicesImg, noDevicesText)
        }
    }

    /**
     * Only a device reporting major 1 and minor 6 triggers the popup, e.g. 1.6 shows it and 1.7 or
     * 2.6 do not. The flag is set before the dialog is requested, so a burst of matching devices
     * in one onAdded call shows it once.
     */
    fun manageNewFWVersion(deviceInfo: PlatformDeviceInfoImpl) {
        L.d(TAG, "manageNewFWVersion fwNotifAlreadyShowed $fwNotifAlreadyShowed")
        if (!fwNotifAlreadyShowed && deviceInfo.version.major == 1 && deviceInfo.version.minor == 6) {
            L.d(TAG, "manageNewFWVersion case 1")
            fwNotifAlreadyShowed = true
            showFWUpdatePopupDialog(getString(R.string.new_fw_available_header), getString(R.string.new_fw_available_message))
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // On a first creation the Bundle is null and the flag keeps its default of false.
        with(savedInstanceState) {
            if (this != null) {
                fwNotifAlreadyShowed = getBoolean(STATE_FW_NOTIF_FLAG)
                L.d(TAG, "onActivityCreated fwNotifAlreadyShowed $fwNotifAlreadyShowed")
            }
        }
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        L.d(TAG, "onSaveInstanceState")
        outState.putBoolean(STATE_FW_NOTIF_FLAG, fwNotifAlreadyShowed)
    }


    private fun showFWUpdatePopupDialog(header: String, message: String) {

        L.d(TAG, "showFWUpdatePopupDialog")
        // Any dialog already under TAG_FW_DIALOG is dismissed first, then a new PopupDialog is
        // shown under that same tag.
        doUI {
            dismissFragmentDialog(TAG_FW_DIALOG)
            showFragmentDialog(PopupDialog.newInstance(header, message), TAG_FW_DIALOG)

        }
    }

    /**
     * Hidden views use GONE, so they take no layout space. DeviceViewHolder also calls this
     * helper.
     */
    fun makeViewVisibility(visible: Boolean, vararg v: View) {
        v.forEach { it.visibility = if (visible) View.VISIBLE else View.GONE }
    }

    fun makeViewEnability(enabled: Boolean, vararg v: View) {
        v.forEach { it.isEnabled = enabled }
    }


    /**
     * Adds the gap below every row, the last one included.
     */
    class VerticalSpaceItemDecoration(private val verticalSpacing: Int) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.bottom = verticalSpacing
        }
    }


    private lateinit var adapter: DevicesAdapter

    /**
     * Holds rows as DeviceListItem wrappers of type DEVICE, with the message always null.
     */
    class DevicesAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val deviceListItems = mutableListOf<DeviceListItem>()

        fun add(items: List<PlatformDeviceInfoImpl>) {

            // An empty input, or an adapter that is empty, takes the replace path. So
            // add(listOf()) clears the whole list, while a non-empty add to a filled list appends.
            if (deviceCount == 0 || items.isEmpty()) {
                listInsert(items)
            } else {
                val list = items.map { DeviceListItem(DeviceListItemType.DEVICE, null, it) }
                deviceListItems.addAll(list)
                notifyDataSetChanged()
            }

        }

        fun remove(item: PlatformDeviceInfoImpl) {
            // The lookup uses data-class equality, so it needs a device equal to the stored one,
            // not just one with the same id. This differs from update, which matches on deviceId.
            val itemToDelete = DeviceListItem(DeviceListItemType.DEVICE, null, item)
            val indexToDelete = deviceListItems.indexOf(itemToDelete)
            deviceListItems.remove(itemToDelete)
            notifyItemRemoved(indexToDelete)
            // When the last device goes, listInsert clears the list, which at that point only
            // affects an already empty list.
            if (deviceCount == 0) listInsert(listOf())
            notifyDataSetChanged()
        }

        fun update(item: PlatformDeviceInfoImpl) {
            val updatedItem = DeviceListItem(DeviceListItemType.DEVICE, null, item)
            // Replaces the row in place, keeping its position. For example, the third device
            // updating stays third.
            val indexToUpdate = deviceListItems.indexOfFirst { it.device?.deviceId == updatedItem.device?.deviceId }
            if (indexToUpdate != -1) {
                deviceListItems[indexToUpdate] = updatedItem
                notifyDataSetChanged()
            } else {
                L.e(this, "incorrect index $indexToUpdate size of list ${deviceListItems.size}")
            }
        }

        enum class DeviceListItemType {
            DEVICE
        }

        val deviceCount: Int
            get() = deviceListItems.count { it.type == DeviceListItemType.DEVICE }

        /**
         * Every row, whatever its view type, uses the item_device_list layout.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                GatewayFragment().DeviceViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_device_list, parent, false))


        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // A DeviceViewHolder row must carry a device, otherwise !! throws.
            if (holder is DeviceViewHolder) {
                holder.bind(deviceListItems[position].device!!)
            }

            // The corners follow the row's position. One row is fully rounded. With three rows,
            // position 0 gets a rounded top, position 2 a rounded bottom and position 1 the plain
            // background.
            val bg = if (itemCount == 1) R.drawable.background_device_item_rounded
            else if (position == 0 && itemCount > 1) R.drawable.background_device_item_rounded_top
            else if (itemCount > 1 && position == itemCount - 1) R.drawable.background_device_item_rounded_bottom
            else R.drawable.background_device_item

            holder.itemView.setBackgroundResource(bg)


        }


        /**
         * With only DEVICE defined, this always returns 0.
         */
        override fun getItemViewType(position: Int): Int =
                deviceListItems[position].type.ordinal

        override fun getItemCount(): Int = deviceListItems.size

        /**
         * Clears the list and notifies, then refills it and notifies again, so observers see an
         * empty list in between.
         */
        private fun listInsert(items: List<PlatformDeviceInfoImpl>) {
            deviceListItems.clear()
            notifyDataSetChanged()
            if (items.isNotEmpty()) {
                val devicesList = items.map { DeviceListItem(DeviceListItemType.DEVICE, null, it) }
                deviceListItems.addAll(devicesList)
            }
            notifyDataSetChanged()
        }

    }

    data class DeviceListItem(
            val type: DevicesAdapter.DeviceListItemType,
            val message: String?,
            val device: PlatformDeviceInfoImpl?)

    /**
     * An inner class, so bind can use the fragment's makeViewVisibility and makeViewEnability
     * helpers.
     */
    inner class DeviceViewHolder(val root: View) : RecyclerView.ViewHolder(root) {
        private val deviceState = root.findViewById<View>(R.id.deviceState)
        private val deviceName = root.findViewById<TextView>(R.id.deviceName)
        private val batteryText = root.findViewById<TextView>(R.id.batteryText)
        private val icBattery = root.findViewById<ImageView>(R.id.icBattery)
        val batteryPercents = root.findViewById<ImageView>(R.id.batteryPercents)
        private val deviceCloudState = root.findViewById<CloudAnimated>(R.id.deviceCloudState)
        private val deviceCloudProgress = root.findViewById<CloudProgress>(R.id.deviceCloudProgress)
        private val flipper = root.findViewById<ViewFlipper>(R.id.flipper)
        private val leftSep = root.findViewById<View>(R.id.leftSep)
        private val rightSep = root.findViewById<View>(R.id.rightSep)


        fun bind(device: PlatformDeviceInfoImpl) {

            deviceName.text = device.name

            // Battery views and separators appear only for a connected device. A disconnected one
            // gets the DISCONNECTED cloud mode and hides them.
            if (device.isConnected) {
                makeViewVisibility(true, leftSep, batteryText, rightSep, icBattery, batteryPercents)
                val batteryLevel = device.batteryState.batteryLevel

                batteryText.text = MessageFormatUtils.format(batteryText.context.getString(R.string.battery_percent), batteryLevel)
                // The scale pivot needs the view's height, which is known only after layout, so
                // the work waits for the next global layout. The listener removes itself so it
                // runs once.
                batteryPercents.viewTreeObserver
                        .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                // scaleY is the battery level over 100, e.g. 45 gives 0.45. With
                                // the pivot at the bottom edge, the bar shrinks toward the bottom.
                                // A 1 ms duration makes it effectively immediate.
                                val scaleAnimator = ObjectAnimator.ofFloat(batteryPercents, "scaleY",
                                        batteryLevel.toFloat() / 100)
                                scaleAnimator.duration = 1
                                batteryPercents.pivotY = batteryPercents.height.toFloat()
                                val animatorSet = AnimatorSet()
                                animatorSet.play(scaleAnimator)
                                animatorSet.start()
                                batteryPercents.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            }
                        })

                // CONNECTED shows the traffic animation for the current TCP state. CONNECTING
                // switches the flipper to its second child with a progress fraction, e.g. process
                // 40 gives 0.4. Any other cloud state is drawn as disconnected.
                when (device.deviceCloudConnectionState.state) {
                    DeviceCloudState.CONNECTED -> setDeviceState(false, device.tcpReadWriteState)
                    DeviceCloudState.CONNECTING -> {
                        L.d(TAG, "device.deviceCloudConnectionState.process ${device.deviceCloudConnectionState.process.toInt()}")
                        flipper.displayedChild = 1
                        deviceCloudProgress.setProgress(device.deviceCloudConnectionState.process.toFloat() / 100)
                    }
                    else -> setDeviceState(true, TcpReadWriteState.IDLE)
                }

            } else {
                makeViewVisibility(false, leftSep, batteryText, rightSep, icBattery, batteryPercents)
                setDeviceState(true, TcpReadWriteState.IDLE)

            }
            // Disabling, rather than hiding, leaves the name and state visible for a disconnected
            // device but styled as inactive.
            makeViewEnability(device.isConnected, deviceState, deviceName, batteryText, batteryPercents, icBattery)
        }

        /**
         * Always returns the flipper to child 0, the cloud icon, undoing the progress view shown
         * while connecting. The mapping covers all four TcpReadWriteState values, and disconnected
         * overrides it with DISCONNECTED whatever the state.
         */
        private fun setDeviceState(disconnected: Boolean, state: TcpReadWriteState) {
            L.d(TAG, "setDeviceState disconnected $disconnected state $state")
            flipper.displayedChild = 0
            val status = when (state) {
                TcpReadWriteState.IDLE -> CloudAnimated.Mode.IDLE
                TcpReadWriteState.READ_WRITE -> CloudAnimated.Mode.READ_WRITE
                TcpReadWriteState.READ -> CloudAnimated.Mode.READ
                TcpReadWriteState.WRITE -> CloudAnimated.Mode.WRITE
            }
            deviceCloudState.setMode(if (disconnected) CloudAnimated.Mode.DISCONNECTED else status)
        }
    }
}
