/*
 * Wires three views of a popup layout to a BusinessPopup host, and holds a fourth view that is
 * reached only by id. Setting the host marks bit 0x1 dirty and requests a rebind. The binding pass
 * then gives all three views one listener that forwards clicks to onClickFirstView. The flag word
 * is read and written only under this object's lock. The constructor's invalidateAll guarantees a
 * first pass, which clears the listeners if no host has been set.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class BusinessPopupCaseOneBindingImpl extends BusinessPopupCaseOneBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The finish-day text has no binding tag, so it is found by id and given slot 4.
    sViewsWithIds.put(R.id.tv_finish_day_one, 4);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @Nullable
  private OnClickListenerImpl mViewOnClickListener;

  /**
   * Initialised to all bits set so the binding is pending from the start.
   */
  private long mDirtyFlags = -1L;

  public BusinessPopupCaseOneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The five-slot array holds the root LinearLayout in 0, the close FrameLayout in 1, the button
    // in 2, the payment text in 3 and the finish-day text in 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private BusinessPopupCaseOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[2]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]);
    // Removes the tags mapBindings relied on; the finish-day view was found by id and has no tag
    // to clear.
    this.btnCheckOne.setTag(null);
    this.flPopupCloseOne.setTag(null);
    this.tvCheckPaymentOne.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Ensures a first pass, so the three views get listeners set to match the host, null if none
    // has been set yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns the invalidate-all bit alone; 0x2 & 0x3 is non-zero, so the full update still
      // runs.
      mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // Unknown ids return false; the view id with a non-BusinessPopup value throws
    // ClassCastException.
    if (com.brilalin.bizplay.collabo.BR.view == variableId) {
      setView((com.brilalin.bizplay.collabo.comm.ui.customDialog.BusinessPopup) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setView(@Nullable com.brilalin.bizplay.collabo.comm.ui.customDialog.BusinessPopup View) {
    // Written before the flag, so the next pass reads this host and not an older one.
    this.mView = View;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.brilalin.bizplay.collabo.BR.view);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so this never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing under the lock means concurrent setView calls mark bits for a later pass
    // rather than being overwritten.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.brilalin.bizplay.collabo.comm.ui.customDialog.BusinessPopup view = mView;
    OnClickListenerImpl viewOnClickListener = null;
    // Example: setView alone gives 0x1 and invalidateAll alone gives 0x2; either way the mask 0x3
    // yields non-zero and listeners are rebuilt.
    if ((dirtyFlags & 0x3L) != 0) {
      if (view != null) {
        // Lazily creates the cached listener on the first non-null host and retargets it on later
        // passes.
        viewOnClickListener = (mViewOnClickListener == null ? (mViewOnClickListener = new OnClickListenerImpl()) : mViewOnClickListener).setValue(view);
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // A null listener here unregisters clicks on all three views.
      this.flPopupCloseOne.setOnClickListener(viewOnClickListener);
      this.btnCheckOne.setOnClickListener(viewOnClickListener);
      this.tvCheckPaymentOne.setOnClickListener(viewOnClickListener);
    }
  }

  public static class OnClickListenerImpl implements android.view.View.OnClickListener {
    private com.brilalin.bizplay.collabo.comm.ui.customDialog.BusinessPopup value;
    public OnClickListenerImpl setValue(com.brilalin.bizplay.collabo.comm.ui.customDialog.BusinessPopup value) {
      this.value = value;
      // A null host gives null, so no listener is attached; executeBindings never calls this with
      // null.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onClickFirstView(arg0);
    }
  }
  /* flag mapping
      flag 0 (0x1L): view
      flag 1 (0x2L): null
  flag mapping end*/
}
