/*
 * Binds the reminder fragment layout: a ConstraintLayout root with seven check boxes (cb_fr
 * through cb_we), an edit text (ed_time) and a floating action button. inflate creates the views
 * and passes them to bind. bind finds each of the nine children by id and throws at the first one
 * absent, so a returned binding has all fields non-null.
 */
package com.tortaza.story.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tortaza.story.presentation.R;

public final class FragmentReminderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * The check-box fields are ordered alphabetically by id (fr, mo, sa, su, th, tu, we), not by
   * weekday. The constructor's positional parameters and bind's lookups use that same order, so a
   * new field must be inserted consistently in all three places.
   */
  public final AppCompatCheckBox cbFr;

  public final AppCompatCheckBox cbMo;

  public final AppCompatCheckBox cbSa;

  public final AppCompatCheckBox cbSu;

  public final AppCompatCheckBox cbTh;

  public final AppCompatCheckBox cbTu;

  public final AppCompatCheckBox cbWe;

  public final AppCompatEditText edTime;

  public final FloatingActionButton fab;

  private FragmentReminderBinding(ConstraintLayout rootView,
      AppCompatCheckBox cbFr, AppCompatCheckBox cbMo,
      AppCompatCheckBox cbSa, AppCompatCheckBox cbSu,
      AppCompatCheckBox cbTh, AppCompatCheckBox cbTu,
      AppCompatCheckBox cbWe, AppCompatEditText edTime,
      FloatingActionButton fab) {
    this.rootView = rootView;
    this.cbFr = cbFr;
    this.cbMo = cbMo;
    this.cbSa = cbSa;
    this.cbSu = cbSu;
    this.cbTh = cbTh;
    this.cbTu = cbTu;
    this.cbWe = cbWe;
    this.edTime = edTime;
    this.fab = fab;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentReminderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentReminderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so a supplied parent only sets layout params. attachToParent true
    // then adds the view and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentReminderBinding bind(View rootView) {
    int id;
    // Lookups follow field order, so if both cb_mo and ed_time are missing, the block breaks at
    // cb_mo and the exception names only that one.
    missingId: {
      id = R.id.cb_fr;
      AppCompatCheckBox cbFr = ViewBindings.findChildViewById(rootView, id);
      if (cbFr == null) {
        break missingId;
      }

      id = R.id.cb_mo;
      AppCompatCheckBox cbMo = ViewBindings.findChildViewById(rootView, id);
      if (cbMo == null) {
        break missingId;
      }

      id = R.id.cb_sa;
      AppCompatCheckBox cbSa = ViewBindings.findChildViewById(rootView, id);
      if (cbSa == null) {
        break missingId;
      }

      id = R.id.cb_su;
      AppCompatCheckBox cbSu = ViewBindings.findChildViewById(rootView, id);
      if (cbSu == null) {
        break missingId;
      }

      id = R.id.cb_th;
      AppCompatCheckBox cbTh = ViewBindings.findChildViewById(rootView, id);
      if (cbTh == null) {
        break missingId;
      }

      id = R.id.cb_tu;
      AppCompatCheckBox cbTu = ViewBindings.findChildViewById(rootView, id);
      if (cbTu == null) {
        break missingId;
      }

      id = R.id.cb_we;
      AppCompatCheckBox cbWe = ViewBindings.findChildViewById(rootView, id);
      if (cbWe == null) {
        break missingId;
      }

      id = R.id.ed_time;
      // The result is cast to AppCompatEditText on assignment, so a different widget type under
      // ed_time fails here with ClassCastException rather than a null.
      AppCompatEditText edTime = ViewBindings.findChildViewById(rootView, id);
      if (edTime == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      // All nine lookups succeeded; the root cast throws ClassCastException if the layout's root
      // is not a ConstraintLayout.
      return new FragmentReminderBinding((ConstraintLayout) rootView, cbFr, cbMo, cbSa, cbSu, cbTh,
          cbTu, cbWe, edTime, fab);
    }
    // Reached only through a break, with id holding the missing view's id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
