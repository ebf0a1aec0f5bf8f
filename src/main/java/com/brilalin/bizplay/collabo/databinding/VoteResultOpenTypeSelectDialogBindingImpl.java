/*
 * Marks one of two rows as selected according to the ResultOpenType held in the view model's
 * voteResultOpenType LiveData. setVm, a LiveData change reported through onFieldChange, and
 * invalidateAll each set a bit in mDirtyFlags and lead to executeBindings. executeBindings
 * re-reads the model and the LiveData value and sets the selection on both rows. The LiveData is
 * registered in local field slot 0 during executeBindings, so a new model replaces the earlier
 * observation.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class VoteResultOpenTypeSelectDialogBindingImpl extends VoteResultOpenTypeSelectDialogBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_after_end, 1);
    sViewsWithIds.put(R.id.cl_real_time, 2);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public VoteResultOpenTypeSelectDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root and the two rows.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private VoteResultOpenTypeSelectDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves one observable slot, used at index 0 for the LiveData.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is a bit of its own, apart from the vm and LiveData bits, and lies inside the 0x7 mask
      // in executeBindings, so a full invalidation re-reads everything.
      mDirtyFlags = 0x4L;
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
    // Only the vm id is accepted; any other id returns false and changes nothing. The cast throws
    // ClassCastException if the value is not a WriteVoteViewModel.
    if (com.brilalin.bizplay.collabo.BR.vm == variableId) {
      setVm((com.brilalin.bizplay.collabo.content.template.vote.WriteVoteViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only registered field, so any other slot number reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeVmVoteResultOpenType(fieldId);
    }
    return false;
  }

  private boolean onChangeVmVoteResultOpenType(int fieldId) {
    // A LiveData update arrives with BR._all: this sets bit 0x1 and returns true so the base class
    // schedules a rebind. Any other field id is ignored.
    if (fieldId == com.brilalin.bizplay.collabo.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are taken and cleared under the lock, so bits set while this pass runs remain for
      // the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.brilalin.bizplay.collabo.content.template.vote.WriteVoteViewModel vm = mVm;
    androidx.lifecycle.MutableLiveData<com.brilalin.bizplay.collabo.content.template.vote.ResultOpenType> vmVoteResultOpenType = null;
    com.brilalin.bizplay.collabo.content.template.vote.ResultOpenType vmVoteResultOpenTypeGetValue = null;

    // Every bit this class sets lies within 0x7, so any pending change reruns the whole block. For
    // example, setVm leaves 0x2; 0x2 & 0x7 is 2, so the LiveData is read, and if its value is
    // REAL_TIME, clAfterEnd is unselected and clRealTime is selected.
    if ((dirtyFlags & 0x7L) != 0) {
      if (vm != null) {
        // read vm.voteResultOpenType
        vmVoteResultOpenType = vm.getVoteResultOpenType();
      }
      // Runs even when vm is null: a null LiveData drops the observation in slot 0, and a
      // different one replaces the old, so only the current model's LiveData stays watched. Its
      // updates reach onFieldChange only once a LifecycleOwner is set on the binding.
      updateLiveDataRegistration(0, vmVoteResultOpenType);
      if (vmVoteResultOpenType != null) {
        // read vm.voteResultOpenType.getValue()
        vmVoteResultOpenTypeGetValue = vmVoteResultOpenType.getValue();
      }
      // The way the results open now is the selected row.
      this.clAfterEnd.setSelected(vmVoteResultOpenTypeGetValue == com.brilalin.bizplay.collabo.content.template.vote.ResultOpenType.AFTER_END);
      // A null model, LiveData or value leaves both rows unselected, since neither comparison can
      // then be true.
      this.clRealTime.setSelected(vmVoteResultOpenTypeGetValue == com.brilalin.bizplay.collabo.content.template.vote.ResultOpenType.REAL_TIME);
    }
  }

  @Override
  public void setVm(@Nullable com.brilalin.bizplay.collabo.content.template.vote.WriteVoteViewModel vm) {
    // The field is written before the flag, so the rebind that follows reads the new model.
    this.mVm = vm;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Notifies callbacks registered on this binding that vm changed; requestRebind then schedules
    // executeBindings to apply bit 0x2.
    notifyPropertyChanged(com.brilalin.bizplay.collabo.BR.vm);
    super.requestRebind();
  }
  /* flag mapping
      flag 0 (0x1L): vm.voteResultOpenType
      flag 1 (0x2L): vm
      flag 2 (0x4L): null
  flag mapping end*/
}
