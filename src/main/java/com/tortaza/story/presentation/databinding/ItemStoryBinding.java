package com.tortaza.story.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortaza.story.presentation.R;

/**
 * Typed access to item_story, one story page. The root is a ScrollView holding cl_main. Every view
 * is required.
 */
public final class ItemStoryBinding implements ViewBinding {
  private final ScrollView rootView;

  /**
   * All four fields are never null once bind() returns.
   */
  public final ConstraintLayout clMain;

  public final ImageView ivStoryImage;

  public final TextView tvStory;

  public final TextView tvStoryTitle;

  /**
   * Private, so bind() has checked every view before an instance exists.
   */
  private ItemStoryBinding(ScrollView rootView, ConstraintLayout clMain, ImageView ivStoryImage,
      TextView tvStory, TextView tvStoryTitle) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.ivStoryImage = ivStoryImage;
    this.tvStory = tvStory;
    this.tvStoryTitle = tvStoryTitle;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static ItemStoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * For a list row pass the RecyclerView as parent with attachToParent false, so layout_* sizes
   * apply and RecyclerView can add the view itself.
   */
  public static ItemStoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind() sees the layout's own root, then attaches on request;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view of the wrong class throws ClassCastException at its lookup, not the missing-view error.
   */
  public static ItemStoryBinding bind(View rootView) {
    int id;
    // Views are looked up in this order; the first one missing breaks out with its id kept
    // for the error message.
    missingId: {
      // The lookup searches every descendant of the root, so views nested inside cl_main are found
      // the same way.
      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.iv_story_image;
      ImageView ivStoryImage = ViewBindings.findChildViewById(rootView, id);
      if (ivStoryImage == null) {
        break missingId;
      }

      id = R.id.tv_story;
      TextView tvStory = ViewBindings.findChildViewById(rootView, id);
      if (tvStory == null) {
        break missingId;
      }

      id = R.id.tv_story_title;
      TextView tvStoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStoryTitle == null) {
        break missingId;
      }

      // The root must be a ScrollView, otherwise the cast throws.
      return new ItemStoryBinding((ScrollView) rootView, clMain, ivStoryImage, tvStory,
          tvStoryTitle);
    }
    // Names the first missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the view as package:id/name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
