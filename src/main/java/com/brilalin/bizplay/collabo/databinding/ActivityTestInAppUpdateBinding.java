/*
 * Holds typed references to the two buttons of the in-app update test layout and to a
 * TestInAppUpdateActivity variable. Its static factories either inflate that layout or wrap a view
 * that was already inflated. Every path ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_test_in_app_update, so the object returned is whichever concrete subclass the
 * data binding library registers for that layout. Callers set the activity through setActivity so
 * that button clicks have a target.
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

public abstract class ActivityTestInAppUpdateBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnFlexibleUpdate;

  @NonNull
  public final android.widget.Button btnImmediateUpdate;

  @Bindable
  protected com.brilalin.bizplay.collabo.test.TestInAppUpdateActivity mActivity;

  protected ActivityTestInAppUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnFlexibleUpdate,
      android.widget.Button btnImmediateUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFlexibleUpdate = btnFlexibleUpdate;
    this.btnImmediateUpdate = btnImmediateUpdate;
  }

  /**
   * The subclass implements this: it stores the value, marks the binding dirty and requests a
   * rebind.
   */
  public abstract void setActivity(@Nullable com.brilalin.bizplay.collabo.test.TestInAppUpdateActivity activity);

  @Nullable
  public com.brilalin.bizplay.collabo.test.TestInAppUpdateActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityTestInAppUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, so binding adapters registered there apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestInAppUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTestInAppUpdateBinding>inflateInternal(inflater, R.layout.activity_test_in_app_update, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestInAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestInAppUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached and takes no layout params
    // from a container.
    return ViewDataBinding.<ActivityTestInAppUpdateBinding>inflateInternal(inflater, R.layout.activity_test_in_app_update, null, false, component);
  }

  public static ActivityTestInAppUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestInAppUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under this layout id and casts the result to this type.
    return (ActivityTestInAppUpdateBinding)bind(component, view, R.layout.activity_test_in_app_update);
  }
}
