/*
 * A settings screen that shows the gateway name and id, the operational server address and the
 * active visual style, and lets the user rename the gateway inline. It also opens the logs and
 * customization screens, collects and sends logs, and logs out after a confirmation. The view
 * model drives the name and id through property subscriptions that run from onStart to onStop, and
 * gwName caches the last non-empty name. Edit mode is spread over three helpers that callers
 * switch together: manageGWEditMode swaps the label for the EditText, manageToolbarItems changes
 * the toolbar, and manageApplyButton shows or hides the apply button.
 */
package com.albenor.platform.android.app.settings

import android.Manifest
import android.arch.lifecycle.ViewModelProviders
import android.content.DialogInterface
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v7.app.AlertDialog
import android.support.v7.widget.AppCompatButton
import android.support.v7.widget.Toolbar
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.albenor.platform.android.app.App
import com.albenor.platform.android.app.R
import com.albenor.platform.android.app.customization.VisualCustomizationFragment
import com.albenor.platform.android.app.permission.CheckPermissionFragment
import com.albenor.platform.android.app.utils.CollectAndSendLogsUtils
import com.albenor.platform.android.app.utils.CollectLogsEvent
import com.albenor.platform.android.app.utils.CustomViewsUtils
import com.albenor.platform.android.app.utils.DialogUtils
import com.albenor.platform.android.app.utils.replaceFragmentWithBackStack
import com.albenor.platform.android.app.utils.UiUtils
import com.albenor.platform.android.app.working.logs.LogsFragment
import com.albenor.platform.android.commons.property.Property
import com.albenor.platform.android.commons.property.subscribe
import com.albenor.platform.android.commons.property.unSubscribe
import com.albenor.platform.commons.log.L

import javax.inject.Inject

/**
 * The base class asks for the permissions listed in getListOfPermissions and, because
 * getCheckPermissionOnStart returns true, checks them on start.
 */
class PrefsFragment:CheckPermissionFragment(){

    /**
     * Last non-empty gateway name received from the view model. While it is null, manageGWEditMode
     * does nothing, so the name cannot be edited before the first value arrives.
     */
    private var gwName:String? = null
    @Inject
    lateinit var uiUtils: UiUtils

    /**
     * Held so the dialog can be dismissed when collection ends or the fragment stops.
     */
    private var progressDialog: AlertDialog? = null

