/*
 * Locates the chatting reply views by id and tracks whether a binding pass is pending, using a
 * single dirty flag word. Construction maps ids into an array, hands the views to the base class,
 * tags the root and calls invalidateAll, which sets the flag and requests a rebind.
 * executeBindings later resets the flag, so hasPendingBindings is true only between those two
 * steps. The layout declares no bindable variables, so a binding pass writes nothing to the views.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class LayoutChattingReplyViewBindingImpl extends LayoutChattingReplyViewBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each id maps to its slot in the bindings array; slot 0 holds the root layout, which is why
    // mapBindings below is given a size of 6.
    sViewsWithIds.put(R.id.cv_chatting_reply, 1);
    sViewsWithIds.put(R.id.iv_chatting_reply, 2);
    sViewsWithIds.put(R.id.tv_chatting_reply_title, 3);
    sViewsWithIds.put(R.id.tv_chatting_reply_content, 4);
    sViewsWithIds.put(R.id.iv_chatting_reply_cancel, 5);
  }

  public long mDirtyFlags = -1L;

  public LayoutChattingReplyViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public LayoutChattingReplyViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the base constructor's parameter order, not index order: the cancel icon
    // is slot 5, the content text 4 and the title 3.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.google.android.material.card.MaterialCardView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.clChattingReply.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Locked on this so that setting the flag cannot interleave with executeBindings clearing it
    // on another thread.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // With no variables in this layout, any variable id is reported as accepted.
    boolean variableSet = true;
      return variableSet;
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
}
