/*
 * Works out the theme, colors and logo for screens from stored preferences, using either the app's
 * resources or values the user chose, depending on the custom-style flag. Each getter reads a
 * preference with !!, so every preference used must hold a value before these methods run. The
 * private helpers getTheme, getPrimaryColor and prepareColor choose the theme and colors, and the
 * public methods apply them to views, drawables, inflaters or an activity.
 */
package com.albenor.platform.android.app.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.support.annotation.ColorInt
import android.support.v4.content.ContextCompat
import android.support.v7.app.AppCompatActivity
import android.support.v7.view.ContextThemeWrapper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.albenor.platform.android.app.R
import com.albenor.platform.android.app.preferences.Preferences
import java.io.File

class UiUtils(private val context: Context, private val preferences: Preferences) {

    /**
     * Most methods below check this flag to choose between custom and default styling.
     */
    var isCustomStyle: Boolean
        get() = preferences.isCustomStyle.value!!
        set(enable) {
            preferences.isCustomStyle.value = enable
        }

    /**
     * With raw, the stored flag is returned as is; otherwise the light theme is also forced
     * whenever custom style is off, e.g. stored false with custom off gives true.
     */
    fun isLightTheme(raw: Boolean = false): Boolean {
        return if (raw) {
            return preferences.isLightTheme.value!!
        } else {
            preferences.isLightTheme.value!! || !preferences.isCustomStyle.value!!
        }
    }

    fun setIsLightTheme(isLight: Boolean) {
        preferences.isLightTheme.value = isLight
    }

    /**
     * Color.parseColor throws IllegalArgumentException if the stored string is not a color it
     * recognises.
     */
    fun customPrimaryColor(): Int {
        return Color.parseColor(preferences.customColorPrimary.value!!)
    }

    fun setCustomPrimaryColor(@ColorInt primaryColor: Int) {
        // An opaque color such as 0xFF2196F3 is stored as "#ff2196f3", which parseColor reads back
        // as #AARRGGBB.
        preferences.customColorPrimary.value = "#" + Integer.toHexString(primaryColor)
    }

    /**
     * Returns the logo only when custom style is on, or raw bypasses that check, and a file exists
     * at the stored path; otherwise it returns null.
     */
    fun customLogoUrl(raw: Boolean = false): Uri? {
        val stringUri: String = preferences.customLogoUrl.value!!
        val isCustomIsSet = isCustomStyle || raw

        val logoFile: File
        val logoUri: Uri?

        if (isCustomIsSet && !TextUtils.isEmpty(stringUri)) {
            val uri = Uri.parse(stringUri)
            val filePath = uri.path
            logoFile = File(filePath)
            logoUri = if (logoFile.exists()) uri else null
        } else {
            return null
        }

        return logoUri
    }

    fun setCustomLogoUrl(imageUri: Uri?) {
        // Only the path is stored, and Uri.parse on that path gives it back; a null URI stores an
        // empty string, which customLogoUrl treats as unset.
        preferences.customLogoUrl.value = imageUri?.path ?: ""
    }

    /**
     * The cloned inflater keeps the activity as its base context but inflates views with the given
     * theme, which defaults to the current light or dark choice.
     */
    fun getCustomLayoutInflater(activity: Activity,
                                inflater: LayoutInflater,
                                theme: Int = getTheme()): LayoutInflater {
        val contextThemeWrapper = ContextThemeWrapper(activity, theme)
        return inflater.cloneInContext(contextThemeWrapper)
    }

