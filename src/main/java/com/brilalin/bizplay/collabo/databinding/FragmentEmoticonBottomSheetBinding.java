/*
 * Abstract binding for the emoticon bottom-sheet layout, exposing its RecyclerView as
 * rvEmoticonList. Callers get an instance either by inflating fragment_emoticon_bottom_sheet
 * through one of the inflate overloads or by wrapping an already inflated view with bind. The
 * overloads without a component argument fill in DataBindingUtil's default component and delegate
 * to the deprecated overloads, which do the work.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.bizplay.collabo.R;

public abstract class FragmentEmoticonBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvEmoticonList;

  /**
   * The local field count is forwarded unchanged to the superclass, and the RecyclerView is kept
   * as a final field.
   */
  public FragmentEmoticonBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvEmoticonList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvEmoticonList = rvEmoticonList;
  }

  @NonNull
  public static FragmentEmoticonBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEmoticonBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEmoticonBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_emoticon_bottom_sheet, null, false, component);
  }

  @NonNull
  public static FragmentEmoticonBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEmoticonBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEmoticonBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_emoticon_bottom_sheet, root, attachToRoot, component);
  }

  /**
   * The view must come from fragment_emoticon_bottom_sheet; the result is cast to this type.
   */
  public static FragmentEmoticonBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmoticonBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentEmoticonBottomSheetBinding)bind(component, view, R.layout.fragment_emoticon_bottom_sheet);
  }
}
