/*
 * Retained fragment that holds the object loadViewModel hands out.
 */
package com.albenor.platform.android.app.utils

import android.support.v4.app.Fragment

class ViewModelHolder<T> : Fragment() {

    var viewModel: T? = null
}
