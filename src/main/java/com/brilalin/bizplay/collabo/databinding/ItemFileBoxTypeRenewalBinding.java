/*
 * Gives a file box row typed handles to its check image, file image and file name text, and holds
 * the ProjectFileTypeData it shows. The static inflate methods create the row from
 * item_file_box_type_renewal, and the bind methods attach to a row that already exists. All of
 * them go through the data binding library and fall back to the default binding component. The
 * data item is written through the abstract setItem and read from the protected mItem.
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

public abstract class ItemFileBoxTypeRenewalBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCheck;

  @NonNull
  public final android.widget.ImageView ivFileImage;

  @NonNull
  public final android.widget.TextView tvFileName;

  /**
   * Null until a data item is stored; getItem hands back this same reference.
   */
  @Bindable
  protected com.brilalin.bizplay.collabo.content.file.model.ProjectFileTypeData mItem;

  protected ItemFileBoxTypeRenewalBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivCheck, android.widget.ImageView ivFileImage, android.widget.TextView tvFileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.ivFileImage = ivFileImage;
    this.tvFileName = tvFileName;
  }

  /**
   * The concrete binding decides how a new item is applied to the three views. Null is permitted.
   */
  public abstract void setItem(@Nullable com.brilalin.bizplay.collabo.content.file.model.ProjectFileTypeData item);

  @Nullable
  public com.brilalin.bizplay.collabo.content.file.model.ProjectFileTypeData getItem() {
    return mItem;
  }

  /**
   * Adds the row to root when attachToRoot is true. Either way, root's type decides the layout
   * parameters created for the row.
   */
  @NonNull
  public static ItemFileBoxTypeRenewalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static ItemFileBoxTypeRenewalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFileBoxTypeRenewalBinding>inflateInternal(inflater, R.layout.item_file_box_type_renewal, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so the root's XML layout parameters are ignored until the
   * row is added somewhere.
   */
  @NonNull
  public static ItemFileBoxTypeRenewalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileBoxTypeRenewalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFileBoxTypeRenewalBinding>inflateInternal(inflater, R.layout.item_file_box_type_renewal, null, false, component);
  }

  /**
   * Binds an existing root view of item_file_box_type_renewal using the default component.
   */
  public static ItemFileBoxTypeRenewalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFileBoxTypeRenewalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFileBoxTypeRenewalBinding)bind(component, view, R.layout.item_file_box_type_renewal);
  }
}
