/*
 * Lets the user switch between the default and a custom visual style, pick an opaque custom
 * primary color, toggle a light or dark theme and set or clear a custom logo, all through
 * VisualCustomizationViewModel, which holds every choice while the fragment only reads and writes
 * it. The logo takes a chain of callbacks: the image picker returns to onActivityResult, which may
 * ask for storage permission with the URI parked in cropImageUriTemp, then
 * onRequestPermissionsResult or onActivityResult starts the crop activity, whose result is stored
 * in the view model. When the view model's applyEnable property turns true, the hosting activity
 * is recreated so the new style is inflated. The view model must exist before onCreateView,
 * because the layout is inflated through its inflater.
 */
package com.albenor.platform.android.app.customization

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.arch.lifecycle.ViewModelProviders
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.support.graphics.drawable.VectorDrawableCompat
import android.support.v4.app.Fragment
import android.support.v7.widget.Toolbar
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.jaredrummler.android.colorpicker.ColorPickerDialog
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener
import com.albenor.platform.android.app.R
import com.albenor.platform.android.app.utils.DialogUtils
import com.albenor.platform.android.commons.property.Property
import com.albenor.platform.android.commons.property.subscribe
import com.albenor.platform.android.commons.property.unSubscribe
import com.albenor.platform.commons.log.L
import com.theartofdev.edmodo.cropper.CropImage

class VisualCustomizationFragment : Fragment() {

    companion object {
        private val TAG = VisualCustomizationFragment::class.java.simpleName!!
        fun newInstance() = VisualCustomizationFragment()
    }

