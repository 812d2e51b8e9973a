/*
 * Draws a cloud status icon whose picture comes from the current Mode, and, while the view is
 * attached to a window, switches that picture every 500 ms. A CountDownTimer started on attach
 * picks a drawable on each tick from the mode and the oddTick flag, then invalidates. onDraw then
 * rasterises that drawable at the top-left corner. setMode only records the mode, so a change
 * shows up at the next tick, up to 500 ms later. Detaching cancels the timer.
 */
package com.albenor.platform.android.app.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.support.v7.content.res.AppCompatResources
import android.util.AttributeSet
import android.util.Log
import android.widget.ImageView

import com.albenor.platform.android.app.R

class CloudAnimated @JvmOverloads constructor(context: Context,
                                              attrs: AttributeSet? = null,
                                              defStyleAttr: Int = 0)
    : ImageView(context, attrs, defStyleAttr) {


  /**
   * IDLE and DISCONNECTED each show one fixed icon, while READ, WRITE and READ_WRITE alternate
   * between two icons on successive ticks.
   */
  enum class Mode {DISCONNECTED, IDLE, READ, WRITE, READ_WRITE}

  private var mainBitmap: Bitmap? = null

  // Hold a reference to our drawable.
  private var mainDrawable: Drawable
  private val paint = Paint()
  private var mode = Mode.IDLE

  private var timer: CountDownTimer? = null
  /**
   * Set on every tick to whether the mode is anything other than IDLE; within this class it is
   * read only by the log line in onDraw.
   */
  var timerIsRun = false

  init {

    // Starts with the same icon that IDLE picks, so onMeasure and onDraw have a drawable before
    // the first tick.
    mainDrawable = AppCompatResources.getDrawable(context, R.drawable.ic_cloud_connected)!!

    paint.isAntiAlias = true
    paint.isFilterBitmap = true
    paint.isDither = true
  }

  fun setMode(newMode: Mode) {
    Log.d(TAG, "newMode $newMode")
    mode = newMode
  }

  override fun onDraw(canvas: Canvas) {

    Log.d(TAG, "onDraw timerIsRun $timerIsRun")

    // Rebuilt from mainDrawable on each draw, so the drawable swapped in by the latest tick is the
    // one shown.
    mainBitmap = createBitmapFromDrawable(mainDrawable)

    canvas.drawBitmap(mainBitmap, 0f, 0f, paint)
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
    // Apply the size to the glyph
    // (otherwise it won't show as anything was drawn)
    dr.setBounds(0, 0, canvas.width, canvas.height)
    // Draw that glyph!
    dr.draw(canvas)

    return bitmap
  }

  /**
   * Flipped on every tick whatever the mode, and never reset on setMode. The first icon after a
   * mode change can therefore be either of that mode's pair.
   */
  var oddTick = false
  /**
   * Start the repeating timer that switches the icon according to the current mode.
   */
  private fun startModeAnimation() {
    Log.d(TAG, "startTimer")

    // A 5000 ms run with 500 ms ticks gives about ten ticks before onFinish restarts it. The ticks
    // therefore continue until cancel is called in onDetachedFromWindow.
    timer = object : CountDownTimer(5000L, TIMER_TICK_INTERVAL_MS) {

      override fun onFinish() {
        // restart so the animation keeps running
        Log.d(TAG, "cdTimer onFinish")

        start()
      }

      override fun onTick(millisUntilFinished: Long) {

        timerIsRun = mode != Mode.IDLE

        // Example for READ: with oddTick false the tick picks the read icon and sets oddTick to
        // true. The next tick picks the plain connected icon, so a full blink cycle takes 1 s.
        mainDrawable = when (mode){
          Mode.IDLE -> AppCompatResources.getDrawable(context, R.drawable.ic_cloud_connected)!!
          Mode.READ -> if (oddTick) {
                        AppCompatResources.getDrawable(context, R.drawable.ic_cloud_connected)!!
                      } else {
                        AppCompatResources.getDrawable(context, R.drawable.ic_cloud_connected_r)!!
                      }
          Mode.WRITE -> if (oddTick) {
                          AppCompatResources.getDrawable(context, R.drawable.ic_cloud_connected)!!
                        } else {
                          AppCompatResources.getDrawable(context, R.drawable.ic_cloud_connected_w)!!
                        }
          Mode.READ_WRITE -> if (oddTick) {
                                AppCompatResources.getDrawable(context, R.drawable.ic_cloud_connected_r)!!
                              } else {
                                AppCompatResources.getDrawable(context, R.drawable.ic_cloud_connected_w)!!
                              }
          Mode.DISCONNECTED -> AppCompatResources.getDrawable(context, R.drawable.ic_disconnected)!!
        }

        oddTick = !oddTick

        // Schedules onDraw, which rasterises the newly chosen drawable.
        invalidate()
      }
    }
    timer?.start()
  }

  /**
   * Set the Draw size
   */
  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    // Ignores the parent's measure specs and uses the intrinsic size of whichever drawable is
    // current when measuring runs.
    setMeasuredDimension(mainDrawable.intrinsicWidth, mainDrawable.intrinsicHeight)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    Log.d(TAG, "onAttachedToWindow")
    // Each attach builds a new timer and stores it in timer, replacing the previous reference.
    startModeAnimation()
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()

    Log.d(TAG, "onDetachedFromWindow")

    timer?.cancel()
  }

  companion object {
    val TAG: String = CloudAnimated::class.simpleName!!
    const val TIMER_TICK_INTERVAL_MS = 500L
  }
}
