/*
 * Supplies ReminderFragment with its theme color, which ConfigRepository is asked for and
 * ThemeColor.get converts on every read, since nothing is cached; onTriggerEvent ignores every
 * ReminderIntent.
 */
package com.tortaza.story.presentation.activity.main.fragment.settings.reminders.reminder

import com.tortaza.story.domain.repository.ConfigRepository
import com.tortaza.story.domain.utils.ThemeColor
import com.tortaza.story.presentation.appstructure.BaseViewModel
import javax.inject.Inject

class ReminderViewModel @Inject constructor(
    private val configRepository: ConfigRepository,
) : BaseViewModel<ReminderIntent>() {

    val themeColor : ThemeColor
        get() = ThemeColor.get(configRepository.getThemeColor())


    override fun onTriggerEvent(eventType: ReminderIntent) {}
}
