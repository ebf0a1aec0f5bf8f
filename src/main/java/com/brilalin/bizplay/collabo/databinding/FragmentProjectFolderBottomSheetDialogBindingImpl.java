/*
 * Fills the bottom-sheet dialog binding from an inflated tree. A static table maps five view ids
 * to slots 1–5, and slot 0 is the root ConstraintLayout. Nothing is observed, so the dirty flags
 * are the only state: invalidateAll sets bit 0 and requests a rebind, and executeBindings clears
 * it.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class FragmentProjectFolderBottomSheetDialogBindingImpl extends FragmentProjectFolderBottomSheetDialogBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots start at 1 because slot 0 is the root, so slots 1–5 plus the root give the array size
    // of 6.
    sViewsWithIds.put(R.id.cl_title, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.iv_close, 3);
    sViewsWithIds.put(R.id.cil_project_folder, 4);
    sViewsWithIds.put(R.id.btn_confirm, 5);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public FragmentProjectFolderBottomSheetDialogBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 6 must stay one more than the largest slot in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public FragmentProjectFolderBottomSheetDialogBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, so bindings[5], the button, comes first. Each
    // cast must match the layout's view type.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[5]
        , (com.brilalin.bizplay.collabo.comm.ui.custom.input.CommonInputLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root has no id here. It is kept in its own field, and its mapping tag is cleared before
    // setRootTag stores this binding on it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment replaces any earlier flags with bit 0, which the mapping ties to no variable.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Returns true for any id and keeps nothing, because the layout binds no variables.
      return true ;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags is all it does, because no expressions are bound.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
