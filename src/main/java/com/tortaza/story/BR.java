/*
 * Integer ids that data binding uses to name bindable properties, starting at zero.
 */
package com.tortaza.story;

public class BR {
    public static final int _all = 0;
    public static final int drawableColor = 1;
}
