/*
 * Concrete binding for the web-view layout: it pulls the root, the container and the included
 * toolbar out of the mapped array and otherwise only relays dirty state, lifecycle and rebinds to
 * the toolbar. Static tables give mapBindings the slot of each include and each id-only view.
 * mDirtyFlags tracks pending work, is read and written only under this object's lock, and is
 * cleared at the start of executeBindings before the toolbar's bindings run.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.BR;

public class FragmentWebViewBindingImpl extends FragmentWebViewBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Three slots: 0 for the root, 1 for the included toolbar binding, 2 for the container.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"simple_toolbar"},
        new int[] {1},
        new int[] {com.brilalin.bizplay.collabo.R.layout.simple_toolbar});
    sViewsWithIds = new android.util.SparseIntArray();
    // The container has no binding expressions, so only its id is mapped, to slot 2.
    sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.container, 2);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentWebViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings fills a 3-entry array following the include and id tables above.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public FragmentWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // bindings[2] is the FrameLayout and bindings[1] the toolbar binding, matching the slots
      // from the static block; one observed local field, the toolbar.
      super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) bindings[1]
            );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.simpleToolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only flag 1 and drops earlier bits, then invalidates the toolbar and schedules a
        // rebind.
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
    // The result is also true when only the child has pending work.
    if (simpleToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
     // Declares no variables, so nothing is stored; the result is true for every id.
     return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Hands the same owner to the toolbar so both bindings observe it.
    simpleToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeSimpleToolbar((com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSimpleToolbar(com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding SimpleToolbar, int fieldId) {
    // Only BR._all sets flag 0 and returns true; any other fieldId is ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Clearing first means a change raised while the toolbar binds sets new bits for the next
    // pass.
    executeBindingsOn(simpleToolbar);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): simpleToolbar
      flag 1 (0x2L): null
    flag mapping end*/
}
