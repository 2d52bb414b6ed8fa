// Stand-in for the Google Mobile Ads SDK, which cannot be had here: no ad is ever shown; loads fail.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout

object MobileAds {
    /** There is nothing to set up, so initialization completes at once. */
    @JvmStatic
    fun initialize(context: Context, onComplete: () -> Unit) = onComplete()
}

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

class LoadAdError(val code: Int, val message: String)

abstract class AdListener {
    open fun onAdLoaded() {}
    open fun onAdFailedToLoad(adError: LoadAdError) {}
}

abstract class FullScreenContentCallback {
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdClicked() {}
}

/** A banner slot that stays empty: every load reports failure on the main looper. */
class AdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    var adListener: AdListener = object : AdListener() {}

    fun loadAd(request: AdRequest) {
        postNoAd { adListener.onAdFailedToLoad(it) }
    }
}

/** Reports, as a later main-looper message, that no ad could be had. */
internal fun postNoAd(report: (LoadAdError) -> Unit) {
    Handler(Looper.getMainLooper()).post {
        report(LoadAdError(3, "No ad: the ad service is not part of this build."))
    }
}
