/*
 * Gives typed access to the views of mention_suggestion_item: a profile image, three LinearLayout
 * groups and six text views. The inflate and bind methods pass the layout id to the data binding
 * runtime. The runtime builds the concrete subclass and hands the views it found to the protected
 * constructor. There are no variables, so the caller sets text, images and visibility on the
 * fields itself.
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

public abstract class MentionSuggestionItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivProfile;

  /**
   * The three LinearLayout containers are exposed separately, so each can be shown or hidden on
   * its own.
   */
  @NonNull
  public final android.widget.LinearLayout llEmptyItem;

  @NonNull
  public final android.widget.LinearLayout llGroupItem;

  @NonNull
  public final android.widget.LinearLayout llTagGroupItem;

  @NonNull
  public final android.widget.TextView tvEmptyText;

  @NonNull
  public final android.widget.TextView tvJbclName;

  @NonNull
  public final android.widget.TextView tvRefCnt;

  @NonNull
  public final android.widget.TextView tvSubDescription;

  @NonNull
  public final android.widget.TextView tvTagNm;

  @NonNull
  public final android.widget.TextView tvUserName;

  /**
   * Argument order is fixed and matches what the subclass passes; references are stored without
   * checks.
   */
  protected MentionSuggestionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivProfile, android.widget.LinearLayout llEmptyItem, android.widget.LinearLayout llGroupItem, android.widget.LinearLayout llTagGroupItem, android.widget.TextView tvEmptyText, android.widget.TextView tvJbclName, android.widget.TextView tvRefCnt, android.widget.TextView tvSubDescription, android.widget.TextView tvTagNm, android.widget.TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProfile = ivProfile;
    this.llEmptyItem = llEmptyItem;
    this.llGroupItem = llGroupItem;
    this.llTagGroupItem = llTagGroupItem;
    this.tvEmptyText = tvEmptyText;
    this.tvJbclName = tvJbclName;
    this.tvRefCnt = tvRefCnt;
    this.tvSubDescription = tvSubDescription;
    this.tvTagNm = tvTagNm;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static MentionSuggestionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the row is added to root, and with false
    // it only uses root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MentionSuggestionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads accept an explicit component, and the layout id picks this item
    // layout.
    return ViewDataBinding.<MentionSuggestionItemBinding>inflateInternal(inflater, R.layout.mention_suggestion_item, root, attachToRoot, component);
  }

  @NonNull
  public static MentionSuggestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the row is built detached and without parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MentionSuggestionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MentionSuggestionItemBinding>inflateInternal(inflater, R.layout.mention_suggestion_item, null, false, component);
  }

  /**
   * Binds an existing tree inflated from mention_suggestion_item.
   */
  public static MentionSuggestionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MentionSuggestionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from mention_suggestion_item.
    return (MentionSuggestionItemBinding)bind(component, view, R.layout.mention_suggestion_item);
  }
}
