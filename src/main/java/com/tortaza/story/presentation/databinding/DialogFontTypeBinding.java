/*
 * Binds the font-type dialog layout: a ConstraintLayout root with a RecyclerView, a title text and
 * a divider view. inflate builds the views and defers to bind. bind checks the three children in
 * order and either returns a fully populated binding or throws naming the first id not found.
 */
package com.tortaza.story.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortaza.story.presentation.R;

public final class DialogFontTypeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView rvFonts;

  public final TextView tvTitle;

  public final View viDivider;

  private DialogFontTypeBinding(ConstraintLayout rootView, RecyclerView rvFonts,
      TextView tvTitle, View viDivider) {
    this.rootView = rootView;
    this.rvFonts = rvFonts;
    this.tvTitle = tvTitle;
    this.viDivider = viDivider;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogFontTypeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogFontTypeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The one-argument overload passes a null parent and false, so nothing is attached. Passing
    // true for attachToParent with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.dialog_font_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogFontTypeBinding bind(View rootView) {
    int id;
    // Labeled block: any missing child breaks out with id still holding that child's id, for the
    // error message below.
    missingId: {
      id = R.id.rv_fonts;
      RecyclerView rvFonts = ViewBindings.findChildViewById(rootView, id);
      if (rvFonts == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vi_divider;
      View viDivider = ViewBindings.findChildViewById(rootView, id);
      if (viDivider == null) {
        break missingId;
      }

      return new DialogFontTypeBinding((ConstraintLayout) rootView, rvFonts, tvTitle, viDivider);
    }
    // getResourceName turns the numeric id into its resource name, so a missing divider yields a
    // message ending in id/vi_divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
