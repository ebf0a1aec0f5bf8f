/*
 * Concrete binding for content_detail_view_post_item. A static id table tells the library which
 * view goes into each of fourteen slots, and the private constructor casts those slots into the
 * parent's fields. The layout has no variables, includes or observable fields, so rebinding has
 * nothing to update: executeBindings only clears the dirty flags, and all access to those flags is
 * under the instance lock.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class ContentDetailViewPostItemBindingImpl extends ContentDetailViewPostItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts, so every slot is filled from the id table below or is the root.
    sIncludes = null;
    // Ids map to slots 1 to 13 in the same order as the parent constructor's arguments. For
    // example, R.id.tv_title goes to slot 13, the last argument, tvTitle. Slot 0 is left for the
    // root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_inout_item, 1);
    sViewsWithIds.put(R.id.cl_list_container, 2);
    sViewsWithIds.put(R.id.iv_is_remark_pin, 3);
    sViewsWithIds.put(R.id.iv_read_yn, 4);
    sViewsWithIds.put(R.id.iv_type, 5);
    sViewsWithIds.put(R.id.ll_reply, 6);
    sViewsWithIds.put(R.id.post_view_layout, 7);
    sViewsWithIds.put(R.id.tv_author, 8);
    sViewsWithIds.put(R.id.tv_date, 9);
    sViewsWithIds.put(R.id.tv_icon, 10);
    sViewsWithIds.put(R.id.tv_participant_in_out_comment, 11);
    sViewsWithIds.put(R.id.tv_reply_count, 12);
    sViewsWithIds.put(R.id.tv_title, 13);
  }

  /**
   * The root view at slot 0. It has no id, so it is held only here and not exposed by the parent
   * class.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts as all bits set. The constructor's invalidateAll call narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public ContentDetailViewPostItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Fourteen slots: the root plus the thirteen ids above. mapBindings fills them in one walk of
    // the view tree.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ContentDetailViewPostItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0, because nothing in this layout is observed. The casts follow the
    // slot numbers in the static table.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (com.brilalin.bizplay.collabo.comm.ui.PostViewLayout) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's tag, which is used while looking up views, is cleared before setRootTag stores
    // this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty, so a first rebind is still scheduled even though it has no work to
    // do.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag used. Any non-zero value makes hasPendingBindings return true until
      // executeBindings clears it.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Only this binding's own flags are checked, because the layout has no nested bindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout has no variables, so every id is accepted and the value is discarded.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound, so a field change never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole rebind, since no views depend on expressions.
      mDirtyFlags = 0;
    }
  }
}
