/*
 * Holds typed references to seven views of the content_search_project_list_item layout. It has the
 * same fields as the search list item binding but is tied to its own layout id. Static inflate
 * overloads create the tree from that layout, and static bind overloads attach to a tree already
 * inflated. Every path that omits a component supplies DataBindingUtil.getDefaultComponent(), and
 * constructing the returned binding assigns each view field once.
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

public abstract class ContentSearchProjectListItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivSeperatorLine;

  @NonNull
  public final android.widget.ImageView ivSeperatorLineFillParent;

  @NonNull
  public final android.widget.LinearLayout llListReply;

  @NonNull
  public final android.widget.LinearLayout llSubjectGroup;

  @NonNull
  public final android.widget.TextView tvSubject;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.view.View viewTopDivider;

  /**
   * The view parameters follow the field declarations, and the subclass passes views from its
   * mapBindings array in this same order.
   */
  protected ContentSearchProjectListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivSeperatorLine, android.widget.ImageView ivSeperatorLineFillParent, android.widget.LinearLayout llListReply, android.widget.LinearLayout llSubjectGroup, android.widget.TextView tvSubject, android.widget.TextView tvTitle, android.view.View viewTopDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSeperatorLine = ivSeperatorLine;
    this.ivSeperatorLineFillParent = ivSeperatorLineFillParent;
    this.llListReply = llListReply;
    this.llSubjectGroup = llSubjectGroup;
    this.tvSubject = tvSubject;
    this.tvTitle = tvTitle;
    this.viewTopDivider = viewTopDivider;
  }

  @NonNull
  public static ContentSearchProjectListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the new tree to root only when attachToRoot is true; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentSearchProjectListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentSearchProjectListItemBinding>inflateInternal(inflater, R.layout.content_search_project_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ContentSearchProjectListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentSearchProjectListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters are applied and attaching the view
    // is left to the caller.
    return ViewDataBinding.<ContentSearchProjectListItemBinding>inflateInternal(inflater, R.layout.content_search_project_list_item, null, false, component);
  }

  public static ContentSearchProjectListItemBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component; the view should be the root of a
    // content_search_project_list_item tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentSearchProjectListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContentSearchProjectListItemBinding)bind(component, view, R.layout.content_search_project_list_item);
  }
}
