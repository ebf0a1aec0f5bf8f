/*
 * Exposes the single FrameLayout named contents from main_collabo_list_fragment. The inflate and
 * bind methods forward to the data binding runtime with the layout id. The runtime builds the
 * concrete subclass, which supplies the view to the protected constructor.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public abstract class MainCollaboListFragmentBinding extends ViewDataBinding {
  /**
   * A plain FrameLayout container; nothing in this class puts content into it.
   */
  @NonNull
  public final android.widget.FrameLayout contents;

  protected MainCollaboListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout contents) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contents = contents;
  }

  @NonNull
  public static MainCollaboListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the tree is added to root, and with false it only borrows root's
    // layout parameters; the default component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainCollaboListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads let a caller pass its own binding component, while the others
    // supply the default.
    return ViewDataBinding.<MainCollaboListFragmentBinding>inflateInternal(inflater, R.layout.main_collabo_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MainCollaboListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainCollaboListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and false attach mean the view is returned detached.
    return ViewDataBinding.<MainCollaboListFragmentBinding>inflateInternal(inflater, R.layout.main_collabo_list_fragment, null, false, component);
  }

  public static MainCollaboListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainCollaboListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from main_collabo_list_fragment.
    return (MainCollaboListFragmentBinding)bind(component, view, R.layout.main_collabo_list_fragment);
  }
}
