/*
 * Base binding for the fragment_chat_theme layout. It holds the layout's progress overlay, its
 * theme RecyclerView and a bindable ChatThemeViewModel. Callers get an instance through inflate or
 * bind and then pass the view model to the abstract setViewModel. getViewModel returns whatever
 * was last stored in mViewModel.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.chatting.viewmodel.ChatThemeViewModel;
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel;

public abstract class FragmentChatThemeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout progressBar;

  @NonNull
  public final RecyclerView rvChatTheme;

  @Bindable
  protected ChatThemeViewModel mViewModel;

  protected FragmentChatThemeBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout progressBar, RecyclerView rvChatTheme) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.rvChatTheme = rvChatTheme;
  }

  /**
   * The implementation decides how the model is stored and which views refresh; null is accepted.
   */
  public abstract void setViewModel(@Nullable ChatThemeViewModel viewModel);

  @Nullable
  public ChatThemeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChatThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static FragmentChatThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_chat_theme and returns its binding, adding the view to root only
    // when attachToRoot is true.
    return ViewDataBinding.<FragmentChatThemeBinding>inflateInternal(inflater, R.layout.fragment_chat_theme, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The layout is inflated with no parent, so the root is returned detached.
    return ViewDataBinding.<FragmentChatThemeBinding>inflateInternal(inflater, R.layout.fragment_chat_theme, null, false, component);
  }

  public static FragmentChatThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_chat_theme for the cast to hold.
    return (FragmentChatThemeBinding)bind(component, view, R.layout.fragment_chat_theme);
  }
}
