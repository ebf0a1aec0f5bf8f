/*
 * Abstract data-binding type for the user_search_activity layout, holding final references to
 * emptyView, tvEmptyViewDescription, tvInvite, the RecyclerView userContainer, and a nested
 * toolbarSearchView binding. A concrete subclass finds these in the view tree and passes them to
 * the protected constructor. The static inflate and bind methods create or attach an instance by
 * layout id through the data-binding library. The non-deprecated overloads forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take a component.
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

public abstract class UserSearchActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View emptyView;

  /**
   * This is a binding object built from the view with id toolbar_search_view, not the view itself.
   * The concrete constructor passes null here when no such view was mapped, despite the
   * annotation.
   */
  @NonNull
  public final com.brilalin.bizplay.collabo.databinding.LayoutToolbarSearchViewBinding toolbarSearchView;

  @NonNull
  public final android.widget.TextView tvEmptyViewDescription;

  @NonNull
  public final android.widget.TextView tvInvite;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView userContainer;

  /**
   * _localFieldCount is how many observable slots the base class reserves; the concrete class
   * passes 0, since nothing here is observed.
   */
  protected UserSearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View emptyView, com.brilalin.bizplay.collabo.databinding.LayoutToolbarSearchViewBinding toolbarSearchView, android.widget.TextView tvEmptyViewDescription, android.widget.TextView tvInvite, androidx.recyclerview.widget.RecyclerView userContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.toolbarSearchView = toolbarSearchView;
    this.tvEmptyViewDescription = tvEmptyViewDescription;
    this.tvInvite = tvInvite;
    this.userContainer = userContainer;
  }

  /**
   * With attachToRoot true, the views are added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static UserSearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserSearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserSearchActivityBinding>inflateInternal(inflater, R.layout.user_search_activity, root, attachToRoot, component);
  }

  @NonNull
  public static UserSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserSearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and no attachment, so the caller places getRoot() itself, for example with
    // setContentView.
    return ViewDataBinding.<UserSearchActivityBinding>inflateInternal(inflater, R.layout.user_search_activity, null, false, component);
  }

  public static UserSearchActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserSearchActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Lets the library create the binding for this layout id on an existing view, then casts the
    // result to this type.
    return (UserSearchActivityBinding)bind(component, view, R.layout.user_search_activity);
  }
}
