/*
 * Typed handle on the fragment_chatting_room_title_edit_bottom_sheet_dialog layout. It gives code
 * direct access, annotated non-null, to the title EditText, the clear and close icons, the confirm
 * Button, and a CheckBox with its ConstraintLayout row. The constructor stores the six views once.
 * Instances come from the static inflate overloads, which build the layout, or from bind, which
 * wraps an already inflated one. The short overloads supply DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated forms, which pass the layout id to ViewDataBinding.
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

public abstract class FragmentChattingRoomTitleEditBottomSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnEditChattingTitle;

  @NonNull
  public final android.widget.CheckBox ckbChangeAnotherTitle;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clChangeAnotherTitle;

  @NonNull
  public final android.widget.EditText etChattingTitle;

  @NonNull
  public final android.widget.ImageView ivClear;

  @NonNull
  public final android.widget.ImageView ivClose;

  /**
   * The six views arrive already found by a subclass and are kept as public final fields, so they
   * cannot be replaced afterwards.
   */
  protected FragmentChattingRoomTitleEditBottomSheetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnEditChattingTitle, android.widget.CheckBox ckbChangeAnotherTitle, androidx.constraintlayout.widget.ConstraintLayout clChangeAnotherTitle, android.widget.EditText etChattingTitle, android.widget.ImageView ivClear, android.widget.ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEditChattingTitle = btnEditChattingTitle;
    this.ckbChangeAnotherTitle = ckbChangeAnotherTitle;
    this.clChangeAnotherTitle = clChangeAnotherTitle;
    this.etChattingTitle = etChattingTitle;
    this.ivClear = ivClear;
    this.ivClose = ivClose;
  }

  @NonNull
  public static FragmentChattingRoomTitleEditBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps root and attachToRoot as given and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChattingRoomTitleEditBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns its binding as this type.
    return ViewDataBinding.<FragmentChattingRoomTitleEditBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_chatting_room_title_edit_bottom_sheet_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChattingRoomTitleEditBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, again using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChattingRoomTitleEditBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false creates the view detached.
    return ViewDataBinding.<FragmentChattingRoomTitleEditBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_chatting_room_title_edit_bottom_sheet_dialog, null, false, component);
  }

  public static FragmentChattingRoomTitleEditBottomSheetDialogBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChattingRoomTitleEditBottomSheetDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root view from this layout fits the cast.
    return (FragmentChattingRoomTitleEditBottomSheetDialogBinding)bind(component, view, R.layout.fragment_chatting_room_title_edit_bottom_sheet_dialog);
  }
}
