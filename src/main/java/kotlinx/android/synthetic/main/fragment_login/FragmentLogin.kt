/*
 * The view accessors that the retired kotlin-android-extensions plugin generated for
 * fragment_login.xml, written out for the views that LoginFragment uses.
 */
package kotlinx.android.synthetic.main.fragment_login

import android.support.v4.app.Fragment
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import com.albenor.platform.android.app.R
import kotlinx.android.synthetic.main.SyntheticViews

// Platform types, like the plugin's: null once the fragment's view is gone.
val Fragment.loginRoot get() = SyntheticViews.find<LinearLayout>(this, R.id.loginRoot)
val Fragment.loginLogo get() = SyntheticViews.find<ImageView>(this, R.id.loginLogo)
val Fragment.editTextUsername get() = SyntheticViews.find<EditText>(this, R.id.editTextUsername)
val Fragment.buttonLogin get() = SyntheticViews.find<Button>(this, R.id.buttonLogin)