    /**
     * Any real edit of the name marks the screen dirty: the toolbar switches to edit mode and the
     * apply button appears. The watcher is only attached while edit mode is on.
     */
    inner class CustomTextWatcher: TextWatcher {

        override fun afterTextChanged(s: Editable?) {
            Log.d(TAG, "afterTextChanged s " + s)
            manageToolbarItems(true)
            manageApplyButton(true)
        }

        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {

        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {

        }

    }

    /**
     * Assigned in onViewCreated. manageGWEditMode removes it before programmatic setText calls so
     * that prefilling the field does not count as an edit.
     */
    private lateinit var gwNameTextWatcher: CustomTextWatcher

    /**
     * Gaining focus switches the toolbar to edit mode but keeps the apply button hidden until the
     * text actually changes. Losing focus only hides the keyboard.
     */
    private val focusChangeListener =
        View.OnFocusChangeListener { v, hasFocus ->
            L.d(TAG, "focusChangeListener v " + v + " hasFocus " + hasFocus)
            if(!hasFocus){
                L.d(TAG, "focusChangeListener case 1" )
                CustomViewsUtils.hideKeyboard(context!!, v)
            }else{
                L.d(TAG, "focusChangeListener case 2" )
                manageToolbarItems(true)
                manageApplyButton(false)
            }
        }



    companion object {

        const val EMPTY_STRING = ""
        private const val CUSTOM_STYLE_REQUEST_CODE = 1221
        private val TAG = PrefsFragment::class.qualifiedName!!
        fun newInstance(): PrefsFragment {
            return PrefsFragment()
        }

    }
    
    private lateinit var viewModel: PrefsViewModel

    override fun getListOfPermissions(): List<String> =
        listOf(Manifest.permission.ACCESS_COARSE_LOCATION)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d(TAG, "onCreate")
        App.DI.inject(this)
        // The view model is scoped to this fragment, so it and its properties survive view
        // recreation.
        viewModel = ViewModelProviders.of(this).get(PrefsViewModel::class.java)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        L.d(TAG, "onCreateView")
        // Inflates through the inflater from uiUtils rather than the plain one passed in.
        return uiUtils.getCustomLayoutInflater(activity!!, inflater).inflate(R.layout.fragment_prefs, container, false)
    }

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
    ) {
        L.d(TAG, "onViewCreated")
        requireView().findViewById<AppCompatButton>(R.id.applyButton).setOnClickListener {
            handleApplyButtonClick()
        }
        requireView().findViewById<ImageView>(R.id.clearChanges).setOnClickListener{
            requireView().findViewById<EditText>(R.id.gwNameEditText).setText(EMPTY_STRING)
        }

        // The view starts in the non-editing state. Because gwName is still null on first
        // creation, manageGWEditMode(false) makes no changes here.
        manageToolbarItems(false)
        manageApplyButton(false)
        manageGWEditMode(false)
        // Tapping outside the fields hides the keyboard and, if the name field is visible, submits
        // it just like the apply button.
        requireView().findViewById<ConstraintLayout>(R.id.root).setOnClickListener{
            Log.d(TAG, "root onClicked")
            CustomViewsUtils.hideKeyboard(
                context!!,
                requireView().findViewById(R.id.root)
            )
            if(requireView().findViewById<EditText>(R.id.gwNameEditText).visibility == View.VISIBLE){
                handleApplyButtonClick()
            }
        }
        requireView().findViewById<View>(R.id.gatewayNameBg).setOnClickListener{
            manageGWEditMode(true)
        }
        requireView().findViewById<TextView>(R.id.gatewayEditLabel).setOnClickListener{
            manageGWEditMode(true)
        }
        requireView().findViewById<View>(R.id.logsBg).setOnClickListener {
            Log.d(TAG, "logsBg onClicked")
            this.replaceFragmentWithBackStack(R.id.content, LogsFragment.newInstance())
        }

        requireView().findViewById<View>(R.id.issueBg).setOnClickListener {
            viewModel.prepareLogsAndSend()
        }
        // The report row accepts taps only when logging is enabled.
        requireView().findViewById<View>(R.id.issueBg).isEnabled = CollectAndSendLogsUtils.loggingEnable()
        requireView().findViewById<View>(R.id.customizationBg).setOnClickListener {
            this.replaceFragmentWithBackStack(R.id.content,
                VisualCustomizationFragment.newInstance())
        }

        requireView().findViewById<TextView>(R.id.logoutBt).setOnClickListener {
            DialogUtils.confirmLogOutDialog(context!!, DialogInterface.OnClickListener { _, _ ->
                viewModel.logout()
            })
        }

        gwNameTextWatcher = CustomTextWatcher()
        // The focus listener stays attached for the life of the view, while the text watcher is
        // added and removed with edit mode.
        requireView().findViewById<EditText>(R.id.gwNameEditText).setOnFocusChangeListener(focusChangeListener)
        fillByInitialValues()
    }

    private fun handleApplyButtonClick() {
        Log.d(TAG, "handleApplyButtonClick" )
        tryToChangeGatewayName()
    }

    /**
     * Dirty means the typed name differs from what was prefilled, so there is something to apply.
     */
    private fun manageApplyButton(isDirty:Boolean ){
        Log.d(TAG, "manageApplyButton isDirty $isDirty")
        requireView().findViewById<AppCompatButton>(R.id.applyButton).visibility = if(isDirty) View.VISIBLE else View.GONE
    }

    /**
     * The navigation listener captures editMode. In edit mode, close rolls back and returns all
     * three helpers to view mode. Otherwise it pops the parent fragment's child back stack.
     */
    private fun manageToolbarItems(editMode:Boolean ){
        Log.d(TAG, "manageToolbarItems editMode $editMode")
        requireView().findViewById<Toolbar>(R.id.toolbar).setTitle(if(editMode) R.string.section_title_edin_name else R.string.section_title_settings)
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(if(editMode) R.drawable.ic_close_page else R.drawable.ic_back_white_svg)
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            Log.d(TAG, "setNavigationOnClickListener onClick editMode $editMode")
            if(editMode){
                // This only refreshes the server and style labels. The typed name is discarded by
                // manageGWEditMode(false), which clears the EditText.
                rollbackChanges()
                manageToolbarItems(false)
                manageApplyButton(false)
                manageGWEditMode(false)
            }else{
                this.parentFragment?.childFragmentManager?.popBackStackImmediate()
            }
        }
    }

    /**
     * In edit mode the field is prefilled with gwName, the cursor is placed at the end, and the
     * field takes focus and shows the keyboard. The watcher is removed before setText and added
     * back after, so the prefill does not trigger the dirty state. Leaving edit mode removes the
     * watcher first, then clears the field.
     */
    private fun manageGWEditMode(editMode:Boolean ){
        Log.d(TAG, "manageGWEditMode editMode $editMode gwName $gwName")
        gwName?.let {
            if(editMode){
                requireView().findViewById<ImageView>(R.id.clearChanges).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.gatewayEditLabel).visibility = View.GONE
                requireView().findViewById<EditText>(R.id.gwNameEditText).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.gwNameValue).visibility = View.GONE

                Log.d(TAG, "manageGWEditMode gwNameValue.editableText ${requireView().findViewById<TextView>(R.id.gwNameValue).editableText}")
                requireView().findViewById<EditText>(R.id.gwNameEditText).removeTextChangedListener(gwNameTextWatcher)
                requireView().findViewById<EditText>(R.id.gwNameEditText).setText(it)
                requireView().findViewById<EditText>(R.id.gwNameEditText).setSelection(requireView().findViewById<EditText>(R.id.gwNameEditText).text.length)
                requireView().findViewById<EditText>(R.id.gwNameEditText).requestFocus()
                requireView().findViewById<EditText>(R.id.gwNameEditText).addTextChangedListener(gwNameTextWatcher)
                // Done on the keyboard submits the name. Returning false leaves the default
                // handling of the action in place.
                requireView().findViewById<EditText>(R.id.gwNameEditText).setOnEditorActionListener { v, actionId, _ ->
                    Log.d(TAG, "onEditorAction actionId $actionId")
                    if(actionId == EditorInfo.IME_ACTION_DONE){
                        handleApplyButtonClick()
                    }
                    false
                }
                CustomViewsUtils.showKeyBoard(requireView().findViewById(R.id.gwNameEditText), context!!)
            }else{
                requireView().findViewById<ImageView>(R.id.clearChanges).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.gatewayEditLabel).visibility = View.VISIBLE
                requireView().findViewById<EditText>(R.id.gwNameEditText).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.gwNameValue).visibility = View.VISIBLE
                requireView().findViewById<EditText>(R.id.gwNameEditText).removeTextChangedListener(gwNameTextWatcher)
                requireView().findViewById<EditText>(R.id.gwNameEditText).setText(EMPTY_STRING)
            }
        }

    }

    /**
     * The length check counts String.length. For example, "" (0) or a 31-character name shows the
     * error toast and re-enters edit mode, which refills the field with gwName and drops the typed
     * text. "Hall" (4) is sent to the view model and the screen returns to view mode. gwName
     * itself is not changed here; it changes only when onGatewayName later receives the new value.
     */
    private fun tryToChangeGatewayName(){
        Log.d(TAG, "tryToChangeGatewayName ")
        CustomViewsUtils.hideKeyboard(context!!, requireView().findViewById(R.id.gwNameEditText))
        val gatewayNameLocal = requireView().findViewById<EditText>(R.id.gwNameEditText).text.toString()
        Log.d(TAG, "tryToChangeGatewayName gatewayNameLocal $gatewayNameLocal")
        val length = gatewayNameLocal.length
        // gateway name must be 1..30 characters long
        if(1>length || 30 < length){
            Log.d(TAG, "tryToChangeGatewayName case 2" )
            CustomViewsUtils.showCustomToast(null, context!!,getString(R.string.gateway_name_error), Toast.LENGTH_LONG)
            manageGWEditMode(true)
        }else{
            Log.d(TAG, "tryToChangeGatewayName case 1" )
            viewModel.changeGatewayName(requireView().findViewById<EditText>(R.id.gwNameEditText).text.toString())
            manageGWEditMode(false)
            manageToolbarItems(false)
            manageApplyButton(false)
        }
    }

    private fun rollbackChanges(){
        Log.d(TAG, "rollbackChanges")
        fillByInitialValues()
    }

    /**
     * Callback for the gatewayName subscription. A new non-empty name becomes gwName, and
     * manageGWEditMode(false) then closes any open edit.
     */
    private fun onGatewayName(property: Property<String>, newValue:String ){
        Log.d(TAG, "onGatewayName newValue $newValue")
        requireView().findViewById<TextView>(R.id.gwNameValue).text = newValue
        // An empty or unchanged value still updates the label but keeps the previous gwName and
        // leaves the edit mode as it is.
        if(!TextUtils.isEmpty(newValue) && newValue != gwName){
            gwName = newValue
            manageGWEditMode(false)
        }
    }

    /**
     * Callback for the gateway id subscription. It only mirrors the value into its label.
     */
    private fun onGatewayId(property: Property<String>, newValue:String ){
        requireView().findViewById<TextView>(R.id.gwIdValue).text = newValue
    }

    /**
     * There are three cases. If collection finished with a zip, the dialog is dismissed and the
     * zip is handed to CollectAndSendLogsUtils. If it is in progress, a dialog is shown and its
     * reference is stored. If it finished without a zip, the dialog is just dismissed.
     */
    private fun onCollectLogs(property: Property<CollectLogsEvent>, newValue:CollectLogsEvent ){
        if(!newValue.inProgress && null != newValue.zipLog){
            progressDialog?.dismiss()
            CollectAndSendLogsUtils.callInstabug(context!!, newValue.zipLog)
        }else if(newValue.inProgress){

            progressDialog = DialogUtils.progressDialog(context!!)
        }else{
            progressDialog?.dismiss()
        }

    }


    /**
     * Fills only the server address and the style label. The gateway name and id come from the
     * subscriptions in onStart.
     */
    private fun fillByInitialValues(){
        Log.d(TAG, "fillByInitialValues")
        requireView().findViewById<TextView>(R.id.operationalServerText).text = viewModel.operationalServerUrl

        requireView().findViewById<TextView>(R.id.customValue).text = if(uiUtils.isCustomStyle) getString(R.string.custom_style) else getString(R.string.origin_style)
    }

    /**
     * Callbacks call requireView, so subscriptions start here rather than in onCreate and end in
     * onStop, while the view exists.
     */
    override fun onStart() {
        super.onStart()
        subscribe(viewModel.gatewayName, true, ::onGatewayName)
        subscribe(viewModel.getGatewayId(), true, ::onGatewayId)
        subscribe(viewModel.collectLogs, ::onCollectLogs)
    }

    /**
     * Unsubscribes with the same function references that were subscribed, and dismisses any open
     * progress dialog so it does not outlive the visible screen.
     */
    override fun onStop() {
        unSubscribe(viewModel.gatewayName, ::onGatewayName)
        unSubscribe(viewModel.getGatewayId(), ::onGatewayId)
        unSubscribe(viewModel.collectLogs, ::onCollectLogs)
        progressDialog?.dismiss()
        super.onStop()
    }

    override fun getCheckPermissionOnStart(): Boolean =
        true

}
