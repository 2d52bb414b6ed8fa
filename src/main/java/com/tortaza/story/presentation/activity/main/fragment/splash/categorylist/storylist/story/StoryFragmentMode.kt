/*
 * Names the two story screen modes, NORMAL and FAVORITE.
 */
package com.tortaza.story.presentation.activity.main.fragment.splash.categorylist.storylist.story

enum class StoryFragmentMode{
    NORMAL,FAVORITE
}
