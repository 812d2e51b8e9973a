/*
 * The view accessors that the retired kotlin-android-extensions plugin generated for
 * fragment_login.xml on a View, written out for the views that LoginFragment uses.
 */
package kotlinx.android.synthetic.main.fragment_login.view

import android.support.v7.widget.AppCompatTextView
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.albenor.platform.android.app.R

val View.loginLogo: ImageView get() = findViewById(R.id.loginLogo)
val View.editTextUsername: EditText get() = findViewById(R.id.editTextUsername)
val View.editTextPassword: EditText get() = findViewById(R.id.editTextPassword)
val View.buttonLogin: Button get() = findViewById(R.id.buttonLogin)
val View.customServerBlock: LinearLayout get() = findViewById(R.id.customServerBlock)
val View.selectServers: TextView get() = findViewById(R.id.selectServers)
val View.serverURL: AppCompatTextView get() = findViewById(R.id.serverURL)
val View.arrow: TextView get() = findViewById(R.id.arrow)
