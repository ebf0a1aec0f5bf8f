/*
 * Holds references to the four identified views of the chatting option dialog layout: a divider, a
 * CustomMaterialProgressBar and two RecyclerViews for options and reactions. Static factories
 * inflate the layout or bind an inflated view, each component-free form routing DataBindingUtil's
 * default component to a deprecated overload that calls ViewDataBinding with this layout's id.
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

public abstract class DialogChattingOptionBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View dividerLine;

  @NonNull
  public final com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomMaterialProgressBar progress;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvOptions;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvReactions;

  /**
   * rvOptions and rvReactions share the RecyclerView type, so only argument order keeps each list
   * in its own field.
   */
  protected DialogChattingOptionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View dividerLine, com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomMaterialProgressBar progress, androidx.recyclerview.widget.RecyclerView rvOptions, androidx.recyclerview.widget.RecyclerView rvReactions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerLine = dividerLine;
    this.progress = progress;
    this.rvOptions = rvOptions;
    this.rvReactions = rvReactions;
  }

  /**
   * Uses the default component; the root joins the parent only when attachToRoot is true.
   */
  @NonNull
  public static DialogChattingOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChattingOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChattingOptionBinding>inflateInternal(inflater, R.layout.dialog_chatting_option, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller must place the returned root itself.
   */
  @NonNull
  public static DialogChattingOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChattingOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogChattingOptionBinding>inflateInternal(inflater, R.layout.dialog_chatting_option, null, false, component);
  }

  /**
   * Does not inflate; the view must already come from this layout.
   */
  public static DialogChattingOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id lets the library select the binding class for this layout, which the cast then
   * narrows.
   */
  @Deprecated
  public static DialogChattingOptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogChattingOptionBinding)bind(component, view, R.layout.dialog_chatting_option);
  }
}
