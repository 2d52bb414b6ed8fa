/*
 * Base for Hilt receivers; its empty onReceive lets subclasses call super safely.
 */
package com.tortaza.story.presentation.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

abstract class HiltBroadcastReceiver : BroadcastReceiver() {
  override fun onReceive(
    context : Context?,
    intent : Intent?
  ) {
  }
}
