/*
 * Restores reminder alarms after the device boots, because AlarmManager alarms do not survive a
 * restart. After injection in super.onReceive, it collects every stored reminder on an IO
 * coroutine and reschedules each reminder's weekly alarms.
 */
package com.tortaza.reproachmessages.presentation.receiver

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import com.tortaza.reproachmessages.domain.repository.ReminderRepository
import com.tortaza.reproachmessages.domain.utils.DataState
import com.tortaza.reproachmessages.presentation.utils.AlarmHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BootReceiver: HiltBroadcastReceiver() {
    @Inject
    lateinit var reminderRepository: ReminderRepository

    @SuppressLint("UnsafeProtectedBroadcastReceiver")
    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)

        // With a null intent the action is null and the comparison is false, so only a
        // boot-completed broadcast with a context goes on.
        if(context!=null && intent?.action.equals(Intent.ACTION_BOOT_COMPLETED)){
            CoroutineScope(Dispatchers.IO).launch {
                reminderRepository.getAll().collect{
                    when(it){
                        is DataState.Success->{
                            // updateAlarmsForReminder cancels before it sets, so days no longer
                            // enabled lose their alarms.
                            it.data.forEach {reminder->
                                AlarmHelper.updateAlarmsForReminder(context, reminder)
                            }
                        }
                        else->{}
                    }
                }
            }
        }
    }
}
