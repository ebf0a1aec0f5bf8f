/*
 * Abstract data-binding type for vote_image_select_dialog that exposes two TextViews,
 * tvImageChange and tvImageRemove, and no variables. A concrete subclass finds both views and
 * passes them to the protected constructor. The inflate and bind methods create or attach an
 * instance for the layout id through ViewDataBinding. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take one.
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

public abstract class VoteImageSelectDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvImageChange;

  @NonNull
  public final android.widget.TextView tvImageRemove;

  /**
   * Both TextViews are stored as given; the concrete class passes 0 for _localFieldCount, so no
   * observable slots are reserved.
   */
  protected VoteImageSelectDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvImageChange, android.widget.TextView tvImageRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvImageChange = tvImageChange;
    this.tvImageRemove = tvImageRemove;
  }

  @NonNull
  public static VoteImageSelectDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoteImageSelectDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new views are added to root, or whether root only supplies
    // layout parameters.
    return ViewDataBinding.<VoteImageSelectDialogBinding>inflateInternal(inflater, R.layout.vote_image_select_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static VoteImageSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoteImageSelectDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the dialog code must place getRoot() itself.
    return ViewDataBinding.<VoteImageSelectDialogBinding>inflateInternal(inflater, R.layout.vote_image_select_dialog, null, false, component);
  }

  public static VoteImageSelectDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoteImageSelectDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning this layout's binding for the given view and layout
    // id.
    return (VoteImageSelectDialogBinding)bind(component, view, R.layout.vote_image_select_dialog);
  }
}
