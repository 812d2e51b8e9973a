/*
 * Hosts one content fragment that follows the gateway state. While the activity is started, it
 * listens to the view model's state property and passes each non-null value to a visitor, which
 * swaps in the idle, login or working fragment. Fragments are tagged by their class's simple name,
 * so a repeated state does not recreate the fragment already shown. A back press first pops a
 * visible fragment's child back stack.
 */
package com.albenor.platform.android.app.main

import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.app.AppCompatActivity
import android.widget.RelativeLayout
import com.albenor.platform.android.app.App
import com.albenor.platform.android.app.R
import com.albenor.platform.android.app.idle.IdleStateFragment
import com.albenor.platform.android.app.login.LoginFragment
import com.albenor.platform.android.app.utils.UiUtils
import com.albenor.platform.android.app.working.WorkingStateFragment
import com.albenor.platform.android.commons.property.Property
import com.albenor.platform.android.commons.property.subscribe
import com.albenor.platform.android.commons.property.unSubscribe
import com.albenor.platform.commons.log.L
import com.albenor.platform.gwcore.gateway.State
import com.albenor.platform.gwcore.gateway.StateAuthenticating
import com.albenor.platform.gwcore.gateway.StateIdle
import com.albenor.platform.gwcore.gateway.StateUserCredentialsRequired
import com.albenor.platform.gwcore.gateway.StateVisitor
import com.albenor.platform.gwcore.gateway.StateWorking
import javax.inject.Inject

open class MainActivity : AppCompatActivity() {
    companion object {
        val TAG: String = MainActivity::class.qualifiedName!!
    }

    @Inject
    lateinit var uiUtils: UiUtils

    private lateinit var viewModel: MainViewModel

    /**
     * Both credentials-required and authenticating map to the login fragment under the same tag,
     * so moving between those two states keeps the existing login fragment.
     */
    private val stateVisitor = object : StateVisitor() {
        override fun visit(state: StateIdle) {
            L.d(TAG, "visit StateIdle")
            replaceFragment(IdleStateFragment::class.java.simpleName) { IdleStateFragment() }
        }

        override fun visit(state: StateUserCredentialsRequired) {
            L.d(TAG, "visit StateUserCredentialsRequired")
            replaceFragment(LoginFragment::class.java.simpleName) { LoginFragment.newFragment() }
        }

        override fun visit(state: StateAuthenticating) {
            L.d(TAG, "visit StateAuthenticating")
            replaceFragment(LoginFragment::class.java.simpleName) { LoginFragment.newFragment() }
        }

        override fun visit(state: StateWorking) {
            L.d(TAG, "visit StateWorking")
            replaceFragment(WorkingStateFragment::class.java.simpleName) { WorkingStateFragment() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before the uiUtils calls below, otherwise reading the lateinit field
        // throws.
        App.DI.inject(this)

        uiUtils.setTheme(this)

        setContentView(R.layout.activity_main)

        // Set the background color
        val background = findViewById<RelativeLayout>(R.id.mainBackground)
        uiUtils.setBackgroundColor(background)

        // get the view model
        viewModel = ViewModelProviders.of(this).get(MainViewModel::class.java)
    }

    override fun onStart() {
        super.onStart()
        // Listening only between onStart and onStop keeps fragment transactions to the time the
        // activity is started; onStop passes an equal bound reference to remove the same listener.
        viewModel.state.subscribe(true, ::onGatewayStateChanged)
    }

    override fun onStop() {
        viewModel.state.unSubscribe(::onGatewayStateChanged)
        super.onStop()
    }

    /**
     * A null state is ignored, so whatever fragment is showing stays in place.
     */
    private fun onGatewayStateChanged(property: Property<State<*>?>, newValue: State<*>?) {
        newValue?.accept(stateVisitor)
    }

    private fun replaceFragment(tag: String, fragmentFactory: () -> Fragment) {
        // The factory runs only when no fragment with this tag is attached; for example, two
        // StateWorking values in a row commit a single transaction.
        if (supportFragmentManager.findFragmentByTag(tag) == null) {
            this.supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.content, fragmentFactory(), tag)
                    .commit()
        }
    }

    override fun onBackPressed() {
        val fragmentManager = supportFragmentManager
        val fragments = fragmentManager.fragments

        // Only the first visible fragment whose child back stack is non-empty pops one entry; if
        // none qualifies, the default back handling runs.
        for (fragment in fragments) {
            if (fragment.isVisible) {
                val childFragmentManager = fragment.childFragmentManager
                if (childFragmentManager.backStackEntryCount > 0) {
                    childFragmentManager.popBackStack()
                    return
                }
            }
        }
        super.onBackPressed()
    }
}
