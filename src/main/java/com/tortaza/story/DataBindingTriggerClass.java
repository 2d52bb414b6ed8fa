/*
 * Declares an empty public class with no fields or methods.
 */
package com.tortaza.story;

public class DataBindingTriggerClass {
}
