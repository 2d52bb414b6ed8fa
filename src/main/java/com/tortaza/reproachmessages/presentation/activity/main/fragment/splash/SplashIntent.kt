package com.tortaza.reproachmessages.presentation.activity.main.fragment.splash

import com.tortaza.reproachmessages.presentation.appstructure.BaseIntent

/**
 * Carries no data and only fills the intent type slot.
 */
class SplashIntent : BaseIntent()
