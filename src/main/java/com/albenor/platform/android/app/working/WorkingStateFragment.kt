/*
 * Hosts the working-state screen by inflating its layout and placing a GatewayFragment into the
 * content container as a child fragment. The child is added only on a fresh start. After
 * recreation, the child fragment manager restores the existing one instead.
 */
package com.albenor.platform.android.app.working

import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.albenor.platform.android.app.App
import com.albenor.platform.android.app.R
import com.albenor.platform.android.app.utils.UiUtils
import com.albenor.platform.android.app.working.gateway.GatewayFragment
import javax.inject.Inject

class WorkingStateFragment : Fragment() {

    @Inject
    lateinit var uiUtils: UiUtils

    private lateinit var viewModel: WorkingStateViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to this fragment, so the same instance is returned across
        // configuration changes.
        viewModel = ViewModelProviders.of(this).get(WorkingStateViewModel::class.java)
        // This runs after the view model lookup and fills the injected uiUtils field.
        App.DI.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_working_state, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A non-null bundle means the child fragment manager has already restored the
        // GatewayFragment. Replacing it again would throw away that restored child.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.content, GatewayFragment.newInstance())
                .commit()
        }
    }
}
