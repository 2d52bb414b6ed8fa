/*
 * Maps an integer to an app type; AppType[1] gives CATEGORY, and unknown values give STORY.
 */
package com.tortaza.story.presentation.utils

enum class AppType(val appType : Int) {
  STORY(0), CATEGORY(1);
  companion object {
    operator fun get(type : Int) : AppType {
      return if (type == STORY.appType) STORY
      else if (type == CATEGORY.appType) CATEGORY
      else STORY
    }
  }
}
