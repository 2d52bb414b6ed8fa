/*
 * Binds the night-mode dialog layout: a ConstraintLayout root with three image buttons (auto, off,
 * on) and a title. inflate creates the views and calls bind. bind checks the children in the order
 * auto, off, on, title and stops at the first one missing, so a returned binding never holds a
 * null field.
 */
package com.tortaza.story.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortaza.story.presentation.R;

public final class DialogNightModeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageButton ibtAuto;

  public final AppCompatImageButton ibtOff;

  public final AppCompatImageButton ibtOn;

  public final AppCompatTextView tvTitle;

  private DialogNightModeBinding(ConstraintLayout rootView,
      AppCompatImageButton ibtAuto, AppCompatImageButton ibtOff,
      AppCompatImageButton ibtOn, AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ibtAuto = ibtAuto;
    this.ibtOff = ibtOff;
    this.ibtOn = ibtOn;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogNightModeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogNightModeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached so a non-null parent only sets layout params. addView below attaches the
    // view when requested, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.dialog_night_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogNightModeBinding bind(View rootView) {
    int id;
    // Only the first absent view in lookup order is reported: with both ibt_off and ibt_on
    // missing, the block breaks at ibt_off and names it.
    missingId: {
      id = R.id.ibt_auto;
      AppCompatImageButton ibtAuto = ViewBindings.findChildViewById(rootView, id);
      if (ibtAuto == null) {
        break missingId;
      }

      id = R.id.ibt_off;
      AppCompatImageButton ibtOff = ViewBindings.findChildViewById(rootView, id);
      if (ibtOff == null) {
        break missingId;
      }

      id = R.id.ibt_on;
      AppCompatImageButton ibtOn = ViewBindings.findChildViewById(rootView, id);
      if (ibtOn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new DialogNightModeBinding((ConstraintLayout) rootView, ibtAuto, ibtOff, ibtOn,
          tvTitle);
    }
    // Reached only via a break; the message carries the resource name of the id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
