/*
 * Empty intent type that the splash view model is parameterized with.
 */
package com.tortaza.story.presentation.activity.main.fragment.splash

import com.tortaza.story.presentation.appstructure.BaseIntent

class SplashIntent : BaseIntent()
