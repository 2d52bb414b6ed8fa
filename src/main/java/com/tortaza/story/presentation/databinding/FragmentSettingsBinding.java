package com.tortaza.story.presentation.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortaza.story.presentation.R;

/**
 * Data binding for fragment_settings, with one variable: drawableColor, the Drawable shown as the
 * background of the colour swatch vi_color. FragmentSettingsBindingImpl is the concrete class; the
 * static methods reach it through DataBindingUtil and com.tortaza.story.presentation's
 * DataBinderMapperImpl, which needs the root tag "layout/fragment_settings_0".
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  /**
   * Set from the Impl's bindings array, whose casts do not check for null.
   */
  public final View viColor;

  public final View viColorClickable;

  public final View viFontClickable;

  public final View viNightModeClickable;

  public final View viReminderClickable;

  @Bindable
  protected Drawable mDrawableColor;

  /**
   * _localFieldCount is the number of observed fields; the Impl passes 0.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View viColor, View viColorClickable, View viFontClickable, View viNightModeClickable,
      View viReminderClickable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viColor = viColor;
    this.viColorClickable = viColorClickable;
    this.viFontClickable = viFontClickable;
    this.viNightModeClickable = viNightModeClickable;
    this.viReminderClickable = viReminderClickable;
  }

  /**
   * Sets the swatch drawable; it is applied to vi_color on the next frame, or at once by
   * executePendingBindings(). Null clears the swatch's background.
   */
  public abstract void setDrawableColor(Drawable drawableColor);

  /**
   * Returns the last value set, even before it has reached the view.
   */
  public Drawable getDrawableColor() {
    return mDrawableColor;
  }

  /**
   * With attachToRoot false the root still gets LayoutParams from its layout_* attributes when
   * root is non-null.
   */
  public static FragmentSettingsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // root must be non-null when attachToRoot is true.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_settings, root, attachToRoot);
  }

  public static FragmentSettingsBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_settings, null, false);
  }

  /**
   * Binds an already inflated fragment_settings root. The view must still carry its layout tag, or
   * already have this binding (then that binding is returned).
   */
  public static FragmentSettingsBinding bind(View view) {
    return DataBindingUtil.bind(view);
  }
}
