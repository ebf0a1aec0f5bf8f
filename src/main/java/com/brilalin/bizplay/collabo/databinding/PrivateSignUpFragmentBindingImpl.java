/*
 * Builds the private sign-up binding from one mapping pass that covers the root, three
 * comm_input_layout includes and thirteen id-bearing views. The includes are bindings of their
 * own, so each lifecycle step is done here first and then repeated for the three children in one
 * fixed order. Those steps are invalidate, the pending check, setting the lifecycle owner and
 * execute. The binding holds no variables, so its own share of each step only sets or clears its
 * dirty-flag word.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class PrivateSignUpFragmentBindingImpl extends PrivateSignUpFragmentBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // 17 is the size of the bindings array: root slot 0, include slots 1 to 3 and id slots 4 to
    // 16.
    sIncludes = new ViewDataBinding.IncludedLayouts(17);
    // Index 0 says the three includes sit directly inside the root; the tags, slots and layout ids
    // are listed in matching order.
    sIncludes.setIncludes(0,
        new String[] {"comm_input_layout", "comm_input_layout", "comm_input_layout"},
        new int[] {1, 2, 3},
        new int[] {R.layout.comm_input_layout, R.layout.comm_input_layout, R.layout.comm_input_layout});
    sViewsWithIds = new SparseIntArray();
    // Id slots start at 4 because slots 1 to 3 are taken by the includes.
    sViewsWithIds.put(R.id.btn_sign_up_complete, 4);
    sViewsWithIds.put(R.id.chk_privacy_policy, 5);
    sViewsWithIds.put(R.id.chk_receive_flow_news, 6);
    sViewsWithIds.put(R.id.cl_kakao_login, 7);
    sViewsWithIds.put(R.id.ll_login_by_all, 8);
    sViewsWithIds.put(R.id.ll_login_container, 9);
    sViewsWithIds.put(R.id.ll_receive_flow_news, 10);
    sViewsWithIds.put(R.id.sp_job_titles, 11);
    sViewsWithIds.put(R.id.start_with_apple, 12);
    sViewsWithIds.put(R.id.start_with_google, 13);
    sViewsWithIds.put(R.id.tv_error, 14);
    sViewsWithIds.put(R.id.tv_privacy_policy, 15);
    sViewsWithIds.put(R.id.tv_receive_flow_news, 16);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public PrivateSignUpFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count must cover every slot number used above, up to 16, plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private PrivateSignUpFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 3 as the local field count; the included bindings come from slots 1 to 3.
    super(bindingComponent, root, 3
        , (com.brilalin.bizplay.collabo.databinding.CommInputLayoutBinding) bindings[1]
        , (com.brilalin.bizplay.collabo.databinding.CommInputLayoutBinding) bindings[2]
        , (com.brilalin.bizplay.collabo.databinding.CommInputLayoutBinding) bindings[3]
        , (android.widget.Button) bindings[4]
        , (android.widget.CheckBox) bindings[5]
        , (android.widget.CheckBox) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.Spinner) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers each included binding as contained in this one; this has to follow the super call,
    // which is where the fields are set.
    setContainedBinding(this.incEdittextEmail);
    setContainedBinding(this.incEdittextName);
    setContainedBinding(this.incEdittextPwd);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8L sets only bit 3; any non-zero value counts as pending.
      mDirtyFlags = 0x8L;
    }
    // Children are invalidated too, so a full rebind refreshes their views as well.
    incEdittextEmail.invalidateAll();
    incEdittextName.invalidateAll();
    incEdittextPwd.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Checks the own flags first, then each child in order, returning at the first one with work
    // pending.
    if (incEdittextEmail.hasPendingBindings()) {
      return true;
    }
    if (incEdittextName.hasPendingBindings()) {
      return true;
    }
    if (incEdittextPwd.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Forwards the owner to each child so they follow the same lifecycle as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    incEdittextEmail.setLifecycleOwner(lifecycleOwner);
    incEdittextName.setLifecycleOwner(lifecycleOwner);
    incEdittextPwd.setLifecycleOwner(lifecycleOwner);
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
    // Runs each included binding's pending work after the own flags have been cleared, in the same
    // email, name, password order used elsewhere.
    executeBindingsOn(incEdittextEmail);
    executeBindingsOn(incEdittextName);
    executeBindingsOn(incEdittextPwd);
  }
}
