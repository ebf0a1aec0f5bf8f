/*
 * Concrete binding for one video-meeting row. It writes the data string into the row's TextView
 * and installs one click listener on the row root, which forwards to the dialog stored as view.
 * Each setter sets a dirty bit and requests a rebind. executeBindings takes a copy of the bits and
 * clears them under the lock, then updates only the views those bits affect. Clicks go through a
 * generated OnClickListener with source id 1 into _internalCallbackOnClick, which reads mView and
 * mData at tap time.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class SelectVideoMeetingItemBindingImpl extends SelectVideoMeetingItemBinding implements com.brilalin.bizplay.collabo.generated.callback.OnClickListener.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Left empty because both views are found by binding tags rather than by ids. mapBindings
    // still fills a 2-slot array.
    sViewsWithIds = new SparseIntArray();
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView1;

  /**
   * Created once in the constructor and reused, so a rebind never builds a new listener.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  private long mDirtyFlags = -1L;

  public SelectVideoMeetingItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private SelectVideoMeetingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Source id 1 comes back as sourceId in _internalCallbackOnClick. This class has only this one
    // callback, so that method ignores the value.
    mCallback1 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the full-invalidate bit, and both branches of executeBindings test it. The next
      // bind therefore applies both the text and the click listener.
      mDirtyFlags = 0x4L;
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
    // Routes BR.data and BR.view to their setters. Any other id returns false, so the caller knows
    // it was not handled.
    if (com.brilalin.bizplay.collabo.BR.data == variableId) {
      setData(variable);
    }
    else if (com.brilalin.bizplay.collabo.BR.view == variableId) {
      setView(variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable Object data) {
    this.mData = data;
    synchronized(this) {
      // The OR keeps any bits set by earlier calls that have not been bound yet.
      mDirtyFlags |= 0x1L;
    }
    // Notifies property-change listeners on this binding before the rebind is scheduled.
    notifyPropertyChanged(com.brilalin.bizplay.collabo.BR.data);
    super.requestRebind();
  }

  @Override
  public void setView(@Nullable Object view) {
    this.mView = view;
    synchronized(this) {
      // No branch in executeBindings tests 0x2, so the new view is only read when a row is tapped.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.brilalin.bizplay.collabo.BR.view);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setter that runs during this bind sets fresh
      // bits for a later pass, and those bits are not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The cast requires data to be a String or null. Any other type throws ClassCastException
    // here.
    java.lang.String data = (java.lang.String) mData;
    // Example: after setData alone the bits are 0x1, and 0x1 & 0x5 is nonzero, so the text
    // updates. 0x1 & 0x4 is zero, so the listener is not set again.
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, data);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // Set only on a full invalidate, because the listener object never changes.
      this.mboundView0.setOnClickListener(mCallback1);
    }
  }

  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // A tapped row hands its service to the dialog.
    com.brilalin.bizplay.collabo.comm.ui.customDialog.SelectVideoMeetingDialog view = (com.brilalin.bizplay.collabo.comm.ui.customDialog.SelectVideoMeetingDialog) mView;
    // Read at tap time, so the latest setData value is used even if no rebind has run since it was
    // set.
    java.lang.String data = (java.lang.String) mData;
    // A tap before setView has been called is ignored.
    if (view == null) {
      return;
    }
    // data is null here if setData was never called.
    view.onClickItem(data);
  }
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): view
      flag 2 (0x4L): null
  flag mapping end*/
}
