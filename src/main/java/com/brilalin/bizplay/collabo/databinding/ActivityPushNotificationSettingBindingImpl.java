/*
 * Concrete binding for activity_push_notification_setting. A static table tells mapBindings where
 * each view sits in a 12-slot array, and the constructor casts those slots into the parent's
 * fields. The included toolbar binding is registered as a child. Invalidation, pending checks, the
 * lifecycle owner and binding passes are then forwarded to it after this binding's own single
 * dirty bit.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class ActivityPushNotificationSettingBindingImpl extends ActivityPushNotificationSettingBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Size 12 matches the slot count given to mapBindings. The include entry says the root at
    // index 0 holds a simple_toolbar include whose binding goes in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(0,
        new String[] {"simple_toolbar"},
        new int[] {1},
        new int[] {R.layout.simple_toolbar});
    sViewsWithIds = new SparseIntArray();
    // Ids map to slots 2 through 11, and these must line up with the casts in the private
    // constructor. For example, sw_push_alarm_on_off goes to slot 8, which is cast to
    // SwitchCompat.
    sViewsWithIds.put(R.id.btn_go_app_notification_settings, 2);
    sViewsWithIds.put(R.id.cl_noti_comment, 3);
    sViewsWithIds.put(R.id.cl_noti_off, 4);
    sViewsWithIds.put(R.id.cl_noti_post, 5);
    sViewsWithIds.put(R.id.divider_noti_comment, 6);
    sViewsWithIds.put(R.id.divider_noti_post, 7);
    sViewsWithIds.put(R.id.sw_push_alarm_on_off, 8);
    sViewsWithIds.put(R.id.tv_noti_comment_status, 9);
    sViewsWithIds.put(R.id.tv_noti_post_status, 10);
    sViewsWithIds.put(R.id.tv_notification_off_description, 11);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityPushNotificationSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 slots: the root at 0, the toolbar include at 1, and the ten id-mapped views at 2 to 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivityPushNotificationSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) bindings[1]
        , (android.widget.Button) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[7]
        , (androidx.appcompat.widget.SwitchCompat) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers the toolbar as a child binding, tying it to this binding's rebind cycle.
    setContainedBinding(this.simpleToolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 is this binding's only flag; any non-zero value counts as pending.
      mDirtyFlags = 0x2L;
    }
    simpleToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Still reports pending when only the toolbar has work left.
    if (simpleToolbar.hasPendingBindings()) {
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
    super.setLifecycleOwner(lifecycleOwner);
    simpleToolbar.setLifecycleOwner(lifecycleOwner);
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
    // Runs the toolbar's pending bindings after this binding's own flags are cleared, so child
    // updates happen in the same pass.
    executeBindingsOn(simpleToolbar);
  }
}
