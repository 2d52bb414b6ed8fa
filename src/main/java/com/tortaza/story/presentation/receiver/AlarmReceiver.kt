package com.tortaza.story.presentation.receiver

import android.content.Context
import android.content.Intent
import com.tortaza.story.domain.repository.ConfigRepository
import com.tortaza.story.domain.repository.StoryRepository
import com.tortaza.story.domain.utils.DataState
import com.tortaza.story.presentation.utils.NotificationHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@AndroidEntryPoint(HiltBroadcastReceiver::class)
class AlarmReceiver : Hilt_AlarmReceiver() {
  @Inject
  lateinit var configRepository : ConfigRepository

  @Inject
  lateinit var storyRepository : StoryRepository

  override fun onReceive(
    context : Context?,
    intent : Intent?
  ) {
    super.onReceive(context, intent)
    // Notifies only when reminders are enabled; a null context or intent drops the broadcast,
    // since the notification needs both.
    if (configRepository.activateReminders && context != null && intent != null) {
      // onReceive must return quickly, so the lookup runs on IO in a scope not tied to the
      // receiver; goAsync keeps the broadcast, and so the process, alive until it finishes.
      val pendingResult : PendingResult? = goAsync()
      CoroutineScope(Dispatchers.IO).launch {
        storyRepository.getRandom().collect { data ->
          when (data) {
            is DataState.Success -> {
              // The "id" extra is the reminder id set by AlarmHelper; a missing extra falls back
              // to 0.
              data.data?.let {
                NotificationHelper.triggerNotification(context, intent.getIntExtra("id", 0), it)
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
