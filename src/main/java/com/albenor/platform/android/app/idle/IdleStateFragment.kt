package com.albenor.platform.android.app.idle

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.albenor.platform.android.app.R

/**
 * Shown while the gateway is idle; the gateway starts up as soon as it enters that state, so this
 * is a short "starting" screen.
 */
class IdleStateFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_idle_state, container, false)
}
