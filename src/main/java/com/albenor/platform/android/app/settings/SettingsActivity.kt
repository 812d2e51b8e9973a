/*
 * Lets the user edit four server addresses, each split into a prefix field and an endpoint field,
 * and saves them through SettingsViewModel only when all four are valid. Each address is
 * urlProtocol + prefix + endpoint, and it must pass HttpUrl.parse and two regexes; each server has
 * an error label that is shown or hidden. Text watchers mark the screen dirty and copy any edited
 * prefix into the other three prefix fields. Leaving a field or pressing done re-validates, and
 * the toolbar's close icon restores the view-model values.
 */
package com.albenor.platform.android.app.settings

import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.AppCompatButton
import android.support.v7.widget.Toolbar
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView

import com.albenor.platform.android.app.App
import com.albenor.platform.android.app.R
import com.albenor.platform.android.app.utils.CustomViewsUtils
import com.albenor.platform.android.app.utils.UiUtils
import com.albenor.platform.commons.log.L

import javax.inject.Inject

import okhttp3.HttpUrl

class SettingsActivity : AppCompatActivity() {

    /**
     * Loaded from a string resource in onCreate and put in front of every candidate address, so
     * validation and saving both depend on it being set first.
     */
    private var urlProtocol = ""

    /**
     * Filled by App.DI.inject in onCreate, which must run before uiUtils.setTheme is called.
     */
    @Inject
    lateinit var uiUtils: UiUtils

    /**
     * Scoped to this activity by ViewModelProviders; it supplies the initial field values and
     * persists the addresses that are applied.
     */
    private lateinit var viewModel: SettingsViewModel
    /**
     * Kept as fields so afterTextChanged can detach a prefix field's watcher while writing into
     * it. All four must be assigned before any prefix text changes with watchers attached.
     */
    private lateinit var operationPrefixTextWatcher: CustomTextWatcher
    private lateinit var authPrefixTextWatcher: CustomTextWatcher
    private lateinit var aiPrefixTextWatcher: CustomTextWatcher
    private lateinit var fwPrefixTextWatcher: CustomTextWatcher

