/*
 * Gives typed access to the views of fragment_user_invitation_search: a select button with its
 * FrameLayout, contacts and employees lists with their LinearLayouts and more labels, a
 * NestedScrollView, a FrameLayout named flEmptyView, and the included search toolbar as a nested
 * LayoutToolbarSearchViewBinding. Every view comes in through the protected constructor and is
 * stored in a final field. The static inflate and bind overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_user_invitation_search.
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

/**
 * Abstract; instances come only from inflate or bind.
 */
public abstract class FragmentUserInvitationSearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnSelect;

  @NonNull
  public final android.widget.FrameLayout flEmptyView;

  @NonNull
  public final android.widget.FrameLayout flSelect;

  @NonNull
  public final android.widget.LinearLayout llContacts;

  @NonNull
  public final android.widget.LinearLayout llEmployees;

  /**
   * Typed as androidx NestedScrollView rather than a platform ScrollView; the subclass's cast must
   * match the layout element.
   */
  @NonNull
  public final androidx.core.widget.NestedScrollView nestedScrollView;

  /**
   * rvContacts and rvEmployees are two separate RecyclerViews; this class sets no adapter on
   * either.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvContacts;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvEmployees;

  /**
   * selectBorder and vUnderAll are plain View fields; only their references are held here.
   */
  @NonNull
  public final android.view.View selectBorder;

  /**
   * Holds the binding of an included layout, so its views are reached through its own fields
   * rather than as views of this class.
   */
  @NonNull
  public final com.brilalin.bizplay.collabo.databinding.LayoutToolbarSearchViewBinding toolbarSearchView;

  @NonNull
  public final android.widget.TextView tvMoreContacts;

  @NonNull
  public final android.widget.TextView tvMoreEmployees;

  @NonNull
  public final android.widget.TextView tvPartners;

  @NonNull
  public final android.view.View vUnderAll;

  /**
   * Fourteen view parameters, in the order of the fields; neighbours such as rvContacts and
   * rvEmployees, or tvMoreContacts and tvMoreEmployees, share a type, so a swap in the subclass
   * would still compile but would mix up the fields.
   */
  protected FragmentUserInvitationSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnSelect, android.widget.FrameLayout flEmptyView, android.widget.FrameLayout flSelect, android.widget.LinearLayout llContacts, android.widget.LinearLayout llEmployees, androidx.core.widget.NestedScrollView nestedScrollView, androidx.recyclerview.widget.RecyclerView rvContacts, androidx.recyclerview.widget.RecyclerView rvEmployees, android.view.View selectBorder, com.brilalin.bizplay.collabo.databinding.LayoutToolbarSearchViewBinding toolbarSearchView, android.widget.TextView tvMoreContacts, android.widget.TextView tvMoreEmployees, android.widget.TextView tvPartners, android.view.View vUnderAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelect = btnSelect;
    this.flEmptyView = flEmptyView;
    this.flSelect = flSelect;
    this.llContacts = llContacts;
    this.llEmployees = llEmployees;
    this.nestedScrollView = nestedScrollView;
    this.rvContacts = rvContacts;
    this.rvEmployees = rvEmployees;
    this.selectBorder = selectBorder;
    this.toolbarSearchView = toolbarSearchView;
    this.tvMoreContacts = tvMoreContacts;
    this.tvMoreEmployees = tvMoreEmployees;
    this.tvPartners = tvPartners;
    this.vUnderAll = vUnderAll;
  }

  @NonNull
  public static FragmentUserInvitationSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserInvitationSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated view to root only when attachToRoot is true; otherwise root supplies only
    // layout parameters.
    return ViewDataBinding.<FragmentUserInvitationSearchBinding>inflateInternal(inflater, R.layout.fragment_user_invitation_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserInvitationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserInvitationSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the caller must place the view.
    return ViewDataBinding.<FragmentUserInvitationSearchBinding>inflateInternal(inflater, R.layout.fragment_user_invitation_search, null, false, component);
  }

  public static FragmentUserInvitationSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserInvitationSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of fragment_user_invitation_search.
    return (FragmentUserInvitationSearchBinding)bind(component, view, R.layout.fragment_user_invitation_search);
  }
}
