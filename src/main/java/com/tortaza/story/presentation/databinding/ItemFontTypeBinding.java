package com.tortaza.story.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.tortaza.story.presentation.R;

/**
 * Typed access to item_font_type. The root itself is the TextView tv_font_type.
 */
public final class ItemFontTypeBinding implements ViewBinding {
  private final TextView rootView;

  /**
   * This is the same object as rootView, because the layout is a single TextView.
   */
  public final TextView tvFontType;

  private ItemFontTypeBinding(TextView rootView, TextView tvFontType) {
    this.rootView = rootView;
    this.tvFontType = tvFontType;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static ItemFontTypeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * For a list row pass the RecyclerView as parent with attachToParent false, so layout_* sizes
   * apply and RecyclerView can add the view itself.
   */
  public static ItemFontTypeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind() sees the layout's own root, then attaches on request;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_font_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casting null succeeds, so without this check a binding holding null views would be returned.
   */
  public static ItemFontTypeBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root itself is tv_font_type, so the cast throws if the layout's root is not a TextView.
    TextView tvFontType = (TextView) rootView;
    return new ItemFontTypeBinding((TextView) rootView, tvFontType);
  }
}