    /**
     * Holds the picked image URI only while the storage permission request is pending; written in
     * onActivityResult and read in onRequestPermissionsResult.
     */
    private var cropImageUriTemp : Uri? = null
    /**
     * Set in onCreate; every later lifecycle method and click listener depends on it, so any use
     * before onCreate throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: VisualCustomizationViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProviders scopes the model to this fragment, so the same instance is returned
        // again after a configuration change.
        viewModel = ViewModelProviders.of(this).get(VisualCustomizationViewModel::class.java)
        // Subscribed once for the fragment's whole life rather than per view, and paired with the
        // unSubscribe in onDestroy using the same method reference.
        viewModel.applyEnable.subscribe(this::onApplyButtonStateChanged)
    }

    override fun onDestroy() {
        viewModel.applyEnable.unSubscribe(this::onApplyButtonStateChanged)
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        L.d(this, "onCreateView")
        // The view model supplies the inflater, so the inflated layout takes the chosen style;
        // activity is non-null while onCreateView runs on an attached fragment.
        val customLayoutInflater = viewModel.getCustomLayoutInflater(activity!!, inflater)
        return customLayoutInflater.inflate(
            R.layout.fragment_visual_customization,
            container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Inside the apply blocks below, `this` means the toolbar. Passing the fragment sends the
        // picker result back to this fragment's onActivityResult.
        val fragment = this
        view.findViewById<Toolbar>(R.id.toolbar).apply {
            setTitle(R.string.title_customization)
            setNavigationIcon(R.drawable.ic_back_white_svg)
            setNavigationOnClickListener {
                Log.d(TAG, "toolbar setNavigationOnClickListener  onClick ")
                // Back pops the parent's child back stack; with no parent fragment the safe calls
                // make this a no-op.
                parentFragment?.childFragmentManager?.popBackStackImmediate()
            }
        }

        view.findViewById<Button>(R.id.defaultTheme).setOnClickListener {
            // Only switches when custom style is active, so tapping the already selected default
            // button does nothing.
            if (viewModel.isCustomStyle) {
                viewModel.useCustomStyle(false)
            }
        }

        view.findViewById<Button>(R.id.customTheme).setOnClickListener {
            // The dialog starts from the current custom primary color and hides the alpha slider
            // and presets, so only opaque custom colors come back.
            val dialog = ColorPickerDialog.newBuilder()
                .setDialogType(ColorPickerDialog.TYPE_CUSTOM)
                .setColor(viewModel.customPrimaryColor())
                .setShowAlphaSlider(false)
                .setAllowPresets(false)
                .create()

            dialog.setColorPickerDialogListener(object : ColorPickerDialogListener {
                override fun onColorSelected(dialogId: Int, color: Int) {
                    // The dialog is dismissed here by hand after the color is stored.
                    viewModel.setCustomPrimaryColor(color)
                    dialog.dismiss()
                }

                override fun onDialogDismissed(dialogId: Int) {

                }
            })

            // show takes the activity's framework fragment manager, not this fragment's support
            // managers; the tag names the dialog there.
            dialog.show(activity!!.fragmentManager, "color-picker-dialog")
        }

        // The preview background is read once when the view is built.
        view.findViewById<FrameLayout>(R.id.visualCustomizationBackground)
            .apply { background = viewModel.previewBackground() }

        view.findViewById<Button>(R.id.white).setOnClickListener {
            // Same guard pattern as the theme buttons: the view model is only called when the
            // value actually changes.
            if (!viewModel.isLightTheme) {
                viewModel.setIsLightTheme(true)
            }
        }

        view.findViewById<Button>(R.id.black).setOnClickListener {
            if (viewModel.isLightTheme) {
                viewModel.setIsLightTheme(false)
            }
        }

        view.findViewById<View>(R.id.uploadLogo).setOnClickListener {
            // Passing the fragment routes the chooser's result to this fragment's onActivityResult
            // with PICK_IMAGE_CHOOSER_REQUEST_CODE.
            CropImage.startPickImageActivity(fragment.context!!, fragment)
        }

        // The tap listener is attached only if custom style is on when the view is built; in
        // default style the logo shows the built-in drawable and taps do nothing.
        if (viewModel.isCustomStyle) {
            view.findViewById<ImageView>(R.id.customLogo).setOnClickListener {
                // The first choice picks a new image through the same flow as uploadLogo; the
                // second stores a null logo, which onRuntimeThemeChanged renders as the upload
                // prompt.
                DialogUtils.updateOrRemoveCustomLogo(
                    fragment.context!!,
                    DialogInterface.OnClickListener { dialog, which ->
                        CropImage
                            .startPickImageActivity(fragment.context!!, fragment)
                    },
                    DialogInterface.OnClickListener { dialog, which ->
                        viewModel.setCustomLogoUrl(null)
                    }
                )
            }
        }

        // Must run after the listeners are set up, since it looks up the same views and syncs
        // their state with the view model.
        onRuntimeThemeChanged()
    }

    @SuppressLint("NewApi")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        L.d(this, "onActivityResult case 1")
        super.onActivityResult(requestCode, resultCode, data)
        L.d(this, "onActivityResult case 2")
        context?.apply {
            // Only two request codes are handled and only with RESULT_OK, so a cancelled pick or
            // crop is ignored; nothing runs if the fragment is detached.
            if (requestCode == CropImage.PICK_IMAGE_CHOOSER_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
                // Resolves the URI for either a camera capture or a gallery pick from the
                // chooser's result intent.
                val imageUri : Uri = CropImage.getPickImageResultUri(this, data)

                // Check whether reading the picked image needs the external storage permission.
                if (CropImage.isReadExternalStoragePermissionsRequired(this, imageUri)) {
                    // request permissions and handle the result in onRequestPermissionsResult()
                    cropImageUriTemp = imageUri
                    // Context has no requestPermissions, so this calls the fragment's method, and
                    // the answer arrives in onRequestPermissionsResult with request code 201.
                    requestPermissions(
                        arrayOf(
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ), 201
                    )
                } else {
                    // no permissions required or already granted, can start crop image activity
                    startCropImageActivity(imageUri)
                }
            } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
                // The crop result is read from the returned intent's extras.
                val result : CropImage.ActivityResult = CropImage.getActivityResult(data)
                val resultUri : Uri = result.getUri()

                // The cropped image's URI becomes the custom logo.
                viewModel.setCustomLogoUrl(resultUri)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only the request code sent from onActivityResult is handled; any other code is ignored.
        if (requestCode == 201) {
            // Android returns empty grant arrays when a request is interrupted, so both the parked
            // URI and the first grant entry are checked before cropping.
            if (cropImageUriTemp != null &&
                grantResults.isNotEmpty() &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED
            ) {
                // required permissions granted, start crop image activity
                startCropImageActivity(cropImageUriTemp)
            } else {
                context?.let {
                    Toast.makeText(it, "Cancelling, required permissions are not granted", Toast.LENGTH_LONG)
                        .show()
                }
            }
        }
    }

    /**
     * The applyEnable property calls this with its new value; true recreates the activity so this
     * fragment is rebuilt with the new inflater, while false is ignored.
     */
    private fun onApplyButtonStateChanged(property: Property<Boolean>, newValue: Boolean) {
        if (newValue) {
            activity?.recreate()
        }
    }

