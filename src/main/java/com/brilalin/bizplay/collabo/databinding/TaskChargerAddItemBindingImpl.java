/*
 * Concrete binding for task_charger_add_item: the root LinearLayout at slot 0 plus five views
 * found through the id table at slots 1 to 5, with no variables or observed fields. The public
 * constructor has mapBindings fill a six-slot array. The private constructor passes slots 1 to 5
 * to the superclass and keeps the root. invalidateAll sets the single dirty bit and requests a
 * rebind, and executeBindings only clears it.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class TaskChargerAddItemBindingImpl extends TaskChargerAddItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These slot numbers must stay in step with the bindings indices read in the constructor and
    // with the array size 6 passed to mapBindings.
    sViewsWithIds.put(R.id.iv_TaskChargerPhoto, 1);
    sViewsWithIds.put(R.id.ll_TaskChargerItem, 2);
    sViewsWithIds.put(R.id.ll_TaskChargerTextItem, 3);
    sViewsWithIds.put(R.id.tv_TaskChargerName, 4);
    sViewsWithIds.put(R.id.tv_TaskChargerText, 5);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public TaskChargerAddItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private TaskChargerAddItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 2 and 3 are both LinearLayouts, so trading them compiles but swaps llTaskChargerItem
    // and llTaskChargerTextItem.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id even though no variable exists.
    return true;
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
  }
}
