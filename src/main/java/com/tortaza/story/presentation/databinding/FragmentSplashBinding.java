package com.tortaza.story.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tortaza.story.presentation.R;

/**
 * Typed access to fragment_splash. The layout has no views with ids, so only the root is kept.
 */
public final class FragmentSplashBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Private, so bind() is the only way to build one.
   */
  private FragmentSplashBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout_* attributes produce no LayoutParams.
   */
  public static FragmentSplashBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSplashBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind() sees the layout's own root, then attaches on request;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSplashBinding bind(View rootView) {
    // Casting null succeeds, so without this check a binding with a null root would be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws if the layout's root is not a ConstraintLayout.
    return new FragmentSplashBinding((ConstraintLayout) rootView);
  }
}
