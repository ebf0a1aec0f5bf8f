/*
 * Abstract binding for krx_config_item. It has four view fields (an ImageView, a ConstraintLayout
 * and two TextViews) and two bindable variables, a ConfigFragment and a MenuItem. A subclass
 * stores the variables through the abstract setters, and the getters return whatever is held.
 * Instances come from the inflate overloads or from bind on an existing tree, each resolving the
 * layout resource through ViewDataBinding.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.config.ConfigFragment;
import com.brilalin.bizplay.collabo.config.adapter.item.MenuItem;
import com.brilalin.bizplay.collabo.generated.callback.OnClickListener;
import com.brilalin.bizplay.collabo.viewmodel.BindingAdapters;

public abstract class KrxConfigItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout rlMenu;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final TextView tvMenu;

  /**
   * Held here and returned by getView. The subclass's setView decides how a new value is stored
   * and whether it triggers a rebind.
   */
  @Bindable
  protected ConfigFragment mView;

  /**
   * Set through the subclass's setData and returned as-is by getData.
   */
  @Bindable
  protected MenuItem mData;

  /**
   * The views are stored by position, so the subclass must pass them in this order.
   * _localFieldCount is the number of observables that the subclass watches.
   */
  protected KrxConfigItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, ConstraintLayout rlMenu, TextView tvBadge, TextView tvMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.rlMenu = rlMenu;
    this.tvBadge = tvBadge;
    this.tvMenu = tvMenu;
  }

  /**
   * Abstract, so the subclass can store the value and schedule its own rebind. The annotation
   * allows null.
   */
  public abstract void setView(@Nullable ConfigFragment view);

  @Nullable
  public ConfigFragment getView() {
    return mView;
  }

  public abstract void setData(@Nullable MenuItem data);

  @Nullable
  public MenuItem getData() {
    return mData;
  }

  @NonNull
  public static KrxConfigItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static KrxConfigItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Creates the concrete binding for krx_config_item using the given component, which may be
    // null.
    return ViewDataBinding.<KrxConfigItemBinding>inflateInternal(inflater, R.layout.krx_config_item, root, attachToRoot, component);
  }

  @NonNull
  public static KrxConfigItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KrxConfigItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root to a view group itself.
    return ViewDataBinding.<KrxConfigItemBinding>inflateInternal(inflater, R.layout.krx_config_item, null, false, component);
  }

  public static KrxConfigItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KrxConfigItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a tree already inflated from krx_config_item. The cast fails if the view's binding
    // belongs to another layout class.
    return (KrxConfigItemBinding)bind(component, view, R.layout.krx_config_item);
  }
}
