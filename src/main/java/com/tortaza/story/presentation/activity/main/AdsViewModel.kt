/*
 * Limits how often ads show: after the ticker starts, canShowAds returns true once per interval,
 * and each success restarts the timer.
 */
package com.tortaza.story.presentation.activity.main

import com.tortaza.story.domain.utils.Constants
import com.tortaza.story.presentation.appstructure.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AdsViewModel @Inject constructor() : BaseViewModel<AdsIntent>() {
    /**
     * Starts at zero, so the first ticker allows ads at once. After that it stays at the default
     * ad duration.
     */
    private var duration = 0L

    private var scope: CoroutineScope? = null
    private var canShow = false

    override fun onTriggerEvent(eventType: AdsIntent) {

    }

    fun canShowAds(): Boolean {
        if (canShow) {
            startTicker()
            canShow = false
            return true
        }

        return false
    }

    fun startTicker() {
        // Cancelling the old scope stops its loop, so only one ticker sets canShow at a time.
        scope?.cancel()
        scope = CoroutineScope(Dispatchers.Main + Job())

        scope?.launch {
            delay(duration)
            duration = Constants.DEFAULT_AD_DURATION

            while (true) {
                canShow = true
                delay(duration)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        scope?.cancel()
    }
}
