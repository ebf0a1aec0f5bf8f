package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class ItemWriteTodoBindingImpl extends ItemWriteTodoBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each entry maps a view id to its index in the 9-slot array that mapBindings returns. Slot 0
    // belongs to the root, so ids use 1 to 8: for example, et_title lands in bindings[2] and is
    // passed as the second view argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_add_todo, 1);
    sViewsWithIds.put(R.id.et_title, 2);
    sViewsWithIds.put(R.id.et_todo, 3);
    sViewsWithIds.put(R.id.fl_assistant, 4);
    sViewsWithIds.put(R.id.iv_assistant, 5);
    sViewsWithIds.put(R.id.iv_profile, 6);
    sViewsWithIds.put(R.id.iv_todo_delete, 7);
    sViewsWithIds.put(R.id.tv_calendar, 8);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x1. Any
   * nonzero value means a pass is pending, and executeBindings sets it back to 0.
   */
  private long mDirtyFlags = -1L;

  public ItemWriteTodoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ItemWriteTodoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[1]
        , (com.custom.library.ui.base.BaseEditText) bindings[2]
        , (com.custom.library.ui.base.BaseEditText) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (com.brilalin.bizplay.collabo.widgets.SingleProfileView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[8]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's layout tag is cleared first so that setRootTag can store this binding on the root
    // in its place.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      mDirtyFlags = 0;
    }
  }
}
