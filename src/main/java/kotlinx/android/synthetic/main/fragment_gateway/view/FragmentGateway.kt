/*
 * The view accessors that the retired kotlin-android-extensions plugin generated for
 * fragment_gateway.xml on a View, written out for the views that GatewayFragment uses.
 */
package kotlinx.android.synthetic.main.fragment_gateway.view

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.albenor.platform.android.app.R

val View.gwInfoBlock: LinearLayout get() = findViewById(R.id.gwInfoBlock)
val View.devicesList: RecyclerView get() = findViewById(R.id.devicesList)
val View.devicesStateLabel: TextView get() = findViewById(R.id.devicesStateLabel)
val View.noDevicesBg: FrameLayout get() = findViewById(R.id.noDevicesBg)
val View.noDevicesImg: ImageView get() = findViewById(R.id.noDevicesImg)
val View.noDevicesText: TextView get() = findViewById(R.id.noDevicesText)
