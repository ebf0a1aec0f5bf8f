/*
 * Wires the flow user search layout to its nested toolbar binding using an eight-slot array. Slot
 * 0 is the root, slot 1 is the toolbar include, and slots 2 to 7 are the id-tagged views. The
 * constructor registers the toolbar as contained, tags the root and invalidates everything. The
 * lifecycle owner, invalidation, the pending check and each binding pass are all forwarded to the
 * toolbar.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class FragmentFlowUserSearchBindingImpl extends FragmentFlowUserSearchBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Size 8 matches the array. Index 0 contains one include, tagged simple_toolbar, whose binding
    // is stored in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0,
        new String[] {"simple_toolbar"},
        new int[] {1},
        new int[] {R.layout.simple_toolbar});
    sViewsWithIds = new SparseIntArray();
    // Ids map to slots 2 to 7; for example, lv_participant_search goes to slot 5, which the
    // constructor casts to RecyclerView.
    sViewsWithIds.put(R.id.ll_empty_view, 2);
    sViewsWithIds.put(R.id.ll_search_empty_view, 3);
    sViewsWithIds.put(R.id.lv_participant, 4);
    sViewsWithIds.put(R.id.lv_participant_search, 5);
    sViewsWithIds.put(R.id.rl_participant_list, 6);
    sViewsWithIds.put(R.id.rl_participant_search_list, 7);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts at -1 so all bits read dirty until invalidateAll sets 0x2.
   */
  private long mDirtyFlags = -1L;

  public FragmentFlowUserSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size of 8 must match IncludedLayouts(8) and cover the highest mapped index, 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentFlowUserSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is declared; the all-dirty bit used below is 0x2, just above it.
    super(bindingComponent, root, 1
        , (com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[7]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers the toolbar as a child binding so that it is rebound with this one.
    setContainedBinding(this.simpleToolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // Invalidates the toolbar too, so a full refresh reaches its views.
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
    // A pending toolbar makes this binding report pending as well.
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
    // Gives the toolbar the same lifecycle owner.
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
    // The toolbar binds in the same pass, after this binding's flags are reset.
    executeBindingsOn(simpleToolbar);
  }
}
