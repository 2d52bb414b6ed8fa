package com.tortaza.story.presentation.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.tortaza.story.presentation.BR;
import com.tortaza.story.presentation.R;

/**
 * The binding class made for fragment_settings by com.tortaza.story.presentation's
 * DataBinderMapperImpl. It applies the expression android:background="@{drawableColor}" of
 * vi_color.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {
  /**
   * No included layouts.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Index in the bindings array of each view found by id; 0 is the root, found by its layout tag.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    // Indices 1 to 5 must match the casts in the private constructor; mapBindings gets 6, these
    // five plus the root at 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vi_color, 1);
    sViewsWithIds.put(R.id.vi_color_clickable, 2);
    sViewsWithIds.put(R.id.vi_font_clickable, 3);
    sViewsWithIds.put(R.id.vi_night_mode_clickable, 4);
    sViewsWithIds.put(R.id.vi_reminder_clickable, 5);
  }

  private final LinearLayout mboundView0;

  /**
   * Bit 0x1: drawableColor changed. Bit 0x2: everything is invalid (set by invalidateAll).
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0,
        (View) bindings[1],
        (View) bindings[2],
        (View) bindings[3],
        (View) bindings[4],
        (View) bindings[5]);
    // The root must be the LinearLayout tagged "layout/fragment_settings_0"; its string tag is
    // cleared, and setRootTag ties the binding to it so DataBindingUtil.getBinding(root) finds it.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings() applies drawableColor, even a null
    // one.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigned rather than OR-ed, because 0x2 alone already forces every binding.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any dirty bit means a binding pass is still owed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Unknown ids return false so the caller learns this layout lacks that variable; a
    // non-Drawable value throws ClassCastException.
    if (BR.drawableColor == variableId) {
      setDrawableColor((Drawable) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDrawableColor(Drawable drawableColor) {
    this.mDrawableColor = drawableColor;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners registered for BR.drawableColor are told first, then a rebind is scheduled.
    notifyPropertyChanged(BR.drawableColor);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Snapshot and clear under the lock, so a change made during this pass sets fresh flags and
      // gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Drawable drawableColor = mDrawableColor;

    // 0x3 matches both a drawableColor change (0x1) and invalidateAll (0x2).
    if ((dirtyFlags & 0x3L) != 0) {
      // android:background="@{drawableColor}" on vi_color.
      ViewBindingAdapter.setBackground(this.viColor, drawableColor);
    }
  }
}
