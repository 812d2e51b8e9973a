/*
 * Runs the login screen: it checks an email-and-password form, sends login requests to
 * LoginViewModel, and reacts to gateway states and log-collection events that arrive as Property
 * subscriptions. Each gateway state goes through onGatewayStateChanged into stateVisitor. That
 * visitor either shows the progress dialog while authenticating, or clears the dialogs and turns
 * the credentials-request reason into an error popup, attention icons or the network error dialog.
 * The wasError flag links the error handlers to manageIconsForEditTexts and is kept across
 * recreation through the saved instance state. Subscriptions are added in onCreate and
 * onViewCreated and removed in the matching onDestroy and onDestroyView.
 */
package com.albenor.platform.android.app.login

import android.Manifest
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.support.annotation.DimenRes
import android.support.graphics.drawable.VectorDrawableCompat
import android.support.v7.app.AlertDialog
import android.support.v7.widget.AppCompatTextView
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import com.albenor.platform.android.app.App
import com.albenor.platform.android.app.R
import com.albenor.platform.android.app.dialogs.NetworkErrorDialog
import com.albenor.platform.android.app.dialogs.PopupDialog
import com.albenor.platform.android.app.dialogs.ProcessDialog
import com.albenor.platform.android.app.permission.CheckPermissionFragment
import com.albenor.platform.android.app.settings.SettingsActivity
import com.albenor.platform.android.app.utils.CollectAndSendLogsUtils
import com.albenor.platform.android.app.utils.CollectLogsEvent
import com.albenor.platform.android.app.utils.CustomViewsUtils
import com.albenor.platform.android.app.utils.DialogUtils
import com.albenor.platform.android.app.utils.UiUtils
import com.albenor.platform.android.app.utils.doUI
import com.albenor.platform.android.commons.property.Property
import com.albenor.platform.android.commons.property.subscribe
import com.albenor.platform.android.commons.property.unSubscribe
import com.albenor.platform.commons.log.L
import com.albenor.platform.gwcore.gateway.CredentialsRequestReason
import com.albenor.platform.gwcore.gateway.State
import com.albenor.platform.gwcore.gateway.StateAuthenticating
import com.albenor.platform.gwcore.gateway.StateUserCredentialsRequired
import com.albenor.platform.gwcore.gateway.StateVisitor

import java.util.concurrent.atomic.AtomicInteger

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_login.*
import kotlinx.android.synthetic.main.fragment_login.view.*

