/*
 * Supplies view models in two ways: from the architecture-components provider scoped to an
 * activity or fragment, or from a retained headless fragment that keeps a plain object alive
 * across configuration changes. The holder's tag combines both class names, so each type gets one
 * holder per fragment manager.
 */
package com.albenor.platform.android.app.utils

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProviders
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v7.app.AppCompatActivity

inline fun <reified T : ViewModel> AppCompatActivity.loadViewModel(): T {
    return ViewModelProviders.of(this)[T::class.java]
}

inline fun <reified T : ViewModel> Fragment.loadViewModel(): T {
    return ViewModelProviders.of(this)[T::class.java]
}

inline fun <reified T : Any> loadViewModel(supportFragmentManager: FragmentManager): T {
    val key = ViewModelHolder::class.qualifiedName + "_" + T::class.qualifiedName
    @Suppress("unchecked_cast")
    var viewModelWrapper = supportFragmentManager.findFragmentByTag(key)
            as? ViewModelHolder<T>
    val existingViewModel = viewModelWrapper?.viewModel
    if (existingViewModel != null && existingViewModel is T) {
        return existingViewModel
    } else {
        viewModelWrapper = ViewModelHolder()
        // newInstance needs T to have a public no-argument constructor.
        val viewModel = T::class.java.newInstance()
        with(viewModelWrapper) {
            this.viewModel = viewModel
            this.retainInstance = true
        }

        // The commit is scheduled to run later, so an immediate second call may not find the
        // holder yet and would build another instance.
        supportFragmentManager.beginTransaction()
                .add(viewModelWrapper, key)
                .commit()

        return viewModel
    }
}
