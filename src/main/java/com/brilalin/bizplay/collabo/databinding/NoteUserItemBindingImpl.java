/*
 * Fills the note user row from a NoteListItem. setItem stores the item, sets dirty bit 0x1 and
 * schedules a rebind, and executeBindings then copies the user name into the name view. The
 * profile view is mapped but never written here.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class NoteUserItemBindingImpl extends NoteUserItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 0 is the root FrameLayout. Slots 1 and 2 match the super constructor's profile and name
    // arguments, so mapBindings needs 3 slots.
    sViewsWithIds.put(R.id.iv_profile, 1);
    sViewsWithIds.put(R.id.tv_name, 2);
  }

  @NonNull
  public final android.widget.FrameLayout mboundView0;

  public NoteUserItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public NoteUserItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (com.brilalin.bizplay.collabo.widgets.SingleProfileView) bindings[1], (android.widget.TextView) bindings[2]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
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
      // True while any dirty bit is set, from construction until a pass clears it.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only BR.item is accepted, and other ids return false. A value for BR.item that is not a
    // NoteListItem throws ClassCastException.
    if (com.brilalin.bizplay.collabo.BR.item == variableId) {
      setItem((com.ui.screen.note.model.NoteListItem) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setItem(@Nullable com.ui.screen.note.model.NoteListItem item) {
    this.mItem = item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.brilalin.bizplay.collabo.BR.item);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Flags are taken and cleared under the lock, so a setItem during the pass leaves its bit for
    // the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ui.screen.note.model.NoteListItem item = mItem;
    // Text is set only when the item bit is dirty and the item is non-null; a null item leaves the
    // view's current text in place.
    if ((dirtyFlags & 0x1L) != 0 && item != null) {
      // read item.userNm
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, item.getUserNm());
    }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
}
