/*
 * Declares the bound views and the item variable of the note user row layout. It also gives static
 * inflate and bind helpers that turn that layout, or an existing view, into a binding. Each helper
 * without a component argument passes the default binding component on to its deprecated sibling,
 * which does the work through the base class.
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

public abstract class NoteUserItemBinding extends ViewDataBinding {
  @NonNull
  public final com.brilalin.bizplay.collabo.widgets.SingleProfileView ivProfile;

  @NonNull
  public final android.widget.TextView tvName;

  @Bindable
  protected com.ui.screen.note.model.NoteListItem mItem;

  public abstract void setItem(@Nullable com.ui.screen.note.model.NoteListItem item);

  @Nullable
  public com.ui.screen.note.model.NoteListItem getItem() {
    return mItem;
  }

  public NoteUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount, com.brilalin.bizplay.collabo.widgets.SingleProfileView ivProfile, android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProfile = ivProfile;
    this.tvName = tvName;
  }

  public static NoteUserItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NoteUserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoteUserItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view comes from the note_user_item layout.
    return (NoteUserItemBinding)bind(component, view, R.layout.note_user_item);
  }

  @Deprecated
  @NonNull
  public static NoteUserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (NoteUserItemBinding)inflateInternal(inflater, R.layout.note_user_item, root, attachToRoot, component);
  }

  @NonNull
  public static NoteUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoteUserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attach set to false, the returned root is left unattached and gets no
    // layout params from a parent.
    return (NoteUserItemBinding)inflateInternal(inflater, R.layout.note_user_item, null, false, component);
  }
}