class LoginFragment : CheckPermissionFragment(),
    NetworkErrorDialog.NetworkErrorDialogListener {
    companion object {
        private val TAG = LoginFragment::class.qualifiedName!!

        /**
         * Bundle key for wasError, written in onSaveInstanceState and read back in
         * onActivityCreated.
         */
        private const val STATE_WAS_ERROR = "state_was_error"

        /**
         * Dialog tags let each show call first dismiss any dialog already shown under the same
         * tag.
         */
        private const val TAG_NETWORK_ERROR_DIALOG = "tag_network_error_dialog"
        private const val TAG_POPUP_DIALOG = "tag_popup_dialog"
        private const val TAG_PROGRESS_DIALOG = "tag_progress_dialog"

        /**
         * The hidden server settings toggle when the tap counter reaches exactly 10, and every tap
         * restarts the 5000 ms reset timer, so each tap must follow the previous one within 5
         * seconds.
         */
        private const val MIN_CLICK_COUNT_TO_ENTER_DEV_MODE = 10
        private const val ENTER_DEV_MODE_CLICK_TIMEOUT_MS = 5000L
        /**
         * Compared with the lowercased password text, so the letter case the user types does not
         * matter.
         */
        private const val ENTER_DEV_MODE_PASS = "dev-mode-passphrase"

        fun newFragment(): LoginFragment {
            return LoginFragment()
        }
    }

    // Assigned in onCreate; any access before that throws UninitializedPropertyAccessException.
    lateinit private var viewModel: LoginViewModel
    // Filled by App.DI.inject in onCreate, which must run before onCreateView uses it to get the
    // inflater.
    @Inject lateinit var uiUtils: UiUtils

    // Tracks whether the server-selection views are visible; only enterDevMode writes it.
    var isInDevMode: Boolean = false
    // Set by showAuthError and cleared by hideAuthError; it decides whether both fields show the
    // attention icon at their end.
    private var wasError: Boolean = false

    // Dialog shown while logs are being collected, separate from the ProcessDialog fragment under
    // TAG_PROGRESS_DIALOG; onDestroy dismisses it.
    private var progressDialog: AlertDialog? = null

    // Only the credentials-required and authenticating states are overridden here; any other state
    // is left to StateVisitor's own visit methods.
    private val stateVisitor = object : StateVisitor() {
        override fun visit(state: StateUserCredentialsRequired) {
            L.d(TAG, "visit StateUserCredentialsRequired")

            // Clears the spinner and any earlier popup before the new reason is shown, so a stale
            // dialog does not stay over the form.
            hideProgressDialogs()
            state.getReason().let {
                invalidateReason(it)
            }
        }

        override fun visit(state: StateAuthenticating) {
            L.d(TAG, "visit StateAuthenticating")

            showProgressDialog()
        }
    }

    // Only onTextChanged acts, so every edit in either field re-runs validation and refreshes the
    // icons.
    private val loginEnableMonitor = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            invalidateLogin()
        }
    }

    private val onFocusChangeListener = object : View.OnFocusChangeListener {
        override fun onFocusChange(view: View, hasFocus: Boolean) {
            if (!hasFocus) {
                // Hides the keyboard only when neither field still has focus, that is when focus
                // left the form rather than moving between the two fields.
                if (!requireView().editTextPassword.isFocused && !requireView().editTextUsername.isFocused) {
                    CustomViewsUtils.hideKeyboard(context!!, requireView().buttonLogin)
                }
                // The field that lost focus gets its plain background when its trimmed text is
                // blank and the focused-style background when it holds text.
                when (view.id) {
                    R.id.editTextPassword -> {
                        val isEmpty = requireView().editTextPassword.text.trim().isEmpty()
                        requireView().editTextPassword.setBackgroundResource(
                            if (isEmpty)
                                R.drawable.background_password
                            else
                                R.drawable.background_password_focused
                        )
                    }
                    R.id.editTextUsername -> {
                        val isEmpty = requireView().editTextUsername.text.trim().isEmpty()
                        requireView().editTextUsername.setBackgroundResource(
                            if (isEmpty)
                                R.drawable.background_email
                            else
                                R.drawable.background_email_focused
                        )
                    }
                }
            }
        }
    }

    // Posted with a delay after each tap; if no tap comes within the timeout, it resets the
    // counter and the tap sequence starts over.
    private val enterDevModeRunnable: Runnable = object : Runnable {
        override fun run() {
            L.d(TAG, "enterDevModeRunnable run()")
            enterDevModeCounter.set(0)
        }
    }

    // Counts background taps since the last reset; the root click listener increments it and
    // enterDevModeRunnable sets it back to zero.
    val enterDevModeCounter: AtomicInteger = AtomicInteger(0)

    // The no-argument Handler binds to the looper of the thread that constructs the fragment, and
    // it runs the reset runnable there.
    val handler: Handler = Handler()

    // Coarse location is the only permission listed for the check done by CheckPermissionFragment.
    override fun getListOfPermissions() = listOf(Manifest.permission.ACCESS_COARSE_LOCATION)

    //region fragment lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        App.DI.inject(this)

        viewModel = ViewModelProviders.of(this).get(LoginViewModel::class.java)

        // Registered here for the fragment's lifetime and removed in onDestroy through the same
        // function references.
        viewModel.collectLogs.subscribe(::onCollectLogs)

        viewModel.getState().subscribe(true, ::onGatewayStateChanged)
    }

    // Inflates through the custom inflater from uiUtils; attachToRoot is false because the
    // fragment manager attaches the returned view.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        uiUtils.getCustomLayoutInflater(activity!!, inflater).inflate(R.layout.fragment_login, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        L.d(TAG, "onViewCreated")

        // Treats the keyboard as shown when more than 15% of the root height lies below the
        // visible frame. For a 2000 px root with visible bottom at 1100, the difference is 900 >
        // 300, so the small margins apply; with the bottom at 1900, the difference is 100 and the
        // large margins return.
        loginRoot.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The layout callback can fire when the synthetic lookup of loginRoot finds no
                // view, so it exits instead of dereferencing null.
                if (loginRoot == null) {
                    return
                }
                val r = Rect()
                loginRoot.getWindowVisibleDisplayFrame(r)
                val heightDiff = loginRoot.rootView.height - r.bottom
                val keyBoardShow = (heightDiff > loginRoot.rootView.height * 0.15)
                setTopMarginToView(loginLogo, keyBoardShow, R.dimen.margin_logo_top, R.dimen.margin_logo_top_resize)
                setTopMarginToView(
                    editTextUsername,
                    keyBoardShow,
                    R.dimen.margin_logo_bottom,
                    R.dimen.margin_logo_bottom_resize
                )
            }
        })

        // Repeated taps on the background within the timeout toggle the hidden server settings
        loginRoot.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Removing and re-posting the runnable restarts the 5-second window on every tap.
                handler.removeCallbacks(enterDevModeRunnable)
                handler.postDelayed(enterDevModeRunnable, ENTER_DEV_MODE_CLICK_TIMEOUT_MS)
                // Equality means only the 10th tap acts; taps 11 and later do nothing until the
                // idle timeout resets the counter.
                if (enterDevModeCounter.incrementAndGet() == MIN_CLICK_COUNT_TO_ENTER_DEV_MODE) {
                    Log.d(
                        TAG, "case  isInDevMode ${isInDevMode} editTextUsername.text.toString().isEmpty() ${requireView().editTextUsername.text.toString().isEmpty()} "
                    )
                    // Leaving dev mode needs only the 10 taps, while entering it also needs an
                    // empty username and the passphrase in the password field.
                    if (isInDevMode) {
                        Log.d(TAG, "case 1")
                        enterDevMode(false)
                    } else if (requireView().editTextUsername.text.toString().isEmpty() &&
                        requireView().editTextPassword.text.toString().lowercase().equals(ENTER_DEV_MODE_PASS)) {
                        Log.d(TAG, "case 2")
                        enterDevMode(true)
                    } else {
                        Log.d(TAG, "case 3")
                    }
                }
            }
        })

        requireView().buttonLogin.setOnClickListener {
            onLoginClicked(it)
        }
        requireView().editTextPassword.addTextChangedListener(loginEnableMonitor)
        // The hint color is derived from each field's own current text color.
        requireView().editTextPassword.setHintTextColor(uiUtils.editTextHintColor(requireView().editTextPassword.currentTextColor))

        requireView().editTextUsername.addTextChangedListener(loginEnableMonitor)
        requireView().editTextUsername.setHintTextColor(uiUtils.editTextHintColor(requireView().editTextUsername.currentTextColor))

        requireView().editTextPassword.onFocusChangeListener = onFocusChangeListener
        requireView().editTextUsername.onFocusChangeListener = onFocusChangeListener

        // Sets the icons and the button state for the current field contents before any cached
        // text is restored.
        manageIconsForEditTexts()
        invalidateLogin()

        requireView().customServerBlock.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                startActivity(Intent(activity as Context, SettingsActivity::class.java))
            }
        })

        // The text watchers are already attached, so restoring cached credentials fires
        // invalidateLogin and can enable the button right away.
        requireView().editTextUsername.setText(viewModel.getCachedUsername())
        requireView().editTextPassword.setText(viewModel.getCachedPassword())

        uiUtils.changeLogo(requireView().loginLogo)
        // Subscribed for each view instance and removed in onDestroyView, because the handler
        // writes into this view.
        viewModel.authServerURL.subscribe(true, ::authUrlSubscriber)
        // The server views start hidden every time the view is created, and isInDevMode is set
        // back to false to match.
        enterDevMode(false)
    }

    override fun onDestroyView() {
        viewModel.authServerURL.unSubscribe(::authUrlSubscriber)
        super.onDestroyView()
    }

    override fun getCheckPermissionOnStart() = true

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        L.d(TAG, "onActivityCreated")

        // Runs after onViewCreated, so the icons drawn there used the default false until the next
        // refresh reads the restored value.
        if (savedInstanceState != null) {
            wasError = savedInstanceState.getBoolean(STATE_WAS_ERROR)
            L.d(TAG, "onActivityCreated wasError $wasError")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        L.d(TAG, "onSaveInstanceState")

        outState.putBoolean(STATE_WAS_ERROR, wasError)
    }

    override fun onDestroy() {
        L.d(TAG, "dismissProgressDialog")

        hideProgressDialogs()
        viewModel.collectLogs.unSubscribe(::onCollectLogs)
        viewModel.getState().unSubscribe(::onGatewayStateChanged)

        // Dismisses the log-collection dialog, which hideProgressDialogs does not cover because it
        // is not a tagged fragment dialog.
        progressDialog?.dismiss()
        super.onDestroy()
    }

    private fun enterDevMode(enter: Boolean) {
        requireView().customServerBlock.visibility = if (enter) View.VISIBLE else View.GONE;
        requireView().selectServers.visibility = if (enter) View.VISIBLE else View.GONE;
        requireView().serverURL.visibility = if (enter) View.VISIBLE else View.GONE;
        requireView().arrow.visibility = if (!enter) View.GONE else View.VISIBLE;
        isInDevMode = enter;
    }

    //endregion
    private fun invalidateReason(reason: CredentialsRequestReason) {
        // NEW_AUTH clears the error state. Expired token, invalid credentials and
        // already-configured gateway mark an error and show a popup. A network error shows only
        // the retry dialog and leaves wasError unchanged.
        doUI {
            L.d(TAG, "invalidateReason reason $reason")

            when (reason) {
                CredentialsRequestReason.NEW_AUTH -> hideAuthError()
                CredentialsRequestReason.AUTH_TOKEN_EXPIRED -> showAuthError(CredentialsRequestReason.AUTH_TOKEN_EXPIRED)
                CredentialsRequestReason.INVALID_CREDENTIALS -> showAuthError(CredentialsRequestReason.INVALID_CREDENTIALS)
                CredentialsRequestReason.NETWORK_ERROR -> showNetworkErrorDialog()
                CredentialsRequestReason.GATEWAY_ALREADY_CONFIGURED -> showAuthError(CredentialsRequestReason.GATEWAY_ALREADY_CONFIGURED)
            }
        }
    }

    private fun onGatewayStateChanged(property: Property<State<*>?>, newValue: State<*>?) {
        L.d(TAG, "onGatewayStateChanged")

        // A null state is ignored; otherwise the visitor chooses the handler by the state's type.
        newValue?.accept(stateVisitor)
    }

    //region Popup and progress dialogs
    private fun showPopupDialog(header: String, description: String) {
        L.d(TAG, "showPopupDialog")

        doUI {
            // Dismisses any popup already shown before the new one, so popups do not stack.
            dismissFragmentDialog(TAG_POPUP_DIALOG)
            showFragmentDialog(PopupDialog.newInstance(header, description), TAG_POPUP_DIALOG)
        }
    }

    private fun hideProgressDialogs() {
        doUI {
            dismissFragmentDialog(TAG_POPUP_DIALOG)
            dismissFragmentDialog(TAG_NETWORK_ERROR_DIALOG)
            dismissFragmentDialog(TAG_PROGRESS_DIALOG)
        }
    }

    private fun showProgressDialog() {
        doUI {
            L.d(TAG, "showProgressDialog")

            dismissFragmentDialog(TAG_PROGRESS_DIALOG)
            showFragmentDialog(ProcessDialog.newInstance(), TAG_PROGRESS_DIALOG)
        }
    }
    //endregion Popup and progress dialogs

    //region show errors
    private fun showNetworkErrorDialog() {
        L.d(TAG, "showNetworkErrorDialog")

        dismissFragmentDialog(TAG_NETWORK_ERROR_DIALOG)
        showFragmentDialog(NetworkErrorDialog.newInstance(), TAG_NETWORK_ERROR_DIALOG)
    }

    private fun authUrlSubscriber(property: Property<String>, newValue: String) {
        L.d(TAG, "authUrlSubscriber $newValue")

        // Looks the view up through this.view and checks for null, because the property can change
        // after the view has gone.
        val serverURLTextView = this.view?.findViewById<AppCompatTextView>(R.id.serverURL)
        if(serverURLTextView != null) {
            // replace removes every occurrence of the prefix string resource, not just a leading
            // one.
            serverURLTextView.text = newValue.replace(getString(R.string.https_prefix), "")
        }
    }

    //region instabug
    private fun onCollectLogs(property: Property<CollectLogsEvent>, newValue: CollectLogsEvent) {
        doUI {
            // A finished collection with a zip dismisses the dialog and passes the zip to
            // CollectAndSendLogsUtils. An event still in progress creates a new progress dialog. A
            // finished event without a zip only dismisses.
            if (!newValue.inProgress && newValue.zipLog != null) {
                progressDialog?.dismiss()
                CollectAndSendLogsUtils.callInstabug(context!!, newValue.zipLog!!)
            } else if (newValue.inProgress) {
                progressDialog = DialogUtils.progressDialog(context!!)
            } else {
                progressDialog?.dismiss()
            }
        }
    }
    //endregion

    private fun setTopMarginToView(view: View, isKeyBoardShow: Boolean, @DimenRes bigMargin: Int, @DimenRes smallMargin: Int) {
        val layoutParams = view.layoutParams
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            val topMargin = resources.getDimensionPixelSize(if (isKeyBoardShow) smallMargin else bigMargin)
            // Layout params are reassigned only when the margin actually changes; assigning them
            // requests a new layout, which fires the global layout listener again.
            if (layoutParams.topMargin != topMargin) {
                layoutParams.setMargins(layoutParams.leftMargin, topMargin, layoutParams.rightMargin, layoutParams.bottomMargin)
                view.layoutParams = layoutParams
            }
        }
    }

    //region userActions
    private fun onLoginClicked(anchor: View) {
        L.d(TAG, "onLoginClicked")

        // Sends the untrimmed field text, while invalidateLogin checked the trimmed text.
        viewModel.login(requireView().editTextUsername.text.toString(), requireView().editTextPassword.text.toString())

        CustomViewsUtils.hideKeyboard(context!!, requireView().buttonLogin)
    }


    private fun manageIconsForEditTexts() {
        L.d(TAG, "manageIconsForEditTexts $wasError")

        val isTextUserEntered = requireView().editTextUsername.text.trim().isNotEmpty()
        val isTextPasswordEntered = requireView().editTextPassword.text.trim().isNotEmpty()
        // The start icon is active or inactive depending on whether the trimmed text is blank; the
        // end icon is the attention mark only while wasError is true.
        requireView().editTextUsername.setCompoundDrawablesWithIntrinsicBounds(
            VectorDrawableCompat.create(resources, if (isTextUserEntered) R.drawable.ic_email else R.drawable.ic_email_non_active, activity?.theme),
            null,
            if (wasError) VectorDrawableCompat.create(resources, R.drawable.ic_attention, activity?.theme) else null,
            null
        )

        requireView().editTextPassword.setCompoundDrawablesWithIntrinsicBounds(
            VectorDrawableCompat.create(resources, if (isTextPasswordEntered) R.drawable.ic_password else R.drawable.ic_password_non_active, activity?.theme),
            null,
            if (wasError) VectorDrawableCompat.create(resources, R.drawable.ic_attention, activity?.theme) else null,
            null
        )
    }

    private fun invalidateLogin() {
        val isValidUsername = requireView().editTextPassword.text.trim().isNotEmpty() &&
                requireView().editTextUsername.text.trim().isNotEmpty() &&
                Patterns.EMAIL_ADDRESS.matcher(requireView().editTextUsername.text.trim()).matches()
        requireView().buttonLogin.isEnabled = isValidUsername
        requireView().buttonLogin.alpha = if (isValidUsername) 1.0f else 0.4f
        manageIconsForEditTexts()
    }

    private fun hideAuthError() {
        L.d(TAG, "hideAuthError")

        wasError = false

        manageIconsForEditTexts()
    }

    private fun showAuthError(reason: CredentialsRequestReason) {
        L.d(TAG, "showAuthError reason $reason")

        wasError = true

        val headerAndMessage = when (reason) {
            CredentialsRequestReason.AUTH_TOKEN_EXPIRED -> Pair(
                getString(R.string.incorrect_token),
                getString(R.string.auth_token_expired)
            )
            CredentialsRequestReason.INVALID_CREDENTIALS -> Pair(
                getString(R.string.incorrect_credentials),
                getString(R.string.invalid_credentials)
            )
            CredentialsRequestReason.GATEWAY_ALREADY_CONFIGURED -> Pair(
                getString(R.string.incorrect_gateway),
                getString(R.string.gateway_already_configured_error)
            )
            else -> null
        }

        headerAndMessage?.let {
            showPopupDialog(it.first, it.second)
        }

        manageIconsForEditTexts()
    }

    //endregion

    override fun onTryAgain() {
        L.i(TAG, "onTryAgain")
        // Retrying replays the login button click, so the login uses whatever text the fields hold
        // now.
        buttonLogin.performClick()
    }

    // Cancelling leaves the form and the error state unchanged.
    override fun onCancel() {}

    override fun onReportIssue() {
        L.i(TAG, "onReportIssue")
        // Starts log collection; its progress and the resulting zip come back through
        // onCollectLogs.
        viewModel.prepareLogsAndSend()
    }
}
