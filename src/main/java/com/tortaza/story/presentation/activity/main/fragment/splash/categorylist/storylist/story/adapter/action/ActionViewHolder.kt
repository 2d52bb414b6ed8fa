/*
 * Binds one action icon. The action type picks a drawable, the theme color tints it, and a tap
 * sends that action type back to the listener. It is called from ActionAdapter.onBindViewHolder
 * for each visible row.
 */
package com.tortaza.story.presentation.activity.main.fragment.splash.categorylist.storylist.story.adapter.action

import android.graphics.PorterDuff

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.tortaza.story.domain.utils.ThemeColor
import com.tortaza.story.presentation.R
import com.tortaza.story.presentation.activity.main.fragment.splash.categorylist.storylist.story.StoryAction
import com.tortaza.story.presentation.activity.main.fragment.splash.categorylist.storylist.story.StoryListener
import com.tortaza.story.presentation.databinding.ItemActionBinding
import com.tortaza.story.presentation.utils.ColorHelper

class ActionViewHolder(private val binding: ItemActionBinding, private val themeColor: ThemeColor) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindView(action: ActionModel, listener: StoryListener) {
        // Used as an expression with no else branch, this when must cover every StoryAction value.
        // Adding a value means adding its icon here.
        val icRes = when (action.actionType) {
            StoryAction.COPY -> R.drawable.ic_copy
            StoryAction.SHARE -> R.drawable.ic_share
            StoryAction.FAVORITE_ON -> R.drawable.ic_favorite_on
            StoryAction.FAVORITE_OFF -> R.drawable.ic_favorite_off
        }
        binding.ivAction.setImageDrawable(
            ResourcesCompat.getDrawable(
                binding.root.context.resources,
                icRes,
                binding.root.context.theme
            )
        )
        // SRC_IN keeps the icon's shape from its alpha but paints every visible pixel with the
        // theme color, whatever the drawable's own colors are.
        binding.ivAction.setColorFilter(
            ContextCompat.getColor(
                binding.root.context, ColorHelper.getColorRes(themeColor)),
            PorterDuff.Mode.SRC_IN)
        // Set on every bind, so a recycled view reports the action of the row it now shows rather
        // than an earlier one.
        binding.ivAction.setOnClickListener {
            listener.onClickAction(action.actionType)
        }
    }
}
