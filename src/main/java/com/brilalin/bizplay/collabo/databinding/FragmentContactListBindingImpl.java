/*
 * The constructor maps the hierarchy into six slots and passes them to the parent in the order its
 * constructor expects. It then adopts the toolbar binding as a child, tags the root and marks
 * everything dirty. Invalidation, the lifecycle owner, pending checks and execution each act on
 * this binding first and then on the toolbar binding. The dirty flags use bit 0x2 for a full
 * invalidation and bit 0x1 when observed field 0 reports field id 0; executing clears both bits.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.bizplay.collabo.R;

/** Layout with no variables; slot 0 is the root, 1 the toolbar include, 2-5 the views with ids. */
public class FragmentContactListBindingImpl extends FragmentContactListBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The include is declared on the root (index 0) and fills slot 1 with the toolbar's binding.
    // The four ids take slots 2 to 5, which is not the order of the parent's constructor
    // parameters.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0,
            new String[] {"simple_toolbar"},
            new int[] {1},
            new int[] {R.layout.simple_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_contact_search, 2);
    sViewsWithIds.put(R.id.iv_contact_search_cancel, 3);
    sViewsWithIds.put(R.id.rv_contact, 4);
    sViewsWithIds.put(R.id.cl_contact_search_empty, 5);
  }

  @NonNull
  public final LinearLayout mboundView0;

  /**
   * All bits are set until the constructor's invalidateAll replaces them with 0x2.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentContactListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public FragmentContactListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 5 is passed first because the parent takes the empty-state ConstraintLayout first.
    // Pairing a slot with the wrong cast would throw ClassCastException here, for example when
    // casting the BaseEditText from slot 2 to ConstraintLayout.
    super(bindingComponent, root, 1
        , (ConstraintLayout) bindings[5]
        , (com.custom.library.ui.base.BaseEditText) bindings[2]
        , (ImageView) bindings[3]
        , (RecyclerView) bindings[4]
        , (SimpleToolbarBinding) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Adopts the toolbar binding as a child so it shares this binding's lifecycle owner and
    // parent.
    setContainedBinding(this.simpleToolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only bit 0x2, which drops any 0x1 bit left from an earlier field change; it also
      // invalidates the toolbar so both rebind on the next pass.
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
    // When this binding's flags are clear, it reports pending only if the toolbar still has work.
    return simpleToolbar.hasPendingBindings();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps the toolbar observing with the same lifecycle owner as this binding.
    simpleToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only the pair local field 0 and field id 0 sets bit 0x1 and reports the change. Any other
    // combination returns false and leaves the flags untouched.
    if (localFieldId == 0 && fieldId == 0) {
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
      // Resets the flags before the toolbar runs, so a change that arrives during that run sets a
      // fresh bit for the next pass instead of being lost.
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(simpleToolbar);
  }
}
