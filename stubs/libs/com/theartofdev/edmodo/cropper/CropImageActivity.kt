/*
 * The crop step of the cropper replacement (see CropImage): without a source it first lets the
 * user pick one; then it crops the image to its centred square, writes it to the cache directory
 * and finishes with the file's Uri.
 */
package com.theartofdev.edmodo.cropper

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import java.io.File

class CropImageActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) return
        val source = intent.getParcelableExtra<Uri>(CropImage.EXTRA_SOURCE)
        if (source == null) {
            startActivityForResult(CropImage.getPickImageChooserIntent(this), CropImage.PICK_IMAGE_CHOOSER_REQUEST_CODE)
        } else {
            crop(source)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val source = data?.data
        if (resultCode == RESULT_OK && source != null) crop(source) else finishWith(RESULT_CANCELED, null)
    }

    private fun crop(source: Uri) {
        val image = contentResolver.openInputStream(source)?.use { BitmapFactory.decodeStream(it) }
        if (image == null) {
            finishWith(RESULT_CANCELED, null)
            return
        }
        val side = minOf(image.width, image.height)
        val square = Bitmap.createBitmap(image, (image.width - side) / 2, (image.height - side) / 2, side, side)
        val format = Bitmap.CompressFormat.valueOf(intent.getStringExtra(CropImage.EXTRA_FORMAT) ?: "JPEG")
        val file = File(cacheDir, "cropped_${System.currentTimeMillis()}.${if (format == Bitmap.CompressFormat.PNG) "png" else "jpg"}")
        file.outputStream().use { square.compress(format, 100, it) }
        finishWith(RESULT_OK, Uri.fromFile(file))
    }

    private fun finishWith(result: Int, uri: Uri?) {
        setResult(result, Intent().setData(uri))
        finish()
    }
}
