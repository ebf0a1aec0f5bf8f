/*
 * Holds typed references to the views of the chatting_list_main layout and one bindable
 * ChattingListFragment variable. ChattingListFragmentBinding also embeds it as a nested binding. A
 * concrete subclass passes each view to the protected constructor and implements setFragment, and
 * getFragment reads mFragment back. The static inflate overloads route through DataBindingUtil's
 * default component to ViewDataBinding with R.layout.chatting_list_main, and bind wraps a view
 * that already exists.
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

public abstract class ChattingListMainBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout AddFloatingButton;

  @NonNull
  public final android.widget.FrameLayout flChattingList;

  @NonNull
  public final android.widget.ImageView ivChatBotKyowonIcon;

  @NonNull
  public final android.widget.ImageView ivCreateNewChatting;

  @NonNull
  public final android.widget.LinearLayout llEmptyChattingView;

  /**
   * The list uses the app's own SwipeRecyclerView type, so callers get its extra API without a
   * cast.
   */
  @NonNull
  public final com.brilalin.bizplay.collabo.chatting.swipe.SwipeRecyclerView rvChattingList;

  /**
   * The list sits under a SwipeRefreshLayout, which drives pull-to-refresh for it.
   */
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The value is null until assigned, and getFragment returns it as stored.
   */
  @Bindable
  protected com.brilalin.bizplay.collabo.chatting.ChattingListFragment mFragment;

  protected ChattingListMainBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout AddFloatingButton, android.widget.FrameLayout flChattingList, android.widget.ImageView ivChatBotKyowonIcon, android.widget.ImageView ivCreateNewChatting, android.widget.LinearLayout llEmptyChattingView, com.brilalin.bizplay.collabo.chatting.swipe.SwipeRecyclerView rvChattingList, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout) {
    // Each argument is stored in the final field of the same name, and _localFieldCount goes to
    // ViewDataBinding for observable-field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.AddFloatingButton = AddFloatingButton;
    this.flChattingList = flChattingList;
    this.ivChatBotKyowonIcon = ivChatBotKyowonIcon;
    this.ivCreateNewChatting = ivCreateNewChatting;
    this.llEmptyChattingView = llEmptyChattingView;
    this.rvChattingList = rvChattingList;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setFragment(@Nullable com.brilalin.bizplay.collabo.chatting.ChattingListFragment fragment);

  @Nullable
  public com.brilalin.bizplay.collabo.chatting.ChattingListFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static ChattingListMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless the app set one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ChattingListMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the views are added to root, and the returned binding still refers
    // to the layout's own root view.
    return ViewDataBinding.<ChattingListMainBinding>inflateInternal(inflater, R.layout.chatting_list_main, root, attachToRoot, component);
  }

  @NonNull
  public static ChattingListMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChattingListMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root stays detached until the caller
    // adds it somewhere.
    return ViewDataBinding.<ChattingListMainBinding>inflateInternal(inflater, R.layout.chatting_list_main, null, false, component);
  }

  public static ChattingListMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChattingListMainBinding bind(@NonNull View view, @Nullable Object component) {
    // This cast narrows the library's ViewDataBinding result to this layout's binding type.
    return (ChattingListMainBinding)bind(component, view, R.layout.chatting_list_main);
  }
}
