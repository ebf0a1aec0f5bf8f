/*
 * Declares the typed handle for the chat file card layout, holding eight views: three
 * ConstraintLayouts, two ImageViews and three TextViews. By name, they split into a message file
 * group and a disabled file group. The fields are final and are set once by the constructor, which
 * subclasses call with views already found in the inflated layout. Every static inflate and bind
 * method ends in ViewDataBinding with R.layout.layout_chat_google_file. The overloads that take no
 * component pass DataBindingUtil's default one.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public abstract class LayoutChatGoogleFileBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDisableFile;

  @NonNull
  public final ConstraintLayout clDisableFileContent;

  @NonNull
  public final ConstraintLayout clMessageFileContent;

  @NonNull
  public final ImageView ivFileDisable;

  @NonNull
  public final ImageView ivMessageFiletype;

  @NonNull
  public final TextView tvFileDisable;

  @NonNull
  public final TextView tvMessageFiledescription;

  @NonNull
  public final TextView tvMessageFilename;

  public LayoutChatGoogleFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDisableFile, ConstraintLayout clDisableFileContent,
      ConstraintLayout clMessageFileContent, ImageView ivFileDisable, ImageView ivMessageFiletype,
      TextView tvFileDisable, TextView tvMessageFiledescription, TextView tvMessageFilename) {
    // LayoutChatGoogleFileBindingImpl passes 0 for the local field count, since nothing in this
    // layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.clDisableFile = clDisableFile;
    this.clDisableFileContent = clDisableFileContent;
    this.clMessageFileContent = clMessageFileContent;
    this.ivFileDisable = ivFileDisable;
    this.ivMessageFiletype = ivMessageFiletype;
    this.tvFileDisable = tvFileDisable;
    this.tvMessageFiledescription = tvMessageFiledescription;
    this.tvMessageFilename = tvMessageFilename;
  }

  @NonNull
  public static LayoutChatGoogleFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutChatGoogleFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChatGoogleFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a given root only supplies layout parameters, and the new view is
    // not added to it.
    return ViewDataBinding.<LayoutChatGoogleFileBinding>inflateInternal(inflater, R.layout.layout_chat_google_file, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutChatGoogleFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      Object component) {
    // With no parent, the layout is inflated detached, so its root gets no parent-derived layout
    // parameters.
    return ViewDataBinding.<LayoutChatGoogleFileBinding>inflateInternal(inflater, R.layout.layout_chat_google_file, null, false, component);
  }

  public static LayoutChatGoogleFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChatGoogleFileBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from this layout instead of inflating a new
    // one.
    return (LayoutChatGoogleFileBinding)bind(component, view, R.layout.layout_chat_google_file);
  }
}
