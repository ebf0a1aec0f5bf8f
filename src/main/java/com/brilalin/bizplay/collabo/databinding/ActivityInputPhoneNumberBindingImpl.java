/*
 * Concrete binding for the phone number layout. A static table maps each view id to a slot, and
 * the public constructor lets mapBindings fill a 14-slot array from the view tree. The private
 * constructor hands slots 1 to 13 to the parent's fields and keeps slot 0 as the root
 * LinearLayout. With no variables or observed fields, the dirty flag only tracks whether the first
 * bind has run.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class ActivityInputPhoneNumberBindingImpl extends ActivityInputPhoneNumberBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers here must line up with the indices read in the private constructor; for example
    // tv_notice_warning goes to slot 13, which becomes tvNoticeWarning.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bt_check, 1);
    sViewsWithIds.put(R.id.bt_send, 2);
    sViewsWithIds.put(R.id.cl_progressbar, 3);
    sViewsWithIds.put(R.id.et_input_cert_number, 4);
    sViewsWithIds.put(R.id.et_input_phone_number, 5);
    sViewsWithIds.put(R.id.iv_exit, 6);
    sViewsWithIds.put(R.id.iv_happy_talk, 7);
    sViewsWithIds.put(R.id.tv_input_cert_confirm, 8);
    sViewsWithIds.put(R.id.tv_later, 9);
    sViewsWithIds.put(R.id.tv_national_code, 10);
    sViewsWithIds.put(R.id.tv_notice_count, 11);
    sViewsWithIds.put(R.id.tv_notice_title_error, 12);
    sViewsWithIds.put(R.id.tv_notice_warning, 13);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityInputPhoneNumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 is slot 0 for the root plus the 13 id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ActivityInputPhoneNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (android.widget.EditText) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag once mapping is done, then setRootTag stores this binding on the root
    // so a later bind of the same view can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty flag to 0x1 and requests a rebind, so hasPendingBindings stays true until
    // executeBindings clears it.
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
    // Reports any variable id as accepted without storing anything; this binding declares no
    // variables.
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
