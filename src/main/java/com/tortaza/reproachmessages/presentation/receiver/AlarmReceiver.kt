/*
 * Posts a notification with a random story when a reminder alarm broadcast arrives, unless
 * reminders are turned off in the config. The repositories are injected by super.onReceive. The
 * story flow is then collected on an IO coroutine, and only a successful result reaches the
 * notification helper.
 */
package com.tortaza.reproachmessages.presentation.receiver

import android.content.Context
import android.content.Intent
import com.tortaza.reproachmessages.domain.repository.ConfigRepository
import com.tortaza.reproachmessages.domain.repository.StoryRepository
import com.tortaza.reproachmessages.domain.utils.DataState
import com.tortaza.reproachmessages.presentation.utils.NotificationHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AlarmReceiver : HiltBroadcastReceiver() {

    @Inject
    lateinit var configRepository: ConfigRepository
    @Inject
    lateinit var storyRepository: StoryRepository

    override fun onReceive(context: Context?, intent: Intent?) {
        // Hilt injects the fields in this call, so neither repository may be touched before it.
        super.onReceive(context, intent)

        if(!configRepository.getActivateReminders()){
            return
        }

        if(context!=null && intent!=null){
            CoroutineScope(Dispatchers.IO).launch {
                storyRepository.getRandom().collect{
                    when(it){
                        is DataState.Success ->{
                            // The reminder id from the alarm intent is passed on with the story,
                            // or 0 if the extra is missing.
                            NotificationHelper.triggerNotification(context, intent.getIntExtra("id", 0), it.data)
                        }
                        else->{}
                    }
                }
            }
        }
    }
}
