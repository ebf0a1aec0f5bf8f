/*
 * Binds the link preview layout, a LinearLayout root with sixteen id-tagged children, to
 * LinkPreviewLayout2Binding. sViewsWithIds numbers the views 1 to 16 in the same order as the
 * superclass constructor parameters. mapBindings fills a seventeen-slot array with the root at 0,
 * and the private constructor casts each slot to its parameter's type. With no variables or
 * observed fields, the binding keeps only a one-bit dirty mask that invalidateAll sets and
 * executeBindings clears.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class LinkPreviewLayout2BindingImpl extends LinkPreviewLayout2Binding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots run from 1 to 16 with no gaps: the four FrameLayouts, then the eight ImageViews, then
    // the four TextViews. A new id needs the next free slot and a higher count passed to
    // mapBindings.
    sViewsWithIds.put(R.id.fl_big_view, 1);
    sViewsWithIds.put(R.id.fl_big_view_image_group, 2);
    sViewsWithIds.put(R.id.fl_small_view, 3);
    sViewsWithIds.put(R.id.fl_small_view_image_group, 4);
    sViewsWithIds.put(R.id.iv_big_fail_img, 5);
    sViewsWithIds.put(R.id.iv_big_view_close, 6);
    sViewsWithIds.put(R.id.iv_big_view_image, 7);
    sViewsWithIds.put(R.id.iv_big_view_play, 8);
    sViewsWithIds.put(R.id.iv_small_fail_img, 9);
    sViewsWithIds.put(R.id.iv_small_view_close, 10);
    sViewsWithIds.put(R.id.iv_small_view_image, 11);
    sViewsWithIds.put(R.id.iv_small_view_play, 12);
    sViewsWithIds.put(R.id.tv_big_view_description, 13);
    sViewsWithIds.put(R.id.tv_big_view_title, 14);
    sViewsWithIds.put(R.id.tv_small_view_description, 15);
    sViewsWithIds.put(R.id.tv_small_view_title, 16);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public LinkPreviewLayout2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 17 is 16 mapped ids plus the root slot at 0; a smaller count would make the array
    // too short for slot 16.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private LinkPreviewLayout2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields are passed, because nothing in this layout is observed.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]);
    // Slot 0 is the root view, which is cast to LinearLayout; a different root type in the layout
    // would fail here.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One bit is enough, since the whole layout is the only thing to mark dirty.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the mask is all a rebind does; the views keep whatever callers have set on them.
      mDirtyFlags = 0;
    }
  }
}
