package com.tortaza.story.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortaza.story.presentation.R;

/**
 * Typed access to item_reminder, one reminder row with its edit and delete buttons. Every view is
 * required.
 */
public final class ItemReminderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * All four fields are never null once bind() returns.
   */
  public final Button btDelete;

  public final Button btEdit;

  public final TextView tvDays;

  public final TextView tvTime;

  /**
   * Private, so bind() has checked every view before an instance exists.
   */
  private ItemReminderBinding(ConstraintLayout rootView, Button btDelete, Button btEdit,
      TextView tvDays, TextView tvTime) {
    this.rootView = rootView;
    this.btDelete = btDelete;
    this.btEdit = btEdit;
    this.tvDays = tvDays;
    this.tvTime = tvTime;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemReminderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * For a list row pass the RecyclerView as parent with attachToParent false, so layout_* sizes
   * apply and RecyclerView can add the view itself.
   */
  public static ItemReminderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind() sees the layout's own root, then attaches on request;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view of the wrong class throws ClassCastException at its lookup, not the missing-view error.
   */
  public static ItemReminderBinding bind(View rootView) {
    int id;
    // Views are looked up in this order; the first one missing breaks out with its id kept
    // for the error message.
    missingId: {
      // bt_delete is checked first, so with both buttons missing the message names bt_delete.
      id = R.id.bt_delete;
      Button btDelete = ViewBindings.findChildViewById(rootView, id);
      if (btDelete == null) {
        break missingId;
      }

      id = R.id.bt_edit;
      Button btEdit = ViewBindings.findChildViewById(rootView, id);
      if (btEdit == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise the cast throws.
      return new ItemReminderBinding((ConstraintLayout) rootView, btDelete, btEdit, tvDays, tvTime);
    }
    // Names the first missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the view as package:id/name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
