/*
 * Base binding type for R.layout.layout_full_vote, exposing twenty views as public final fields.
 * These include the vote button, cards and constraint containers, an edit text, image views, the
 * vote option list and many labels. It also holds one bindable property, a PostVoteItem, which the
 * subclass's setItem stores and which layout expressions read. Instances come only from the static
 * factories. The inflate overloads call ViewDataBinding.inflateInternal with the layout id, and
 * the bind overloads cast the library's binding for an existing view. Overloads without a
 * component delegate with DataBindingUtil.getDefaultComponent().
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

public abstract class LayoutFullVoteBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnVote;

  @NonNull
  public final com.google.android.material.card.MaterialCardView cdAddVote;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clAddVote;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clVoteOption;

  @NonNull
  public final com.google.android.material.card.MaterialCardView cvImage;

  /**
   * An edit text of the custom library's base type; callers reach it directly to read or change
   * the content text.
   */
  @NonNull
  public final com.custom.library.ui.base.BaseEditText etContent;

  @NonNull
  public final android.widget.ImageView ivImage;

  @NonNull
  public final android.widget.ImageView ivVoteState;

  /**
   * The list of vote options; this binding holds the view only, and setting an adapter is up to
   * the caller.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvVoteList;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvEndDate;

  @NonNull
  public final android.widget.TextView tvJoinCount;

  @NonNull
  public final android.widget.TextView tvOptionMessage;

  @NonNull
  public final android.widget.TextView tvVoteAnonymous;

  @NonNull
  public final android.widget.TextView tvVoteDescription;

  @NonNull
  public final android.widget.TextView tvVoteEnd;

  @NonNull
  public final android.widget.TextView tvVoteMultipleChoice;

  @NonNull
  public final android.widget.TextView tvVoteTitle;

  /**
   * Typed as plain View, so only generic View operations such as visibility are available on both
   * option lines.
   */
  @NonNull
  public final android.view.View vOptionLine1;

  @NonNull
  public final android.view.View vOptionLine2;

  /**
   * The vote item the layout reads; it is null until setItem runs and may be set back to null.
   */
  @Bindable
  protected com.brilalin.bizplay.collabo.content.template.vote.model.PostVoteItem mItem;

  /**
   * Takes the twenty views in a fixed order; a subclass must pass them in exactly this sequence,
   * since each parameter is stored into the field of the same name.
   */
  protected LayoutFullVoteBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton btnVote, com.google.android.material.card.MaterialCardView cdAddVote, androidx.constraintlayout.widget.ConstraintLayout clAddVote, androidx.constraintlayout.widget.ConstraintLayout clVoteOption, com.google.android.material.card.MaterialCardView cvImage, com.custom.library.ui.base.BaseEditText etContent, android.widget.ImageView ivImage, android.widget.ImageView ivVoteState, androidx.recyclerview.widget.RecyclerView rvVoteList, android.widget.TextView tvContent, android.widget.TextView tvEndDate, android.widget.TextView tvJoinCount, android.widget.TextView tvOptionMessage, android.widget.TextView tvVoteAnonymous, android.widget.TextView tvVoteDescription, android.widget.TextView tvVoteEnd, android.widget.TextView tvVoteMultipleChoice, android.widget.TextView tvVoteTitle, android.view.View vOptionLine1, android.view.View vOptionLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVote = btnVote;
    this.cdAddVote = cdAddVote;
    this.clAddVote = clAddVote;
    this.clVoteOption = clVoteOption;
    this.cvImage = cvImage;
    this.etContent = etContent;
    this.ivImage = ivImage;
    this.ivVoteState = ivVoteState;
    this.rvVoteList = rvVoteList;
    this.tvContent = tvContent;
    this.tvEndDate = tvEndDate;
    this.tvJoinCount = tvJoinCount;
    this.tvOptionMessage = tvOptionMessage;
    this.tvVoteAnonymous = tvVoteAnonymous;
    this.tvVoteDescription = tvVoteDescription;
    this.tvVoteEnd = tvVoteEnd;
    this.tvVoteMultipleChoice = tvVoteMultipleChoice;
    this.tvVoteTitle = tvVoteTitle;
    this.vOptionLine1 = vOptionLine1;
    this.vOptionLine2 = vOptionLine2;
  }

  /**
   * The subclass stores the item in mItem and schedules the bound views to update; null is
   * accepted.
   */
  public abstract void setItem(@Nullable com.brilalin.bizplay.collabo.content.template.vote.model.PostVoteItem item);

  @Nullable
  public com.brilalin.bizplay.collabo.content.template.vote.model.PostVoteItem getItem() {
    return mItem;
  }

  @NonNull
  public static LayoutFullVoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is false, the view is not added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static LayoutFullVoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The returned binding's public view fields are filled from the inflated tree before it is
    // returned.
    return ViewDataBinding.<LayoutFullVoteBinding>inflateInternal(inflater, R.layout.layout_full_vote, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFullVoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the root view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFullVoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutFullVoteBinding>inflateInternal(inflater, R.layout.layout_full_vote, null, false, component);
  }

  public static LayoutFullVoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFullVoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_full_vote for the cast to hold.
    return (LayoutFullVoteBinding)bind(component, view, R.layout.layout_full_vote);
  }
}
