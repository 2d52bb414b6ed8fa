package com.tortaza.story.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.tortaza.story.presentation.R;

/**
 * Typed access to item_action. The root itself is the ImageView iv_action.
 */
public final class ItemActionBinding implements ViewBinding {
  private final ImageView rootView;

  /**
   * This is the same object as rootView, because the layout is a single view.
   */
  public final ImageView ivAction;

  private ItemActionBinding(ImageView rootView, ImageView ivAction) {
    this.rootView = rootView;
    this.ivAction = ivAction;
  }

  @Override
  public ImageView getRoot() {
    return rootView;
  }

  public static ItemActionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * For a list row pass the RecyclerView as parent with attachToParent false, so layout_* sizes
   * apply and RecyclerView can add the view itself.
   */
  public static ItemActionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind() sees the layout's own root, then attaches on request;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casting null succeeds, so without this check a binding holding null views would be returned.
   */
  public static ItemActionBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root itself is iv_action, so the cast throws if the layout's root is not an ImageView.
    ImageView ivAction = (ImageView) rootView;
    return new ItemActionBinding((ImageView) rootView, ivAction);
  }
}
