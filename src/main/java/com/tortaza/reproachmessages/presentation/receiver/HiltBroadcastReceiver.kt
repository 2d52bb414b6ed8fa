/*
 * Supplies an empty concrete onReceive so Hilt-annotated subclasses can call super.onReceive.
 */
package com.tortaza.reproachmessages.presentation.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

abstract class HiltBroadcastReceiver: BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {}
}
