/*
 * Draws a horizontal progress indicator from two drawables, an empty background and a full
 * foreground. The foreground is cut to a fraction of its width and laid over the background,
 * starting at the left edge. setProgress stores the fraction and invalidates. onDraw draws the
 * cached background bitmap and then a freshly cropped foreground bitmap. The full foreground
 * raster is built once and reused as the pixel source for every crop.
 */
package com.albenor.platform.android.app.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.support.v7.content.res.AppCompatResources
import android.util.AttributeSet
import android.widget.ImageView

import com.albenor.platform.android.app.R
import com.albenor.platform.commons.log.L

class CloudProgress @JvmOverloads constructor(context: Context,
                                              attrs: AttributeSet? = null,
                                              defStyleAttr: Int = 0)
    : ImageView(context, attrs, defStyleAttr) {

  /**
   * Built lazily on the first draw and then reused.
   */
  private var bgBitmap: Bitmap? = null
  private var fillBitmap: Bitmap? = null
  /**
   * Full-width raster of fillDrawable, built once on the first crop with a positive width and
   * copied from on every later crop.
   */
  private var originFillBitmap: Bitmap? = null

  // Hold a reference to our drawable.
  private var bgDrawable: Drawable
  private var fillDrawable: Drawable
  private val paint = Paint()

  private var progressHorizontal: Float = 0f

  init {

    bgDrawable = AppCompatResources.getDrawable(context, R.drawable.ic_connecting_empty)!!
    fillDrawable = AppCompatResources.getDrawable(context, R.drawable.ic_connecting_full)!!

    paint.isAntiAlias = true
    paint.isFilterBitmap = true
    paint.isDither = true
  }

  override fun onDraw(canvas: Canvas) {

    if (bgBitmap == null)
      bgBitmap = createBitmapFromDrawable(bgDrawable)

    // May be null when the progress gives no visible width, in which case only the background is
    // drawn.
    fillBitmap = createBitmapWithProgress(progressHorizontal)

    canvas.drawBitmap(bgBitmap, 0f, 0f, paint)

    fillBitmap?.let {
      canvas.drawBitmap(it, 0f, 0f, paint)
    } ?: L.d(TAG, "onDraw fillBitmap is NULL")

  }

  /**
   * Create a bitmap and draw the fore/ background into it
   */
  private fun createBitmapFromDrawable(dr: Drawable): Bitmap {

    //Define the bitmap to return, setup the canvas
    // and extract the height/ width
    val bitmap = Bitmap.createBitmap(dr.intrinsicWidth, dr.intrinsicHeight,
        Bitmap.Config.ARGB_8888)

    val canvas = Canvas(bitmap)
    dr.setBounds(0, 0, canvas.width, canvas.height)
    dr.draw(canvas)

    return bitmap
  }
  /**
   * Create a bitmap based off our current progress.
   */
  private fun createBitmapWithProgress(progress: Float): Bitmap? {
    // Values above 1 are capped at 1, and values at or below zero fall through to the null return
    // below.
    val progressLimited = kotlin.math.min(progress, 1.0f)
    // Example: with an intrinsic width of 48, progress 0.5 gives 24 columns. Progress 0.01 gives
    // 0.48, which truncates to 0 and returns null.
    val wProgress = (fillDrawable.intrinsicWidth * progressLimited).toInt()

    if (wProgress <= 0){
      L.d(TAG, "createBitmapWithProgress wProgress <0. Exit")
      return null
    }

    if (originFillBitmap == null){
      originFillBitmap = createBitmapFromDrawable(fillDrawable)
    }

    val bitmap = Bitmap.createBitmap(wProgress, fillDrawable.intrinsicHeight,
        Bitmap.Config.ARGB_8888)

    // One Int per pixel, with a row stride of wProgress, so the copy below takes the leftmost
    // wProgress columns of each row.
    val pixels = IntArray(fillDrawable.intrinsicHeight * wProgress)
    originFillBitmap?.getPixels(pixels, 0, wProgress, 0, 0, wProgress, fillDrawable.intrinsicHeight)
    bitmap.setPixels(pixels, 0, wProgress, 0, 0, wProgress, fillDrawable.intrinsicHeight)

    return bitmap
  }

  fun setProgress(newProgress: Float){
    progressHorizontal = newProgress
    invalidate()
  }

  /**
   * Set the Draw size
   */
  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    // The measured size follows the background drawable only.
    setMeasuredDimension(bgDrawable.intrinsicWidth, bgDrawable.intrinsicHeight)
  }

  companion object{
    val TAG: String = CloudProgress::class.simpleName!!
  }
}
