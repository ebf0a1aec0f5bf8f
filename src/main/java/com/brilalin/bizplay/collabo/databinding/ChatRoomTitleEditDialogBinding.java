/*
 * Exposes the six views of chat_room_title_edit_dialog as final fields: a Button, an EditText for
 * the title, a FrameLayout, a close ImageView, a RelativeLayout and a CheckBox. Static methods
 * either inflate R.layout.chat_room_title_edit_dialog or wrap a view already inflated from it.
 * Overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated overloads. Those hand the layout id to ViewDataBinding, which builds the concrete
 * subclass. A dialog using this binding reads and writes the title and sets listeners through the
 * fields, not by id lookups.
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

public abstract class ChatRoomTitleEditDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnEditChatTitle;

  @NonNull
  public final android.widget.EditText etChatRoomTitle;

  @NonNull
  public final android.widget.FrameLayout flChangeRoomNameSpace;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.RelativeLayout rlChattingRoomNameButton;

  @NonNull
  public final android.widget.CheckBox tbChattingRoomNameEditOption;

  /**
   * Parameter order must match the concrete subclass's casts of bindings[1] through bindings[6].
   * The argument types differ, so a swap there would fail to compile or throw at the cast rather
   * than misbind silently.
   */
  protected ChatRoomTitleEditDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnEditChatTitle, android.widget.EditText etChatRoomTitle, android.widget.FrameLayout flChangeRoomNameSpace, android.widget.ImageView ivClose, android.widget.RelativeLayout rlChattingRoomNameButton, android.widget.CheckBox tbChattingRoomNameEditOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEditChatTitle = btnEditChatTitle;
    this.etChatRoomTitle = etChatRoomTitle;
    this.flChangeRoomNameSpace = flChangeRoomNameSpace;
    this.ivClose = ivClose;
    this.rlChattingRoomNameButton = rlChattingRoomNameButton;
    this.tbChattingRoomNameEditOption = tbChattingRoomNameEditOption;
  }

  @NonNull
  public static ChatRoomTitleEditDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When root is a dialog's container, attachToRoot false keeps the view detached but still
    // applies root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatRoomTitleEditDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which concrete binding to construct.
    return ViewDataBinding.<ChatRoomTitleEditDialogBinding>inflateInternal(inflater, R.layout.chat_room_title_edit_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ChatRoomTitleEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatRoomTitleEditDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflating with no parent means the root's own layout parameters from the XML are not
    // resolved against any container.
    return ViewDataBinding.<ChatRoomTitleEditDialogBinding>inflateInternal(inflater, R.layout.chat_room_title_edit_dialog, null, false, component);
  }

  public static ChatRoomTitleEditDialogBinding bind(@NonNull View view) {
    // Wraps a view already inflated elsewhere, such as a dialog's content view, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatRoomTitleEditDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from chat_room_title_edit_dialog. The layout id
    // guides ViewDataBinding's choice of binding.
    return (ChatRoomTitleEditDialogBinding)bind(component, view, R.layout.chat_room_title_edit_dialog);
  }
}
