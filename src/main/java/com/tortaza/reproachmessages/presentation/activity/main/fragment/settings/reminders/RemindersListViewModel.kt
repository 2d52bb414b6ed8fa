/*
 * Backs the reminders settings screen: each intent passed to onTriggerEvent is handled on a new IO
 * coroutine by a matching private handler. The create, update and delete handlers collect the
 * repository's result flow and reload the full list, so allRemindersLiveData is the one list
 * output that observers watch. The reminder activation flag and theme color go straight through
 * ConfigRepository.
 */
package com.tortaza.reproachmessages.presentation.activity.main.fragment.settings.reminders

import androidx.lifecycle.MutableLiveData

import com.tortaza.reproachmessages.domain.model.ReminderData
import com.tortaza.reproachmessages.domain.repository.ConfigRepository
import com.tortaza.reproachmessages.domain.repository.ReminderRepository
import com.tortaza.reproachmessages.domain.utils.DataState
import com.tortaza.reproachmessages.domain.utils.ThemeColor
import com.tortaza.reproachmessages.presentation.appstructure.BaseViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RemindersListViewModel @Inject constructor(
    private val configRepository: ConfigRepository,
    private val remindersRepository: ReminderRepository,
) :
    BaseViewModel<RemindersListIntent>() {

    /**
     * Set with postValue because it is only written from IO coroutines, never on the main thread.
     */
    val allRemindersLiveData = MutableLiveData<List<ReminderData>>()


    fun getThemeColor(): ThemeColor {
        // Converts the stored config value again on every call; nothing is cached here.
        return ThemeColor.get(configRepository.themeColor)
    }

    fun getActivatedReminders(): Boolean {
        return configRepository.activateReminders
    }

    private fun setActivatedReminders(model: RemindersListIntent.SetActivatedReminders) {
        // Unlike the getter, which reads on the caller's thread, this write runs inside the IO
        // coroutine started by onTriggerEvent.
        configRepository.apply { activateReminders = model.activate }
    }

    private suspend fun loadAllReminders() {
        remindersRepository
            .getAll().collect {
                // Empty posts an empty list so observers see the list cleared, while Error and
                // Loading post nothing, leaving the previous list visible.
                when (it) {
                    is DataState.Empty -> {
                        allRemindersLiveData.postValue(listOf())
                    }
                    is DataState.Error -> {
                    }
                    is DataState.Loading -> {
                    }
                    is DataState.Success -> {
                        allRemindersLiveData.postValue(it.data)
                    }
                }
            }
    }

    private suspend fun createReminder(model: RemindersListIntent.CreateReminder) {
        // The list is reloaded once for each value this flow emits, so a flow emitting two states
        // triggers two full reloads.
        remindersRepository.createReminder(model.reminder).collect {
            loadAllReminders()
        }
    }

    private suspend fun updateReminder(model: RemindersListIntent.UpdateReminder) {
        remindersRepository.updateReminder(model.reminder).collect {
            loadAllReminders()
        }
    }

    private suspend fun deleteReminder(model: RemindersListIntent.DeleteReminder) {
        remindersRepository.deleteReminder(model.reminder).collect {
            loadAllReminders()
        }
    }

    override fun onTriggerEvent(eventType: RemindersListIntent) {
        // Each event gets its own scope, so two events can run at the same time and post their
        // lists in either order.
        CoroutineScope(Dispatchers.IO).launch {
            when (eventType) {
                is RemindersListIntent.LoadAllReminders -> loadAllReminders()
                is RemindersListIntent.CreateReminder -> createReminder(eventType)
                is RemindersListIntent.UpdateReminder -> updateReminder(eventType)
                is RemindersListIntent.DeleteReminder -> deleteReminder(eventType)
                is RemindersListIntent.SetActivatedReminders -> setActivatedReminders(eventType)
            }
        }
    }

}
