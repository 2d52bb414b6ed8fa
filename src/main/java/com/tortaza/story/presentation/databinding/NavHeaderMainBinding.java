package com.tortaza.story.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortaza.story.presentation.R;

/**
 * Typed access to nav_header_main, the NavigationView header. All three views are required.
 */
public final class NavHeaderMainBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot() already typed as FrameLayout.
   */
  private final FrameLayout rootView;

  public final ImageView imageView;

  public final TextView textView;

  /**
   * Typed as plain View, so a view of any class with this id satisfies bind().
   */
  public final View viNavHeader;

  private NavHeaderMainBinding(FrameLayout rootView, ImageView imageView, TextView textView,
      View viNavHeader) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
    this.viNavHeader = viNavHeader;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static NavHeaderMainBinding inflate(LayoutInflater inflater) {
    // With no parent, nothing is attached, and the root's layout_ attributes have no parent to
    // resolve against.
    return inflate(inflater, null, false);
  }

  public static NavHeaderMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind() sees the layout's own root, then attaches on request;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NavHeaderMainBinding bind(View rootView) {
    // Holds the id looked up last, so after a break it names the view that was missing.
    int id;
    // Views are looked up in this order; the first one missing breaks out with its id kept
    // for the error message.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.vi_nav_header;
      View viNavHeader = ViewBindings.findChildViewById(rootView, id);
      if (viNavHeader == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise the cast throws.
      return new NavHeaderMainBinding((FrameLayout) rootView, imageView, textView, viNavHeader);
    }
    // Names the first missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // A bind either returns a binding with every view set or throws; it never returns null or a
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
