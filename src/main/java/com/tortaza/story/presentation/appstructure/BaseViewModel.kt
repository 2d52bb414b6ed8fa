package com.tortaza.story.presentation.appstructure

import androidx.lifecycle.ViewModel

/**
 * Base of every view model: the screen sends its intents through onTriggerEvent.
 */
abstract class BaseViewModel<T> : ViewModel() {
    /**
     * Called from the UI; each subclass handles every event type T it defines.
     */
    abstract fun onTriggerEvent(eventType: T)
}
