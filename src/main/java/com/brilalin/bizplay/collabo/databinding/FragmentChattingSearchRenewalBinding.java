/*
 * Declares the typed binding for the fragment_chatting_search_renewal layout. It holds twelve view
 * references, including the included toolbar's binding, and four bindable variables: three
 * nullable Boolean flags and a RenewalChattingSearchViewModel. The getters return the stored
 * fields directly. The setters are abstract, so storing a value and any rebind it causes are left
 * to the concrete subclass. The static inflate and bind overloads resolve this layout through the
 * library and use DataBindingUtil's default component unless one is given.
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
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel;

public abstract class FragmentChattingSearchRenewalBinding extends ViewDataBinding {
  /**
   * A MaterialButton, reachable without a cast because the field has the material type.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton btnDateRange;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clOptionDate;

  @NonNull
  public final android.widget.FrameLayout flContent;

  @NonNull
  public final android.widget.LinearLayout llEmptyView;

  @NonNull
  public final android.widget.TextView optionDataEnd;

  @NonNull
  public final android.widget.TextView optionDataStart;

  /**
   * Typed as the app's CustomMaterialProgressBar, so callers reach that class's members directly.
   */
  @NonNull
  public final com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomMaterialProgressBar progressBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSearchList;

  /**
   * This is the binding object of the included toolbar layout, not a View; reach the toolbar's
   * views through its own fields.
   */
  @NonNull
  public final com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding simpleToolbar;

  @NonNull
  public final android.widget.TextView tvDataRange;

  @NonNull
  public final android.view.View view1;

  @NonNull
  public final android.view.View view2;

  /**
   * Boxed and nullable, so before any value is set the getter returns null rather than false, and
   * callers must treat null as its own state.
   */
  @Bindable
  protected Boolean mIsActiveButton;

  @Bindable
  protected Boolean mIsActiveStart;

  @Bindable
  protected Boolean mIsActiveEnd;

  /**
   * Binding variable for the view model; it stays null until a value is assigned.
   */
  @Bindable
  protected com.brilalin.bizplay.collabo.chatting.viewmodel.RenewalChattingSearchViewModel mViewModel;

  /**
   * Only stores the views. The four variables remain null here, so anything that depends on them
   * waits for the setters.
   */
  protected FragmentChattingSearchRenewalBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton btnDateRange, androidx.constraintlayout.widget.ConstraintLayout clOptionDate, android.widget.FrameLayout flContent, android.widget.LinearLayout llEmptyView, android.widget.TextView optionDataEnd, android.widget.TextView optionDataStart, com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomMaterialProgressBar progressBar, androidx.recyclerview.widget.RecyclerView rvSearchList, com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding simpleToolbar, android.widget.TextView tvDataRange, android.view.View view1, android.view.View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDateRange = btnDateRange;
    this.clOptionDate = clOptionDate;
    this.flContent = flContent;
    this.llEmptyView = llEmptyView;
    this.optionDataEnd = optionDataEnd;
    this.optionDataStart = optionDataStart;
    this.progressBar = progressBar;
    this.rvSearchList = rvSearchList;
    this.simpleToolbar = simpleToolbar;
    this.tvDataRange = tvDataRange;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Left to the concrete binding; getIsActiveButton only reads mIsActiveButton back, so it
   * reflects whatever the setter stored.
   */
  public abstract void setIsActiveButton(@Nullable Boolean isActiveButton);

  @Nullable
  public Boolean getIsActiveButton() {
    return mIsActiveButton;
  }

  public abstract void setIsActiveStart(@Nullable Boolean isActiveStart);

  @Nullable
  public Boolean getIsActiveStart() {
    return mIsActiveStart;
  }

  public abstract void setIsActiveEnd(@Nullable Boolean isActiveEnd);

  @Nullable
  public Boolean getIsActiveEnd() {
    return mIsActiveEnd;
  }

  public abstract void setViewModel(@Nullable com.brilalin.bizplay.collabo.chatting.viewmodel.RenewalChattingSearchViewModel viewModel);

  @Nullable
  public com.brilalin.bizplay.collabo.chatting.viewmodel.RenewalChattingSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChattingSearchRenewalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static FragmentChattingSearchRenewalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id makes the library build the matching binding class. When attachToRoot is true,
    // the new view is also added to root.
    return ViewDataBinding.<FragmentChattingSearchRenewalBinding>inflateInternal(inflater, R.layout.fragment_chatting_search_renewal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChattingSearchRenewalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChattingSearchRenewalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the view comes back detached and without layout params from a
    // container.
    return ViewDataBinding.<FragmentChattingSearchRenewalBinding>inflateInternal(inflater, R.layout.fragment_chatting_search_renewal, null, false, component);
  }

  public static FragmentChattingSearchRenewalBinding bind(@NonNull View view) {
    // Forwards with the default component to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChattingSearchRenewalBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view. The cast is valid only for a hierarchy inflated from
    // fragment_chatting_search_renewal.
    return (FragmentChattingSearchRenewalBinding)bind(component, view, R.layout.fragment_chatting_search_renewal);
  }
}
