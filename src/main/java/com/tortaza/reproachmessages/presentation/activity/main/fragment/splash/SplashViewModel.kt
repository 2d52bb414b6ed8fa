/*
 * Binds the splash screen to BaseViewModel with SplashIntent, but onTriggerEvent ignores every
 * intent, so no event changes anything.
 */
package com.tortaza.reproachmessages.presentation.activity.main.fragment.splash

import com.tortaza.reproachmessages.presentation.appstructure.BaseViewModel
import javax.inject.Inject

class SplashViewModel @Inject constructor() : BaseViewModel<SplashIntent>() {
    override fun onTriggerEvent(eventType: SplashIntent) {

    }
}
