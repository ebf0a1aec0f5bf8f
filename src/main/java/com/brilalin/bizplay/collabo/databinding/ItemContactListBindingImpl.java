/*
 * Fills the five contact-row view fields from a table of view ids and keeps the LinearLayout root
 * as llContactItem; it carries no variables. The constructor asks mapBindings for six slots, hands
 * slots 1 to 5 to the parent in the order its constructor expects, and then marks the binding
 * dirty. executeBindings only clears that dirty state.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

/** Layout with no variables; slot 0 is the root, 1-5 the views with ids. */
public class ItemContactListBindingImpl extends ItemContactListBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers for the views found by id. Slot 0 is reserved for the root, so six slots are
    // mapped in total.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_contact_profile, 1);
    sViewsWithIds.put(R.id.tv_contact_name, 2);
    sViewsWithIds.put(R.id.tv_contact_info, 3);
    sViewsWithIds.put(R.id.tv_contact_invite, 4);
    sViewsWithIds.put(R.id.iv_contact_chat, 5);
  }

  @NonNull
  public final LinearLayout llContactItem;

  /**
   * All bits are set at construction, so hasPendingBindings reports true until the first
   * executeBindings.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  public ItemContactListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public ItemContactListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot order differs from the parameter order. bindings[5] is iv_contact_chat and goes
    // first, and bindings[2] is tv_contact_name and goes last, matching the id table above.
    super(bindingComponent, root, 0
        , (ImageView) bindings[5]
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        );
    this.llContactItem = (LinearLayout) bindings[0];
    // Clears the root's tag before setRootTag records this binding on it.
    this.llContactItem.setTag(null);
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
      // Reads the flags under the same lock that invalidateAll and executeBindings use when
      // writing them.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id and stores nothing.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only resets the flags; no view receives data.
      mDirtyFlags = 0;
    }
  }
}
