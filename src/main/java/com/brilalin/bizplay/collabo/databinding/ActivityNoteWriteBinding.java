/*
 * Declares the typed binding for the activity_note_write layout: a public final reference to each
 * view it exposes, plus a bindable NoteWriteViewModel slot. Callers get an instance only through
 * the static inflate or bind methods, which pass the layout id to the DataBinding library, which
 * returns a concrete subclass. That subclass's constructor fills every view field once, so the
 * references are ready the moment inflate or bind returns and never change afterwards. The view
 * model is attached with setViewModel on the subclass and read back from the shared mViewModel
 * field.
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

/**
 * Abstract, so it cannot be built directly; the concrete subclass supplies setViewModel and the
 * binding logic, while this class holds the view references every caller uses.
 */
public abstract class ActivityNoteWriteBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clEditor;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clExpandReceive;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clFileColumn;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clHideCcArrow;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clHideCcUser;

  /**
   * Typed as the custom BaseEditText rather than a plain EditText, so any extra methods on the
   * note title field come from that class.
   */
  @NonNull
  public final com.custom.library.ui.base.BaseEditText etNoteTitle;

  @NonNull
  public final android.widget.FrameLayout flAttach;

  @NonNull
  public final android.widget.FrameLayout flGallery;

  @NonNull
  public final android.widget.FrameLayout flKeyboard;

  @NonNull
  public final android.widget.FrameLayout flMarkUpFrame;

  @NonNull
  public final android.widget.FrameLayout flTextEditor;

  /**
   * A ConstraintLayout Flow is a virtual helper that arranges the views it references and draws
   * nothing itself, so spacing changes for its views belong on this helper, not on each view.
   */
  @NonNull
  public final androidx.constraintlayout.helper.widget.Flow flowColors;

  /**
   * FragmentContainerView hosts fragments, so fragment transactions aimed at this screen target
   * this view's id.
   */
  @NonNull
  public final androidx.fragment.app.FragmentContainerView fragmentContainerView;

  @NonNull
  public final android.widget.ImageView ivAttach;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.ImageView ivExpendReceive;

  @NonNull
  public final android.widget.ImageView ivFileArrow;

  @NonNull
  public final android.widget.ImageView ivGallery;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutCcArrow;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutCcUser;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutContent;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutNoteTitle;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutReceiveArrow;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutReceiveCc;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutReceiveUser;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutToolbar;

  @NonNull
  public final android.widget.LinearLayout llBottomButtonFrame;

  @NonNull
  public final android.widget.LinearLayout llBottomNormalButton;

  @NonNull
  public final android.widget.LinearLayout llCcUserList;

  @NonNull
  public final android.widget.LinearLayout llHideCcUserList;

  @NonNull
  public final android.widget.LinearLayout llReceiveUserList;

  /**
   * First of twelve MaterialCardView fields named by colour, mcvColorBlack through mcvColorYellow,
   * in alphabetical order rather than any display order.
   */
  @NonNull
  public final com.google.android.material.card.MaterialCardView mcvColorBlack;

  @NonNull
  public final com.google.android.material.card.MaterialCardView mcvColorBlue;

  @NonNull
  public final com.google.android.material.card.MaterialCardView mcvColorCyan;

  @NonNull
  public final com.google.android.material.card.MaterialCardView mcvColorGreen;

  @NonNull
  public final com.google.android.material.card.MaterialCardView mcvColorGrey;

  @NonNull
  public final com.google.android.material.card.MaterialCardView mcvColorOrange;

  @NonNull
  public final com.google.android.material.card.MaterialCardView mcvColorPink;

  @NonNull
  public final com.google.android.material.card.MaterialCardView mcvColorPurple;

  @NonNull
  public final com.google.android.material.card.MaterialCardView mcvColorRed;

  @NonNull
  public final com.google.android.material.card.MaterialCardView mcvColorSky;

  @NonNull
  public final com.google.android.material.card.MaterialCardView mcvColorWhite;

  @NonNull
  public final com.google.android.material.card.MaterialCardView mcvColorYellow;

  /**
   * Despite its name this field is typed as a ConstraintLayout, so only ViewGroup methods such as
   * setVisibility apply, not ProgressBar methods like setProgress.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout progressBar;

  /**
   * First of five ShapeableImageView fields: sivBold, sivColorCheck, sivItalic, sivStrikeThrough
   * and sivUnderLine.
   */
  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView sivBold;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView sivColorCheck;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView sivItalic;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView sivStrikeThrough;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView sivUnderLine;

  /**
   * Typed as the app's own ScrollableWebView, so any web content and scrolling behaviour beyond
   * WebView comes from that class.
   */
  @NonNull
  public final com.brilalin.bizplay.collabo.ScrollableWebView swvEditPost;

  @NonNull
  public final android.widget.TextView tvAttachBadge;

  @NonNull
  public final android.widget.TextView tvCcUserHint;

  @NonNull
  public final android.widget.TextView tvCcUserTitle;

  @NonNull
  public final android.widget.TextView tvCurrTextFormat;

  @NonNull
  public final android.widget.TextView tvFileHint;

  @NonNull
  public final android.widget.TextView tvFileTitle;

  @NonNull
  public final android.widget.TextView tvGalleryBadge;

  @NonNull
  public final android.widget.TextView tvHideCcUserHint;

  @NonNull
  public final android.widget.TextView tvHideCcUserTitle;

  @NonNull
  public final android.widget.TextView tvOpenType;

  @NonNull
  public final android.widget.TextView tvReceiveUserHint;

  @NonNull
  public final android.widget.TextView tvReceiveUserTitle;

  @NonNull
  public final android.widget.TextView tvRegistration;

  @NonNull
  public final android.widget.TextView tvTextFormat;

  @NonNull
  public final android.widget.TextView tvTextStyle;

  /**
   * The three vDivider fields are plain View instances; only View methods are available on them.
   */
  @NonNull
  public final android.view.View vDividerEditor;

  @NonNull
  public final android.view.View vDividerTextFormat;

  @NonNull
  public final android.view.View vDividerTextStyle;

  @Bindable
  protected com.ui.screen.note.NoteWriteViewModel mViewModel;

  /**
   * Parameters follow the same alphabetical order as the fields; an instance passed in the wrong
   * slot would compile whenever the two views share a type, such as any two TextViews, so order
   * matters when this signature is used.
   */
  public ActivityNoteWriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clEditor,
      androidx.constraintlayout.widget.ConstraintLayout clExpandReceive,
      androidx.constraintlayout.widget.ConstraintLayout clFileColumn,
      androidx.constraintlayout.widget.ConstraintLayout clHideCcArrow,
      androidx.constraintlayout.widget.ConstraintLayout clHideCcUser,
      com.custom.library.ui.base.BaseEditText etNoteTitle, android.widget.FrameLayout flAttach,
      android.widget.FrameLayout flGallery, android.widget.FrameLayout flKeyboard,
      android.widget.FrameLayout flMarkUpFrame, android.widget.FrameLayout flTextEditor,
      androidx.constraintlayout.helper.widget.Flow flowColors,
      androidx.fragment.app.FragmentContainerView fragmentContainerView,
      android.widget.ImageView ivAttach, android.widget.ImageView ivClose,
      android.widget.ImageView ivExpendReceive, android.widget.ImageView ivFileArrow,
      android.widget.ImageView ivGallery,
      androidx.constraintlayout.widget.ConstraintLayout layoutCcArrow,
      androidx.constraintlayout.widget.ConstraintLayout layoutCcUser,
      androidx.constraintlayout.widget.ConstraintLayout layoutContent,
      androidx.constraintlayout.widget.ConstraintLayout layoutNoteTitle,
      androidx.constraintlayout.widget.ConstraintLayout layoutReceiveArrow,
      androidx.constraintlayout.widget.ConstraintLayout layoutReceiveCc,
      androidx.constraintlayout.widget.ConstraintLayout layoutReceiveUser,
      androidx.constraintlayout.widget.ConstraintLayout layoutToolbar,
      android.widget.LinearLayout llBottomButtonFrame,
      android.widget.LinearLayout llBottomNormalButton,
      android.widget.LinearLayout llCcUserList,
      android.widget.LinearLayout llHideCcUserList,
      android.widget.LinearLayout llReceiveUserList,
      com.google.android.material.card.MaterialCardView mcvColorBlack,
      com.google.android.material.card.MaterialCardView mcvColorBlue,
      com.google.android.material.card.MaterialCardView mcvColorCyan,
      com.google.android.material.card.MaterialCardView mcvColorGreen,
      com.google.android.material.card.MaterialCardView mcvColorGrey,
      com.google.android.material.card.MaterialCardView mcvColorOrange,
      com.google.android.material.card.MaterialCardView mcvColorPink,
      com.google.android.material.card.MaterialCardView mcvColorPurple,
      com.google.android.material.card.MaterialCardView mcvColorRed,
      com.google.android.material.card.MaterialCardView mcvColorSky,
      com.google.android.material.card.MaterialCardView mcvColorWhite,
      com.google.android.material.card.MaterialCardView mcvColorYellow,
      androidx.constraintlayout.widget.ConstraintLayout progressBar,
      com.google.android.material.imageview.ShapeableImageView sivBold,
      com.google.android.material.imageview.ShapeableImageView sivColorCheck,
      com.google.android.material.imageview.ShapeableImageView sivItalic,
      com.google.android.material.imageview.ShapeableImageView sivStrikeThrough,
      com.google.android.material.imageview.ShapeableImageView sivUnderLine,
      com.brilalin.bizplay.collabo.ScrollableWebView swvEditPost, android.widget.TextView tvAttachBadge,
      android.widget.TextView tvCcUserHint, android.widget.TextView tvCcUserTitle,
      android.widget.TextView tvCurrTextFormat, android.widget.TextView tvFileHint,
      android.widget.TextView tvFileTitle, android.widget.TextView tvGalleryBadge,
      android.widget.TextView tvHideCcUserHint, android.widget.TextView tvHideCcUserTitle,
      android.widget.TextView tvOpenType, android.widget.TextView tvReceiveUserHint,
      android.widget.TextView tvReceiveUserTitle, android.widget.TextView tvRegistration,
      android.widget.TextView tvTextFormat, android.widget.TextView tvTextStyle,
      android.view.View vDividerEditor, android.view.View vDividerTextFormat,
      android.view.View vDividerTextStyle) {
    // Java requires this call first; it hands the base class the binding component, the root view
    // and the count of observed local fields before any view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument is stored exactly once into a final field, so the references are fixed for the
    // life of the binding and later code can cache them.
    this.clEditor = clEditor;
    this.clExpandReceive = clExpandReceive;
    this.clFileColumn = clFileColumn;
    this.clHideCcArrow = clHideCcArrow;
    this.clHideCcUser = clHideCcUser;
    this.etNoteTitle = etNoteTitle;
    this.flAttach = flAttach;
    this.flGallery = flGallery;
    this.flKeyboard = flKeyboard;
    this.flMarkUpFrame = flMarkUpFrame;
    this.flTextEditor = flTextEditor;
    this.flowColors = flowColors;
    this.fragmentContainerView = fragmentContainerView;
    this.ivAttach = ivAttach;
    this.ivClose = ivClose;
    this.ivExpendReceive = ivExpendReceive;
    this.ivFileArrow = ivFileArrow;
    this.ivGallery = ivGallery;
    this.layoutCcArrow = layoutCcArrow;
    this.layoutCcUser = layoutCcUser;
    this.layoutContent = layoutContent;
    this.layoutNoteTitle = layoutNoteTitle;
    this.layoutReceiveArrow = layoutReceiveArrow;
    this.layoutReceiveCc = layoutReceiveCc;
    this.layoutReceiveUser = layoutReceiveUser;
    this.layoutToolbar = layoutToolbar;
    this.llBottomButtonFrame = llBottomButtonFrame;
    this.llBottomNormalButton = llBottomNormalButton;
    this.llCcUserList = llCcUserList;
    this.llHideCcUserList = llHideCcUserList;
    this.llReceiveUserList = llReceiveUserList;
    this.mcvColorBlack = mcvColorBlack;
    this.mcvColorBlue = mcvColorBlue;
    this.mcvColorCyan = mcvColorCyan;
    this.mcvColorGreen = mcvColorGreen;
    this.mcvColorGrey = mcvColorGrey;
    this.mcvColorOrange = mcvColorOrange;
    this.mcvColorPink = mcvColorPink;
    this.mcvColorPurple = mcvColorPurple;
    this.mcvColorRed = mcvColorRed;
    this.mcvColorSky = mcvColorSky;
    this.mcvColorWhite = mcvColorWhite;
    this.mcvColorYellow = mcvColorYellow;
    this.progressBar = progressBar;
    this.sivBold = sivBold;
    this.sivColorCheck = sivColorCheck;
    this.sivItalic = sivItalic;
    this.sivStrikeThrough = sivStrikeThrough;
    this.sivUnderLine = sivUnderLine;
    this.swvEditPost = swvEditPost;
    this.tvAttachBadge = tvAttachBadge;
    this.tvCcUserHint = tvCcUserHint;
    this.tvCcUserTitle = tvCcUserTitle;
    this.tvCurrTextFormat = tvCurrTextFormat;
    this.tvFileHint = tvFileHint;
    this.tvFileTitle = tvFileTitle;
    this.tvGalleryBadge = tvGalleryBadge;
    this.tvHideCcUserHint = tvHideCcUserHint;
    this.tvHideCcUserTitle = tvHideCcUserTitle;
    this.tvOpenType = tvOpenType;
    this.tvReceiveUserHint = tvReceiveUserHint;
    this.tvReceiveUserTitle = tvReceiveUserTitle;
    this.tvRegistration = tvRegistration;
    this.tvTextFormat = tvTextFormat;
    this.tvTextStyle = tvTextStyle;
    this.vDividerEditor = vDividerEditor;
    this.vDividerTextFormat = vDividerTextFormat;
    this.vDividerTextStyle = vDividerTextStyle;
  }

  /**
   * Abstract here; the subclass decides how the view model is stored and which bound views
   * refresh, and null is allowed to detach it.
   */
  public abstract void setViewModel(
      @Nullable com.ui.screen.note.NoteWriteViewModel viewModel);

  /**
   * Returns null until setViewModel has been called with a non-null value, or after it was called
   * with null.
   */
  @Nullable
  public com.ui.screen.note.NoteWriteViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the library's default binding component; with attachToRoot true the inflated layout is
   * added to root, and with false root only supplies layout parameters.
   */
  @NonNull
  public static ActivityNoteWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent, so per LayoutInflater rules the layout_ attributes on the layout's root
   * element get no parent to resolve against; use the three-argument overload when a parent is
   * known.
   */
  @NonNull
  public static ActivityNoteWriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload taking an explicit binding component; both other inflate overloads end up in the same
   * inflateInternal call through this one or the next.
   */
  @NonNull
  @Deprecated
  public static ActivityNoteWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_note_write through the DataBinding library, and
    // the type argument casts the result to this class.
    return ViewDataBinding.<ActivityNoteWriteBinding>inflateInternal(inflater, R.layout.activity_note_write, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument overload with no parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityNoteWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attachToRoot mean the returned root view is detached; the caller must
    // add it to a window or parent, for example via setContentView.
    return ViewDataBinding.<ActivityNoteWriteBinding>inflateInternal(inflater, R.layout.activity_note_write, null, false, component);
  }

  /**
   * Builds a binding around a view that was already inflated from activity_note_write, using the
   * default binding component.
   */
  public static ActivityNoteWriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoteWriteBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind looks up the binding by the activity_note_write layout id, and the cast
    // assumes the view passed in is a root of that layout.
    return (ActivityNoteWriteBinding)bind(component, view, R.layout.activity_note_write);
  }
}