    /**
     * Runs only on focus loss. If one of the four endpoint fields now has focus, only the field
     * just left is validated. Otherwise every field is validated, which covers focus moving to a
     * prefix field or nowhere. Leaving a prefix field for an endpoint field matches no branch, so
     * nothing is validated.
     */
    private val focusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
        L.d(this, "view $v hasFocus $hasFocus")
        if(!hasFocus) {
            CustomViewsUtils.hideKeyboard(this, v)
            val authenticationText = findViewById<EditText>(R.id.authenticationServerEditText)
            val operationalText = findViewById<EditText>(R.id.operationalServerEditText)
            val aiText = findViewById<EditText>(R.id.aiServerEditText)
            val fmwText = findViewById<EditText>(R.id.fmwServerEditText)
            if(authenticationText.isFocused || operationalText.isFocused || aiText.isFocused || fmwText.isFocused) {
                if (v.id == R.id.authenticationServerEditText) {
                    validateAuthenticationServerUrl(false)
                } else if (v.id == R.id.operationalServerEditText) {
                    validateOperationalServerUrl(false)
                } else if (v.id == R.id.aiServerEditText) {
                    validateAiServerUrl(false)
                } else if (v.id == R.id.fmwServerEditText) {
                    validateFmwServerUrl(false)
                }
            } else {
                validateAll(false)
                CustomViewsUtils.hideKeyboard(applicationContext, findViewById<EditText>(R.id.authenticationServerEditText))
            }
        }
    }

    /**
     * One instance per field. Every change marks the screen dirty and re-validates all four
     * addresses without saving. Prefix fields also keep the other three prefixes in sync.
     */
    inner class CustomTextWatcher(private val editText: EditText): TextWatcher{

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            L.d(TAG, "onTextChanged s $s start $start before $before count $count")
            // Any keystroke, including a setText from code while this watcher is attached, shows
            // the apply button and the close icon.
            manageLeftIconOfToolBar(true)
        }

        override fun afterTextChanged(s: Editable?) {
            L.d(TAG, "afterTextChanged editText $editText $s isPrefixedField(editText) ${isPrefixedField(editText)}")
            // Mirror an edited prefix into the other prefix fields without re-triggering their watchers
            if (isPrefixedField(editText)) {
                // Compared by reference against each prefix view. The field being edited is
                // skipped, and each other field's watcher is removed around setText so the copy
                // does not start another round of mirroring.
                if (editText != findViewById<EditText>(R.id.operationalServerEditTextPrefix)) {
                    findViewById<EditText>(R.id.operationalServerEditTextPrefix).removeTextChangedListener(operationPrefixTextWatcher)
                    findViewById<EditText>(R.id.operationalServerEditTextPrefix).setText(s)
                    findViewById<EditText>(R.id.operationalServerEditTextPrefix).addTextChangedListener(operationPrefixTextWatcher)
                }
                if (editText != findViewById<EditText>(R.id.authenticationServerEditTextPrefix)) {
                    findViewById<EditText>(R.id.authenticationServerEditTextPrefix).removeTextChangedListener(authPrefixTextWatcher)
                    findViewById<EditText>(R.id.authenticationServerEditTextPrefix).setText(s)
                    findViewById<EditText>(R.id.authenticationServerEditTextPrefix).addTextChangedListener(authPrefixTextWatcher)
                }
                if (editText != findViewById<EditText>(R.id.aiServerEditTextPrefix)) {
                    findViewById<EditText>(R.id.aiServerEditTextPrefix).removeTextChangedListener(aiPrefixTextWatcher)
                    findViewById<EditText>(R.id.aiServerEditTextPrefix).setText(s)
                    findViewById<EditText>(R.id.aiServerEditTextPrefix).addTextChangedListener(aiPrefixTextWatcher)
                }
                if (editText != findViewById<EditText>(R.id.fmwServerEditTextPrefix)) {
                    findViewById<EditText>(R.id.fmwServerEditTextPrefix).removeTextChangedListener(fwPrefixTextWatcher)
                    findViewById<EditText>(R.id.fmwServerEditTextPrefix).setText(s)
                    findViewById<EditText>(R.id.fmwServerEditTextPrefix).addTextChangedListener(fwPrefixTextWatcher)
                }
            }
            // Updates every error label after each edit so the messages follow the current text,
            // but nothing is saved here.
            validateAll(false)
        }
    }

    /**
     * Order matters: inject before the theme, theme before setContentView, and fillByInitialValues
     * before any watcher is attached so the initial fill does not mark the screen dirty.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        urlProtocol = getString(R.string.https_prefix)
        App.DI.inject(this)
        uiUtils.setTheme(this)
        viewModel = ViewModelProviders.of(this).get(SettingsViewModel::class.java)

        setContentView(R.layout.activity_settings)

        uiUtils.setBackgroundColor(findViewById<ScrollView>(R.id.settingsBackground))

        setSupportActionBar(findViewById(R.id.toolbar))
        val actionBar = supportActionBar
        actionBar?.let { it ->
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
            it.setTitle(R.string.title_custom_server_url)
        }

        // Apply is only visible while the screen is dirty (see manageLeftIconOfToolBar).
        findViewById<AppCompatButton>(R.id.applyButton).apply {
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    handleApplyButtonClick()
                }
            })
        }

        // Runs while no watchers are attached, so these setText calls neither mirror prefixes nor
        // show the apply button.
        fillByInitialValues()

        findViewById<EditText>(R.id.operationalServerEditTextPrefix).apply {
            // Inside apply, this lookup resolves to the same prefix view, so the watcher tracks
            // the field it is attached to.
            operationPrefixTextWatcher = CustomTextWatcher(findViewById(R.id.operationalServerEditTextPrefix))
            addTextChangedListener(operationPrefixTextWatcher)
            onFocusChangeListener = focusChangeListener
        }

        findViewById<EditText>(R.id.operationalServerEditText).apply {
            addTextChangedListener(CustomTextWatcher(this))
            onFocusChangeListener = focusChangeListener
            setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                    // Returning false leaves the done action unconsumed, so the keyboard's default
                    // handling still happens after validation.
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        validateOperationalServerUrl(false)
                    }
                    return false
                }
            })
        }

        findViewById<EditText>(R.id.authenticationServerEditTextPrefix).apply {
            authPrefixTextWatcher = CustomTextWatcher(this)
            addTextChangedListener(authPrefixTextWatcher)
            onFocusChangeListener = focusChangeListener
        }

        findViewById<EditText>(R.id.authenticationServerEditText).apply {
            addTextChangedListener(CustomTextWatcher(this))
            onFocusChangeListener = focusChangeListener
            setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        validateAuthenticationServerUrl(false)
                    }
                    return false
                }
            })
        }

        findViewById<EditText>(R.id.aiServerEditTextPrefix).apply {
            aiPrefixTextWatcher = CustomTextWatcher(this)
            addTextChangedListener(aiPrefixTextWatcher)
            onFocusChangeListener = focusChangeListener
        }

        findViewById<EditText>(R.id.aiServerEditText).apply {
            addTextChangedListener(CustomTextWatcher(this))
            onFocusChangeListener = focusChangeListener
            setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        validateAiServerUrl(false)
                    }
                    return false
                }
            })
        }

        findViewById<EditText>(R.id.fmwServerEditTextPrefix).apply {
            fwPrefixTextWatcher = CustomTextWatcher(this)
            addTextChangedListener(fwPrefixTextWatcher)
            onFocusChangeListener = focusChangeListener
        }

        findViewById<EditText>(R.id.fmwServerEditText).apply {
            addTextChangedListener(CustomTextWatcher(this))
            onFocusChangeListener = focusChangeListener
            setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        validateFmwServerUrl(false)
                    }
                    return false
                }
            })
        }

        // Starts the screen in its clean state: apply hidden, back icon shown, and navigation
        // finishes the activity.
        manageLeftIconOfToolBar(false)

        // Tapping empty space hides the keyboard.
        findViewById<ConstraintLayout>(R.id.root).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                CustomViewsUtils.hideKeyboard(this@SettingsActivity, findViewById<ConstraintLayout>(R.id.root))
            }
        })
    }

    /**
     * Writes the view-model values into all eight fields. During rollback the watchers are
     * attached, so each prefix setText is copied into the other prefixes. The fmw prefix is
     * written last, so all four prefixes end up equal to viewModel.fmwServerUrlPrefix.
     */
    private fun fillByInitialValues() {
        L.d(TAG, "fillByInitialValues")
        findViewById<EditText>(R.id.operationalServerEditTextPrefix).setText(viewModel.operationalServerUrlPrefix)
        findViewById<EditText>(R.id.operationalServerEditText).setText(viewModel.operationalServerUrl)
        findViewById<EditText>(R.id.authenticationServerEditTextPrefix).setText(viewModel.authenticationServerUrlPrefix)
        findViewById<EditText>(R.id.authenticationServerEditText).setText(viewModel.authenticationServerUrl)
        findViewById<EditText>(R.id.aiServerEditTextPrefix).setText(viewModel.aiServerUrlPrefix)
        findViewById<EditText>(R.id.aiServerEditText).setText(viewModel.aiServerUrl)
        findViewById<EditText>(R.id.fmwServerEditText).setText(viewModel.fmwServerUrl)
        findViewById<EditText>(R.id.fmwServerEditTextPrefix).setText(viewModel.fmwServerUrlPrefix)
    }

    /**
     * Switches between the clean and dirty toolbar states. The click listener is replaced on every
     * call and captures isDirty from that call. When dirty, it rolls back first and then resets to
     * clean. The reset must come second because the rollback's setText calls mark the screen dirty
     * again through the watchers.
     */
    private fun manageLeftIconOfToolBar(isDirty: Boolean) {
        Log.d(TAG, "manageLeftIconOfToolBar isDirty $isDirty")
        findViewById<AppCompatButton>(R.id.applyButton).visibility = if(isDirty) View.VISIBLE else View.GONE
        findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(if(isDirty) R.drawable.ic_close_page else R.drawable.ic_back_white_svg)
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                if(isDirty){
                    rollbackChanges()
                    manageLeftIconOfToolBar(false)
                } else {
                    finish()
                }
            }
        })
    }

    /**
     * Restores the view-model values. Edits that were applied are already in the view model, so
     * they are kept.
     */
    private fun rollbackChanges(){
        Log.d(TAG, "rollbackChanges")
        fillByInitialValues()
    }

    /**
     * Finishes on the home item and still passes the item to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if(item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The && stops at the first invalid address, so error labels for later addresses are not
     * updated by this check. Once all four pass, validateAll(true) validates each address again
     * and saves it, and then the screen closes.
     */
    private fun handleApplyButtonClick(){
        Log.d(TAG, "handleApplyButtonClick")
        // Nothing is saved unless every address is valid.
        if(validateAuthenticationServerUrl(false) && validateOperationalServerUrl(false) && validateAiServerUrl(false) && validateFmwServerUrl(false)) {
            validateAll(true)
            finish()
        }
    }

    /**
     * Calls all four without short-circuiting, so every label is refreshed. When saving, each
     * address that passes is saved on its own.
     */
    private fun validateAll(withSaving: Boolean){
        validateOperationalServerUrl(withSaving)
        validateAuthenticationServerUrl(withSaving)
        validateAiServerUrl(withSaving)
        validateFmwServerUrl(withSaving)
    }

    /**
     * Trims both parts and joins them. For example, prefix "abc" and endpoint "-api.test" give
     * urlProtocol + "abc-api.test". That passes both regexes and is saved only when withSaving is
     * true. An endpoint of "api.test" has no leading hyphen, so it fails and the label is shown.
     */
    private fun validateOperationalServerUrl(withSaving: Boolean): Boolean {
        val urlPrefix = findViewById<EditText>(R.id.operationalServerEditTextPrefix).text.toString().trim()
        val endPoint = findViewById<EditText>(R.id.operationalServerEditText).text.toString().trim()
        val urlCandidate = urlProtocol + urlPrefix + endPoint
        Log.d(TAG, "validateOperationalServerUrl url $urlCandidate")
        // Returns true only when the parsed URL, the prefix regex and the endpoint regex all pass.
        // The error label's visibility always matches the result.
        if(isUrlValid(urlCandidate) && isPrefixValid(urlPrefix) && isEndPointValid(endPoint)){
            findViewById<TextView>(R.id.operationalServerError).visibility = View.GONE
            if(withSaving){
                viewModel.saveOperationalServerUrl(urlProtocol + urlPrefix + endPoint)
            }
        } else{
            findViewById<TextView>(R.id.operationalServerError).visibility = View.VISIBLE
            return false
        }
        return true
    }

    /**
     * Follows the same rules as the operational check, but uses the authentication fields, label
     * and save method.
     */
    private fun validateAuthenticationServerUrl(withSaving: Boolean): Boolean {
        val urlPrefix = findViewById<EditText>(R.id.authenticationServerEditTextPrefix).text.toString().trim()
        val endPoint = findViewById<EditText>(R.id.authenticationServerEditText).text.toString().trim()
        if(isUrlValid(urlProtocol + urlPrefix + endPoint) && isPrefixValid(urlPrefix) && isEndPointValid(endPoint)){
            findViewById<TextView>(R.id.authenticationServerError).visibility = View.GONE
            if(withSaving) {
                viewModel.saveAuthenticationServerUrl(urlProtocol + urlPrefix + endPoint)
            }
        } else{
            findViewById<TextView>(R.id.authenticationServerError).visibility = View.VISIBLE
            return false
        }
        return true
    }

    /**
     * Follows the same rules as the operational check, but uses the ai fields, label and save
     * method.
     */
    private fun validateAiServerUrl(withSaving: Boolean): Boolean {
        val urlPrefix = findViewById<EditText>(R.id.aiServerEditTextPrefix).text.toString().trim()
        val endPoint = findViewById<EditText>(R.id.aiServerEditText).text.toString().trim()
        if(isUrlValid(urlProtocol + urlPrefix + endPoint) && isPrefixValid(urlPrefix) && isEndPointValid(endPoint)){
            findViewById<TextView>(R.id.aiServerError).visibility = View.GONE
            if(withSaving){
                viewModel.saveAiServerUrl(urlProtocol + urlPrefix + endPoint)
            }
        } else{
            findViewById<TextView>(R.id.aiServerError).visibility = View.VISIBLE
            return false
        }
        return true
    }

    /**
     * Follows the same rules as the operational check, but uses the fmw fields, label and save
     * method.
     */
    private fun validateFmwServerUrl(withSaving: Boolean): Boolean {
        val urlPrefix = findViewById<EditText>(R.id.fmwServerEditTextPrefix).text.toString().trim()
        val endPoint = findViewById<EditText>(R.id.fmwServerEditText).text.toString().trim()
        if(isUrlValid(urlProtocol + urlPrefix + endPoint) && isPrefixValid(urlPrefix) && isEndPointValid(endPoint)){
            findViewById<TextView>(R.id.fmwServerError).visibility = View.GONE
            if(withSaving) {
                viewModel.saveFmwServerUrl(urlProtocol + urlPrefix + endPoint)
            }
        } else{
            findViewById<TextView>(R.id.fmwServerError).visibility = View.VISIBLE
            return false
        }
        return true
    }

    /**
     * Uses a full-string match, so an empty or trimmed-but-blank prefix fails. The regex is
     * compiled again on every call.
     */
    private fun isPrefixValid(urlPrefix: String) = urlPrefix.matches(Regex(SERVER_PREFIX_PATTERN_REGEX))
    /**
     * The also block only logs the match result and returns it unchanged.
     */
    private fun isEndPointValid(endPoint: String) = endPoint.matches(Regex(SERVER_ENDPOINT_PATTERN_REGEX)).also{
        L.d(TAG, "isEndPointValid r $it for str $endPoint")
    }

    /**
     * HttpUrl.parse returns null for anything that is not a well-formed http or https URL, so null
     * means invalid.
     */
    private fun isUrlValid(urlCandidate: String) = HttpUrl.parse(urlCandidate) != null

    /**
     * Uses identity checks against the four prefix views. Endpoint fields return false, so their
     * watchers skip the mirroring step.
     */
    private fun isPrefixedField(editText: EditText) = editText == findViewById<EditText>(R.id.operationalServerEditTextPrefix) ||
            editText == findViewById<EditText>(R.id.authenticationServerEditTextPrefix) ||
            editText == findViewById<EditText>(R.id.aiServerEditTextPrefix) ||
            editText == findViewById<EditText>(R.id.fmwServerEditTextPrefix)

    companion object{
        // Fully qualified class name used as the log tag; it cannot be null for a named class.
        val TAG: String = SettingsActivity::class.qualifiedName!!

        // Requires exactly one leading hyphen followed by 3 to 255 letters, digits, hyphens or
        // dots. For example, "-abc" matches while "-ab" (two characters) and "abc" (no hyphen) do
        // not. The escaped dollar is the end anchor.
        const val SERVER_ENDPOINT_PATTERN_REGEX = "^[-]{1}[a-zA-Z0-9-.]{3,255}\$"
        // One or more ASCII letters or digits only, so dots, hyphens and the empty string are
        // rejected.
        const val SERVER_PREFIX_PATTERN_REGEX = "^[a-zA-Z0-9]+\$"
    }
}
