/*
 * Concrete binding for the web password-reset layout. It maps the WebView to slot 1 and the
 * included toolbar's root to slot 2, wraps that root in SimpleToolbarBinding, and keeps the root
 * LinearLayout at slot 0. No variables are bound, so a binding pass only clears mDirtyFlags.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class ActivityWebResetPasswordBindingImpl extends ActivityWebResetPasswordBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.swv, 1);
    sViewsWithIds.put(R.id.simple_toolbar, 2);
  }

  @NonNull
  public final android.widget.LinearLayout mboundView0;

  public ActivityWebResetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 3 covers the root, the WebView and the toolbar root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ActivityWebResetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // When slot 2 is empty, null reaches the toolbar field instead of bind being called.
    super(bindingComponent, root, 0, (android.webkit.WebView) bindings[1],
        (bindings[2] != null) ? com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding.bind((View) bindings[2]) : null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after the field initializer has set mDirtyFlags to all ones and replaces that value
    // with 0x1.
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
      // Returns while still holding the lock, with the same result as the two-step form in the
      // other bindings.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * This initializer runs after the superclass constructor and before the constructor body, so
   * invalidateAll there overrides it.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
