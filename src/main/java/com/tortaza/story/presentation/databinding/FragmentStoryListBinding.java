package com.tortaza.story.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.tortaza.story.presentation.R;

/**
 * Typed access to fragment_story_list, including the AdView and the loading overlay. Every view
 * is required.
 */
public final class FragmentStoryListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * All four fields are never null once bind() returns.
   */
  public final AdView adView;

  /**
   * If the view under cl_loading is not a ConstraintLayout, bind() throws ClassCastException.
   */
  public final ConstraintLayout clLoading;

  public final RecyclerView rvStories;

  public final TextView textHome;

  /**
   * Private, so bind() has checked every view before an instance exists.
   */
  private FragmentStoryListBinding(ConstraintLayout rootView, AdView adView,
      ConstraintLayout clLoading, RecyclerView rvStories, TextView textHome) {
    this.rootView = rootView;
    this.adView = adView;
    this.clLoading = clLoading;
    this.rvStories = rvStories;
    this.textHome = textHome;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout_* attributes produce no LayoutParams.
   */
  public static FragmentStoryListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentStoryListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind() sees the layout's own root, then attaches on request;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_story_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null result ends the lookup, but a view of the wrong class throws ClassCastException instead
   * of the missing-view error.
   */
  public static FragmentStoryListBinding bind(View rootView) {
    int id;
    // Views are looked up in this order; the first one missing breaks out with its id kept
    // for the error message.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.cl_loading;
      ConstraintLayout clLoading = ViewBindings.findChildViewById(rootView, id);
      if (clLoading == null) {
        break missingId;
      }

      id = R.id.rv_stories;
      RecyclerView rvStories = ViewBindings.findChildViewById(rootView, id);
      if (rvStories == null) {
        break missingId;
      }

      id = R.id.text_home;
      TextView textHome = ViewBindings.findChildViewById(rootView, id);
      if (textHome == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise the cast throws.
      return new FragmentStoryListBinding((ConstraintLayout) rootView, adView, clLoading, rvStories,
          textHome);
    }
    // Names the first missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the view as package:id/name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
