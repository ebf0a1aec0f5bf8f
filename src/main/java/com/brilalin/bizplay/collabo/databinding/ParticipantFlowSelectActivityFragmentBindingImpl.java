/*
 * Concrete binding for the participant selection fragment layout. It maps each id-carrying view to
 * a fixed slot in an array, hands slots 1 to 9 to the parent constructor and keeps slot 0, the
 * root, for itself. The layout declares no variables or observables, so its dirty-flag cycle only
 * marks and clears a single bit.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class ParticipantFlowSelectActivityFragmentBindingImpl extends ParticipantFlowSelectActivityFragmentBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers here must match the bindings indices read in the private constructor;
    // mapBindings places each view found under one of these ids into its slot.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_InviteParticipant, 1);
    sViewsWithIds.put(R.id.ll_EmptyView, 2);
    sViewsWithIds.put(R.id.ll_SearchEmptyView, 3);
    sViewsWithIds.put(R.id.ll_search_layout, 4);
    sViewsWithIds.put(R.id.lv_participant, 5);
    sViewsWithIds.put(R.id.rl_ParticipantList, 6);
    sViewsWithIds.put(R.id.rl_ParticipantSearchList, 7);
    sViewsWithIds.put(R.id.rv_participantSearch, 8);
    sViewsWithIds.put(R.id.tv_EmptyMessage, 9);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts with every bit set; the constructor's invalidateAll call replaces it with 1, and
   * executeBindings resets it to 0.
   */
  private long mDirtyFlags = -1L;

  public ParticipantFlowSelectActivityFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is the array size: slot 0 for the root plus the nine id slots from the table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ParticipantFlowSelectActivityFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.TextView) bindings[9]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag before setRootTag records this binding on the root, so the library can
    // find the binding from that view later; invalidateAll then schedules the first, empty,
    // binding pass.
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
    // Accepts any id and ignores the value, since the layout has no variables to store.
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
