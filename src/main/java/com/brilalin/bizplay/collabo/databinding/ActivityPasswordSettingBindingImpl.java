/*
 * Concrete binding for the password setting layout. mapBindings fills nine slots, slot 0 is kept
 * as the root LinearLayout, and slots 1 to 8 go to the parent's fields. The toolbar in slot 3
 * arrives as a plain view and is wrapped here into its own binding. With no variables or observed
 * fields, the dirty flag only tracks whether the first bind has run.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class ActivityPasswordSettingBindingImpl extends ActivityPasswordSettingBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_modify_password, 1);
    sViewsWithIds.put(R.id.fingerprintSwitch, 2);
    // layout_toolbar is listed as an ordinary id in slot 3, so mapBindings stores its view rather
    // than a nested binding.
    sViewsWithIds.put(R.id.layout_toolbar, 3);
    sViewsWithIds.put(R.id.ll_fingerprint, 4);
    sViewsWithIds.put(R.id.llModifyPassword, 5);
    sViewsWithIds.put(R.id.passwordSwitch, 6);
    sViewsWithIds.put(R.id.tv_fingerprint, 7);
    sViewsWithIds.put(R.id.tv_modify_password, 8);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityPasswordSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the root's slot 0 plus the eight id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityPasswordSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For slot 3, the toolbar's own bind is called on the view when it is present, otherwise null
    // is passed as layoutToolbar.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.Switch) bindings[2]
        , (bindings[3] != null) ? com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding.bind((View) bindings[3]) : null
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.Switch) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The toolbar binding is not registered with setContainedBinding, so this binding's
    // invalidateAll, hasPendingBindings and executeBindings never touch it.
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
    // Accepts any variable id without storing anything, as this binding has no variables.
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
