/*
 * Gives typed access to the views of the content_emt layout, including a RecyclerView and the
 * included toolbar, which arrives as a nested binding. The inflate overloads create the view tree
 * and bind attaches to an existing one; each returns this type with every field set once by the
 * protected constructor. The layout has no bindable variables, so the class exposes views only.
 * Overloads without a component use DataBindingUtil's default component.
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

public abstract class ContentEmtBinding extends ViewDataBinding {
  /**
   * A nested binding for the included toolbar, so its views are reached through this object rather
   * than from this class.
   */
  @NonNull
  public final com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding simpleToolbar;

  /**
   * The numbered LinearLayouts llEmtCd1 to llEmtCd5 share their numbers with the TextViews
   * tvEmtCd1 to tvEmtCd5. Code that handles them as a group must keep each number's pair together.
   */
  @NonNull
  public final android.widget.LinearLayout llEmtCd1;

  @NonNull
  public final android.widget.LinearLayout llEmtCd2;

  @NonNull
  public final android.widget.LinearLayout llEmtCd3;

  @NonNull
  public final android.widget.LinearLayout llEmtCd4;

  @NonNull
  public final android.widget.LinearLayout llEmtCd5;

  /**
   * A RecyclerView: it shows no items until the caller gives it an adapter and a layout manager.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvEmt;

  @NonNull
  public final android.widget.TextView tvEmtCd1;

  @NonNull
  public final android.widget.TextView tvEmtCd2;

  @NonNull
  public final android.widget.TextView tvEmtCd3;

  @NonNull
  public final android.widget.TextView tvEmtCd4;

  @NonNull
  public final android.widget.TextView tvEmtCd5;

  /**
   * The only TextView outside the numbered series.
   */
  @NonNull
  public final android.widget.TextView tvEmtCnt;

  /**
   * Thirteen positional arguments, stored as given. The five LinearLayouts and six TextViews each
   * sit next to each other, so a subclass that passed them out of order would still compile but
   * would bind fields to the wrong views.
   */
  protected ContentEmtBinding(Object _bindingComponent, View _root, int _localFieldCount, com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding simpleToolbar, android.widget.LinearLayout llEmtCd1, android.widget.LinearLayout llEmtCd2, android.widget.LinearLayout llEmtCd3, android.widget.LinearLayout llEmtCd4, android.widget.LinearLayout llEmtCd5, androidx.recyclerview.widget.RecyclerView rvEmt, android.widget.TextView tvEmtCd1, android.widget.TextView tvEmtCd2, android.widget.TextView tvEmtCd3, android.widget.TextView tvEmtCd4, android.widget.TextView tvEmtCd5, android.widget.TextView tvEmtCnt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.simpleToolbar = simpleToolbar;
    this.llEmtCd1 = llEmtCd1;
    this.llEmtCd2 = llEmtCd2;
    this.llEmtCd3 = llEmtCd3;
    this.llEmtCd4 = llEmtCd4;
    this.llEmtCd5 = llEmtCd5;
    this.rvEmt = rvEmt;
    this.tvEmtCd1 = tvEmtCd1;
    this.tvEmtCd2 = tvEmtCd2;
    this.tvEmtCd3 = tvEmtCd3;
    this.tvEmtCd4 = tvEmtCd4;
    this.tvEmtCd5 = tvEmtCd5;
    this.tvEmtCnt = tvEmtCnt;
  }

  @NonNull
  public static ContentEmtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentEmtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates content_emt under the given parent, and attaches the result to it only when
    // attachToRoot is true.
    return ViewDataBinding.<ContentEmtBinding>inflateInternal(inflater, R.layout.content_emt, root, attachToRoot, component);
  }

  @NonNull
  public static ContentEmtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentEmtBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root is returned detached and the caller must add it to a container
    // itself.
    return ViewDataBinding.<ContentEmtBinding>inflateInternal(inflater, R.layout.content_emt, null, false, component);
  }

  public static ContentEmtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentEmtBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from content_emt, because the binding is
    // looked up by that layout id.
    return (ContentEmtBinding)bind(component, view, R.layout.content_emt);
  }
}
