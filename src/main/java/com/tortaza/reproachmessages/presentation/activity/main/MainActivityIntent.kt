/*
 * Empty sealed intent type for the main activity; it declares no events.
 */
package com.tortaza.reproachmessages.presentation.activity.main

import com.tortaza.reproachmessages.presentation.appstructure.BaseIntent

sealed class MainActivityIntent : BaseIntent()
