/*
 * Base for the user info activity, layered on BaseActivity2 with its binding and view model types,
 * that has Hilt inject its fields once the activity's context becomes available.
 */
package com.brilalin.bizplay.collabo.config;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.content.template.vote.base.BaseActivity2;
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UserInfoActivity<VB extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity2<VB, VM> {

  /**
   * Guards inject() so the context listener and any direct caller inject only once.
   */
  public boolean injected = false;

  /**
   * Instantiate the base class with the given layout resource to inflate.
   */
  public Hilt_UserInfoActivity(int layoutRes) {
    super(layoutRes);
    // Registered in the constructor so the listener is in place before the context becomes
    // available.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((UserInfoActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectUserInfoActivity(UnsafeCasts.<UserInfoActivity>unsafeCast(this));
    }
  }
}
