/*
 * Gives a row of the date-type write-vote layout typed handles to its remove image and date text,
 * and holds the VoteItem it shows. Instances come from the static inflate and bind methods, which
 * all pass item_date_type_write_vote to the data binding library and use the default binding
 * component unless one is passed. The item is set through the abstract setter and read back from
 * mItem.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brilalin.bizplay.collabo.R;

public abstract class ItemDateTypeWriteVoteBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivRemove;

  @NonNull
  public final android.widget.TextView tvDate;

  /**
   * Starts null; getItem returns this field as is.
   */
  @Bindable
  protected com.brilalin.bizplay.collabo.content.template.vote.model.VoteItem mItem;

  protected ItemDateTypeWriteVoteBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivRemove, android.widget.TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRemove = ivRemove;
    this.tvDate = tvDate;
  }

  /**
   * Abstract, so the concrete binding decides what a new item changes in the views. Null is
   * permitted.
   */
  public abstract void setItem(@Nullable com.brilalin.bizplay.collabo.content.template.vote.model.VoteItem item);

  @Nullable
  public com.brilalin.bizplay.collabo.content.template.vote.model.VoteItem getItem() {
    return mItem;
  }

  /**
   * Uses the default component. With attachToRoot true the row is added to root right away; with
   * false, adding it is left to the caller.
   */
  @NonNull
  public static ItemDateTypeWriteVoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ItemDateTypeWriteVoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDateTypeWriteVoteBinding>inflateInternal(inflater, R.layout.item_date_type_write_vote, root, attachToRoot, component);
  }

  /**
   * No parent is given, so root layout parameters from the layout file are not applied.
   */
  @NonNull
  public static ItemDateTypeWriteVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDateTypeWriteVoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDateTypeWriteVoteBinding>inflateInternal(inflater, R.layout.item_date_type_write_vote, null, false, component);
  }

  /**
   * The view must be the root of item_date_type_write_vote; the resulting binding is cast to this
   * class.
   */
  public static ItemDateTypeWriteVoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDateTypeWriteVoteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDateTypeWriteVoteBinding)bind(component, view, R.layout.item_date_type_write_vote);
  }
}
