/*
 * Binds one action icon. It picks the drawable from the action type, tints it with the theme
 * color, and forwards taps to the listener with that action type.
 */
package com.tortaza.reproachmessages.presentation.activity.main.fragment.splash.categorylist.storylist.story.adapter.action

import android.annotation.SuppressLint
import android.graphics.PorterDuff

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.tortaza.reproachmessages.R
import com.tortaza.reproachmessages.databinding.ItemActionBinding
import com.tortaza.reproachmessages.domain.utils.ThemeColor
import com.tortaza.reproachmessages.presentation.activity.main.fragment.splash.categorylist.storylist.story.StoryAction
import com.tortaza.reproachmessages.presentation.activity.main.fragment.splash.categorylist.storylist.story.StoryListener
import com.tortaza.reproachmessages.presentation.utils.ColorHelper

class ActionViewHolder(
    private val binding: ItemActionBinding,
    private val themeColor: ThemeColor
): RecyclerView.ViewHolder(binding.root) {

    @SuppressLint("ClickableViewAccessibility")
    fun bindView(action: ActionModel, listener: StoryListener) {
        // This when is an expression with no else, so it must cover every StoryAction value;
        // adding a value to the enum stops compilation until that value is mapped here.
        val resourceId = when(action.actionType) {
            StoryAction.COPY ->  R.drawable.ic_copy

            StoryAction.SHARE ->  R.drawable.ic_share

            StoryAction.FAVORITE_ON -> R.drawable.ic_favorite_on

            StoryAction.FAVORITE_OFF -> R.drawable.ic_favorite_off
        }

        binding.ivAction.setImageDrawable(
            ResourcesCompat.getDrawable(
                binding.root.context.resources,
                resourceId,
                binding.root.context.theme)
        )

        // SRC_IN keeps the icon's shape and alpha but replaces its colors with the theme color
        // resolved through ColorHelper.
        binding.ivAction.setColorFilter(
            ContextCompat.getColor(binding.root.context, ColorHelper.getColorRes(themeColor)),
            PorterDuff.Mode.SRC_IN
        )

        // The click listener is replaced on every bind, so a recycled holder reports the action of
        // its current item.
        binding.ivAction.setOnClickListener {
            listener.onClickAction(action.actionType)
        }
    }
}
