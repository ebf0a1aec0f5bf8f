/*
 * Fills a notification list row from a CollaboNotificationItem. setItem stores the item, sets
 * dirty bit 0x1 and schedules a rebind. executeBindings then reads the title and the confirm flag
 * and hands them, plus the item itself, to three static adapter methods for the root background,
 * the content and the title.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.BR;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.adapter.item.CollaboNotificationItem;
import com.brilalin.bizplay.collabo.notification.adapter.NotificationListBindingAdapter;

public class NotificationListItemsBindingImpl extends NotificationListItemsBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_content, 1);
    sViewsWithIds.put(R.id.tv_ttl, 2);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public NotificationListItemsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private NotificationListItemsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]);
    // The row's background shows whether the item was read.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 marks a full rebind and 0x1 a new item; executeBindings tests both at once with
      // the mask 0x3.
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
    if (BR.item == variableId) {
      // The cast throws ClassCastException for a non-null value that is not a
      // CollaboNotificationItem; other ids return false.
      setItem((CollaboNotificationItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable Object item) {
    this.mItem = item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are taken and cleared under the lock, so a setItem during the pass keeps its bit for
    // the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // setItem takes any Object, so a value passed there directly that is not a
    // CollaboNotificationItem fails this cast during the pass.
    CollaboNotificationItem item = (CollaboNotificationItem) mItem;
    java.lang.String itemTitle = null;
    java.lang.String itemConfmYN = null;

    // The adapters run even when item is null, and then they get a null title, a null flag and a
    // null item. For example, the first pass after construction, with flags 0x2 and no item, calls
    // all three with nulls.
    if ((dirtyFlags & 0x3L) != 0) {
      if (item != null) {
        // read item.TTL
        itemTitle = item.getTTL();
        // read item.CONFM_YN
        itemConfmYN = item.getCONFM_YN();
      }
      NotificationListBindingAdapter.bindNotificationChangeBackground(this.mboundView0, itemConfmYN);
      NotificationListBindingAdapter.bindNotificationContent(this.tvContent, item);
      NotificationListBindingAdapter.bindNotificationTitle(this.tvTtl, itemTitle);
    }
  }
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
  flag mapping end*/
}
