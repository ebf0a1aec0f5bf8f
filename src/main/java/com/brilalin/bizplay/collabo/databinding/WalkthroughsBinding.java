/*
 * Abstract binding for the walkthroughs layout. It holds typed references to the login, sign-up
 * and tv_logo_comment2 text views, plus the Walkthroughs variable that click handling reads.
 * Callers get an instance only through the static inflate or bind factories, which hand
 * R.layout.walkthroughs to ViewDataBinding so it can return a concrete subclass. Subclasses
 * implement setWalkthroughs and are the only writers of mWalkthroughs.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.Walkthroughs;

public abstract class WalkthroughsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnWalkthroughLogin;

  @NonNull
  public final TextView btnWalkthroughSignUp;

  @NonNull
  public final TextView tvLogoComment2;

  /**
   * Stays null until a subclass setWalkthroughs stores a value. The subclasses' click dispatch
   * returns early while it is null, so clicks before then do nothing.
   */
  @Bindable
  protected Walkthroughs mWalkthroughs;

  /**
   * The three views are final and assigned once, here. The concrete binding passes them in after
   * it locates them in the inflated hierarchy.
   */
  protected WalkthroughsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnWalkthroughLogin, TextView btnWalkthroughSignUp, TextView tvLogoComment2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWalkthroughLogin = btnWalkthroughLogin;
    this.btnWalkthroughSignUp = btnWalkthroughSignUp;
    this.tvLogoComment2 = tvLogoComment2;
  }

  public abstract void setWalkthroughs(@Nullable Walkthroughs walkthroughs);

  @Nullable
  public Walkthroughs getWalkthroughs() {
    return mWalkthroughs;
  }

  @NonNull
  public static WalkthroughsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, so callers that have no component need
    // not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalkthroughsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.walkthroughs under root and returns the binding that
    // matches it. The layout is attached to root only when attachToRoot is true.
    return ViewDataBinding.<WalkthroughsBinding>inflateInternal(inflater, R.layout.walkthroughs, root, attachToRoot, component);
  }

  @NonNull
  public static WalkthroughsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalkthroughsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false inflates the layout detached, so the caller must add
    // binding.getRoot() to a view hierarchy itself.
    return ViewDataBinding.<WalkthroughsBinding>inflateInternal(inflater, R.layout.walkthroughs, null, false, component);
  }

  public static WalkthroughsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalkthroughsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that has already been inflated from R.layout.walkthroughs. The cast assumes the
    // lookup by that layout id yields a WalkthroughsBinding.
    return (WalkthroughsBinding)bind(component, view, R.layout.walkthroughs);
  }
}
