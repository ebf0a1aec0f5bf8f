/*
 * Builds the content_participant_list binding by mapping the view tree into ten slots and wiring
 * three included layouts: two sit directly under the root and one is nested in the FrameLayout at
 * slot 5. The layout has no variables, so the invalidate, pending and execute methods only manage
 * mDirtyFlags. Each of them passes the call to the three child bindings in the same order: invite
 * sheet, invite link sheet, toolbar.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class ContentParticipantListBindingImpl extends ContentParticipantListBinding {

  /**
   * Root slot 0 holds the invite link sheet at slot 2 and the toolbar at slot 3, while slot 5, the
   * invite FrameLayout, holds the invite sheet at slot 1.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Only five views are found by id. Slot 5 has no entry here because mapBindings finds it by its
   * tag as the parent of an include.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0,
        new String[] {"invite_link_bottom_sheet", "simple_toolbar"},
        new int[] {2, 3},
        new int[] {R.layout.invite_link_bottom_sheet, R.layout.simple_toolbar});
    sIncludes.setIncludes(5,
        new String[] {"invite_bottom_sheet"},
        new int[] {1},
        new int[] {R.layout.invite_bottom_sheet});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_join_participant, 4);
    sViewsWithIds.put(R.id.fl_invite_link, 6);
    sViewsWithIds.put(R.id.lv_list, 7);
    sViewsWithIds.put(R.id.tv_invite, 8);
    sViewsWithIds.put(R.id.tv_request_count, 9);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ContentParticipantListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ContentParticipantListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow slots 1 to 9 in the parent's parameter order, and the local field count
    // passed to super is 3.
    super(bindingComponent, root, 3
        , (com.brilalin.bizplay.collabo.databinding.InviteBottomSheetBinding) bindings[1]
        , (com.brilalin.bizplay.collabo.databinding.InviteLinkBottomSheetBinding) bindings[2]
        , (com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.ListView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Both the invite FrameLayout and the root carried mapping tags, so both are cleared.
    this.flInviteLayout.setTag(null);
    this.mboundView0.setTag(null);
    // Each included binding is registered as a child so rebinds reach it.
    setContainedBinding(this.inviteBottomSheet);
    setContainedBinding(this.inviteLinkBottomSheet);
    setContainedBinding(this.simpleToolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8L is 1 << 3, the bit just past the 3 local field slots, and it marks a full refresh.
      mDirtyFlags = 0x8L;
    }
    inviteBottomSheet.invalidateAll();
    inviteLinkBottomSheet.invalidateAll();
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
    // The checks stop at the first child with pending work, and the order does not change the
    // result.
    if (inviteBottomSheet.hasPendingBindings()) {
      return true;
    }
    if (inviteLinkBottomSheet.hasPendingBindings()) {
      return true;
    }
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
    // Each child receives the same owner, so the includes follow this binding's lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    inviteBottomSheet.setLifecycleOwner(lifecycleOwner);
    inviteLinkBottomSheet.setLifecycleOwner(lifecycleOwner);
    simpleToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the children run, so an invalidation made during their pass is
      // kept.
      mDirtyFlags = 0;
    }
    executeBindingsOn(inviteBottomSheet);
    executeBindingsOn(inviteLinkBottomSheet);
    executeBindingsOn(simpleToolbar);
  }
}
