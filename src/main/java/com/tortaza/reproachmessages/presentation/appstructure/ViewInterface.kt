/*
 * Declares the back-press hook that views implement; both base classes return false.
 */
package com.tortaza.reproachmessages.presentation.appstructure

interface ViewInterface {
    fun onBack(): Boolean
}
