/*
 * Sealed base type for events sent to MainActivityViewModel.
 */
package com.tortaza.story.presentation.activity.main

import com.tortaza.story.presentation.appstructure.BaseIntent

sealed class MainActivityIntent: BaseIntent()
