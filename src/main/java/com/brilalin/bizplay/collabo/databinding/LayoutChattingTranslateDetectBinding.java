/*
 * Holds typed references to the buttons, icon and title of the translate detect popup layout and
 * provides static factories that inflate that layout or bind an existing view to it. Factories
 * without a component argument pass DataBindingUtil's default component to a deprecated overload.
 * That overload supplies the fixed layout resource to ViewDataBinding and casts the returned
 * binding to this type. The four view fields are final and assigned only in the constructor. The
 * root layout is not among the fields here; a subclass keeps its own reference.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public abstract class LayoutChattingTranslateDetectBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btNegative;

  @NonNull
  public final AppCompatButton btPositive;

  @NonNull
  public final AppCompatImageView ivTranslatePopup;

  @NonNull
  public final AppCompatTextView tvTranslatePopupTitle;

  /**
   * Stores the views exactly as the caller supplies them; _localFieldCount is forwarded to
   * ViewDataBinding.
   */
  public LayoutChattingTranslateDetectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btNegative, AppCompatButton btPositive,
      AppCompatImageView ivTranslatePopup, AppCompatTextView tvTranslatePopupTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNegative = btNegative;
    this.btPositive = btPositive;
    this.ivTranslatePopup = ivTranslatePopup;
    this.tvTranslatePopupTitle = tvTranslatePopupTitle;
  }

  public static LayoutChattingTranslateDetectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutChattingTranslateDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; with attachToRoot false the inflated view is returned without being added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChattingTranslateDetectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must have been inflated from layout_chatting_translate_detect for the
    // cast to hold.
    return (LayoutChattingTranslateDetectBinding)bind(component, view, R.layout.layout_chatting_translate_detect);
  }

  @Deprecated
  @NonNull
  public static LayoutChattingTranslateDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutChattingTranslateDetectBinding)inflateInternal(inflater, R.layout.layout_chatting_translate_detect, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChattingTranslateDetectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChattingTranslateDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, leaving placement of the returned root to the caller.
    return (LayoutChattingTranslateDetectBinding)inflateInternal(inflater, R.layout.layout_chatting_translate_detect, null, false, component);
  }
}
