/*
 * Base binding type for R.layout.layout_chatting_preview, holding its profile ImageView and two
 * TextViews as public final fields. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id. The bind overloads wrap a view that is already inflated. Overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent(). A concrete subclass resolves
 * the views and hands them in through the protected constructor.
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

public abstract class LayoutChattingPreviewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivNewMessageProfile;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvUserName;

  /**
   * Stores the views the subclass found in the layout; each final field is set once here and never
   * changes.
   */
  protected LayoutChattingPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivNewMessageProfile, android.widget.TextView tvContent, android.widget.TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNewMessageProfile = ivNewMessageProfile;
    this.tvContent = tvContent;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static LayoutChattingPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChattingPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutChattingPreviewBinding>inflateInternal(inflater, R.layout.layout_chatting_preview, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChattingPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so layout params from the root element of the XML are not applied and
    // the view stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChattingPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutChattingPreviewBinding>inflateInternal(inflater, R.layout.layout_chatting_preview, null, false, component);
  }

  public static LayoutChattingPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChattingPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_chatting_preview; the library's binding for it is cast
    // to this type.
    return (LayoutChattingPreviewBinding)bind(component, view, R.layout.layout_chatting_preview);
  }
}
