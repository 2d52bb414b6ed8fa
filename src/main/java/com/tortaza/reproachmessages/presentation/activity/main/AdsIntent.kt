/*
 * Empty sealed intent type for AdsViewModel; it declares no events.
 */
package com.tortaza.reproachmessages.presentation.activity.main

import com.tortaza.reproachmessages.presentation.appstructure.BaseIntent

sealed class AdsIntent : BaseIntent()
