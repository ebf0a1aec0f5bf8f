/*
 * Gives typed access to the views of fragment_temporary_post and holds one bindable variable, a
 * TemporaryPostViewModel kept in mVm. The views come in through the protected constructor. The
 * view model is set through the abstract setVm, which a concrete subclass implements, and is read
 * back with getVm. Static inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_temporary_post.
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
import com.brilalin.bizplay.collabo.content.post.TemporaryPostViewModel;

/**
 * Abstract; a concrete subclass supplies the views and implements setVm.
 */
public abstract class FragmentTemporaryPostBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTemporaryDescription;

  @NonNull
  public final android.widget.ImageView ivDescriptionClose;

  @NonNull
  public final android.widget.LinearLayout llEmptyView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTemporaryPostList;

  /**
   * Holds the binding of the included toolbar layout rather than a view, so toolbar views are
   * reached through its fields.
   */
  @NonNull
  public final com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding simpleToolbar;

  @NonNull
  public final android.widget.TextView tvDescription;

  @Bindable
  protected TemporaryPostViewModel mVm;

  /**
   * The fields are final and assigned once, in the order the subclass passes them; mVm is not set
   * here.
   */
  protected FragmentTemporaryPostBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clTemporaryDescription, android.widget.ImageView ivDescriptionClose, android.widget.LinearLayout llEmptyView, androidx.recyclerview.widget.RecyclerView rvTemporaryPostList, com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding simpleToolbar, android.widget.TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTemporaryDescription = clTemporaryDescription;
    this.ivDescriptionClose = ivDescriptionClose;
    this.llEmptyView = llEmptyView;
    this.rvTemporaryPostList = rvTemporaryPostList;
    this.simpleToolbar = simpleToolbar;
    this.tvDescription = tvDescription;
  }

  /**
   * Left abstract: storing the value in mVm, and any rebind that follows, are up to the concrete
   * subclass.
   */
  public abstract void setVm(@Nullable TemporaryPostViewModel vm);

  @Nullable
  public TemporaryPostViewModel getVm() {
    // Returns the last value stored in mVm, or null if no view model has been set.
    return mVm;
  }

  @NonNull
  public static FragmentTemporaryPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static FragmentTemporaryPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentTemporaryPostBinding>inflateInternal(inflater, R.layout.fragment_temporary_post, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTemporaryPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemporaryPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and without attaching.
    return ViewDataBinding.<FragmentTemporaryPostBinding>inflateInternal(inflater, R.layout.fragment_temporary_post, null, false, component);
  }

  public static FragmentTemporaryPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTemporaryPostBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of fragment_temporary_post for the cast to hold.
    return (FragmentTemporaryPostBinding)bind(component, view, R.layout.fragment_temporary_post);
  }
}
