/*
 * Turns taps on eleven progress rows into WriteTaskProgressDialog.onClickProgress calls, each with
 * a fixed percentage string. mapBindings fills a 14-slot array: slot 0 is the root, slots 1 to 8
 * are the views named by id, and slots 9 to 13 are five rows without ids. The constructor builds
 * eleven click wrappers, each carrying a source id. executeBindings attaches them when
 * invalidateAll has set flag 0x2. A tap comes back through _internalCallbackOnClick, which reads
 * mDialog at that moment, so setting a dialog later still takes effect without attaching the
 * listeners again.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class DialogTaskProgressBindingImpl extends DialogTaskProgressBinding implements com.brilalin.bizplay.collabo.generated.callback.OnClickListener.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 6 go to the six percentage rows and 7 and 8 to the divider and scroll view,
    // matching the order of the superclass constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl10, 1);
    sViewsWithIds.put(R.id.cl100, 2);
    sViewsWithIds.put(R.id.cl30, 3);
    sViewsWithIds.put(R.id.cl50, 4);
    sViewsWithIds.put(R.id.cl70, 5);
    sViewsWithIds.put(R.id.cl90, 6);
    sViewsWithIds.put(R.id.divider, 7);
    sViewsWithIds.put(R.id.scroll_view, 8);
  }

  /**
   * mboundView9 to mboundView13 are rows with no id, reachable only through these private fields.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView9;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView10;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView11;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView12;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView13;

  // listeners: one per progress row, 1 to 6 for 100, 90, 70, 50, 30 and 10, 7 to 11 for 80, 60, 40, 20 and 0
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  @Nullable
  private final android.view.View.OnClickListener mCallback3;
  @Nullable
  private final android.view.View.OnClickListener mCallback4;
  @Nullable
  private final android.view.View.OnClickListener mCallback5;
  @Nullable
  private final android.view.View.OnClickListener mCallback6;
  @Nullable
  private final android.view.View.OnClickListener mCallback7;
  @Nullable
  private final android.view.View.OnClickListener mCallback8;
  @Nullable
  private final android.view.View.OnClickListener mCallback9;
  @Nullable
  private final android.view.View.OnClickListener mCallback10;
  @Nullable
  private final android.view.View.OnClickListener mCallback11;

  /**
   * Starts with every bit set until the constructor's invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public DialogTaskProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 slots = 1 root + 8 id-mapped views + 5 rows without ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private DialogTaskProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.view.View) bindings[7]
        , (com.brilalin.bizplay.collabo.comm.ui.ScrollChangeScrollView) bindings[8]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
    // Each setTag(null) clears the tag that was used to locate that view during mapping.
    this.mboundView9.setTag(null);
    this.mboundView10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView13 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[13];
    this.mboundView13.setTag(null);
    setRootTag(root);
    // Each wrapper keeps this binding and its source id, and the id selects the case in
    // _internalCallbackOnClick.
    mCallback1 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 1);
    mCallback2 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 2);
    mCallback3 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 3);
    mCallback4 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 4);
    mCallback5 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 5);
    mCallback6 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 6);
    mCallback7 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 7);
    mCallback8 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 8);
    mCallback9 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 9);
    mCallback10 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 10);
    mCallback11 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 11);
    // Sets flag 0x2 and schedules the pass that attaches all eleven listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites rather than ORs, so a pending 0x1 from setDialog is dropped; only 0x2 leads to
      // any view work.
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
    // Only BR.dialog is accepted; any other id returns false so the caller knows nothing was set.
    if (com.brilalin.bizplay.collabo.BR.dialog == variableId) {
      setDialog(variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDialog(@Nullable Object dialog) {
    // Stored without a type check; the cast happens only when a tap arrives.
    this.mDialog = dialog;
    synchronized(this) {
      // OR keeps a pending 0x2. For example, setDialog right after construction gives 0x2 | 0x1 =
      // 0x3, and the next pass still attaches the listeners.
      mDirtyFlags |= 0x1L;
    }
    // Observers of this binding hear about the change through the BR.dialog id.
    notifyPropertyChanged(com.brilalin.bizplay.collabo.BR.dialog);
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
      // Reads and clears the flags under the lock, so a flag set by another thread during the pass
      // survives for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only invalidateAll sets 0x2, so a pass started only by setDialog (flags 0x1) changes no
    // views.
    if ((dirtyFlags & 0x2L) != 0) {
      this.cl100.setOnClickListener(mCallback1);
      this.cl90.setOnClickListener(mCallback2);
      this.cl70.setOnClickListener(mCallback3);
      this.cl50.setOnClickListener(mCallback4);
      this.cl30.setOnClickListener(mCallback5);
      this.cl10.setOnClickListener(mCallback6);
      this.mboundView9.setOnClickListener(mCallback7);
      this.mboundView10.setOnClickListener(mCallback8);
      this.mboundView11.setOnClickListener(mCallback9);
      this.mboundView12.setOnClickListener(mCallback10);
      this.mboundView13.setOnClickListener(mCallback11);
    }
  }

  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // mDialog is cast each time a tap arrives, so a dialog swapped in later is used by the next
    // tap.
    com.brilalin.bizplay.collabo.content.template.task.WriteTaskProgressDialog dialog = (com.brilalin.bizplay.collabo.content.template.task.WriteTaskProgressDialog) mDialog;
    // A tap before setDialog, or after it was set to null, is ignored.
    if (dialog == null) {
      return;
    }
    // Percentages go out as strings. A source id outside 1 to 11 matches no case and does nothing.
    switch(sourceId) {
      case 1: dialog.onClickProgress("100"); break;
      case 2: dialog.onClickProgress("90"); break;
      case 3: dialog.onClickProgress("70"); break;
      case 4: dialog.onClickProgress("50"); break;
      case 5: dialog.onClickProgress("30"); break;
      case 6: dialog.onClickProgress("10"); break;
      case 7: dialog.onClickProgress("80"); break;
      case 8: dialog.onClickProgress("60"); break;
      case 9: dialog.onClickProgress("40"); break;
      case 10: dialog.onClickProgress("20"); break;
      case 11: dialog.onClickProgress("0"); break;
    }
  }
  /* flag mapping
      flag 0 (0x1L): dialog
      flag 1 (0x2L): null
  flag mapping end*/
}
