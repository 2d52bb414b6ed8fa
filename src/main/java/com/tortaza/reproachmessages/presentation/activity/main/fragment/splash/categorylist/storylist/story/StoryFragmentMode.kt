/*
 * The two modes the story screen can run in: NORMAL and FAVORITE.
 */
package com.tortaza.reproachmessages.presentation.activity.main.fragment.splash.categorylist.storylist.story

/**
 * Project : Reproach Messages.
 */
enum class StoryFragmentMode {
    NORMAL,

    FAVORITE,
}
