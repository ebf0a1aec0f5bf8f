/*
 * Declares the binding type for the fragment_note_detail layout, with one final field for each
 * view that code can reach, plus the binding of the included toolbar. The subclass
 * FragmentNoteDetailBindingImpl finds these views and passes them to the constructor. The static
 * inflate and bind methods all pass R.layout.fragment_note_detail to the ViewDataBinding helpers.
 * The overloads without a component argument use DataBindingUtil's default component.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.ScrollableWebView;
import com.brilalin.bizplay.collabo.widgets.SingleProfileView;

/**
 * Holds no bindable variables of its own; the fields are fixed at construction and never
 * reassigned.
 */
public abstract class FragmentNoteDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFileColumn;

  @NonNull
  public final ConstraintLayout clHideCcUser;

  @NonNull
  public final AppCompatImageView ivBookmark;

  @NonNull
  public final ImageView ivFileArrow;

  @NonNull
  public final AppCompatImageView ivSeeMore;

  @NonNull
  public final SingleProfileView ivUserPhoto;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutNoteTitle;

  @NonNull
  public final ConstraintLayout layoutRead;

  @NonNull
  public final ConstraintLayout layoutReceiveUser;

  @NonNull
  public final ConstraintLayout layoutToolbar;

  @NonNull
  public final ConstraintLayout layoutUserInfo;

  @NonNull
  public final ConstraintLayout layoutUserName;

  @NonNull
  public final LinearLayout llCcUserList;

  @NonNull
  public final LinearLayout llHideCcUserList;

  @NonNull
  public final LinearLayout llReceiveUserList;

  @NonNull
  public final ProgressBar pbWebview;

  /**
   * This field is a ConstraintLayout, not a ProgressBar; the actual ProgressBar is pbWebview.
   */
  @NonNull
  public final ConstraintLayout progressBar;

  /**
   * This is a nested binding for the included toolbar layout, not a view, so it has its own views
   * and its own rebind cycle.
   */
  @NonNull
  public final SimpleToolbarBinding simpleToolbar;

  @NonNull
  public final TextView tvCcUserTitle;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvFileHint;

  @NonNull
  public final TextView tvFileTitle;

  @NonNull
  public final TextView tvHideCcUserTitle;

  @NonNull
  public final TextView tvNoteTitle;

  @NonNull
  public final AppCompatTextView tvPass;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvReadCount;

  @NonNull
  public final TextView tvReceiveUserTitle;

  @NonNull
  public final AppCompatTextView tvReply;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPosition;

  @NonNull
  public final TextView tvUserTeam;

  /**
   * This is the app's ScrollableWebView subclass, so code that uses this field can rely on that
   * type and not only on a plain WebView.
   */
  @NonNull
  public final ScrollableWebView wvItsm;

  /**
   * The parameters are stored as given, so a subclass must pass views in exactly this order and
   * types; a swapped pair of same-typed views would be accepted silently.
   */
  public FragmentNoteDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFileColumn, ConstraintLayout clHideCcUser, AppCompatImageView ivBookmark,
      ImageView ivFileArrow, AppCompatImageView ivSeeMore, SingleProfileView ivUserPhoto,
      ConstraintLayout layoutContent, ConstraintLayout layoutNoteTitle, ConstraintLayout layoutRead,
      ConstraintLayout layoutReceiveUser, ConstraintLayout layoutToolbar,
      ConstraintLayout layoutUserInfo, ConstraintLayout layoutUserName, LinearLayout llCcUserList,
      LinearLayout llHideCcUserList, LinearLayout llReceiveUserList, ProgressBar pbWebview,
      ConstraintLayout progressBar, SimpleToolbarBinding simpleToolbar, TextView tvCcUserTitle,
      TextView tvDateTime, TextView tvFileHint, TextView tvFileTitle, TextView tvHideCcUserTitle,
      TextView tvNoteTitle, AppCompatTextView tvPass, TextView tvRead, TextView tvReadCount,
      TextView tvReceiveUserTitle, AppCompatTextView tvReply, TextView tvUserName,
      TextView tvUserPosition, TextView tvUserTeam, ScrollableWebView wvItsm) {
    // _localFieldCount tells the base class how many observable fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.clFileColumn = clFileColumn;
    this.clHideCcUser = clHideCcUser;
    this.ivBookmark = ivBookmark;
    this.ivFileArrow = ivFileArrow;
    this.ivSeeMore = ivSeeMore;
    this.ivUserPhoto = ivUserPhoto;
    this.layoutContent = layoutContent;
    this.layoutNoteTitle = layoutNoteTitle;
    this.layoutRead = layoutRead;
    this.layoutReceiveUser = layoutReceiveUser;
    this.layoutToolbar = layoutToolbar;
    this.layoutUserInfo = layoutUserInfo;
    this.layoutUserName = layoutUserName;
    this.llCcUserList = llCcUserList;
    this.llHideCcUserList = llHideCcUserList;
    this.llReceiveUserList = llReceiveUserList;
    this.pbWebview = pbWebview;
    this.progressBar = progressBar;
    this.simpleToolbar = simpleToolbar;
    this.tvCcUserTitle = tvCcUserTitle;
    this.tvDateTime = tvDateTime;
    this.tvFileHint = tvFileHint;
    this.tvFileTitle = tvFileTitle;
    this.tvHideCcUserTitle = tvHideCcUserTitle;
    this.tvNoteTitle = tvNoteTitle;
    this.tvPass = tvPass;
    this.tvRead = tvRead;
    this.tvReadCount = tvReadCount;
    this.tvReceiveUserTitle = tvReceiveUserTitle;
    this.tvReply = tvReply;
    this.tvUserName = tvUserName;
    this.tvUserPosition = tvUserPosition;
    this.tvUserTeam = tvUserTeam;
    this.wvItsm = wvItsm;
  }

  @NonNull
  public static FragmentNoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates to the component overload with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, a non-null root with attachToRoot false is used only for layout
    // parameters, and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_note_detail and returns the binding created for it, cast
    // to this type.
    return ViewDataBinding.<FragmentNoteDetailBinding>inflateInternal(inflater, R.layout.fragment_note_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and no attachment, so the root view gets no parent layout
    // parameters.
    return ViewDataBinding.<FragmentNoteDetailBinding>inflateInternal(inflater, R.layout.fragment_note_detail, null, false, component);
  }

  /**
   * view is expected to be the root of an inflated fragment_note_detail layout, since bind looks
   * up the binding for that layout id.
   */
  public static FragmentNoteDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNoteDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for this layout id is a FragmentNoteDetailBinding.
    return (FragmentNoteDetailBinding)bind(component, view, R.layout.fragment_note_detail);
  }
}
