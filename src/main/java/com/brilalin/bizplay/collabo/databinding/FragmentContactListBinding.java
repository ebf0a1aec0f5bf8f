/*
 * Holds five views as final public fields, including the toolbar include's binding and a
 * BaseEditText search field. Provides the usual static entry points: two inflate forms without a
 * component that fill in DataBindingUtil's default, two that accept one, and a matching pair of
 * bind methods. Each entry point casts the untyped library result to this class.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.bizplay.collabo.R;

/**
 * Binding for fragment_contact_list: the toolbar include, the search box, the list and the
 * empty view.
 */
public abstract class FragmentContactListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContactSearchEmpty;

  /**
   * Declared as BaseEditText rather than plain EditText, so callers use it through that type
   * without a cast.
   */
  @NonNull
  public final com.custom.library.ui.base.BaseEditText etContactSearch;

  @NonNull
  public final ImageView ivContactSearchCancel;

  @NonNull
  public final RecyclerView rvContact;

  /**
   * A binding object for the include; the toolbar's views are reached through its fields, not
   * through a View here.
   */
  @NonNull
  public final SimpleToolbarBinding simpleToolbar;

  public FragmentContactListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContactSearchEmpty, com.custom.library.ui.base.BaseEditText etContactSearch,
      ImageView ivContactSearchCancel, RecyclerView rvContact, SimpleToolbarBinding simpleToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContactSearchEmpty = clContactSearchEmpty;
    this.etContactSearch = etContactSearch;
    this.ivContactSearchCancel = ivContactSearchCancel;
    this.rvContact = rvContact;
    this.simpleToolbar = simpleToolbar;
  }

  @NonNull
  public static FragmentContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the untyped result of inflateInternal. The layout id fixes which binding class is
    // created, so the cast matches it.
    return (FragmentContactListBinding)inflateInternal(inflater, R.layout.fragment_contact_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is detached and gets no layout params from a container.
    return (FragmentContactListBinding)inflateInternal(inflater, R.layout.fragment_contact_list, null, false, component);
  }

  public static FragmentContactListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast holds only when the view comes from
    // fragment_contact_list.
    return (FragmentContactListBinding)bind(component, view, R.layout.fragment_contact_list);
  }
}
