/*
 * Holds the four identified views of search_place_item and one bindable PlaceAutoCompleteData
 * property. Static factories inflate the layout or bind to an existing root of it. Each
 * non-deprecated factory fills in DataBindingUtil's default component and forwards to a deprecated
 * overload that carries the layout id. The concrete subclass implements the setter, and the getter
 * only returns the stored field.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brilalin.bizplay.collabo.R;

public abstract class SearchPlaceItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final TextView searchPlaceAddress;

  @NonNull
  public final TextView searchPlaceName;

  @Bindable
  protected com.brilalin.bizplay.collabo.content.template.schedule.model.PlaceAutoCompleteData mPlaceAutoCompleteItem;

  /**
   * Stores the views the subclass resolved from its bindings array. _localFieldCount goes
   * unchanged to ViewDataBinding.
   */
  protected SearchPlaceItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clRoot, ImageView ivDot, TextView searchPlaceAddress, TextView searchPlaceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivDot = ivDot;
    this.searchPlaceAddress = searchPlaceAddress;
    this.searchPlaceName = searchPlaceName;
  }

  /**
   * getPlaceAutoCompleteItem returns mPlaceAutoCompleteItem, so an implementation must store the
   * value there for the getter to see it.
   */
  public abstract void setPlaceAutoCompleteItem(@Nullable com.brilalin.bizplay.collabo.content.template.schedule.model.PlaceAutoCompleteData placeAutoCompleteItem);

  @Nullable
  public com.brilalin.bizplay.collabo.content.template.schedule.model.PlaceAutoCompleteData getPlaceAutoCompleteItem() {
    return mPlaceAutoCompleteItem;
  }

  @NonNull
  public static SearchPlaceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and continues into the deprecated overload, which names the
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static SearchPlaceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root becomes the parent only when attachToRoot is true. Otherwise it just lends layout
    // parameters.
    return ViewDataBinding.<SearchPlaceItemBinding>inflateInternal(inflater, R.layout.search_place_item, root, attachToRoot, component);
  }

  @NonNull
  public static SearchPlaceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the call resolves to inflateInternal with a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchPlaceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SearchPlaceItemBinding>inflateInternal(inflater, R.layout.search_place_item, null, false, component);
  }

  /**
   * The view must be the root of an inflated search_place_item layout.
   */
  public static SearchPlaceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchPlaceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because bind returns a plain ViewDataBinding for the given layout id.
    return (SearchPlaceItemBinding)bind(component, view, R.layout.search_place_item);
  }
}
