/*
 * Supplies the reminder dialog's theme color, which is read from ConfigRepository and converted by
 * ThemeColor.get on every access. Events sent through onTriggerEvent are ignored.
 */
package com.tortaza.reproachmessages.presentation.activity.main.fragment.settings.reminders.reminder

import com.tortaza.reproachmessages.domain.repository.ConfigRepository
import com.tortaza.reproachmessages.domain.utils.ThemeColor
import com.tortaza.reproachmessages.presentation.appstructure.BaseViewModel
import javax.inject.Inject

class ReminderViewModel @Inject constructor(
    private val configRepository: ConfigRepository
) : BaseViewModel<ReminderIntent>() {
    val themeColor: ThemeColor
        get() = ThemeColor.get(configRepository.themeColor)

    override fun onTriggerEvent(eventType: ReminderIntent) {
    }
}
