package com.tortaza.story.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.tortaza.story.presentation.R;

/**
 * Typed access to fragment_story: the story pager, the action bar and the AdView. Every view is
 * required.
 */
public final class FragmentStoryBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * adView and both lists are never null once bind() returns, because it throws first.
   */
  public final AdView adView;

  public final RecyclerView rvActions;

  public final RecyclerView rvStory;

  /**
   * Private, so every instance has passed bind()'s checks.
   */
  private FragmentStoryBinding(ConstraintLayout rootView, AdView adView, RecyclerView rvActions,
      RecyclerView rvStory) {
    this.rootView = rootView;
    this.adView = adView;
    this.rvActions = rvActions;
    this.rvStory = rvStory;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater builds no LayoutParams from the root's layout_* attributes.
   */
  public static FragmentStoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentStoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind() sees the layout's own root, then attaches on request;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go by id, so rv_actions and rv_story need distinct ids or both fields get the first
   * match.
   */
  public static FragmentStoryBinding bind(View rootView) {
    int id;
    // Views are looked up in this order; the first one missing breaks out with its id kept
    // for the error message.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.rv_actions;
      RecyclerView rvActions = ViewBindings.findChildViewById(rootView, id);
      if (rvActions == null) {
        break missingId;
      }

      id = R.id.rv_story;
      RecyclerView rvStory = ViewBindings.findChildViewById(rootView, id);
      if (rvStory == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise the cast throws.
      return new FragmentStoryBinding((ConstraintLayout) rootView, adView, rvActions, rvStory);
    }
    // Names the first missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the view as package:id/name, the form getResourceName returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
