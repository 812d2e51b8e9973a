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

val Fragment.loginRoot: LinearLayout get() = view!!.findViewById(R.id.loginRoot)
val Fragment.loginLogo: ImageView get() = view!!.findViewById(R.id.loginLogo)
val Fragment.editTextUsername: EditText get() = view!!.findViewById(R.id.editTextUsername)
val Fragment.buttonLogin: Button get() = view!!.findViewById(R.id.buttonLogin)
