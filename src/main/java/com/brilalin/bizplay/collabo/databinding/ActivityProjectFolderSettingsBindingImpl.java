/*
 * Binds the project folder settings layout, which has no variables of its own and contains an
 * included simple_toolbar binding. The constructor gets the root, the RecyclerView, the button and
 * the toolbar binding from a four-slot array and registers the toolbar as a contained binding.
 * Invalidation, pending-work checks, lifecycle owner and binding passes are all forwarded to the
 * toolbar binding, so the toolbar stays in step with this parent.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.bizplay.collabo.R;

public class ActivityProjectFolderSettingsBindingImpl extends ActivityProjectFolderSettingsBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 (the root) contains one include: the simple_toolbar layout, whose binding goes into
    // slot 1 of the bindings array.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
      new String[] {"simple_toolbar"},
      new int[] {1},
      new int[] {R.layout.simple_toolbar});
    // The RecyclerView and the button have no binding expressions, so they are found by id and
    // placed in slots 2 and 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_project_folder, 2);
    sViewsWithIds.put(R.id.btn_add_project_folder, 3);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2.
   */
  public long mDirtyFlags = -1L;

  public ActivityProjectFolderSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: 0 root, 1 toolbar binding, 2 RecyclerView, 3 button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ActivityProjectFolderSettingsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (AppCompatButton) bindings[3]
        , (RecyclerView) bindings[2]
        , (SimpleToolbarBinding) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Registers the toolbar as a child binding so that its changes reach onFieldChange as local
    // field 0.
    setContainedBinding(this.simpleToolbar);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * The toolbar binding gets the same lifecycle owner, so any LiveData it observes follows this
   * screen's lifecycle.
   */
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.simpleToolbar.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Also invalidates the toolbar, so a full rebind of this layout rebinds the included toolbar
   * too.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    simpleToolbar.invalidateAll();
    requestRebind();
  }

  /**
   * Pending work in the toolbar counts as pending here, even when this binding's own flags are
   * zero.
   */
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeSimpleToolbar((SimpleToolbarBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 (the whole toolbar binding) sets bit 0x1 and asks for a rebind; other field ids
   * return false.
   */
  private boolean onChangeSimpleToolbar(SimpleToolbarBinding SimpleToolbar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * This layout binds nothing of its own, so a pass only clears the flags and then runs the
   * toolbar's pending bindings.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(simpleToolbar);
  }
}
