package com.tortaza.story.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortaza.story.presentation.R;

/**
 * Typed access to item_story_list, one row of the story list. All three views are required.
 */
public final class ItemStoryListBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot() already typed as ConstraintLayout, so callers need no
   * cast.
   */
  private final ConstraintLayout rootView;

  public final ImageView ivFav;

  public final ImageView ivLogo;

  public final TextView tvStory;

  private ItemStoryListBinding(ConstraintLayout rootView, ImageView ivFav, ImageView ivLogo,
      TextView tvStory) {
    this.rootView = rootView;
    this.ivFav = ivFav;
    this.ivLogo = ivLogo;
    this.tvStory = tvStory;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemStoryListBinding inflate(LayoutInflater inflater) {
    // With no parent, nothing is attached, and the root's layout_ attributes have no parent to
    // resolve against.
    return inflate(inflater, null, false);
  }

  public static ItemStoryListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind() sees the layout's own root, then attaches on request;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_story_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemStoryListBinding bind(View rootView) {
    // Holds the id looked up last, so after a break it names the view that was missing.
    int id;
    // Views are looked up in this order; the first one missing breaks out with its id kept
    // for the error message.
    missingId: {
      id = R.id.iv_fav;
      ImageView ivFav = ViewBindings.findChildViewById(rootView, id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_story;
      TextView tvStory = ViewBindings.findChildViewById(rootView, id);
      if (tvStory == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise the cast throws.
      return new ItemStoryListBinding((ConstraintLayout) rootView, ivFav, ivLogo, tvStory);
    }
    // Names the first missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // A bind either returns a binding with every view set or throws; it never returns null or a
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
