/*
 * Exposes the injected gateway's state property to the activity. The getter reads it from the
 * gateway on each access, and injection runs when the view model is constructed.
 */
package com.albenor.platform.android.app.main

import android.arch.lifecycle.ViewModel
import com.albenor.platform.android.app.App
import com.albenor.platform.android.commons.property.Property
import com.albenor.platform.gwcore.gateway.Gateway
import com.albenor.platform.gwcore.gateway.State
import javax.inject.Inject

class MainViewModel: ViewModel() {
    @Inject
    lateinit var gateway: Gateway

    val state: Property<State<*>?>
        get() = gateway.state

    init {
        App.DI.inject(this)
    }
}
