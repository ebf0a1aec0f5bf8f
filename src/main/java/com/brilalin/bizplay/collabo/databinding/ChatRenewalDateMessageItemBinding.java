/*
 * Abstract binding for a row layout that holds a single date text view, stored in tvDate. All of
 * its static inflate and bind overloads end in ViewDataBinding.inflateInternal or bind with
 * chat_renewal_date_message_item. The overloads without a component pass DataBindingUtil's default
 * component, and the ones that take a component are marked deprecated.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public abstract class ChatRenewalDateMessageItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvDate;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The implementation class passes 0 because
   * nothing in it is observed.
   */
  public ChatRenewalDateMessageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
  }

  @NonNull
  public static ChatRenewalDateMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatRenewalDateMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root. With false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ChatRenewalDateMessageItemBinding>inflateInternal(inflater, R.layout.chat_renewal_date_message_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChatRenewalDateMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatRenewalDateMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout parameters until it is
    // attached.
    return ViewDataBinding.<ChatRenewalDateMessageItemBinding>inflateInternal(inflater, R.layout.chat_renewal_date_message_item, null, false, component);
  }

  public static ChatRenewalDateMessageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatRenewalDateMessageItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this layout for the cast to hold.
    return (ChatRenewalDateMessageItemBinding)bind(component, view, R.layout.chat_renewal_date_message_item);
  }
}
