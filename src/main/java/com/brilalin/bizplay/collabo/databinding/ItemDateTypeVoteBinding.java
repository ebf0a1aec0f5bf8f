/*
 * Gives a vote row of the date-type layout typed handles to its two check images, its progress bar
 * and its two text views. It also holds the two models the row displays, a VoteItem and a
 * PostVoteItem. Callers get an instance from the static inflate or bind methods, which all pass
 * this layout's resource id to the data binding library and use the default binding component when
 * none is given. Models go in through the abstract setters, and the getters return the protected
 * fields as they stand.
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

public abstract class ItemDateTypeVoteBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCheck;

  @NonNull
  public final android.widget.ImageView ivVoteCheck;

  @NonNull
  public final android.widget.ProgressBar progressbar;

  @NonNull
  public final android.widget.TextView tvVoteContent;

  @NonNull
  public final android.widget.TextView tvVoteCount;

  /**
   * Read back by getItem. It is null until a value is stored, and getItem never reloads it from
   * the views.
   */
  @Bindable
  protected com.brilalin.bizplay.collabo.content.template.vote.model.VoteItem mItem;

  @Bindable
  protected com.brilalin.bizplay.collabo.content.template.vote.model.PostVoteItem mPostVoteItem;

  protected ItemDateTypeVoteBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivCheck, android.widget.ImageView ivVoteCheck, android.widget.ProgressBar progressbar, android.widget.TextView tvVoteContent, android.widget.TextView tvVoteCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.ivVoteCheck = ivVoteCheck;
    this.progressbar = progressbar;
    this.tvVoteContent = tvVoteContent;
    this.tvVoteCount = tvVoteCount;
  }

  /**
   * Left abstract, so the concrete binding decides how a new item reaches the check images,
   * progress bar and texts. The annotation allows null.
   */
  public abstract void setItem(@Nullable com.brilalin.bizplay.collabo.content.template.vote.model.VoteItem item);

  @Nullable
  public com.brilalin.bizplay.collabo.content.template.vote.model.VoteItem getItem() {
    return mItem;
  }

  public abstract void setPostVoteItem(@Nullable com.brilalin.bizplay.collabo.content.template.vote.model.PostVoteItem postVoteItem);

  @Nullable
  public com.brilalin.bizplay.collabo.content.template.vote.model.PostVoteItem getPostVoteItem() {
    return mPostVoteItem;
  }

  /**
   * Uses the default component. With attachToRoot true the inflated row is added to root;
   * otherwise root only supplies its layout parameters.
   */
  @NonNull
  public static ItemDateTypeVoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static ItemDateTypeVoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDateTypeVoteBinding>inflateInternal(inflater, R.layout.item_date_type_vote, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so layout parameters declared on the row's root are
   * not applied until a container adds it.
   */
  @NonNull
  public static ItemDateTypeVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDateTypeVoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDateTypeVoteBinding>inflateInternal(inflater, R.layout.item_date_type_vote, null, false, component);
  }

  /**
   * Expects the root view of item_date_type_vote; the binding found for it is cast to this class.
   */
  public static ItemDateTypeVoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDateTypeVoteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDateTypeVoteBinding)bind(component, view, R.layout.item_date_type_vote);
  }
}
