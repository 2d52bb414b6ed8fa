/*
 * Empty open base class for intent types; it declares no members.
 */
package com.tortaza.story.presentation.appstructure

open class  BaseIntent {

}
