/*
 * Declares the binding type for the chat_emoticon_package_item layout. It exposes the package icon
 * and the LinearLayout that holds it. The static bind and inflate overloads all pass
 * R.layout.chat_emoticon_package_item to the base helpers and cast the result. The overloads
 * without a component use DataBindingUtil's default component.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public abstract class ChatEmoticonPackageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmoticonPackage;

  @NonNull
  public final LinearLayout llEmoticonPackage;

  /**
   * The views arrive already resolved from the subclass. Their order here, the ImageView before
   * the LinearLayout, is the order the subclass must pass them in.
   */
  public ChatEmoticonPackageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivEmoticonPackage, LinearLayout llEmoticonPackage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmoticonPackage = ivEmoticonPackage;
    this.llEmoticonPackage = llEmoticonPackage;
  }

  public static ChatEmoticonPackageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatEmoticonPackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatEmoticonPackageItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout, or the cast to this binding type fails.
    return (ChatEmoticonPackageItemBinding)bind(component, view, R.layout.chat_emoticon_package_item);
  }

  @Deprecated
  @NonNull
  public static ChatEmoticonPackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate. The layout id fixes which binding
    // comes back.
    return (ChatEmoticonPackageItemBinding)inflateInternal(inflater, R.layout.chat_emoticon_package_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChatEmoticonPackageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatEmoticonPackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the layout's root view gets no parent layout params.
    return (ChatEmoticonPackageItemBinding)inflateInternal(inflater, R.layout.chat_emoticon_package_item, null, false, component);
  }
}
