/*
 * Base intent type for events sent to the ad view model.
 */
package com.tortaza.story.presentation.activity.main

import com.tortaza.story.presentation.appstructure.BaseIntent

sealed class AdsIntent : BaseIntent()
