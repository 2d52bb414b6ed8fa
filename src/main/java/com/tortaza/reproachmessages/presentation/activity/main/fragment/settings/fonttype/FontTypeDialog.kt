/*
 * Shows a right-to-left bottom-sheet list of font types, styled after the stored theme color. The
 * adapter reports taps back to this dialog as its FontTypeListener. Each tap becomes a SetFontType
 * intent for FontTypeViewModel, which stores the choice, and then the dialog closes.
 */
package com.tortaza.reproachmessages.presentation.activity.main.fragment.settings.fonttype

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.tortaza.reproachmessages.databinding.DialogFontTypeBinding
import com.tortaza.reproachmessages.domain.utils.FontType
import com.tortaza.reproachmessages.domain.utils.ThemeColor
import com.tortaza.reproachmessages.presentation.activity.main.fragment.settings.fonttype.adapter.FontTypeAdapter
import com.tortaza.reproachmessages.presentation.appstructure.BaseBottomSheetDialog
import com.tortaza.reproachmessages.presentation.utils.ColorHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FontTypeDialog : BaseBottomSheetDialog<DialogFontTypeBinding>(), FontTypeListener {
    private val fontTypeVM: FontTypeViewModel by viewModels()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogFontTypeBinding
        get() = DialogFontTypeBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built, which is why it sits in onCreate; the
        // theme's mode is mapped back through ThemeColor.get to choose the style resource.
        setStyle(STYLE_NO_TITLE, ColorHelper.getStyleRes(ThemeColor.get(fontTypeVM.getThemeColor().mode)))
    }

    override fun preSetup() {
    }

    override fun setup() {
        // The dialog exists from here on, so its layout direction can be set.
        dialog?.window?.decorView?.layoutDirection = View.LAYOUT_DIRECTION_RTL
        binding.rvFonts.adapter = FontTypeAdapter(this)
    }

    override fun onFontClicked(fontType: FontType) {
        fontTypeVM.onTriggerEvent(FontTypeIntent.SetFontType(fontType = fontType))
        // viewModelScope runs on Main.immediate, so the write above has already happened by the
        // time dismiss clears this fragment-scoped view model.
        dismiss()
    }
}
