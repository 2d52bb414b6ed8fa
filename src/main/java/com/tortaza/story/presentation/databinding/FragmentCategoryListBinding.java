/*
 * Binds the category-list fragment layout: a ConstraintLayout root with an AdView, a
 * ConstraintLayout and a ProgressBar for loading, a RecyclerView and a TextView. inflate creates
 * the views and calls bind. bind resolves all five children by id and throws on the first missing
 * one, so callers can use every field without null checks.
 */
package com.tortaza.story.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.tortaza.story.presentation.R;

public final class FragmentCategoryListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AdView adView;

  public final ConstraintLayout clLoading;

  public final ProgressBar pbLoading;

  public final RecyclerView rvCategory;

  public final TextView textHome;

  private FragmentCategoryListBinding(ConstraintLayout rootView, AdView adView,
      ConstraintLayout clLoading, ProgressBar pbLoading,
      RecyclerView rvCategory, TextView textHome) {
    this.rootView = rootView;
    this.adView = adView;
    this.clLoading = clLoading;
    this.pbLoading = pbLoading;
    this.rvCategory = rvCategory;
    this.textHome = textHome;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentCategoryListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCategoryListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so a given parent supplies layout params without the view being added.
    // addView then attaches it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCategoryListBinding bind(View rootView) {
    int id;
    // Lookups run adView, cl_loading, pb_loading, rv_category, text_home; the id of the first that
    // returns null is left in id when the block breaks.
    missingId: {
      id = R.id.adView;
      // findChildViewById searches below the root at any depth, not the root itself, so nesting
      // within the layout does not matter.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.cl_loading;
      ConstraintLayout clLoading = ViewBindings.findChildViewById(rootView, id);
      if (clLoading == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rv_category;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.text_home;
      TextView textHome = ViewBindings.findChildViewById(rootView, id);
      if (textHome == null) {
        break missingId;
      }

      return new FragmentCategoryListBinding((ConstraintLayout) rootView, adView, clLoading,
          pbLoading, rvCategory, textHome);
    }
    // Reached only through a break; resolving the id to its name makes the exception say which
    // child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
