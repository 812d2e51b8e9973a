/*
 * Immutable value carrying a version code, version name and debug flag.
 */
package com.albenor.platform.android.app

data class BuildInfo(val versionCode:Int,
                     val versionName:String,
                     val debug:Boolean)
{
}
