/*
 * Concrete binding for the create-project layout. It finds twenty-one id-bearing views in one
 * mapBindings pass, hands them by slot to the abstract class's constructor, and keeps the root
 * LinearLayout privately. With no variables or observed fields, invalidateAll and executeBindings
 * only set and clear one dirty bit.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class ActivityCreateProjectBindingImpl extends ActivityCreateProjectBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts, so every slot holds a plain View.
    sIncludes = null;
    // Each id maps to a slot in the bindings array, and slot 0 is kept for the root. For example,
    // R.id.iv_back maps to 7, so bindings[7] is the view with that id, cast to ImageView and
    // passed as ivBack.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_project_name, 1);
    sViewsWithIds.put(R.id.fl_category_setting, 2);
    sViewsWithIds.put(R.id.fl_close_setting, 3);
    sViewsWithIds.put(R.id.fl_create_project, 4);
    sViewsWithIds.put(R.id.fl_img_back, 5);
    sViewsWithIds.put(R.id.fl_option_setting, 6);
    sViewsWithIds.put(R.id.iv_back, 7);
    sViewsWithIds.put(R.id.iv_cover_image, 8);
    sViewsWithIds.put(R.id.ll_company_invite_option, 9);
    sViewsWithIds.put(R.id.ll_is_open_project, 10);
    sViewsWithIds.put(R.id.ll_open_category, 11);
    sViewsWithIds.put(R.id.ll_project_close_setting, 12);
    sViewsWithIds.put(R.id.sw_admin_approval_paticipant, 13);
    sViewsWithIds.put(R.id.sw_company_all_paticipant, 14);
    sViewsWithIds.put(R.id.sw_project_open, 15);
    sViewsWithIds.put(R.id.tv_category_setting, 16);
    sViewsWithIds.put(R.id.tv_close_setting, 17);
    sViewsWithIds.put(R.id.tv_create_project, 18);
    sViewsWithIds.put(R.id.tv_input_project_explain, 19);
    sViewsWithIds.put(R.id.tv_option_setting, 20);
    sViewsWithIds.put(R.id.tv_project_explain, 21);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityCreateProjectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 22 slots: the root plus the twenty-one ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private ActivityCreateProjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0, then slots 1 to 21 in order. Each cast must agree with both the view's
    // type in the layout and the parameter's position.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        , (androidx.appcompat.widget.SwitchCompat) bindings[13]
        , (androidx.appcompat.widget.SwitchCompat) bindings[14]
        , (androidx.appcompat.widget.SwitchCompat) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's tag was needed only to find the root during mapping.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves the binding dirty with a rebind requested, so the first executeBindings pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single dirty bit; no other method here sets a different one.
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
    // No observable fields are registered, so change callbacks never mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so resetting the flag completes the pass.
      mDirtyFlags = 0;
    }
  }
}
