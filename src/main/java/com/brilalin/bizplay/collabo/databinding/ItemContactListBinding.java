/*
 * Gives typed access to the five views of an item_contact_list row: profile and chat images, plus
 * name, info and invite text views. The class has no bindable variables, so callers fill the views
 * themselves through these fields. inflate creates the row from the layout and bind wraps a view
 * already inflated from it. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated variants.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

/** Binding for item_contact_list: one address-book row. */
public abstract class ItemContactListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivContactChat;

  @NonNull
  public final ImageView ivContactProfile;

  @NonNull
  public final TextView tvContactInfo;

  @NonNull
  public final TextView tvContactInvite;

  @NonNull
  public final TextView tvContactName;

  /**
   * Parameter order is chat image, profile image, info, invite, name. A subclass must match it,
   * because views of the same type could be swapped without a compile error.
   */
  public ItemContactListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivContactChat, ImageView ivContactProfile, TextView tvContactInfo,
      TextView tvContactInvite, TextView tvContactName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivContactChat = ivContactChat;
    this.ivContactProfile = ivContactProfile;
    this.tvContactInfo = tvContactInfo;
    this.tvContactInvite = tvContactInvite;
    this.tvContactName = tvContactName;
  }

  @NonNull
  public static ItemContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_contact_list under root, adding it to root only when attachToRoot is true.
    return (ItemContactListBinding)inflateInternal(inflater, R.layout.item_contact_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContactListBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the returned root must be added to a container by the caller.
    return (ItemContactListBinding)inflateInternal(inflater, R.layout.item_contact_list, null, false, component);
  }

  public static ItemContactListBinding bind(@NonNull View view) {
    // Wraps an existing row view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContactListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects item_contact_list; the result is cast to this type.
    return (ItemContactListBinding)bind(component, view, R.layout.item_contact_list);
  }
}
