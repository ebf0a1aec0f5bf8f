/*
 * Declares the binding for one renewal_link_list_item row. It holds references to the row's image,
 * its container and three text views, plus two bindable variables: a CHAT_MSG_REC item and a
 * LinkListViewModel. The getters return whatever the subclass's setters last stored. The static
 * inflate and bind methods produce an instance from the renewal_link_list_item layout, using
 * DataBindingUtil's default component when none is passed.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.chatting.linklist.LinkListViewModel;
import com.brilalin.bizplay.collabo.retrofit.flow.data.CHAT_MSG_REC;

public abstract class RenewalLinkListItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivLinkImage;

  @NonNull
  public final LinearLayout llLinkListItem;

  @NonNull
  public final TextView tvCntn;

  @NonNull
  public final TextView tvLinkUrl;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stored by setData, and null until it is set.
   */
  @Bindable
  protected CHAT_MSG_REC mData;

  /**
   * Stored by setVm, and null until it is set.
   */
  @Bindable
  protected LinkListViewModel mVm;

  public RenewalLinkListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLinkImage, LinearLayout llLinkListItem, TextView tvCntn, TextView tvLinkUrl,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLinkImage = ivLinkImage;
    this.llLinkListItem = llLinkListItem;
    this.tvCntn = tvCntn;
    this.tvLinkUrl = tvLinkUrl;
    this.tvTitle = tvTitle;
  }

  /**
   * Left to the subclass, which decides whether storing the item also schedules a rebind.
   */
  public abstract void setData(@Nullable CHAT_MSG_REC data);

  @Nullable
  public CHAT_MSG_REC getData() {
    return mData;
  }

  public abstract void setVm(@Nullable LinkListViewModel vm);

  @Nullable
  public LinkListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static RenewalLinkListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RenewalLinkListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RenewalLinkListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RenewalLinkListItemBinding>inflateInternal(inflater, R.layout.renewal_link_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RenewalLinkListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<RenewalLinkListItemBinding>inflateInternal(inflater, R.layout.renewal_link_list_item, null, false, component);
  }

  public static RenewalLinkListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RenewalLinkListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes that view came from renewal_link_list_item.
    return (RenewalLinkListItemBinding)bind(component, view, R.layout.renewal_link_list_item);
  }
}
