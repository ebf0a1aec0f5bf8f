/*
 * Declares the abstract binding for the fragment_pro_unlimited layout. It holds final references
 * to the layout's views, such as the price and status blocks, the use-case flipper with its
 * previous and next images, the description texts and the scroll view. It also provides static
 * factories that return an instance. Each inflate overload funnels into
 * ViewDataBinding.inflateInternal with the layout id, and bind ties an already inflated view to
 * the same layout. The constructor receives the views and a local field count from the caller and
 * passes the count to the parent.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.ui.ScrollChangeScrollView;

public abstract class FragmentProUnlimitedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFlokyStatus;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrev;

  @NonNull
  public final LinearLayout llBusiness;

  @NonNull
  public final LinearLayout llUseCase;

  @NonNull
  public final LinearLayout llUseCase1;

  @NonNull
  public final LinearLayout llUseCase2;

  @NonNull
  public final LinearLayout llUseCase3;

  @NonNull
  public final LinearLayout llUseCase4;

  @NonNull
  public final LinearLayout llUseCase5;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final RelativeLayout rlStatus;

  @NonNull
  public final ScrollChangeScrollView scrollView;

  @NonNull
  public final TextView tvBusinessDescription1;

  @NonNull
  public final TextView tvBusinessDescription2;

  @NonNull
  public final TextView tvBusinessDescription3;

  @NonNull
  public final TextView tvBusinessDescription4;

  @NonNull
  public final TextView tvBusinessDescription5;

  @NonNull
  public final TextView tvBusinessDescription6;

  @NonNull
  public final TextView tvBusinessDescription8;

  @NonNull
  public final TextView tvBusinessDescription9;

  @NonNull
  public final TextView tvCurrencySymbol;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceStatus;

  @NonNull
  public final TextView tvRecommand;

  @NonNull
  public final TextView tvTax;

  @NonNull
  public final ViewFlipper vfUsecase;

  /**
   * Stores each view reference exactly as passed, in declaration order. The argument order must
   * match the field list, since all the parameters of the same type are positional.
   */
  public FragmentProUnlimitedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFlokyStatus, ImageView ivNext, ImageView ivPrev, LinearLayout llBusiness,
      LinearLayout llUseCase, LinearLayout llUseCase1, LinearLayout llUseCase2,
      LinearLayout llUseCase3, LinearLayout llUseCase4, LinearLayout llUseCase5,
      RelativeLayout rlPrice, RelativeLayout rlStatus, ScrollChangeScrollView scrollView,
      TextView tvBusinessDescription1, TextView tvBusinessDescription2,
      TextView tvBusinessDescription3, TextView tvBusinessDescription4,
      TextView tvBusinessDescription5, TextView tvBusinessDescription6,
      TextView tvBusinessDescription8, TextView tvBusinessDescription9, TextView tvCurrencySymbol,
      TextView tvMonth, TextView tvPrice, TextView tvPriceStatus, TextView tvRecommand,
      TextView tvTax, ViewFlipper vfUsecase) {
    // _localFieldCount goes to the parent, where it sizes the table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFlokyStatus = ivFlokyStatus;
    this.ivNext = ivNext;
    this.ivPrev = ivPrev;
    this.llBusiness = llBusiness;
    this.llUseCase = llUseCase;
    this.llUseCase1 = llUseCase1;
    this.llUseCase2 = llUseCase2;
    this.llUseCase3 = llUseCase3;
    this.llUseCase4 = llUseCase4;
    this.llUseCase5 = llUseCase5;
    this.rlPrice = rlPrice;
    this.rlStatus = rlStatus;
    this.scrollView = scrollView;
    this.tvBusinessDescription1 = tvBusinessDescription1;
    this.tvBusinessDescription2 = tvBusinessDescription2;
    this.tvBusinessDescription3 = tvBusinessDescription3;
    this.tvBusinessDescription4 = tvBusinessDescription4;
    this.tvBusinessDescription5 = tvBusinessDescription5;
    this.tvBusinessDescription6 = tvBusinessDescription6;
    this.tvBusinessDescription8 = tvBusinessDescription8;
    this.tvBusinessDescription9 = tvBusinessDescription9;
    this.tvCurrencySymbol = tvCurrencySymbol;
    this.tvMonth = tvMonth;
    this.tvPrice = tvPrice;
    this.tvPriceStatus = tvPriceStatus;
    this.tvRecommand = tvRecommand;
    this.tvTax = tvTax;
    this.vfUsecase = vfUsecase;
  }

  @NonNull
  public static FragmentProUnlimitedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component set through DataBindingUtil, which is null when none has been
    // set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProUnlimitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is
    // returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProUnlimitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here. The layout id tells the library which layout to inflate and
    // which binding to return.
    return ViewDataBinding.<FragmentProUnlimitedBinding>inflateInternal(inflater, R.layout.fragment_pro_unlimited, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentProUnlimitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root view gets no layout parameters from a parent until
    // it is added to one.
    return ViewDataBinding.<FragmentProUnlimitedBinding>inflateInternal(inflater, R.layout.fragment_pro_unlimited, null, false, component);
  }

  public static FragmentProUnlimitedBinding bind(@NonNull View view) {
    // Delegates with the default component, like the parameterless inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProUnlimitedBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding from the view and the layout id, and the cast narrows its
    // result to this type.
    return (FragmentProUnlimitedBinding)bind(component, view, R.layout.fragment_pro_unlimited);
  }
}
