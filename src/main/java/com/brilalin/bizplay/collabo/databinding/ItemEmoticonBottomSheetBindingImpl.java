/*
 * Binds an emoticon path string onto one ImageView by calling
 * BindingAdapters.bindImageEmoticonView. setEmoticonPath stores the path, sets dirty bit 0x1,
 * notifies property 15 and requests a rebind, while invalidateAll sets 0x2 to force a refresh.
 * executeBindings takes and clears the flags under the lock and calls the adapter when either bit
 * is set. The root layout and the image view come from a two-slot bindings array that is found by
 * layout tags.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.viewmodel.BindingAdapters;

public class ItemEmoticonBottomSheetBindingImpl extends ItemEmoticonBottomSheetBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivEmoticon;

  public ItemEmoticonBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                            @NonNull View root) {
    // Two slots, the root and the image view, both found by tag because sViewsWithIds is null.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public ItemEmoticonBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root,
                                             Object[] bindings) {
    // The view fields are assigned here rather than passed up, because the parent constructor
    // takes no views.
    super(bindingComponent, root, 0  );

    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.ivEmoticon = (android.widget.ImageView) bindings[1];
    this.ivEmoticon.setTag(null);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Assigned rather than ORed; 0x2 is caught by the 0x3 mask, so the adapter runs on the
            // first pass.
            mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      // Only ID 15 is accepted; the cast to String means a value of any other type throws
      // ClassCastException.
      if (15 == variableId) {
      setEmoticonPath((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEmoticonPath(@Nullable String EmoticonPath) {
    this.mEmoticonPath = EmoticonPath;
    synchronized(this) {
      // OR keeps a pending full-refresh bit, so the value becomes 0x3 if this is called before the
      // first pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    String emoticonPath = mEmoticonPath;
    // Example: dirtyFlags 0x1 or 0x2 gives a nonzero result with 0x3, so the adapter runs; a null
    // path is passed to it unchanged.
    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdapters.bindImageEmoticonView(this.ivEmoticon, emoticonPath);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
      flag 0 (0x1L): emoticonPath
      flag 1 (0x2L): null
  flag mapping end*/
}
