/*
 * Binds the open-project search layout: a root LinearLayout with an included toolbar and seven
 * more views reached by id. The constructor maps the tree into a nine-slot array, passes slots 1
 * to 8 to the parent, clears the root tag, links the toolbar binding and marks all dirty. No
 * variables or observed fields are declared, so later calls only manage the dirty flags and
 * forward invalidation, lifecycle owner and rebinds to the toolbar binding.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class FragmentSearchOpenProjectBindingImpl extends FragmentSearchOpenProjectBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Nine slots: 0 is the root, 1 the toolbar included in it, and 2 to 8 the ids below.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0,
        new String[] {"simple_toolbar"},
        new int[] {1},
        new int[] {R.layout.simple_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_empty_view, 2);
    sViewsWithIds.put(R.id.iv_UnderLine, 3);
    sViewsWithIds.put(R.id.ll_detail_search_gubun, 4);
    sViewsWithIds.put(R.id.progress_bar, 5);
    sViewsWithIds.put(R.id.rv_list, 6);
    sViewsWithIds.put(R.id.tv_CategoryName, 7);
    sViewsWithIds.put(R.id.tv_create_open_project, 8);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Read and written under the instance lock; any nonzero value means a rebind is pending.
   */
  private long mDirtyFlags = -1L;

  public FragmentSearchOpenProjectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Every slot index in the two static tables must stay below this count of 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentSearchOpenProjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomMaterialProgressBar) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.simpleToolbar);
    // Stores this binding as the root's tag, which is how DataBindingUtil.getBinding finds it
    // later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Nothing of its own to bind, so only the toolbar binding is brought up to date.
    executeBindingsOn(simpleToolbar);
  }
}
