/*
 * Reschedules every reminder's alarms when the device finishes booting, since AlarmManager alarms
 * do not survive a reboot. It reads all reminders on an IO coroutine and passes each to
 * AlarmHelper.updateAlarmsForReminder.
 */
package com.tortaza.story.presentation.receiver

import android.content.Context
import android.content.Intent
import com.tortaza.story.domain.repository.ReminderRepository
import com.tortaza.story.domain.utils.DataState
import com.tortaza.story.presentation.utils.AlarmHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlin.text.equals

@AndroidEntryPoint(HiltBroadcastReceiver::class)
class BootReceiver : Hilt_BootReceiver() {

  @Inject
  lateinit var reminderRepository : ReminderRepository

  override fun onReceive(
    context : Context?,
    intent : Intent?
  ) {
    // Runs the Hilt base first, which injects reminderRepository; the lateinit field must be set
    // before it is used below.
    super.onReceive(context, intent)
    // A null intent gives a null action, and the nullable equals then returns false.
    if (context != null && intent?.action.equals("android.intent.action.BOOT_COMPLETED")) {
      // goAsync keeps the broadcast, and so the process, alive until the alarms are set.
      val pendingResult : PendingResult? = goAsync()
      CoroutineScope(Dispatchers.IO).launch {
        reminderRepository.getAll().collect { data ->
          when (data) {
            is DataState.Success -> {
              val reminders = data.data
              // A success carrying null data reschedules nothing.
              reminders?.forEach { reminder ->
                AlarmHelper.updateAlarmsForReminder(context, reminder)
              }
            }

            else -> {}
          }
        }
        pendingResult?.finish()
      }
    }
  }
}
