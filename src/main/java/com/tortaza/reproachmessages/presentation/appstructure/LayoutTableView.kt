/*
 * Tags a class or file with a layout id and an animation flag, readable by reflection at runtime.
 */
package com.tortaza.reproachmessages.presentation.appstructure

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Target(AnnotationTarget.CLASS, AnnotationTarget.FILE)
@Retention(AnnotationRetention.RUNTIME)
annotation class LayoutTableView(val layoutId: Int, val isAnimated: Boolean = true)
