/*
 * Runtime-retained annotation giving a view class a layout id and an animation flag, readable
 * through reflection.
 */
package com.tortaza.story.presentation.appstructure

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.FILE
)
@Retention(AnnotationRetention.RUNTIME)
annotation class ALayoutableView(val layoutId: Int, val isAnimated: Boolean = true)
