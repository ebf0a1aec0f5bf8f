/*
 * Concrete holder for comm_post_view_layout_editor, which binds no variables or expressions. The
 * static table maps seven view IDs to slots 1 to 7 of the array filled by mapBindings, and slot 0
 * holds the LinearLayout root. A dirty-flag word under the instance lock tracks pending work:
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reads it.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class CommPostViewLayoutEditorBindingImpl extends CommPostViewLayoutEditorBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each slot number must match the index cast in the private constructor, because mapBindings
    // stores each listed view at its slot.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_itsm_title, 1);
    sViewsWithIds.put(R.id.tv_itsm_title, 2);
    sViewsWithIds.put(R.id.ll_scrollable_webview, 3);
    sViewsWithIds.put(R.id.pb_itsm_webview, 4);
    sViewsWithIds.put(R.id.wv_editor, 5);
    sViewsWithIds.put(R.id.wv_separator, 6);
    sViewsWithIds.put(R.id.ll_itsm_seperator, 7);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts at -1 so the binding counts as dirty before the constructor's invalidateAll runs; after
   * that only bit 0 is used.
   */
  private long mDirtyFlags = -1L;

  public CommPostViewLayoutEditorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the array size: the root in slot 0 plus the seven views with IDs.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private CommPostViewLayoutEditorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.ProgressBar) bindings[4]
        , (com.brilalin.bizplay.collabo.ScrollableWebView) bindings[5]
        , (android.view.View) bindings[6]
        , (android.widget.LinearLayout) bindings[7]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's own tag. setRootTag then records this binding on the root, so a later bind
    // on the same view can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty and requests a rebind, so executeBindings runs once after
    // construction.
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
    // Accepts any variable ID and stores nothing. Returning true reports the variable as handled.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observed field exists and a change never marks the binding
    // dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the flags, because there is no expression to evaluate.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
