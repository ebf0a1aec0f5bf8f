/*
 * Exposes the views of the detail_view_list_item layout as typed final fields and offers static
 * bind and inflate entry points. Each entry point passes the layout resource to the
 * ViewDataBinding base. The base either inflates the layout or walks an existing view tree, and
 * the result is cast to this type. This type declares no binding variables, so callers only read
 * the view fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

/**
 * Abstract binding whose concrete subclass supplies the located views through the constructor;
 * every view field is non-null once construction finishes.
 */
public abstract class DetailViewListItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clListContainer;

  @NonNull
  public final ConstraintLayout clPostType;

  @NonNull
  public final ImageView ivIsRemarkPin;

  @NonNull
  public final ImageView ivReadYn;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvProjectTitle;

  @NonNull
  public final TextView tvReplyCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * The concrete binding calls this after locating each view. The arguments must arrive in exactly
   * this order, because each final field is assigned by position. _localFieldCount is handed to
   * the base unchanged.
   */
  public DetailViewListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clListContainer, ConstraintLayout clPostType, ImageView ivIsRemarkPin,
      ImageView ivReadYn, ImageView ivType, LinearLayout llHeader, LinearLayout llReply,
      TextView tvAuthor, TextView tvDate, TextView tvIcon, TextView tvProjectTitle,
      TextView tvReplyCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clListContainer = clListContainer;
    this.clPostType = clPostType;
    this.ivIsRemarkPin = ivIsRemarkPin;
    this.ivReadYn = ivReadYn;
    this.ivType = ivType;
    this.llHeader = llHeader;
    this.llReply = llReply;
    this.tvAuthor = tvAuthor;
    this.tvDate = tvDate;
    this.tvIcon = tvIcon;
    this.tvProjectTitle = tvProjectTitle;
    this.tvReplyCount = tvReplyCount;
    this.tvTitle = tvTitle;
  }

  public static DetailViewListItemBinding bind(@NonNull View view) {
    // Uses the process-wide default binding component; the deprecated overload below does the
    // work.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailViewListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base bind with this layout resource; the cast relies on that call producing
    // the binding for detail_view_list_item.
    return (DetailViewListItemBinding)bind(component, view, R.layout.detail_view_list_item);
  }

  @NonNull
  public static DetailViewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailViewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, adding it to root only when attachToRoot is true, and
    // then binds the resulting views.
    return (DetailViewListItemBinding)inflateInternal(inflater, R.layout.detail_view_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static DetailViewListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailViewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the item is inflated standalone, so layout
    // parameters that would come from a parent are not resolved here.
    return (DetailViewListItemBinding)inflateInternal(inflater, R.layout.detail_view_list_item, null, false, component);
  }
}
