/*
 * Gives typed access to the views of the item_product_mention_suggestion layout and holds the
 * Suggestion they display. It has final fields for a ConstraintLayout, a MaterialCardView, an
 * ImageView, a LinearLayout and four TextViews. It also keeps one bindable Suggestion whose setter
 * is left to the concrete subclass, which stores the value, marks the binding dirty and rebinds
 * the views from it. The inflate and bind overloads pass DataBindingUtil's default component when
 * none is given, and resolve to inflateInternal or bind with
 * R.layout.item_product_mention_suggestion.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.content.post.Suggestion;

public abstract class ItemProductMentionSuggestionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSearchItem;

  @NonNull
  public final MaterialCardView cvProduct;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvProductCode;

  @NonNull
  public final TextView tvProductCodeTitle;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvSearchTitle;

  /**
   * Set through setSuggestion in the subclass and read there by executeBindings. It stays null
   * until a suggestion is set, and while it is null the bound texts are cleared.
   */
  @Bindable
  protected Suggestion mSuggestion;

  /**
   * The subclass passes 0 for _localFieldCount, since the Suggestion is held as a plain variable
   * and not as an observed field.
   */
  public ItemProductMentionSuggestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clSearchItem, MaterialCardView cvProduct,
      ImageView ivProduct, LinearLayout llTitle, TextView tvProductCode,
      TextView tvProductCodeTitle, TextView tvProductTitle, TextView tvSearchTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearchItem = clSearchItem;
    this.cvProduct = cvProduct;
    this.ivProduct = ivProduct;
    this.llTitle = llTitle;
    this.tvProductCode = tvProductCode;
    this.tvProductCodeTitle = tvProductCodeTitle;
    this.tvProductTitle = tvProductTitle;
    this.tvSearchTitle = tvSearchTitle;
  }

  @NonNull
  public static ItemProductMentionSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProductMentionSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductMentionSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root and no attaching, the inflated tree carries no parent layout parameters.
    return ViewDataBinding.<ItemProductMentionSuggestionBinding>inflateInternal(inflater, R.layout.item_product_mention_suggestion, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemProductMentionSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false lets root only supply layout parameters.
    return ViewDataBinding.<ItemProductMentionSuggestionBinding>inflateInternal(inflater, R.layout.item_product_mention_suggestion, root, attachToRoot, component);
  }

  public static ItemProductMentionSuggestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductMentionSuggestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base result, which is typed as ViewDataBinding.
    return (ItemProductMentionSuggestionBinding)bind(component, view, R.layout.item_product_mention_suggestion);
  }

  /**
   * The implementation stores the value and schedules a rebind, so the views pick up the new
   * value.
   */
  public abstract void setSuggestion(@Nullable Suggestion suggestion);

  @Nullable
  public Suggestion getSuggestion() {
    // Returns the last value given to setSuggestion, or null if none was set.
    return mSuggestion;
  }
}
