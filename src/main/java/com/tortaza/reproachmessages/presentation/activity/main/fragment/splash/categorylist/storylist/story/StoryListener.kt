/*
 * Callback through which the story view reports which StoryAction the user chose.
 */
package com.tortaza.reproachmessages.presentation.activity.main.fragment.splash.categorylist.storylist.story

/**
 * Project : Reproach Messages.
 */
interface StoryListener {
    fun onClickAction(action: StoryAction)
}
