/*
 * Provides the concrete binding for chatting_voice_layout. A static map assigns each kept view id
 * a slot in the array that mapBindings fills. The constructor casts those slots into the
 * superclass's view fields, and slot 0 holds the root LinearLayout. With no variables to bind, the
 * only state is one dirty bit, which the constructor sets and executeBindings clears.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class ChattingVoiceLayoutBindingImpl extends ChattingVoiceLayoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id's slot number must match the position of that view's constructor argument below. For
    // example, iv_trash maps to slot 8, and bindings[8] is the last argument, stored as ivTrash.
    sViewsWithIds.put(R.id.iv_trash, 8);
    sViewsWithIds.put(R.id.rhv_recoder, 7);
    sViewsWithIds.put(R.id.iv_control_btn, 1);
    sViewsWithIds.put(R.id.iv_control_record_btn, 2);
    sViewsWithIds.put(R.id.cl_root, 3);
    sViewsWithIds.put(R.id.player_view, 4);
    sViewsWithIds.put(R.id.tv_play_time, 5);
    sViewsWithIds.put(R.id.iv_send, 6);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ChattingVoiceLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size is 9: slot 0 for the root and slots 1 to 8 for the mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ChattingVoiceLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1 to 8 are cast in the superclass's parameter order, so changing a number in
    // sViewsWithIds without changing the cast here would put a view into the wrong field or fail
    // the cast.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (com.brilalin.bizplay.collabo.comm.ui.custom.record.PlayerHorizontalView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (com.brilalin.bizplay.collabo.comm.ui.custom.record.RecordHorizontalView) bindings[7]
        , (android.widget.ImageView) bindings[8]);
    // The root is not in sViewsWithIds because mapBindings always puts it in slot 0. Its plain tag
    // is cleared, and setRootTag stores this binding under a keyed tag.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // This schedules executeBindings for a later frame, and hasPendingBindings reports true until
    // then.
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
    // The layout has no variables, so nothing is stored and the result is true for any id.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so a rebind only clears the dirty bit, which makes
      // hasPendingBindings return false.
      mDirtyFlags = 0;
    }
  }
}
