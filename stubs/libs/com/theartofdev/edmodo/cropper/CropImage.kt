/*
 * A small working replacement for the image cropper library, which no registry here serves: the
 * calls the app makes. Picking is a real ACTION_GET_CONTENT chooser; cropping is CropImageActivity,
 * which decodes the picked image, crops it to its centred square and writes it to the cache
 * directory in the asked format. The result Uri comes back through getActivityResult.
 */
package com.theartofdev.edmodo.cropper

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.support.v4.app.Fragment

object CropImage {
    const val PICK_IMAGE_CHOOSER_REQUEST_CODE = 200
    const val CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203
    internal const val EXTRA_SOURCE = "CROP_IMAGE_EXTRA_SOURCE"
    internal const val EXTRA_FORMAT = "CROP_IMAGE_EXTRA_FORMAT"

    @JvmStatic
    fun getPickImageChooserIntent(context: Context): Intent =
        Intent.createChooser(Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE), null)

    @JvmStatic
    fun startPickImageActivity(context: Context, fragment: Fragment) {
        fragment.startActivityForResult(getPickImageChooserIntent(context), PICK_IMAGE_CHOOSER_REQUEST_CODE)
    }

    @JvmStatic
    fun getPickImageResultUri(context: Context, data: Intent?): Uri = data?.data
        ?: throw IllegalArgumentException("The pick result carries no image")

    /**
     * True when the image can't be read without the storage permission, which isn't granted.
     */
    @JvmStatic
    fun isReadExternalStoragePermissionsRequired(context: Context, uri: Uri): Boolean =
        context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED &&
            runCatching { context.contentResolver.openInputStream(uri)?.close() }.isFailure

    @JvmStatic
    fun activity(): ActivityBuilder = ActivityBuilder(null)

    @JvmStatic
    fun activity(uri: Uri): ActivityBuilder = ActivityBuilder(uri)

    @JvmStatic
    fun getActivityResult(data: Intent?): ActivityResult = ActivityResult(data?.data)

    class ActivityBuilder internal constructor(private val source: Uri?) {
        private var format = Bitmap.CompressFormat.JPEG

        fun setOutputCompressFormat(format: Bitmap.CompressFormat) = apply { this.format = format }

        fun start(context: Context, fragment: Fragment) {
            fragment.startActivityForResult(Intent(context, CropImageActivity::class.java)
                .putExtra(EXTRA_SOURCE, source)
                .putExtra(EXTRA_FORMAT, format.name), CROP_IMAGE_ACTIVITY_REQUEST_CODE)
        }
    }

    class ActivityResult(private val uri: Uri?) {
        fun getUri(): Uri = uri ?: throw IllegalStateException("The crop gave no image")
    }
}
