/*
 * Builds the file-list binding from the inflated tree and links an included toolbar binding into
 * its refresh cycle. In the bindings array, slot 0 is the root ConstraintLayout and slot 1 a
 * LinearLayout. The toolbar layout included inside slot 1 lands in slot 2, and slots 3–13 are
 * views found by id. Invalidation, pending checks, the lifecycle owner and executeBindings all
 * forward to the toolbar. A change the toolbar reports sets dirty bit 0, and a full invalidation
 * sets bit 1.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brilalin.bizplay.collabo.R;

public class FragmentProjectFileListRenewalBindingImpl extends FragmentProjectFileListRenewalBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // 14 is the total slot count: the root, slot 1, the included toolbar at 2, and the eleven id
    // slots from 3 to 13.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    // The include with tag simple_toolbar inside the view at slot 1 is bound with
    // R.layout.simple_toolbar and stored in slot 2.
    sIncludes.setIncludes(1, 
            new String[] {"simple_toolbar"},
            new int[] {2},
            new int[] {R.layout.simple_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_search_type_select, 3);
    sViewsWithIds.put(R.id.v_divider, 4);
    sViewsWithIds.put(R.id.tv_file_search_type_select_tab, 5);
    sViewsWithIds.put(R.id.tv_file_type_select_tab, 6);
    sViewsWithIds.put(R.id.search_view, 7);
    sViewsWithIds.put(R.id.swipeRefreshLayout, 8);
    sViewsWithIds.put(R.id.recycler_view, 9);
    sViewsWithIds.put(R.id.ll_EmptyViewSearch, 10);
    sViewsWithIds.put(R.id.ll_EmptyViewFile, 11);
    sViewsWithIds.put(R.id.iv_empty, 12);
    sViewsWithIds.put(R.id.tv_select_file_list, 13);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout mboundView1;

  public FragmentProjectFileListRenewalBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 14 here must equal the count given to IncludedLayouts and exceed the largest slot, 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  public FragmentProjectFileListRenewalBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The local field count is 1. That single observed field, index 0, is the toolbar, which
    // onFieldChange switches on.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[12]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (com.brilalin.bizplay.collabo.widgets.ToolbarSearchView) bindings[7]
        , (com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) bindings[2]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[13]
        , (android.view.View) bindings[4]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Slots 0 and 1 have no id of their own, so they are kept here, and their mapping tags are
    // cleared.
    this.rootLayout.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Makes this binding the toolbar's container, so the toolbar's rebind requests go through this
    // binding.
    setContainedBinding(this.simpleToolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 1. Bit 0 is left clear because the toolbar is invalidated directly on the
        // next line.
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
    // Pending work inside the included toolbar also counts as pending for this binding.
    if (simpleToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      return true ;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner on so the included layout observes the same lifecycle.
    simpleToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the toolbar. Any other id falls through and returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeSimpleToolbar((com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSimpleToolbar(SimpleToolbarBinding SimpleToolbar, int fieldId) {
    // field id 0 means every property of the included binding changed
    if (fieldId == 0) {
      synchronized(this) {
              // OR keeps any bit already set. For example, flags of 0x2 become 0x3.
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // Other field ids of the toolbar do not mark this binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs after the local flags are cleared. It runs the toolbar's pending bindings, so one
    // executeBindings call covers both layouts.
    executeBindingsOn(simpleToolbar);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): simpleToolbar
      flag 1 (0x2L): null
  flag mapping end*/
}
