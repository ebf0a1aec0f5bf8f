/*
 * Wires the mark-all-read button of the notification list screen to the fragment variable. The
 * first pass attaches one shared click callback to the button. On each click,
 * _internalCallbackOnClick reads the fragment stored at that moment and calls its mark-all
 * handler, so setFragment only needs to store the value and request a rebind.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class NotificationListActivityBindingImpl extends NotificationListActivityBinding implements com.brilalin.bizplay.collabo.generated.callback.OnClickListener.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_all_read, 1);
    sViewsWithIds.put(R.id.tl_notification, 2);
    sViewsWithIds.put(R.id.vp_notification, 3);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  private long mDirtyFlags = -1L;

  public NotificationListActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private NotificationListActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (com.google.android.material.tabs.TabLayout) bindings[2]
        , (androidx.viewpager.widget.ViewPager) bindings[3]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Created once, with this binding as its listener and source id 1; the same instance is reused
    // on every pass.
    mCallback1 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 stands for a full rebind, the only case that attaches the click listener; bit 0x1
      // tracks the fragment.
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
    // Any value is accepted for BR.fragment without a type check here, so a wrong type fails only
    // at click time.
    if (com.brilalin.bizplay.collabo.BR.fragment == variableId) {
      setFragment(variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable Object fragment) {
    this.mFragment = fragment;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.brilalin.bizplay.collabo.BR.fragment);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The listener is set only on a full rebind, so setFragment, which sets 0x1 alone, does not
    // reattach it.
    if ((dirtyFlags & 0x2L) != 0) {
      this.btnAllRead.setOnClickListener(mCallback1);
    }
  }

  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // "Mark all as read" asks the fragment given at click time.
    com.brilalin.bizplay.collabo.notification.listener.NotificationMainEvent fragment =
        (com.brilalin.bizplay.collabo.notification.listener.NotificationMainEvent) mFragment;
    // A click before any fragment is set, or after it is set to null, does nothing. The stored
    // fragment must implement NotificationMainEvent, or the cast above throws ClassCastException
    // on click.
    if (fragment == null) {
      return;
    }
    fragment.onClickAllRead();
  }
  /* flag mapping
      flag 0 (0x1L): fragment
      flag 1 (0x2L): null
  flag mapping end*/
}
