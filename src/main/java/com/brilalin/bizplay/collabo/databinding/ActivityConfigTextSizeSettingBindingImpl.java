/*
 * Concrete binding for the text-size settings screen, built on an array of 7 slots in which slot 1
 * holds the included simple_toolbar binding. The constructor casts the slots into the superclass
 * fields and registers the toolbar as a contained binding. Bit 0x2 marks a full invalidation and
 * bit 0x1 a change reported by the toolbar. This class binds no expressions of its own, so
 * executeBindings only clears the flags and runs the toolbar's bindings. Invalidation, pending
 * checks and the lifecycle owner are all passed on to the toolbar.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.widgets.FlowRadioText;

public class ActivityConfigTextSizeSettingBindingImpl extends ActivityConfigTextSizeSettingBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // setIncludes(0, ...) records that the view in slot 0, the root, contains the simple_toolbar
    // include, which is placed in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
            new String[] {"simple_toolbar"},
            new int[] {1},
            new int[] {R.layout.simple_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.radioButtonGroup, 2);
    sViewsWithIds.put(R.id.rbtn01, 3);
    sViewsWithIds.put(R.id.rbtn02, 4);
    sViewsWithIds.put(R.id.rbtn03, 5);
    sViewsWithIds.put(R.id.tv_font_message, 6);
  }

  @NonNull
  public final LinearLayout rootLayout;

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityConfigTextSizeSettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public ActivityConfigTextSizeSettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 1, for the toolbar binding, watched as local field 0 in
    // onFieldChange.
    super(bindingComponent, root, 1
        , (RadioGroup) bindings[2]
        , (FlowRadioText) bindings[3]
        , (FlowRadioText) bindings[4]
        , (FlowRadioText) bindings[5]
        , (SimpleToolbarBinding) bindings[1]
        , (AppCompatTextView) bindings[6]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Registering the toolbar as a contained binding makes its changes arrive here as local field
    // 0.
    setContainedBinding(this.simpleToolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 is kept for invalidation so that it never collides with the toolbar's bit 0x1.
      mDirtyFlags = 0x2L;
    }
    // The toolbar is invalidated too, so its views also rebind on the next pass.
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
    // Bindings are pending if either this binding or the toolbar still has dirty flags.
    if (simpleToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The same owner is passed down to the toolbar binding.
    simpleToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist here, so any id reports true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onToolbarChanged((SimpleToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onToolbarChanged(SimpleToolbarBinding Toolbar, int fieldId) {
    // Only fieldId 0 marks this binding dirty; any other id returns false and changes nothing.
    if (fieldId == 0) {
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
      // The flags are reset without being read, because this class has no expressions that depend
      // on them.
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(simpleToolbar);
  }
}
