/*
 * Binds the file type checkbox item layout, locating its views by id and accepting three integer
 * resource ids as variables. setVariable matches a variable id to one of three setters, each of
 * which stores the value in an inherited field. Construction maps views, tags the root and calls
 * invalidateAll to set the dirty flag and request a rebind. executeBindings only clears the flag,
 * so the stored ids are not written to the views within this class.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class LayoutFileTypeCheckboxCircleMItemBindingImpl extends LayoutFileTypeCheckboxCircleMItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Ids fill slots 1 to 4; slot 0 is the root LinearLayout, giving the array size of 5 used by
    // mapBindings.
    sViewsWithIds.put(R.id.ll_group, 1);
    sViewsWithIds.put(R.id.cb_selector, 2);
    sViewsWithIds.put(R.id.iv_icon, 3);
    sViewsWithIds.put(R.id.tv_content, 4);
  }

  public long mDirtyFlags = -1L;

  @NonNull
  public final android.widget.LinearLayout rootLayout;

  public LayoutFileTypeCheckboxCircleMItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public LayoutFileTypeCheckboxCircleMItemBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Passed in the base constructor's parameter order: checkbox slot 2, icon 3, group 1, content
    // text 4.
    super(bindingComponent, root, 0
        , (com.brilalin.bizplay.collabo.widgets.FlowCircleMCheckBox) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any non-zero value makes hasPendingBindings return true until executeBindings resets it.
      mDirtyFlags = 0x8L;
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
    boolean variableSet = true;
    // The variable id is compared against fixed integer ids; the value is cast to Integer and
    // unboxed by the matching setter.
    if (42 == variableId) {
      setTitleResId((java.lang.Integer) variable);
    }
    else if (19 == variableId) {
      setImageResId((java.lang.Integer) variable);
    }
    else if (31 == variableId) {
      setParentResId((java.lang.Integer) variable);
    }
    else {
      // An unknown id leaves every field unchanged and is reported as not set.
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setTitleResId(int TitleResId) {
    // Only stores the value; it neither changes the dirty flag nor requests a rebind.
    this.mTitleResId = TitleResId;
  }

  @Override
  public void setImageResId(int ImageResId) {
    this.mImageResId = ImageResId;
  }

  @Override
  public void setParentResId(int ParentResId) {
    this.mParentResId = ParentResId;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clears pending state; no stored resource id is applied here.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
