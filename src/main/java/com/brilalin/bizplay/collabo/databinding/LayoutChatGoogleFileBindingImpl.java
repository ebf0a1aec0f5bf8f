/*
 * Concrete binding for the chat file card: it locates the eight views by resource id and hands
 * them to the base class, but binds no data. sViewsWithIds maps each id to a slot from 1 to 8, and
 * slot 0 holds the root ConstraintLayout, so mapBindings needs nine slots. The dirty-flag cycle
 * still runs: invalidateAll marks the binding as pending, and executeBindings only clears the
 * flag.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class LayoutChatGoogleFileBindingImpl extends LayoutChatGoogleFileBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These slot numbers must match the indices cast in the three-argument constructor; for
    // example, iv_message_filetype goes to slot 2, which is passed as the fifth view argument.
    sViewsWithIds.put(R.id.cl_message_file_content, 1);
    sViewsWithIds.put(R.id.iv_message_filetype, 2);
    sViewsWithIds.put(R.id.tv_message_filename, 3);
    sViewsWithIds.put(R.id.tv_message_filedescription, 4);
    sViewsWithIds.put(R.id.cl_disable_file_content, 5);
    sViewsWithIds.put(R.id.cl_disable_file, 6);
    sViewsWithIds.put(R.id.iv_file_disable, 7);
    sViewsWithIds.put(R.id.tv_file_disable, 8);
  }
  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  public LayoutChatGoogleFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public LayoutChatGoogleFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[6]
        , (ConstraintLayout) bindings[5]
        , (ConstraintLayout) bindings[1]
        , (ImageView) bindings[7]
        , (ImageView) bindings[2]
        , (TextView) bindings[8]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        );
    // The root sits in slot 0 and is kept in its own field, because the base class takes only the
    // eight inner views.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x1, so hasPendingBindings reports true until the
    // first pass runs.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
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
      // Nothing is bound, so a pass only clears the flags, after which hasPendingBindings returns
      // false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
