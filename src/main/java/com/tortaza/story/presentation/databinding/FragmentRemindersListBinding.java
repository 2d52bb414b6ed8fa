package com.tortaza.story.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.tortaza.story.presentation.R;

/**
 * Typed access to fragment_reminders_list: the on/off switch, the list and the add button. Every
 * view is required.
 */
public final class FragmentRemindersListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(), typed as the layout's root class.
   */
  private final ConstraintLayout rootView;

  /**
   * These fields are never null, because bind() throws before construction if any view is missing.
   */
  public final FloatingActionButton fab;

  public final RecyclerView rvReminders;

  public final SwitchMaterial swActivateReminders;

  /**
   * Private, so every instance comes from bind() and has passed its checks.
   */
  private FragmentRemindersListBinding(ConstraintLayout rootView, FloatingActionButton fab,
      RecyclerView rvReminders, SwitchMaterial swActivateReminders) {
    this.rootView = rootView;
    this.fab = fab;
    this.rvReminders = rvReminders;
    this.swActivateReminders = swActivateReminders;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater builds no LayoutParams from the root's layout_* attributes.
   */
  public static FragmentRemindersListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentRemindersListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind() sees the layout's own root, then attaches on request;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_reminders_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view of the wrong class throws ClassCastException at its lookup, not the missing-view error.
   */
  public static FragmentRemindersListBinding bind(View rootView) {
    int id;
    // Views are looked up in this order; the first one missing breaks out with its id kept
    // for the error message.
    missingId: {
      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.rv_reminders;
      RecyclerView rvReminders = ViewBindings.findChildViewById(rootView, id);
      if (rvReminders == null) {
        break missingId;
      }

      id = R.id.sw_activate_reminders;
      SwitchMaterial swActivateReminders = ViewBindings.findChildViewById(rootView, id);
      if (swActivateReminders == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise the cast throws.
      return new FragmentRemindersListBinding((ConstraintLayout) rootView, fab, rvReminders,
          swActivateReminders);
    }
    // Names the first missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the view as package:id/name, the form getResourceName returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
