/*
 * Backs the reminders settings screen. Intents arrive through onTriggerEvent, which runs each one
 * on a new IO coroutine and hands it to a handler. Create, update and delete each collect the
 * repository's write flow, then reload the full list and publish it through allRemindersLiveData.
 * The activation flag and theme colour are read from and written to the config repository
 * directly.
 */
package com.tortaza.story.presentation.activity.main.fragment.settings.reminders

import androidx.lifecycle.MutableLiveData
import com.tortaza.story.domain.model.ReminderData
import com.tortaza.story.domain.repository.ConfigRepository
import com.tortaza.story.domain.repository.ReminderRepository
import com.tortaza.story.domain.utils.DataState
import com.tortaza.story.domain.utils.ThemeColor
import com.tortaza.story.presentation.appstructure.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect

class RemindersListViewModel @Inject constructor(
    private val configRepository: ConfigRepository,
    private val remindersRepository: ReminderRepository
) :
    BaseViewModel<RemindersListIntent>() {

    /**
     * Holds the latest full list. It is set only with postValue because every writer runs off the
     * main thread. An Empty result posts an empty list, while Error and Loading leave the previous
     * value in place.
     */
    val allRemindersLiveData = MutableLiveData<List<ReminderData>>()

    fun getThemeColor(): ThemeColor = ThemeColor.get(
        configRepository.getThemeColor()
    )

    fun getActivatedReminders() = configRepository.activateReminders
    /**
     * Reached only through the SetActivatedReminders intent, so the write happens on the IO
     * coroutine rather than the caller's thread.
     */
    private fun setActivatedReminders(model: RemindersListIntent.SetActivatedReminders) {
        configRepository.activateReminders = model.activate
    }

    private suspend fun loadAllReminders() {
        remindersRepository.getAll().collect { state ->
            when (state) {
                is DataState.Empty -> {
                    allRemindersLiveData.postValue(emptyList())
                }
                is DataState.Error -> {

                }
                is DataState.Loading -> {

                }
                is DataState.Success -> {
                    allRemindersLiveData.postValue(state.data)
                }
            }
        }
    }

    private suspend fun createReminder(model: RemindersListIntent.CreateReminder) {
        // The list is reloaded for every state this flow emits, so a flow that emits two states
        // triggers two full loads.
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
            // Reloaded only once the write has run: a list read before it still holds the
            // reminder, and the list's observer would set its alarms again.
            if (it !is DataState.Loading) loadAllReminders()
        }
    }

    override fun onTriggerEvent(eventType: RemindersListIntent) {
        // Each event gets its own coroutine, so two events can run at once and their reloads may
        // post in either order.
        CoroutineScope(Dispatchers.IO).launch {
            when (eventType) {
                is RemindersListIntent.CreateReminder -> createReminder(eventType)
                is RemindersListIntent.DeleteReminder -> deleteReminder(eventType)
                is RemindersListIntent.LoadAllReminders -> loadAllReminders()
                is RemindersListIntent.UpdateReminder -> updateReminder(eventType)
                is RemindersListIntent.SetActivatedReminders -> setActivatedReminders(eventType)
            }
        }
    }
}
