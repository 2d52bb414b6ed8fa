package com.tortaza.story.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortaza.story.presentation.R;

/**
 * Typed access to item_category_list, one category card. Both views are required.
 */
public final class ItemCategoryListBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Both fields are never null once bind() returns.
   */
  public final ImageView ivCategoryImage;

  public final TextView tvCategoryName;

  /**
   * Private, so bind() has checked both views before an instance exists.
   */
  private ItemCategoryListBinding(LinearLayout rootView, ImageView ivCategoryImage,
      TextView tvCategoryName) {
    this.rootView = rootView;
    this.ivCategoryImage = ivCategoryImage;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemCategoryListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * For a list row pass the RecyclerView as parent with attachToParent false, so layout_* sizes
   * apply and RecyclerView can add the view itself.
   */
  public static ItemCategoryListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind() sees the layout's own root, then attaches on request;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view of the wrong class under either id throws ClassCastException, not the missing-view
   * error.
   */
  public static ItemCategoryListBinding bind(View rootView) {
    int id;
    // Views are looked up in this order; the first one missing breaks out with its id kept
    // for the error message.
    missingId: {
      id = R.id.iv_category_image;
      ImageView ivCategoryImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCategoryImage == null) {
        break missingId;
      }

      id = R.id.tv_category_name;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise the cast throws.
      return new ItemCategoryListBinding((LinearLayout) rootView, ivCategoryImage, tvCategoryName);
    }
    // Names the first missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the view as package:id/name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
