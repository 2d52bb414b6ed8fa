/*
 * Integer ids for binding variables, which DataBinderMapperImpl maps back to these names.
 */
package com.tortaza.story.presentation;

public class BR {
  public static final int _all = 0;

  public static final int drawableColor = 1;
}
