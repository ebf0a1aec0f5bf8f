/*
 * Base activity that injects Hilt dependencies into CategoryListActivity. The constructor
 * registers a context-available listener, and when that listener fires, inject() casts the
 * activity to its generated component holder and asks the component's injector to fill the
 * activity's fields.
 */
package com.brilalin.bizplay.collabo.category;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CategoryListActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_CategoryListActivity() {
    super();
    _initHiltInternalDelegate();
  }

  private void _initHiltInternalDelegate() {
    // Registered in the constructor so that injection runs as soon as a context is attached,
    // before subclass code in onCreate can use injected fields.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The flag makes injection happen at most once, so any later call to inject() does nothing.
    if (!injected) {
      injected = true;
      ((CategoryListActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCategoryListActivity(UnsafeCasts.<CategoryListActivity>unsafeCast(this));
    }
  }
}
