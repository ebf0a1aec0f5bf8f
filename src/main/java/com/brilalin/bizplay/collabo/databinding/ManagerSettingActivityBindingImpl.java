/*
 * Builds the concrete binding by mapping thirteen ids to slots 1 to 13 and the root LinearLayout
 * to slot 0, then casting each slot into the parent's fields in one constructor call. Changing the
 * layout means keeping the id table, the array size and the casts in step. One dirty flag word
 * drives the rebind cycle, and executeBindings only clears it.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class ManagerSettingActivityBindingImpl extends ManagerSettingActivityBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts to bind.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots follow the parent constructor's order, so the slot number is the view's argument
    // position; for example slot 6 is rvAwaitingApproval and slot 13 is tvTitle.
    sViewsWithIds.put(R.id.rl_awaiting_approval_title, 1);
    sViewsWithIds.put(R.id.rl_back, 2);
    sViewsWithIds.put(R.id.rl_description, 3);
    sViewsWithIds.put(R.id.rl_invite, 4);
    sViewsWithIds.put(R.id.rl_title_bar, 5);
    sViewsWithIds.put(R.id.rv_awaiting_approval, 6);
    sViewsWithIds.put(R.id.rv_email_invite, 7);
    sViewsWithIds.put(R.id.tv_awaiting_approval_count, 8);
    sViewsWithIds.put(R.id.tv_description1, 9);
    sViewsWithIds.put(R.id.tv_invite, 10);
    sViewsWithIds.put(R.id.tv_share, 11);
    sViewsWithIds.put(R.id.tv_share_url, 12);
    sViewsWithIds.put(R.id.tv_title, 13);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starting at -1L means a pass is pending from the start.
   */
  private long mDirtyFlags = -1L;

  public ManagerSettingActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 14 is the highest slot, 13, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ManagerSettingActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // If a view's class differs from its cast here, for example a TextView under rv_email_invite,
    // construction fails with ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's inflation tag before this binding is stored on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Sets the single used bit under the lock, then schedules a pass.
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value, including the initial -1L, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // There are no variables, so every id is accepted and dropped.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag to 0 is the whole pass, since no views are bound by expression.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
