/*
 * Binding type for one participant_select_activity_item row, giving typed access to a CheckBox, an
 * ImageView, two TextViews and a LinearLayout named MenuItemLayout. It also provides the static
 * inflate and bind entry points for that layout. Every entry point ends in the library's
 * inflateInternal or bind call with the same layout id, and the Impl class here fills the fields.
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

public abstract class ParticipantSelectActivityItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox chk;

  @NonNull
  public final android.widget.ImageView ivProfile;

  @NonNull
  public final android.widget.TextView tvNm;

  @NonNull
  public final android.widget.TextView tvSubDescription;

  /**
   * MenuItemLayout has its own id and is a child of the row, separate from the root view, which
   * the Impl keeps in slot 0.
   */
  @NonNull
  public final android.widget.LinearLayout MenuItemLayout;

  /**
   * Fields are assigned in reverse of the parameter order, which has no effect since each
   * assignment is independent. The Impl passes chk through MenuItemLayout from bindings[1] to
   * bindings[5].
   */
  protected ParticipantSelectActivityItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox chk, android.widget.ImageView ivProfile, android.widget.TextView tvNm, android.widget.TextView tvSubDescription, android.widget.LinearLayout MenuItemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.MenuItemLayout = MenuItemLayout;
    this.tvSubDescription = tvSubDescription;
    this.tvNm = tvNm;
    this.ivProfile = ivProfile;
    this.chk = chk;
  }

  @NonNull
  public static ParticipantSelectActivityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParticipantSelectActivityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated row becomes a child of root; with false, root only
    // supplies layout params.
    return ViewDataBinding.<ParticipantSelectActivityItemBinding>inflateInternal(inflater, R.layout.participant_select_activity_item, root, attachToRoot, component);
  }

  @NonNull
  public static ParticipantSelectActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParticipantSelectActivityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ParticipantSelectActivityItemBinding>inflateInternal(inflater, R.layout.participant_select_activity_item, null, false, component);
  }

  public static ParticipantSelectActivityItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ParticipantSelectActivityItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from participant_select_activity_item.
    return (ParticipantSelectActivityItemBinding)bind(component, view, R.layout.participant_select_activity_item);
  }
}
