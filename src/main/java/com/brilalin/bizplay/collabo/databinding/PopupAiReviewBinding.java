/*
 * Binding type for the popup_ai_review layout, exposing an ImageView, three TextViews and a
 * Button, plus the static inflate and bind entry points. Every path reaches the library's
 * inflateInternal or bind call with the popup_ai_review layout id and casts the result to this
 * type.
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

public abstract class PopupAiReviewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.Button btnAiReview;

  @NonNull
  public final android.widget.TextView tvServiceUpgrade;

  /**
   * Public here, where the other binding types in this package keep the constructor protected; it
   * stores each view without checking it.
   */
  public PopupAiReviewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose, android.widget.TextView tvTitle, android.widget.TextView tvContent, android.widget.Button btnAiReview, android.widget.TextView tvServiceUpgrade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.btnAiReview = btnAiReview;
    this.tvServiceUpgrade = tvServiceUpgrade;
  }

  public static PopupAiReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupAiReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true, the popup's root is added to root
    // immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupAiReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the library returns a binding made for popup_ai_review, so the
    // view should come from that layout.
    return (PopupAiReviewBinding)bind(component, view, R.layout.popup_ai_review);
  }

  @Deprecated
  @NonNull
  public static PopupAiReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PopupAiReviewBinding)inflateInternal(inflater, R.layout.popup_ai_review, root, attachToRoot, component);
  }

  @NonNull
  public static PopupAiReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupAiReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent; the caller decides where the popup's root goes.
    return (PopupAiReviewBinding)inflateInternal(inflater, R.layout.popup_ai_review, null, false, component);
  }
}
