/*
 * Stores visual appearance choices by passing each theme, style, primary color or logo choice to
 * UiUtils and reading current values back from it, so UiUtils holds the state and this class holds
 * only applyEnable. Its @Inject fields are filled from App.DI during construction. Every setter
 * raises applyEnable. getCustomLayoutInflater and previewBackground turn the stored choices into a
 * themed inflater and a gradient preview.
 */
package com.albenor.platform.android.app.customization

import android.annotation.SuppressLint
import android.app.Activity
import android.arch.lifecycle.ViewModel
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.support.v4.content.ContextCompat
import android.support.v7.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.albenor.platform.android.app.App
import com.albenor.platform.android.app.R
import com.albenor.platform.android.app.utils.UiUtils
import com.albenor.platform.android.commons.property.InMemoryProperty
import javax.inject.Inject

class VisualCustomizationViewModel:ViewModel() {

    @SuppressLint("StaticFieldLeak")
    @Inject lateinit var context:Context
    @Inject lateinit var uiUtils:UiUtils


    /**
     * Starts false; each setter below sets it to true, and nothing in this class sets it back to
     * false.
     */
    val applyEnable = InMemoryProperty(false,true)

    init {
        // Must run before any other member is used, because reading the lateinit context or
        // uiUtils fields before they are set throws.
        App.DI.inject(this)

    }

    fun getCustomLayoutInflater(activity:Activity,inflater:LayoutInflater):LayoutInflater{

        // Uses the dark style whenever UiUtils reports no light theme, otherwise the light style,
        // so views inflated through the clone pick up the current choice.
        return inflater.cloneInContext(ContextThemeWrapper(activity, if(!uiUtils.isLightTheme()) R.style.DartAppTheme else R.style.LightAppTheme))


    }


    fun setIsLightTheme(lightTheme:Boolean)
    {
        uiUtils.setIsLightTheme(lightTheme)
        applyEnable.value = true
    }

    fun useCustomStyle(useCustomStyle:Boolean)
    {
        uiUtils.isCustomStyle = useCustomStyle
        applyEnable.value = true
    }

    fun setCustomPrimaryColor(customPrimaryColor:Int)
    {
        uiUtils.setCustomPrimaryColor(customPrimaryColor)
        // Picking a color also turns custom style on, so previewBackground and isCustomStyle
        // reflect the new color at once.
        uiUtils.isCustomStyle = true
        applyEnable.value = true
    }

    fun setCustomLogoUrl(customLogoUrl:Uri?)
    {
        uiUtils.setCustomLogoUrl(customLogoUrl)
        applyEnable.value = true
    }

    fun previewBackground():Drawable
    {
        // With custom style both gradient stops are the same color, which gives a flat fill;
        // otherwise the primary and primary-dark color resources form the gradient.
        val colors = if(uiUtils.isCustomStyle) intArrayOf(uiUtils.customPrimaryColor(), uiUtils.customPrimaryColor())
        else intArrayOf(ContextCompat.getColor(context, R.color.colorPrimary), ContextCompat.getColor(context, R.color.colorPrimaryDark))

        return GradientDrawable(GradientDrawable.Orientation.TR_BL, colors).apply {

            shape = GradientDrawable.RECTANGLE

        }

    }

    val isCustomStyle get() = uiUtils.isCustomStyle

    fun customPrimaryColor() = uiUtils.customPrimaryColor()

    val isLightTheme get() = uiUtils.isLightTheme()

    fun customLogoUrl() = uiUtils.customLogoUrl()



}
