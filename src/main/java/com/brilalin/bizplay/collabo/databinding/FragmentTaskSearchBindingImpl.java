/*
 * Concrete binding for fragment_task_search. It finds every view once through mapBindings and
 * hands them to the abstract parent. The static tables decide where each view lands in a 33-slot
 * array: slot 0 is the root LinearLayout, slot 1 is the included simple_toolbar binding, and slots
 * 2 to 32 are the views listed by id. The layout binds no variables, so the dirty flags only
 * record that a rebind is due. invalidateAll marks this binding and the toolbar dirty and requests
 * a rebind, and executeBindings clears the flags and then runs the toolbar's pending bindings.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class FragmentTaskSearchBindingImpl extends FragmentTaskSearchBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // 33 is the size of the bindings array: the root, one include and 31 views mapped by id in
    // slots 2 to 32; adding a view means raising this size, the count passed to mapBindings and
    // the cast list together.
    sIncludes = new ViewDataBinding.IncludedLayouts(33);
    // For the view in slot 0, this declares one include tagged simple_toolbar whose binding, built
    // from R.layout.simple_toolbar, goes into slot 1.
    sIncludes.setIncludes(0,
        new String[] {"simple_toolbar"},
        new int[] {1},
        new int[] {R.layout.simple_toolbar});
    // Each put maps a view id to a slot; for example R.id.fl_person_in_charge maps to 2, so
    // mapBindings stores that FrameLayout at bindings[2], which the constructor casts and passes
    // as flPersonInCharge.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_person_in_charge, 2);
    sViewsWithIds.put(R.id.fl_person_in_charge_p, 3);
    sViewsWithIds.put(R.id.fl_project_name, 4);
    sViewsWithIds.put(R.id.fl_registrant, 5);
    sViewsWithIds.put(R.id.fl_registrant_p, 6);
    sViewsWithIds.put(R.id.fl_task_name, 7);
    sViewsWithIds.put(R.id.fl_task_name_p, 8);
    sViewsWithIds.put(R.id.fl_task_number, 9);
    sViewsWithIds.put(R.id.fl_task_number_p, 10);
    sViewsWithIds.put(R.id.ll_all_search, 11);
    sViewsWithIds.put(R.id.ll_empty, 12);
    sViewsWithIds.put(R.id.ll_project_search, 13);
    sViewsWithIds.put(R.id.rv_search_task, 14);
    sViewsWithIds.put(R.id.tv_person_in_charge, 15);
    sViewsWithIds.put(R.id.tv_person_in_charge_p, 16);
    sViewsWithIds.put(R.id.tv_project_name, 17);
    sViewsWithIds.put(R.id.tv_registrant, 18);
    sViewsWithIds.put(R.id.tv_registrant_p, 19);
    sViewsWithIds.put(R.id.tv_task_name, 20);
    sViewsWithIds.put(R.id.tv_task_name_p, 21);
    sViewsWithIds.put(R.id.tv_task_number, 22);
    sViewsWithIds.put(R.id.tv_task_number_p, 23);
    sViewsWithIds.put(R.id.v_person_in_charge, 24);
    sViewsWithIds.put(R.id.v_person_in_charge_p, 25);
    sViewsWithIds.put(R.id.v_project_name, 26);
    sViewsWithIds.put(R.id.v_registrant, 27);
    sViewsWithIds.put(R.id.v_registrant_p, 28);
    sViewsWithIds.put(R.id.v_task_name, 29);
    sViewsWithIds.put(R.id.v_task_name_p, 30);
    sViewsWithIds.put(R.id.v_task_number, 31);
    sViewsWithIds.put(R.id.v_task_number_p, 32);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts with every bit set, so the binding counts as pending even before the constructor calls
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public FragmentTaskSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root once and returns the filled array, which the private constructor
    // unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
  }

  private FragmentTaskSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count given to ViewDataBinding; the casts follow slot order 1 to 32
    // and must agree with both sViewsWithIds and the parent constructor's parameter order.
    super(bindingComponent, root, 1
        , (com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.FrameLayout) bindings[8]
        , (android.widget.FrameLayout) bindings[9]
        , (android.widget.FrameLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.view.View) bindings[24]
        , (android.view.View) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.view.View) bindings[27]
        , (android.view.View) bindings[28]
        , (android.widget.TextView) bindings[29]
        , (android.view.View) bindings[30]
        , (android.view.View) bindings[31]
        , (android.view.View) bindings[32]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root LinearLayout's tag once mapping is done with it.
    this.mboundView0.setTag(null);
    // Registers simpleToolbar as a child binding of this one before the first invalidateAll, which
    // invalidates it as well.
    setContainedBinding(this.simpleToolbar);
    // Stores this binding on root, so a later bind call on the same view can return it without
    // mapping again.
    setRootTag(root);
    // Marks everything dirty, so the first rebind after construction runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value is enough for hasPendingBindings; this class writes only 0x2 here and 0
      // in executeBindings.
      mDirtyFlags = 0x2L;
    }
    // Invalidates the toolbar too, since its bindings run from this binding's executeBindings.
    simpleToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reads its own flags under the same lock the writers use, then also counts a pending
      // toolbar as pending.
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
    // The layout declares no variables, so the id and value are ignored and true is returned for
    // every id.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner to the toolbar, so both bindings use one lifecycle.
    simpleToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, so no field change ever marks this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // This layout has no expressions of its own, so clearing the flags under the lock is all it
      // does for itself.
      mDirtyFlags = 0;
    }
    // Runs the toolbar's pending bindings as part of this pass.
    executeBindingsOn(simpleToolbar);
  }
}
