/*
 * Declares a binding for item_chat_theme_color with two bindable inputs, a ChatTheme and the
 * currently selected code string, and no view fields of its own. Both setters are abstract, so a
 * concrete subclass decides how the theme and the selected code affect the views, while the
 * getters only read the protected fields back. The static inflate and bind methods all resolve to
 * the item_chat_theme_color layout. Those without a component use DataBindingUtil's default
 * component.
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

public abstract class ItemChatThemeColorBinding extends ViewDataBinding {
  /**
   * Selected code string. It is nullable, so getSelectedCode returns null until a subclass stores
   * a value.
   */
  @Bindable
  protected java.lang.String mSelectedCode;

  /**
   * Theme for this row, returned unchanged by getTheme.
   */
  @Bindable
  protected com.brilalin.bizplay.collabo.chatting.model.ChatTheme mTheme;

  /**
   * Takes no view arguments because this class keeps no views in fields.
   */
  protected ItemChatThemeColorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSelectedCode(@Nullable java.lang.String selectedCode);

  @Nullable
  public java.lang.String getSelectedCode() {
    return mSelectedCode;
  }

  public abstract void setTheme(@Nullable com.brilalin.bizplay.collabo.chatting.model.ChatTheme theme);

  @Nullable
  public com.brilalin.bizplay.collabo.chatting.model.ChatTheme getTheme() {
    return mTheme;
  }

  @NonNull
  public static ItemChatThemeColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ItemChatThemeColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_chat_theme_color under root, adding the view to root only if attachToRoot is
    // true.
    return ViewDataBinding.<ItemChatThemeColorBinding>inflateInternal(inflater, R.layout.item_chat_theme_color, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatThemeColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatThemeColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is supplied, so the new view is never attached here.
    return ViewDataBinding.<ItemChatThemeColorBinding>inflateInternal(inflater, R.layout.item_chat_theme_color, null, false, component);
  }

  public static ItemChatThemeColorBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatThemeColorBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this abstract type; the concrete instance is whatever the lookup creates
    // for this layout id.
    return (ItemChatThemeColorBinding)bind(component, view, R.layout.item_chat_theme_color);
  }
}