    /**
     * Call before the activity inflates its content so the theme takes effect.
     */
    fun setTheme(activity: AppCompatActivity) {
        activity.setTheme(getTheme())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The dark variant only matters without custom style, because the custom color is used
            // for both variants.
            activity.window.navigationBarColor = getPrimaryColor(true)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The dark theme asks for light status-bar icons, and on O and later for light
            // navigation-bar icons as well; the assignment replaces any flags already on the decor
            // view.
            if (!isLightTheme()) {
                var systemFlag: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                } else {
                    0
                }

                systemFlag = systemFlag or (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
                activity.window.decorView.systemUiVisibility = systemFlag
            }
        }
    }

    fun setBackgroundColor(background: View?) {
        if (isCustomStyle && null != background) {
            background.setBackgroundColor(getPrimaryColor())
        }
    }

    /**
     * Same color choice as the date background, but at LOGS_OPACITY: an opaque alpha of 255
     * becomes round(25.5) = 26.
     */
    fun logsBackground(): Drawable {
        val backgroundColor: Int
        if (isCustomStyle) {
            backgroundColor = getPrimaryColor()
        } else {
            backgroundColor = ContextCompat.getColor(context, R.color.colorDateBackground)
        }

        val backgroundDrawable = GradientDrawable()
        backgroundDrawable.shape = GradientDrawable.RECTANGLE
        backgroundDrawable.cornerRadius = context.resources.getDimension(R.dimen.cornerRadius)
        backgroundDrawable.setColor(prepareColor(backgroundColor, LOGS_OPACITY))
        return backgroundDrawable
    }

    fun logsItemDateBackground(): Drawable {
        val backgroundColor: Int
        if (isCustomStyle) {
            backgroundColor = getPrimaryColor()
        } else {
            backgroundColor = ContextCompat.getColor(context, R.color.colorDateBackground)
        }

        val backgroundDrawable = GradientDrawable()
        backgroundDrawable.shape = GradientDrawable.RECTANGLE
        backgroundDrawable.cornerRadius = context.resources.getDimension(R.dimen.cornerRadius)
        backgroundDrawable.setColor(backgroundColor)
        return backgroundDrawable
    }

    fun logsTimeTextColor(timeLogs: TextView?) {
        if (isCustomStyle && null != timeLogs) {
            timeLogs.setTextColor(getPrimaryColor())
        }

    }

    fun editTextHintColor(@ColorInt editTextHintColor: Int): Int {
        return prepareColor(editTextHintColor, 0.7f)
    }

    /**
     * The attribute is resolved from the app's light or dark style rather than the activity's
     * current theme, so it must point to a color resource.
     */
    @ColorInt
    fun getTextColor(invert: Boolean = false): Int {
        val themeRes = if (isLightTheme()) R.style.LightAppTheme else R.style.DartAppTheme
        val textColorAttr = if (invert) R.attr.applicationInvertColorText else R.attr.applicationColorText

        val editTextStyle = context.obtainStyledAttributes(themeRes, intArrayOf(textColorAttr))
        val color = ContextCompat.getColor(context, editTextStyle.getResourceId(0, -1))
        // The TypedArray is recycled once the value has been read, because these arrays are
        // pooled.
        editTextStyle.recycle()
        return color
    }

    fun applyStyleForLogInButton(buttonLogin: Button?) {
        if (isCustomStyle && null != buttonLogin) {
            buttonLogin.setTextColor(getPrimaryColor())
        }
    }

    /**
     * Without custom style or an existing logo file, the ImageView keeps whatever image it already
     * has.
     */
    fun changeLogo(loginLogo: ImageView?) {
        val logoUri = customLogoUrl()
        if (isCustomStyle && logoUri != null && null != loginLogo) {
            loginLogo.setImageURI(logoUri)
        }
    }

    private fun getTheme(): Int = if (isLightTheme()) R.style.LightAppTheme else R.style.DartAppTheme

    @ColorInt
    private fun getPrimaryColor(dark: Boolean = false): Int {
        return if (isCustomStyle) {
            Color.parseColor(preferences.customColorPrimary.value!!)
        } else {
            ContextCompat.getColor(context, if (dark) R.color.colorPrimaryDark else R.color.colorPrimary)
        }
    }

    /**
     * Keeps the RGB channels and scales the color's existing alpha by the opacity.
     */
    private fun prepareColor(@ColorInt color: Int, opacity: Float = 1.0f): Int {
        return Color.argb(Math.round(Color.alpha(color) * opacity), Color.red(color), Color.green(color), Color.blue(color))
    }

    companion object {
        private const val LOGS_OPACITY = 0.1f
    }
}
