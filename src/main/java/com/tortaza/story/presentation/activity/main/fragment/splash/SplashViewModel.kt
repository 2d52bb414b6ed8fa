/*
 * View model with no injected dependencies whose onTriggerEvent ignores every SplashIntent it
 * receives.
 */
package com.tortaza.story.presentation.activity.main.fragment.splash

import com.tortaza.story.presentation.appstructure.BaseViewModel
import javax.inject.Inject

class SplashViewModel @Inject constructor(

) : BaseViewModel<SplashIntent>() {

    override fun onTriggerEvent(eventType: SplashIntent) {
    }

}
