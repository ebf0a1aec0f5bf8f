/*
 * Maps the simple vote layout onto LayoutSimpleVoteBinding and writes a PostVoteItem's title, end
 * time and join count into three text views that have no ids. The constructor takes six slots from
 * mapBindings: the root at 0, the two id-tagged lists at 1 and 2, and the text views at 3 to 5.
 * State lives in a two-bit dirty mask. setItem raises bit 0x1 and invalidateAll sets 0x2.
 * executeBindings then takes and clears the mask under the object lock before calling the
 * VoteBindingAdapterKt functions.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class LayoutSimpleVoteBindingImpl extends LayoutSimpleVoteBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_more_view, 1);
    sViewsWithIds.put(R.id.ll_vote_list, 2);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView3;

  @NonNull
  private final android.widget.TextView mboundView4;

  @NonNull
  private final android.widget.TextView mboundView5;

  private long mDirtyFlags = -1L;

  public LayoutSimpleVoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 6 covers the root, the two id slots and the three untagged text views, which are
    // indices 0 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private LayoutSimpleVoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[2]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 0x2 can drop a pending 0x1, but 0x2 alone still passes the 0x3 test in
      // executeBindings. A full refresh therefore redraws the texts from the current item.
      mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // Only the item variable id is accepted; any other id returns false so the caller can tell it
    // was ignored.
    if (com.brilalin.bizplay.collabo.BR.item == variableId) {
      // The cast throws ClassCastException if variable is not a PostVoteItem; null passes the cast
      // and later leaves the texts untouched.
      setItem((com.brilalin.bizplay.collabo.content.template.vote.model.PostVoteItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.brilalin.bizplay.collabo.content.template.vote.model.PostVoteItem item) {
    // The field is written outside the lock; only the mask update is synchronized.
    this.mItem = item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of this binding hear that item changed before the rebind is scheduled.
    notifyPropertyChanged(com.brilalin.bizplay.collabo.BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The mask is copied and zeroed together. A setItem that runs during the rebind therefore
      // raises a fresh bit and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The field is read once so all three adapter calls see the same item.
    com.brilalin.bizplay.collabo.content.template.vote.model.PostVoteItem item = mItem;
    // With no item (the frame alone) the texts stay empty.
    if ((dirtyFlags & 0x3L) != 0 && item != null) {
      // Example: after setItem alone, dirtyFlags is 0x1 and 0x1 & 0x3 is 1, so all three texts are
      // rewritten; with a mask of 0, nothing runs.
      com.brilalin.bizplay.collabo.content.template.vote.adapter.VoteBindingAdapterKt.bindPostVoteTitle(this.mboundView3, item);
      com.brilalin.bizplay.collabo.content.template.vote.adapter.VoteBindingAdapterKt.bindPostVoteEndTime(this.mboundView4, item);
      com.brilalin.bizplay.collabo.content.template.vote.adapter.VoteBindingAdapterKt.bindPostVoteJoinCount(this.mboundView5, item);
    }
  }
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
  flag mapping end*/
}
