/*
 * Models a result as Success, Error, Loading or Empty; covariance lets the Nothing-typed cases fit
 * any DataState<T>.
 */
package com.tortaza.story.domain.utils

sealed class DataState<out R> {
    data class Success<out T>(val data: T?) : DataState<T>()
    data class Error(val exception: Exception) : DataState<Nothing>()
    object Loading : DataState<Nothing>()
    object Empty : DataState<Nothing>()
}
