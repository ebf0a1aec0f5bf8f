/*
 * Gives typed access to the item_text_type_write_vote layout, whose views include a constraint
 * frame, an image card, a BaseEditText, an image view and a remove icon, and carries one VoteItem
 * as its bindable item. New instances come from inflate, which builds the layout, or from bind,
 * which attaches to an existing view tree. The overloads without a component argument pass the
 * default component to their deprecated twins. The five view fields are final, and only the item
 * can change after construction, through the abstract setItem.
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

public abstract class ItemTextTypeWriteVoteBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clFrame;

  @NonNull
  public final com.google.android.material.card.MaterialCardView cvImage;

  @NonNull
  public final com.custom.library.ui.base.BaseEditText etContent;

  @NonNull
  public final android.widget.ImageView ivImage;

  @NonNull
  public final android.widget.ImageView ivRemove;

  @Bindable
  protected com.brilalin.bizplay.collabo.content.template.vote.model.VoteItem mItem;

  /**
   * Stores each resolved view exactly once; a caller must pass the views in this parameter order,
   * or the fields would point at the wrong widgets.
   */
  protected ItemTextTypeWriteVoteBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clFrame, com.google.android.material.card.MaterialCardView cvImage, com.custom.library.ui.base.BaseEditText etContent, android.widget.ImageView ivImage, android.widget.ImageView ivRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFrame = clFrame;
    this.cvImage = cvImage;
    this.etContent = etContent;
    this.ivImage = ivImage;
    this.ivRemove = ivRemove;
  }

  /**
   * Abstract; the implementing subclass stores the item and triggers a rebind, and null is
   * accepted.
   */
  public abstract void setItem(@Nullable com.brilalin.bizplay.collabo.content.template.vote.model.VoteItem item);

  @Nullable
  public com.brilalin.bizplay.collabo.content.template.vote.model.VoteItem getItem() {
    return mItem;
  }

  /**
   * Uses root for layout parameters only unless attachToRoot is true, matching LayoutInflater.
   */
  @NonNull
  public static ItemTextTypeWriteVoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static ItemTextTypeWriteVoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here, with the layout resource fixed to item_text_type_write_vote.
    return ViewDataBinding.<ItemTextTypeWriteVoteBinding>inflateInternal(inflater, R.layout.item_text_type_write_vote, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTextTypeWriteVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parentless variant: both the root and attachToRoot arguments are fixed to null and false.
   */
  @NonNull
  @Deprecated
  public static ItemTextTypeWriteVoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTextTypeWriteVoteBinding>inflateInternal(inflater, R.layout.item_text_type_write_vote, null, false, component);
  }

  /**
   * Wraps an existing view of this layout rather than inflating a new one.
   */
  public static ItemTextTypeWriteVoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTextTypeWriteVoteBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base bind with this layout id and casts the result.
    return (ItemTextTypeWriteVoteBinding)bind(component, view, R.layout.item_text_type_write_vote);
  }
}
