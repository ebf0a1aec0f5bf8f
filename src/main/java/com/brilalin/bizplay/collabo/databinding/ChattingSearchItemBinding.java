/*
 * Holds typed references to the views of a chat search result row, the chatting_search_item
 * layout, and declares two bindable variables: the search word and the CHAT_SEARCH_ITEM data. A
 * concrete subclass passes the views to the protected constructor and implements setSearchWord and
 * setData, while the getters return the stored fields. The static inflate overloads route through
 * DataBindingUtil's default component to ViewDataBinding with R.layout.chatting_search_item, and
 * bind wraps a view inflated elsewhere.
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
import com.brilalin.bizplay.collabo.retrofit.flow.data.CHAT_SEARCH_ITEM;
import com.brilalin.bizplay.collabo.viewmodel.BindingAdapters;

public abstract class ChattingSearchItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clChattingSearchItem;

  @NonNull
  public final ImageView ivProfileImage;

  @NonNull
  public final TextView tvChattingContent;

  @NonNull
  public final TextView tvRgsnDttm;

  @NonNull
  public final TextView tvUserName;

  /**
   * The field is null until assigned. It is independent of mData, so a row may have data but no
   * search word.
   */
  @Bindable
  protected String mSearchWord;

  /**
   * This holds the row's search result and is null until assigned; getData returns it as stored.
   */
  @Bindable
  protected CHAT_SEARCH_ITEM mData;

  protected ChattingSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clChattingSearchItem, ImageView ivProfileImage, TextView tvChattingContent, TextView tvRgsnDttm, TextView tvUserName) {
    // Each view is stored in the final field of the same name, and _localFieldCount goes to
    // ViewDataBinding for observable-field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.clChattingSearchItem = clChattingSearchItem;
    this.ivProfileImage = ivProfileImage;
    this.tvChattingContent = tvChattingContent;
    this.tvRgsnDttm = tvRgsnDttm;
    this.tvUserName = tvUserName;
  }

  /**
   * The concrete subclass supplies the body, so callers go through this method instead of writing
   * mSearchWord directly.
   */
  public abstract void setSearchWord(@Nullable String searchWord);

  @Nullable
  public String getSearchWord() {
    return mSearchWord;
  }

  /**
   * This is also left to the concrete subclass. Both variables are set independently, in any
   * order.
   */
  public abstract void setData(@Nullable CHAT_SEARCH_ITEM data);

  @Nullable
  public CHAT_SEARCH_ITEM getData() {
    return mData;
  }

  @NonNull
  public static ChattingSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This passes DataBindingUtil's default component, which is null unless the app registered
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ChattingSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the row's views are added to root, but the returned binding still
    // refers to the row's own root view.
    return ViewDataBinding.<ChattingSearchItemBinding>inflateInternal(inflater, R.layout.chatting_search_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChattingSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChattingSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached row.
    return ViewDataBinding.<ChattingSearchItemBinding>inflateInternal(inflater, R.layout.chatting_search_item, null, false, component);
  }

  public static ChattingSearchItemBinding bind(@NonNull View view) {
    // Use this to wrap a row view already inflated from chatting_search_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChattingSearchItemBinding bind(@NonNull View view, @Nullable Object component) {
    // This cast narrows the library's ViewDataBinding result to the search item binding type.
    return (ChattingSearchItemBinding)bind(component, view, R.layout.chatting_search_item);
  }
}
