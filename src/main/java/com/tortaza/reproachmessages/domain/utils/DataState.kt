package com.tortaza.reproachmessages.domain.utils

/**
 * A generic class that holds a value with its loading status.
 */
sealed class DataState<out R> {

    /**
     * Common sub classes
     */
    data class Success<out T>(val data: T) : DataState<T>()
    /**
     * Error and the objects below use Nothing, so together with the covariant parameter they fit
     * any DataState<T>.
     */
    data class Error(val exception: Exception) : DataState<Nothing>()
    data object Loading : DataState<Nothing>()
    data object Empty : DataState<Nothing>()

}
