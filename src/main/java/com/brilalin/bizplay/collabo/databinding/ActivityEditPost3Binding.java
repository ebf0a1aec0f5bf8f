/*
 * Holds typed references to every widget of the post-editing screen layout, plus the view model
 * bound to it, so screen code reaches each view through a field. The static inflate overloads
 * build a fresh view hierarchy from activity_edit_post3, and the bind overloads wrap a view
 * already inflated from that layout. Both routes fall back to the binding component registered
 * with DataBindingUtil and end in ViewDataBinding helpers that call the constructor with each
 * view. The class is abstract: setVm is left to a subclass, while getVm reads the protected mVm
 * field.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.custom.library.ui.base.BaseEditText;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.ScrollableWebView;
import com.brilalin.bizplay.collabo.content.post.EditPost3ViewModel;

/**
 * Each view field is final and marked non-null, so it is assigned exactly once in the constructor
 * and cannot be swapped for another view afterwards.
 */
public abstract class ActivityEditPost3Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEditor;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clToolbar;

  /**
   * A nested binding object for an included layout rather than a plain view, so its own widgets
   * are reached through its fields.
   */
  @NonNull
  public final ItemAiPromptBinding customAiPrompt;

  @NonNull
  public final BaseEditText edtTitle;

  @NonNull
  public final FrameLayout flAiRecommend;

  @NonNull
  public final FrameLayout flAttach;

  @NonNull
  public final FrameLayout flCamera;

  @NonNull
  public final FrameLayout flEcommerceProduct;

  @NonNull
  public final FrameLayout flGallery;

  @NonNull
  public final FrameLayout flKeyboard;

  @NonNull
  public final FrameLayout flMap;

  @NonNull
  public final FrameLayout flMarkUpFrame;

  @NonNull
  public final FrameLayout flSearchPlace;

  @NonNull
  public final FrameLayout flTextEditor;

  /**
   * A ConstraintLayout helper that arranges referenced views in a flow; it sits next to the color
   * cards below.
   */
  @NonNull
  public final Flow flowColors;

  @NonNull
  public final ImageView ivAiRecommend;

  @NonNull
  public final ImageView ivAttach;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivEcommerceProduct;

  @NonNull
  public final ImageView ivGallery;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final LinearLayout llBottomButtonFrame;

  @NonNull
  public final LinearLayout llBottomNormalButton;

  /**
   * The twelve color cards, black through yellow, are separate fields, so code that handles them
   * all must list each one.
   */
  @NonNull
  public final MaterialCardView mcvColorBlack;

  @NonNull
  public final MaterialCardView mcvColorBlue;

  @NonNull
  public final MaterialCardView mcvColorCyan;

  @NonNull
  public final MaterialCardView mcvColorGreen;

  @NonNull
  public final MaterialCardView mcvColorGrey;

  @NonNull
  public final MaterialCardView mcvColorOrange;

  @NonNull
  public final MaterialCardView mcvColorPink;

  @NonNull
  public final MaterialCardView mcvColorPurple;

  @NonNull
  public final MaterialCardView mcvColorRed;

  @NonNull
  public final MaterialCardView mcvColorSky;

  @NonNull
  public final MaterialCardView mcvColorWhite;

  @NonNull
  public final MaterialCardView mcvColorYellow;

  @NonNull
  public final ProgressBar pbWsb;

  @NonNull
  public final RecyclerView rvAiQuick;

  @NonNull
  public final RecyclerView rvMention;

  @NonNull
  public final ShapeableImageView sivBold;

  @NonNull
  public final ShapeableImageView sivColorCheck;

  @NonNull
  public final ShapeableImageView sivItalic;

  @NonNull
  public final ShapeableImageView sivStrikeThrough;

  @NonNull
  public final ShapeableImageView sivUnderLine;

  /**
   * The editor body is a web view subclass defined in this app, not a native text field.
   */
  @NonNull
  public final ScrollableWebView swvEditPost;

  @NonNull
  public final TextView tvAttachBadge;

  @NonNull
  public final TextView tvCurrTextFormat;

  @NonNull
  public final TextView tvGalleryBadge;

  @NonNull
  public final TextView tvMapBadge;

  @NonNull
  public final TextView tvOpenType;

  @NonNull
  public final TextView tvRegistration;

  @NonNull
  public final TextView tvTextFormat;

  @NonNull
  public final TextView tvTextStyle;

  @NonNull
  public final View vDividerTextFormat;

  @NonNull
  public final View vDividerTextStyle;

  @Bindable
  protected EditPost3ViewModel mVm;

  /**
   * Parameters arrive in the same order as the fields they fill; _bindingComponent and
   * _localFieldCount go only to the ViewDataBinding base class.
   */
  public ActivityEditPost3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clEditor, ConstraintLayout clRoot, ConstraintLayout clToolbar,
      ItemAiPromptBinding customAiPrompt, BaseEditText edtTitle, FrameLayout flAiRecommend,
      FrameLayout flAttach, FrameLayout flCamera, FrameLayout flEcommerceProduct,
      FrameLayout flGallery, FrameLayout flKeyboard, FrameLayout flMap, FrameLayout flMarkUpFrame,
      FrameLayout flSearchPlace, FrameLayout flTextEditor, Flow flowColors, ImageView ivAiRecommend,
      ImageView ivAttach, ImageView ivCamera, ImageView ivEcommerceProduct, ImageView ivGallery,
      ImageView ivMap, LinearLayout llBottomButtonFrame, LinearLayout llBottomNormalButton,
      MaterialCardView mcvColorBlack, MaterialCardView mcvColorBlue, MaterialCardView mcvColorCyan,
      MaterialCardView mcvColorGreen, MaterialCardView mcvColorGrey,
      MaterialCardView mcvColorOrange, MaterialCardView mcvColorPink,
      MaterialCardView mcvColorPurple, MaterialCardView mcvColorRed, MaterialCardView mcvColorSky,
      MaterialCardView mcvColorWhite, MaterialCardView mcvColorYellow, ProgressBar pbWsb,
      RecyclerView rvAiQuick, RecyclerView rvMention, ShapeableImageView sivBold,
      ShapeableImageView sivColorCheck, ShapeableImageView sivItalic,
      ShapeableImageView sivStrikeThrough, ShapeableImageView sivUnderLine,
      ScrollableWebView swvEditPost, TextView tvAttachBadge, TextView tvCurrTextFormat,
      TextView tvGalleryBadge, TextView tvMapBadge, TextView tvOpenType, TextView tvRegistration,
      TextView tvTextFormat, TextView tvTextStyle, View vDividerTextFormat,
      View vDividerTextStyle) {
    // The base constructor must run first, as Java requires, and takes the root view, the
    // component and the count of local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clEditor = clEditor;
    this.clRoot = clRoot;
    this.clToolbar = clToolbar;
    this.customAiPrompt = customAiPrompt;
    this.edtTitle = edtTitle;
    this.flAiRecommend = flAiRecommend;
    this.flAttach = flAttach;
    this.flCamera = flCamera;
    this.flEcommerceProduct = flEcommerceProduct;
    this.flGallery = flGallery;
    this.flKeyboard = flKeyboard;
    this.flMap = flMap;
    this.flMarkUpFrame = flMarkUpFrame;
    this.flSearchPlace = flSearchPlace;
    this.flTextEditor = flTextEditor;
    this.flowColors = flowColors;
    this.ivAiRecommend = ivAiRecommend;
    this.ivAttach = ivAttach;
    this.ivCamera = ivCamera;
    this.ivEcommerceProduct = ivEcommerceProduct;
    this.ivGallery = ivGallery;
    this.ivMap = ivMap;
    this.llBottomButtonFrame = llBottomButtonFrame;
    this.llBottomNormalButton = llBottomNormalButton;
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
    this.pbWsb = pbWsb;
    this.rvAiQuick = rvAiQuick;
    this.rvMention = rvMention;
    this.sivBold = sivBold;
    this.sivColorCheck = sivColorCheck;
    this.sivItalic = sivItalic;
    this.sivStrikeThrough = sivStrikeThrough;
    this.sivUnderLine = sivUnderLine;
    this.swvEditPost = swvEditPost;
    this.tvAttachBadge = tvAttachBadge;
    this.tvCurrTextFormat = tvCurrTextFormat;
    this.tvGalleryBadge = tvGalleryBadge;
    this.tvMapBadge = tvMapBadge;
    this.tvOpenType = tvOpenType;
    this.tvRegistration = tvRegistration;
    this.tvTextFormat = tvTextFormat;
    this.tvTextStyle = tvTextStyle;
    this.vDividerTextFormat = vDividerTextFormat;
    this.vDividerTextStyle = vDividerTextStyle;
  }

  /**
   * Abstract, so the subclass decides how the model is stored and applied; null is an accepted
   * argument per its annotation.
   */
  public abstract void setVm(@Nullable EditPost3ViewModel vm);

  @Nullable
  public EditPost3ViewModel getVm() {
    return mVm;
  }

  /**
   * Delegates to the four-argument overload, supplying the component currently registered with
   * DataBindingUtil.
   */
  @NonNull
  public static ActivityEditPost3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent, so the result is never attached to a view group, and routes through the
   * deprecated two-argument overload with the default component.
   */
  @NonNull
  public static ActivityEditPost3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated because the component is typed as Object; a null root with attachToRoot false means
   * the caller must add the root view to a parent itself.
   */
  @Deprecated
  @NonNull
  public static ActivityEditPost3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater ignores the root element's layout_ parameters, so
    // whichever container later receives the view sets its layout parameters.
    return ViewDataBinding.<ActivityEditPost3Binding>inflateInternal(inflater, R.layout.activity_edit_post3, null, false, component);
  }

  /**
   * The fullest inflate overload; every other inflate path ends here or at the two-argument
   * variant, and both call inflateInternal with the same layout id.
   */
  @Deprecated
  @NonNull
  public static ActivityEditPost3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated hierarchy is added to root; the returned binding is
    // cast from the generic type parameter to this class.
    return ViewDataBinding.<ActivityEditPost3Binding>inflateInternal(inflater, R.layout.activity_edit_post3, root, attachToRoot, component);
  }

  /**
   * For a view that already exists, such as one set through setContentView; it uses the default
   * component just as the inflate overloads do.
   */
  public static ActivityEditPost3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityEditPost3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only because the layout id passed here maps to this binding class, so the
    // view must come from activity_edit_post3.
    return (ActivityEditPost3Binding)ViewDataBinding.bind(component, view, R.layout.activity_edit_post3);
  }
}
