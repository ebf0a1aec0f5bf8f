/*
 * Binds the fragment_editor3_post layout to Java code: each public final field holds one view from
 * that layout, and the protected mVm field holds the Editor3PostViewModel the layout's expressions
 * read from. The static inflate overloads build the view tree from that layout and return its
 * binding, while the bind overloads wrap a view that is already inflated. Both kinds of factory
 * fall back to DataBindingUtil's default component when the caller gives none. The class is
 * abstract, so a concrete subclass implements setVm, which stores the model and triggers
 * rebinding.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.ScrollableWebView;
import com.brilalin.bizplay.collabo.content.template.task.Editor3PostViewModel;

/**
 * Callers get instances only through the static factories, which resolve the concrete subclass for
 * R.layout.fragment_editor3_post, so this type works as the handle a fragment keeps to reach the
 * editor's views and model.
 */
public abstract class FragmentEditor3PostBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEditor;

  @NonNull
  public final ConstraintLayout clToolbar;

  /**
   * Holds the nested binding of an included layout rather than a plain View, so that layout's own
   * views are reached through this object's fields.
   */
  @NonNull
  public final ItemAiPromptBinding customAiPrompt;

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
   * A ConstraintLayout Flow helper that arranges the colour swatch cards (the mcvColor fields)
   * into lines.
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
   * A WebView subclass that hosts the post body being edited; it is the main content area of the
   * screen.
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
  public final TextView tvRegistration;

  @NonNull
  public final TextView tvTextFormat;

  @NonNull
  public final TextView tvTextStyle;

  @NonNull
  public final View vDividerEditor;

  @NonNull
  public final View vDividerTextFormat;

  @NonNull
  public final View vDividerTextStyle;

  @Bindable
  protected Editor3PostViewModel mVm;

  /**
   * The view arguments must arrive in the same order as the fields they fill, since each one is
   * stored as is; a swap of two views of the same type would compile but wire the wrong view.
   */
  public FragmentEditor3PostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clEditor, ConstraintLayout clToolbar, ItemAiPromptBinding customAiPrompt,
      FrameLayout flAiRecommend, FrameLayout flAttach, FrameLayout flCamera,
      FrameLayout flEcommerceProduct, FrameLayout flGallery, FrameLayout flKeyboard,
      FrameLayout flMap, FrameLayout flMarkUpFrame, FrameLayout flSearchPlace,
      FrameLayout flTextEditor, Flow flowColors, ImageView ivAiRecommend, ImageView ivAttach,
      ImageView ivCamera, ImageView ivEcommerceProduct, ImageView ivGallery, ImageView ivMap,
      LinearLayout llBottomButtonFrame, LinearLayout llBottomNormalButton,
      MaterialCardView mcvColorBlack, MaterialCardView mcvColorBlue, MaterialCardView mcvColorCyan,
      MaterialCardView mcvColorGreen, MaterialCardView mcvColorGrey, MaterialCardView mcvColorOrange,
      MaterialCardView mcvColorPink, MaterialCardView mcvColorPurple, MaterialCardView mcvColorRed,
      MaterialCardView mcvColorSky, MaterialCardView mcvColorWhite, MaterialCardView mcvColorYellow,
      ProgressBar pbWsb, RecyclerView rvMention, ShapeableImageView sivBold,
      ShapeableImageView sivColorCheck, ShapeableImageView sivItalic,
      ShapeableImageView sivStrikeThrough, ShapeableImageView sivUnderLine,
      ScrollableWebView swvEditPost, TextView tvAttachBadge, TextView tvCurrTextFormat,
      TextView tvGalleryBadge, TextView tvMapBadge, TextView tvRegistration, TextView tvTextFormat,
      TextView tvTextStyle, View vDividerEditor, View vDividerTextFormat, View vDividerTextStyle) {
    // _localFieldCount is passed to ViewDataBinding so it can track that many observable
    // properties of the bound model for change listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.clEditor = clEditor;
    this.clToolbar = clToolbar;
    this.customAiPrompt = customAiPrompt;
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
    this.tvRegistration = tvRegistration;
    this.tvTextFormat = tvTextFormat;
    this.tvTextStyle = tvTextStyle;
    this.vDividerEditor = vDividerEditor;
    this.vDividerTextFormat = vDividerTextFormat;
    this.vDividerTextStyle = vDividerTextStyle;
  }

  /**
   * Implementations store vm in mVm and schedule a rebind; null is accepted, which clears the
   * model from the layout expressions.
   */
  public abstract void setVm(@Nullable Editor3PostViewModel vm);

  /**
   * Returns the model last passed to setVm, or null if none has been set yet.
   */
  @Nullable
  public Editor3PostViewModel getVm() {
    return mVm;
  }

  /**
   * Returns a new binding whose root comes from the layout; with attachToRoot false, root only
   * supplies layout parameters, and with true the inflated tree is added to root.
   */
  @NonNull
  public static FragmentEditor3PostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload so that all inflation paths meet at inflateInternal
    // with the same component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static FragmentEditor3PostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is the data binding component that supplies binding adapters; this
   * overload forwards it unchanged.
   */
  @Deprecated
  @NonNull
  public static FragmentEditor3PostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attachToRoot here match the one-argument overload's behaviour, with
    // an explicit component.
    return ViewDataBinding.<FragmentEditor3PostBinding>inflateInternal(inflater, R.layout.fragment_editor3_post, null, false, component);
  }

  /**
   * Deprecated overload that every non-deprecated inflate path reaches last; root, attachToRoot
   * and component are all passed through to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static FragmentEditor3PostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, so changing it would give a tree whose views
    // do not match these fields.
    return ViewDataBinding.<FragmentEditor3PostBinding>inflateInternal(inflater, R.layout.fragment_editor3_post, root, attachToRoot, component);
  }

  /**
   * Wraps a view that is already inflated instead of building a new one; the view is expected to
   * be the root of the fragment_editor3_post layout.
   */
  public static FragmentEditor3PostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditor3PostBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a general ViewDataBinding, so the cast narrows it to this type
    // for the caller.
    return (FragmentEditor3PostBinding)bind(component, view, R.layout.fragment_editor3_post);
  }
}
