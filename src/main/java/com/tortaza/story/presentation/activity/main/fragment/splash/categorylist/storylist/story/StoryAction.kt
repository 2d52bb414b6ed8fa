/*
 * Lists the actions a story can trigger: copy, share, favorite on or off.
 */
package com.tortaza.story.presentation.activity.main.fragment.splash.categorylist.storylist.story

enum class StoryAction {
    COPY, SHARE, FAVORITE_ON, FAVORITE_OFF
}
