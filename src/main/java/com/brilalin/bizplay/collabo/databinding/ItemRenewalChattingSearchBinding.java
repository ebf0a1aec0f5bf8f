/*
 * Binding for the item_renewal_chatting_search layout. Five final fields expose its views, and two
 * @Bindable fields hold a RenewalChattingSearchViewModel and a ChatSearchItem for the layout's
 * expressions. Subclasses implement setVm and setData, while getVm and getData just return the
 * stored fields. The static factories without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads, which pass the layout
 * id to the data binding library.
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

public abstract class ItemRenewalChattingSearchBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clChattingSearchItem;

  @NonNull
  public final android.widget.ImageView ivProfileImage;

  @NonNull
  public final android.widget.TextView tvChattingContent;

  @NonNull
  public final android.widget.TextView tvRgsnDttm;

  @NonNull
  public final android.widget.TextView tvUserName;

  @Bindable
  protected com.brilalin.bizplay.collabo.chatting.viewmodel.RenewalChattingSearchViewModel mVm;

  @Bindable
  protected com.brilalin.bizplay.collabo.chatting.model.ChatSearchItem mData;

  /**
   * Stores the five views passed by the subclass. The two variables are not touched here.
   */
  protected ItemRenewalChattingSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clChattingSearchItem, android.widget.ImageView ivProfileImage, android.widget.TextView tvChattingContent, android.widget.TextView tvRgsnDttm, android.widget.TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clChattingSearchItem = clChattingSearchItem;
    this.ivProfileImage = ivProfileImage;
    this.tvChattingContent = tvChattingContent;
    this.tvRgsnDttm = tvRgsnDttm;
    this.tvUserName = tvUserName;
  }

  public abstract void setVm(@Nullable com.brilalin.bizplay.collabo.chatting.viewmodel.RenewalChattingSearchViewModel vm);

  /**
   * Reads mVm directly, without synchronization and without triggering a rebind.
   */
  @Nullable
  public com.brilalin.bizplay.collabo.chatting.viewmodel.RenewalChattingSearchViewModel getVm() {
    return mVm;
  }

  public abstract void setData(@Nullable com.brilalin.bizplay.collabo.chatting.model.ChatSearchItem data);

  /**
   * Reads mData directly, with the same behaviour as getVm.
   */
  @Nullable
  public com.brilalin.bizplay.collabo.chatting.model.ChatSearchItem getData() {
    return mData;
  }

  @NonNull
  public static ItemRenewalChattingSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the deprecated overload using the default component; with attachToRoot false,
    // root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ItemRenewalChattingSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRenewalChattingSearchBinding>inflateInternal(inflater, R.layout.item_renewal_chatting_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRenewalChattingSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRenewalChattingSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRenewalChattingSearchBinding>inflateInternal(inflater, R.layout.item_renewal_chatting_search, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ItemRenewalChattingSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRenewalChattingSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from item_renewal_chatting_search.
    return (ItemRenewalChattingSearchBinding)bind(component, view, R.layout.item_renewal_chatting_search);
  }
}
