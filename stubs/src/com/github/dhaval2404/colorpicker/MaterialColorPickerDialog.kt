// Replacement for the dhaval2404 colour picker (the library is not served here): a bottom sheet of
// colour swatches built in code. Tapping a swatch closes the sheet and reports its colour.
package com.github.dhaval2404.colorpicker

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.GridLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.github.dhaval2404.colorpicker.model.ColorShape
import com.github.dhaval2404.colorpicker.model.ColorSwatch
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.math.roundToInt

class MaterialColorPickerDialog : BottomSheetDialogFragment() {

    private var title: String? = null
    private var negativeButton: String? = null
    private var colorShape = ColorShape.CIRCLE
    private var colorSwatch = ColorSwatch._500
    private var colorListener: ((color: Int, colorHex: String) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored by the fragment manager after a configuration change: the builder's settings
        // and listener are gone, so the sheet closes instead of offering a choice nobody hears.
        if (colorListener == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(16.dp, 16.dp, 16.dp, 8.dp)
        }
        title?.let {
            root.addView(TextView(context).apply {
                text = it
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                setPadding(0, 0, 0, 8.dp)
            }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        val grid = GridLayout(context).apply { columnCount = 5 }
        for (hex in colorSwatch.colors) grid.addView(swatchView(context, hex))
        root.addView(grid)
        negativeButton?.let {
            root.addView(Button(context, null, android.R.attr.borderlessButtonStyle).apply {
                text = it
                setOnClickListener { dismiss() }
            }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .apply { gravity = Gravity.END })
        }
        return root
    }

    private fun swatchView(context: Context, hex: String): View {
        val color = Color.parseColor(hex)
        return View(context).apply {
            background = GradientDrawable().apply {
                shape = when (colorShape) {
                    ColorShape.CIRCLE -> GradientDrawable.OVAL
                }
                setColor(color)
            }
            contentDescription = hex
            layoutParams = GridLayout.LayoutParams().apply {
                width = 48.dp
                height = 48.dp
                setMargins(8.dp, 8.dp, 8.dp, 8.dp)
            }
            setOnClickListener {
                // Closed first: the listener may recreate the activity.
                val listener = colorListener
                dismiss()
                listener?.invoke(color, hex)
            }
        }
    }

    private val Int.dp get() = (this * resources.displayMetrics.density).roundToInt()

    /** The context is not kept: the sheet takes its own from the fragment manager's host. */
    class Builder(@Suppress("UNUSED_PARAMETER") context: Context) {
        private val dialog = MaterialColorPickerDialog()

        fun setTitle(title: String) = apply { dialog.title = title }

        fun setColorShape(shape: ColorShape) = apply { dialog.colorShape = shape }

        /** Accepted for the caller's sake but not shown: tapping a swatch already confirms it. */
        fun setPositiveButton(text: String) = this

        fun setNegativeButton(text: String) = apply { dialog.negativeButton = text }

        fun setColorSwatch(swatch: ColorSwatch) = apply { dialog.colorSwatch = swatch }

        /** [listener] gets the colour as an int and as "#RRGGBB". */
        fun setColorListener(listener: (color: Int, colorHex: String) -> Unit) =
            apply { dialog.colorListener = listener }

        fun showBottomSheet(fragmentManager: FragmentManager) =
            dialog.show(fragmentManager, "MaterialColorPickerDialog")
    }
}
