/*
 * Contract for views that report whether they handled a back press.
 */
package com.tortaza.story.presentation.appstructure

interface ViewInterface {
    fun onBack():Boolean


}
