/*
 * Limits how often ads may be shown, using a coroutine ticker on the main dispatcher. startTicker
 * first waits the current duration, which is zero on a new instance. After that wait it sets
 * duration to DEFAULT_AD_DURATION and sets canShow to true once per period. canShowAds returns
 * true at most once per raise of the flag, restarting the ticker so the next chance comes a full
 * period later. onCleared cancels the scope.
 */
package com.tortaza.reproachmessages.presentation.activity.main

import com.tortaza.reproachmessages.domain.utils.Constants
import com.tortaza.reproachmessages.presentation.appstructure.BaseViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AdsViewModel @Inject constructor(
) :
    BaseViewModel<AdsIntent>() {
    override fun onTriggerEvent(eventType: AdsIntent) {
    }

    private var canShow: Boolean = false
    private var duration = 0L
    private var scope: CoroutineScope? = null

    fun canShowAds(): Boolean {
        return if (canShow) {
            startTicker()
            canShow = false
            true
        } else
            false
    }

    fun startTicker() {
        scope?.cancel()
        scope = CoroutineScope(Dispatchers.Main + Job())
        // Cancelling the old scope first keeps a single ticker running, so repeated calls restart
        // the wait instead of stacking loops.
        scope!!.launch {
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
