/*
 * Declares the binding for chat_attach_menu_item. It holds two view references, a MenuItem data
 * slot, and static factories that inflate the layout or attach to an existing view. The concrete
 * subclass implements setData, and callers read the stored value back through getData. Factory
 * overloads without a component pass DataBindingUtil's default one to the deprecated overloads,
 * which obtain the binding from ViewDataBinding for this layout id.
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
import com.brilalin.bizplay.collabo.config.adapter.item.MenuItem;
import com.brilalin.bizplay.collabo.viewmodel.BindingAdapters;

public abstract class ChatAttachMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMenu;

  @NonNull
  public final ImageView ivIcon;

  @Bindable
  protected MenuItem mData;

  protected ChatAttachMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clMenu, ImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMenu = clMenu;
    this.ivIcon = ivIcon;
  }

  /**
   * getData returns mData directly, so it reflects only what the implementation stores in that
   * field.
   */
  public abstract void setData(@Nullable MenuItem data);

  @Nullable
  public MenuItem getData() {
    return mData;
  }

  @NonNull
  public static ChatAttachMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A RecyclerView adapter would pass attachToRoot false, because the RecyclerView attaches item
    // views itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ChatAttachMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is typed Object and may be null; inflateInternal receives it unchanged
    // together with the layout id.
    return ViewDataBinding.<ChatAttachMenuItemBinding>inflateInternal(inflater, R.layout.chat_attach_menu_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChatAttachMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatAttachMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent, so the root's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<ChatAttachMenuItemBinding>inflateInternal(inflater, R.layout.chat_attach_menu_item, null, false, component);
  }

  public static ChatAttachMenuItemBinding bind(@NonNull View view) {
    // Looks up the binding for an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatAttachMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns a binding only for a view inflated from chat_attach_menu_item; the cast fails for a
    // binding of another layout.
    return (ChatAttachMenuItemBinding)bind(component, view, R.layout.chat_attach_menu_item);
  }
}
