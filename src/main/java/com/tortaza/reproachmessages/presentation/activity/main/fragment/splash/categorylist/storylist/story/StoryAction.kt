/*
 * Actions a story can trigger: copy, share, and turning favourite on or off.
 */
package com.tortaza.reproachmessages.presentation.activity.main.fragment.splash.categorylist.storylist.story

/**
 * Project : Reproach Messages.
 */
enum class StoryAction {
    COPY,

    SHARE,

    FAVORITE_ON,

    FAVORITE_OFF,
}