    private fun onRuntimeThemeChanged() {
        // The light and dark buttons accept taps only in custom style.
        view!!.findViewById<Button>(R.id.white).isEnabled = viewModel.isCustomStyle
        view!!.findViewById<Button>(R.id.black).isEnabled = viewModel.isCustomStyle

        applyThemeForLightThemeButtons(viewModel.isLightTheme)
        applyThemeForDefaultCustomThemeButtons(viewModel.isCustomStyle)

        // In custom style the theme, separator and logo blocks are shown; in default style they
        // become INVISIBLE, which keeps their space in the layout, unlike GONE.
        if (viewModel.isCustomStyle) {
            view!!.findViewById<TextView>(R.id.editCustomThemeText).visibility = VISIBLE
            listOf(
                view!!.findViewById<View>(R.id.themeBlock),
                view!!.findViewById<View>(R.id.separator_2),
                view!!.findViewById<View>(R.id.logoBlock)
            ).changeViewsVisibility(VISIBLE)

            val customLogoUrl = viewModel.customLogoUrl()

            // A null logo URI shows the upload prompt and hides the logo image; a set URI does the
            // reverse and loads the image from that URI.
            if (customLogoUrl == null) {
                listOf(
                    view!!.findViewById<View>(R.id.uploadLogo),
                    view!!.findViewById<View>(R.id.uploadLogoText)
                ).changeViewsVisibility(VISIBLE)
                listOf(
                    view!!.findViewById<View>(R.id.customLogo)
                ).changeViewsVisibility(GONE)
                view!!.findViewById<TextView>(R.id.uploadLogoBottomText).text =
                    getString(R.string.tap_to_upload_logo)
            } else {
                view!!.findViewById<ImageView>(R.id.customLogo).setImageURI(customLogoUrl)
                listOf(
                    view!!.findViewById<View>(R.id.uploadLogo),
                    view!!.findViewById<View>(R.id.uploadLogoText)
                ).changeViewsVisibility(GONE)
                listOf(
                    view!!.findViewById<View>(R.id.customLogo)
                ).changeViewsVisibility(VISIBLE)
                view!!.findViewById<TextView>(R.id.uploadLogoBottomText).text =
                    getString(R.string.tap_to_upload_logo)
            }
        } else {
            view!!.findViewById<TextView>(R.id.editCustomThemeText).visibility = GONE
            listOf(
                view!!.findViewById<View>(R.id.themeBlock),
                view!!.findViewById<View>(R.id.separator_2),
                view!!.findViewById<View>(R.id.logoBlock)
            ).changeViewsVisibility(INVISIBLE)
            listOf(
                view!!.findViewById<View>(R.id.uploadLogo),
                view!!.findViewById<View>(R.id.uploadLogoText)
            ).changeViewsVisibility(GONE)
            listOf(
                view!!.findViewById<View>(R.id.customLogo)
            ).changeViewsVisibility(VISIBLE)
            view!!.findViewById<TextView>(R.id.uploadLogoBottomText).text =
                getString(R.string.default_logo)
            // Default style always shows the built-in vector logo, built with the activity's
            // theme.
            view!!.findViewById<ImageView>(R.id.customLogo).setImageDrawable(
                VectorDrawableCompat.create(resources, R.drawable.ic_logo_svg, activity?.theme)
            )
        }
    }

    /**
     * Exactly one of the two buttons gets a checked drawable; for example isLightTheme false gives
     * black checked and white unchecked.
     */
    private fun applyThemeForLightThemeButtons(isLightTheme: Boolean) {
        if (isLightTheme) {
            view!!.findViewById<Button>(R.id.white)
                .setBackgroundResource(R.drawable.button_light_theme_checked)
            view!!.findViewById<Button>(R.id.black)
                .setBackgroundResource(R.drawable.button_dark_theme_unchecked)
        } else {
            view!!.findViewById<Button>(R.id.black)
                .setBackgroundResource(R.drawable.button_dark_theme_checked)
            view!!.findViewById<Button>(R.id.white)
                .setBackgroundResource(R.drawable.button_light_theme_unchecked)
        }
    }

    /**
     * Same pairing as the light and dark buttons: custom true checks customTheme and unchecks
     * defaultTheme.
     */
    private fun applyThemeForDefaultCustomThemeButtons(isCustomStyle: Boolean) {
        if (isCustomStyle) {
            view!!.findViewById<Button>(R.id.defaultTheme)
                .setBackgroundResource(R.drawable.button_default_theme_unchecked)
            view!!.findViewById<Button>(R.id.customTheme)
                .setBackgroundResource(R.drawable.button_custom_theme_checked)
        } else {
            view!!.findViewById<Button>(R.id.customTheme)
                .setBackgroundResource(R.drawable.button_custom_theme_unchecked)
            view!!.findViewById<Button>(R.id.defaultTheme)
                .setBackgroundResource(R.drawable.button_default_theme_checked)
        }
    }

    private fun startCropImageActivity(imageUri: Uri?) {
        val fragment = this

        // A null URI starts the crop library without a source image; otherwise it crops the given
        // URI.
        val cropImage : CropImage.ActivityBuilder = if (imageUri == null) CropImage.activity() else CropImage.activity(imageUri)
        // The cropped output is always saved as PNG, whatever the input format.
        cropImage.setOutputCompressFormat(Bitmap.CompressFormat.PNG)
        context?.apply {
            // Passing the fragment sends the crop result to onActivityResult with
            // CROP_IMAGE_ACTIVITY_REQUEST_CODE; if the fragment is detached, no crop starts.
            cropImage.start(this, fragment)
        }
    }

    /**
     * Gives every view in the list the same visibility; an empty list changes nothing.
     */
    private fun List<View>.changeViewsVisibility(visibility: Int) {
        for (view in this) {
            view.visibility = visibility
        }
    }
}
