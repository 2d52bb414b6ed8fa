/*
 * Lists every font type in a dialog, and a tap saves the chosen font through the view model and
 * closes the dialog. The dialog implements FontTypeListener, so the adapter reports taps straight
 * back to it.
 */
package com.tortaza.story.presentation.activity.main.fragment.settings.fonttype

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.tortaza.story.domain.utils.FontType
import com.tortaza.story.presentation.activity.main.fragment.settings.fonttype.adapter.FontTypeAdapter
import com.tortaza.story.presentation.appstructure.BaseFragmentDialog
import com.tortaza.story.presentation.databinding.DialogFontTypeBinding
import com.tortaza.story.presentation.utils.ColorHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragmentDialog::class)
class FontTypeDialog : Hilt_FontTypeDialog<DialogFontTypeBinding>(), FontTypeListener {
    private val fontTypeVM by viewModels<FontTypeViewModel>()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogFontTypeBinding =
        DialogFontTypeBinding::inflate

    override fun preSetup() {
    }

    override fun setup() {
        // The dialog exists from here on, so its layout direction can be set.
        dialog?.window?.decorView?.layoutDirection = View.LAYOUT_DIRECTION_RTL
        binding.rvFonts.adapter = FontTypeAdapter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is built, hence onCreate; the theme follows
        // the stored colour.
        setStyle(STYLE_NO_TITLE, ColorHelper.getStyleRes(fontTypeVM.themeColor))
    }

    override fun onFontClicked(fontType: FontType) {
        // viewModelScope starts on the main dispatcher immediately and setFontType never suspends,
        // so the save finishes before dismiss.
        fontTypeVM.onTriggerEvent(FontTypeIntent.SetFontType(fontType))
        dismiss()
    }
}
