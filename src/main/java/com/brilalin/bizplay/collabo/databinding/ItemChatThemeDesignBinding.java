/*
 * Declares a binding for the item_chat_theme_design layout. It exposes one thumbnail ImageView and
 * two bindable inputs: a ChatTheme and the selected code string. The setters are abstract, so a
 * concrete subclass stores both values and decides how they reach ivThumb; the getters return the
 * stored fields. The inflate overloads build the layout and bind wraps an existing view. The
 * versions without a component argument forward DataBindingUtil's default component.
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

public abstract class ItemChatThemeDesignBinding extends ViewDataBinding {
  /**
   * Thumbnail view of the row, final and set once by the constructor.
   */
  @NonNull
  public final android.widget.ImageView ivThumb;

  /**
   * Theme for this row. getTheme returns it as stored, or null before any is set.
   */
  @Bindable
  protected com.brilalin.bizplay.collabo.chatting.model.ChatTheme mTheme;

  /**
   * Selected code. It is kept next to the theme so a subclass can compare the two when binding.
   */
  @Bindable
  protected java.lang.String mSelectedCode;

  /**
   * The subclass supplies ivThumb already resolved from the inflated layout.
   */
  protected ItemChatThemeDesignBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivThumb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumb = ivThumb;
  }

  public abstract void setTheme(@Nullable com.brilalin.bizplay.collabo.chatting.model.ChatTheme theme);

  @Nullable
  public com.brilalin.bizplay.collabo.chatting.model.ChatTheme getTheme() {
    return mTheme;
  }

  public abstract void setSelectedCode(@Nullable java.lang.String selectedCode);

  @Nullable
  public java.lang.String getSelectedCode() {
    return mSelectedCode;
  }

  @NonNull
  public static ItemChatThemeDesignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ItemChatThemeDesignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here or in the parentless overload below, both with
    // item_chat_theme_design.
    return ViewDataBinding.<ItemChatThemeDesignBinding>inflateInternal(inflater, R.layout.item_chat_theme_design, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatThemeDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatThemeDesignBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // root is null and attachToRoot false, so the caller must add the returned root view to a
    // container.
    return ViewDataBinding.<ItemChatThemeDesignBinding>inflateInternal(inflater, R.layout.item_chat_theme_design, null, false, component);
  }

  public static ItemChatThemeDesignBinding bind(@NonNull View view) {
    // Default-component variant of bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatThemeDesignBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this view and layout id to this type.
    return (ItemChatThemeDesignBinding)bind(component, view, R.layout.item_chat_theme_design);
  }
}
