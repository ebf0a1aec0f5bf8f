/*
 * Binding for the item_recommand_search_word layout, exposing its one TextView as tvSelect. The
 * overloads without a component fetch DataBindingUtil.getDefaultComponent() and forward to
 * deprecated ones. Those pass the layout id to the data binding library, which inflates or binds
 * the layout and returns this binding type.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public abstract class ItemRecommandSearchWordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvSelect;

  /**
   * Keeps the TextView picked out by the subclass; the final field is assigned only here.
   */
  public ItemRecommandSearchWordBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSelect = tvSelect;
  }

  public static ItemRecommandSearchWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecommandSearchWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommandSearchWordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from item_recommand_search_word.
    return (ItemRecommandSearchWordBinding)bind(component, view, R.layout.item_recommand_search_word);
  }

  @Deprecated
  @NonNull
  public static ItemRecommandSearchWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the layout id to inflateInternal; root and attachToRoot follow LayoutInflater.inflate
    // rules.
    return (ItemRecommandSearchWordBinding)inflateInternal(inflater, R.layout.item_recommand_search_word, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecommandSearchWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecommandSearchWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and false, leaving the caller to attach the returned root.
    return (ItemRecommandSearchWordBinding)inflateInternal(inflater, R.layout.item_recommand_search_word, null, false, component);
  }
}
