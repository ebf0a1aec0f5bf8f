/*
 * Declares the binding for one item_config_setting row. It holds four views (the ConstraintLayout
 * container, an icon and two text views) and one bindable ConfigSettingItem. setItem is abstract,
 * so the subclass stores the item and pushes its values to the views, while getItem reads mItem
 * back. Instances come from inflate, which builds the layout, or from bind, which wraps an
 * inflated view. The overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated ones.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.config.adapter.item.ConfigSettingItem;

public abstract class ItemConfigSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSetting;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  /**
   * Setting row model. getItem returns it as stored, or null before any item is set.
   */
  @Bindable
  protected ConfigSettingItem mItem;

  /**
   * Arguments arrive in container, icon, title, value order. Both text views share a type, so a
   * subclass that swaps them would still compile.
   */
  protected ItemConfigSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clSetting, ImageView ivIcon, TextView tvTitle, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSetting = clSetting;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  public abstract void setItem(@Nullable ConfigSettingItem item);

  @Nullable
  public ConfigSettingItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemConfigSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ItemConfigSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_config_setting, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<ItemConfigSettingBinding>inflateInternal(inflater, R.layout.item_config_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConfigSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConfigSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the returned root has no container until the caller adds it.
    return ViewDataBinding.<ItemConfigSettingBinding>inflateInternal(inflater, R.layout.item_config_setting, null, false, component);
  }

  public static ItemConfigSettingBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConfigSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the looked-up binding to this type.
    return (ItemConfigSettingBinding)bind(component, view, R.layout.item_config_setting);
  }
}
