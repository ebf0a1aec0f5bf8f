/*
 * Binding for the note notice layout, with no views or variables of its own. It offers only
 * inflate and bind factories, which build or wrap an item_note_notice view through the data
 * binding library.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public abstract class ItemNoteNoticeBinding extends ViewDataBinding {
  /**
   * Stores nothing beyond what the base class keeps.
   */
  public ItemNoteNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The view must be the root of item_note_notice; bind uses the default component.
   */
  public static ItemNoteNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNoteNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoteNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNoteNoticeBinding)bind(component, view, R.layout.item_note_notice);
  }

  @Deprecated
  @NonNull
  public static ItemNoteNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The untyped result of inflateInternal is cast to this class, and the component is passed
    // through unchanged.
    return (ItemNoteNoticeBinding)inflateInternal(inflater, R.layout.item_note_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNoteNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNoteNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation with no parent and no attachment, so root layout parameters are not
    // applied.
    return (ItemNoteNoticeBinding)inflateInternal(inflater, R.layout.item_note_notice, null, false, component);
  }
}
