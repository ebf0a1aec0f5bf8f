/*
 * Concrete binding for a layout with eleven id-mapped views under a LinearLayout root and no bound
 * expressions. mapBindings scans the view tree into a twelve-slot array guided by sViewsWithIds.
 * The private constructor casts slots 1 to 11 into the superclass fields in parameter order, then
 * tags the root and requests a first rebind that only clears the dirty flag.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class InvitationCardFragmentBindingImpl extends InvitationCardFragmentBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow the constructor's argument order. For example, iv_project_user_img is
    // slot 6, cast to SingleProfileView and passed sixth as ivProjectUserImg. Renumbering a slot
    // needs the matching change in the constructor.
    sViewsWithIds.put(R.id.btn_Accept, 1);
    sViewsWithIds.put(R.id.btn_DeleteInvitatioin, 2);
    sViewsWithIds.put(R.id.btn_Reject, 3);
    sViewsWithIds.put(R.id.btn_RequestJoin, 4);
    sViewsWithIds.put(R.id.btn_RequestOpenProjectJoin, 5);
    sViewsWithIds.put(R.id.iv_project_user_img, 6);
    sViewsWithIds.put(R.id.ll_group_buttons1, 7);
    sViewsWithIds.put(R.id.ll_group_buttons2, 8);
    sViewsWithIds.put(R.id.tv_project_info, 9);
    sViewsWithIds.put(R.id.tv_project_title, 10);
    sViewsWithIds.put(R.id.tv_project_user_name, 11);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public InvitationCardFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots: the root at 0 and slots 1 to 11 for the registered ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private InvitationCardFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.Button) bindings[2]
        , (android.widget.Button) bindings[3]
        , (android.widget.Button) bindings[4]
        , (android.widget.Button) bindings[5]
        , (com.brilalin.bizplay.collabo.widgets.SingleProfileView) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's tag is cleared before setRootTag stores this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and schedules executeBindings, so hasPendingBindings is true until that
    // pass runs.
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
    // Ignores the id and the value and reports every variable as handled.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so a pass only marks the binding clean.
      mDirtyFlags = 0;
    }
  }
}
