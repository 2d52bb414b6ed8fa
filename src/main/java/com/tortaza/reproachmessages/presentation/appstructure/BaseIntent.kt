/*
 * An empty open base type for intent classes to extend.
 */
package com.tortaza.reproachmessages.presentation.appstructure

open class BaseIntent
