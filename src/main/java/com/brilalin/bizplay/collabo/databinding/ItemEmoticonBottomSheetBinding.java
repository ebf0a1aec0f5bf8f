/*
 * Declares the binding type for item_emoticon_bottom_sheet, which holds one bindable emoticon path
 * string. The subclass implements setEmoticonPath to store the value and schedule a rebind, and
 * getEmoticonPath reads back the stored field. The static bind and inflate overloads go through
 * ViewDataBinding with this layout's resource ID, using DataBindingUtil's default component when
 * none is given.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public abstract class ItemEmoticonBottomSheetBinding extends ViewDataBinding {
  /**
   * Written only by the subclass setter; it stays null until a path is set.
   */
  @Bindable
  protected String mEmoticonPath;

  /**
   * No views are passed in here; the subclass finds and keeps its own views.
   */
  public ItemEmoticonBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ItemEmoticonBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEmoticonBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the last value passed to the setter, or null if none has been set.
   */
  @Nullable
  public String getEmoticonPath() {
    return mEmoticonPath;
  }

  /**
   * Implementations must store the value in mEmoticonPath so that the getter and executeBindings
   * see it.
   */
  public abstract void setEmoticonPath(@Nullable String emoticonPath);

  @Deprecated
  public static ItemEmoticonBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from item_emoticon_bottom_sheet.
    return (ItemEmoticonBottomSheetBinding)bind(component, view, R.layout.item_emoticon_bottom_sheet);
  }

  @Deprecated
  @NonNull
  public static ItemEmoticonBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemEmoticonBottomSheetBinding)inflateInternal(inflater, R.layout.item_emoticon_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmoticonBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEmoticonBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return (ItemEmoticonBottomSheetBinding)inflateInternal(inflater, R.layout.item_emoticon_bottom_sheet, null, false, component);
  }
}
