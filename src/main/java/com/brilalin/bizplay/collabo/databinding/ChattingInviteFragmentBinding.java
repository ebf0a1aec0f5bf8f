/*
 * Holds typed references to the views of the chatting_invite_fragment layout and one bindable
 * variable for the ChattingInviteFragment, on top of the data binding library's ViewDataBinding. A
 * concrete subclass hands every view to the protected constructor, which stores each one in the
 * final field of the same name. That subclass also implements setFragment, and getFragment reads
 * mFragment back. The static inflate overloads build the layout from
 * R.layout.chatting_invite_fragment, using DataBindingUtil's default component when none is given,
 * while bind attaches a binding to a view that was inflated elsewhere.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brilalin.bizplay.collabo.R;

public abstract class ChattingInviteFragmentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnInviteCnpl;

  @NonNull
  public final com.custom.library.ui.base.BaseEditText etSearchBar;

  @NonNull
  public final android.widget.ImageView ivSearchIcon;

  @NonNull
  public final android.widget.LinearLayout llEmptyView;

  @NonNull
  public final android.widget.LinearLayout llProgressBar;

  @NonNull
  public final android.widget.LinearLayout llSearchClose;

  @NonNull
  public final android.widget.LinearLayout llSearchEmptyView;

  @NonNull
  public final android.widget.LinearLayout llSearchLayout;

  @NonNull
  public final android.widget.RelativeLayout rlCnplList;

  @NonNull
  public final android.widget.RelativeLayout rlCnplSearchList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCnplListView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSearchCnplListView;

  /**
   * This field holds a binding object for a nested layout rather than a View, so the toolbar's
   * views are reached through its own fields.
   */
  @NonNull
  public final com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding simpleToolbar;

  @NonNull
  public final android.widget.TextView tvEmptyMessage;

  @NonNull
  public final android.widget.TextView tvSearchEmptyMessage;

  /**
   * The value is null until something assigns it, and getFragment returns it unchanged.
   */
  @Bindable
  protected com.brilalin.bizplay.collabo.chatting.ChattingInviteFragment mFragment;

  protected ChattingInviteFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatButton btnInviteCnpl, com.custom.library.ui.base.BaseEditText etSearchBar, android.widget.ImageView ivSearchIcon, android.widget.LinearLayout llEmptyView, android.widget.LinearLayout llProgressBar, android.widget.LinearLayout llSearchClose, android.widget.LinearLayout llSearchEmptyView, android.widget.LinearLayout llSearchLayout, android.widget.RelativeLayout rlCnplList, android.widget.RelativeLayout rlCnplSearchList, androidx.recyclerview.widget.RecyclerView rvCnplListView, androidx.recyclerview.widget.RecyclerView rvSearchCnplListView, com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding simpleToolbar, android.widget.TextView tvEmptyMessage, android.widget.TextView tvSearchEmptyMessage) {
    // _localFieldCount tells ViewDataBinding how many observable fields the concrete subclass will
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInviteCnpl = btnInviteCnpl;
    this.etSearchBar = etSearchBar;
    this.ivSearchIcon = ivSearchIcon;
    this.llEmptyView = llEmptyView;
    this.llProgressBar = llProgressBar;
    this.llSearchClose = llSearchClose;
    this.llSearchEmptyView = llSearchEmptyView;
    this.llSearchLayout = llSearchLayout;
    this.rlCnplList = rlCnplList;
    this.rlCnplSearchList = rlCnplSearchList;
    this.rvCnplListView = rvCnplListView;
    this.rvSearchCnplListView = rvSearchCnplListView;
    this.simpleToolbar = simpleToolbar;
    this.tvEmptyMessage = tvEmptyMessage;
    this.tvSearchEmptyMessage = tvSearchEmptyMessage;
  }

  /**
   * The concrete subclass supplies the body, so callers go through this method rather than writing
   * mFragment themselves.
   */
  public abstract void setFragment(@Nullable com.brilalin.bizplay.collabo.chatting.ChattingInviteFragment fragment);

  @Nullable
  public com.brilalin.bizplay.collabo.chatting.ChattingInviteFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static ChattingInviteFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called
    // somewhere in the app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ChattingInviteFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated views are added to root, and the returned binding
    // still refers to the layout's own root view.
    return ViewDataBinding.<ChattingInviteFragmentBinding>inflateInternal(inflater, R.layout.chatting_invite_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ChattingInviteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChattingInviteFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned detached, and the layout_
    // attributes on its root element have no parent to be resolved against yet.
    return ViewDataBinding.<ChattingInviteFragmentBinding>inflateInternal(inflater, R.layout.chatting_invite_fragment, null, false, component);
  }

  public static ChattingInviteFragmentBinding bind(@NonNull View view) {
    // Use this for a view already inflated from chatting_invite_fragment, for example a fragment
    // view created without this class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChattingInviteFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a ViewDataBinding, so this cast narrows it to the invite layout's
    // binding type.
    return (ChattingInviteFragmentBinding)bind(component, view, R.layout.chatting_invite_fragment);
  }
}
