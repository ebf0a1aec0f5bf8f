/*
 * Gives typed access to the views of the content_detail_view_footer layout, plus one bindable
 * DetailViewFragment. The inflate overloads create the view tree and bind attaches to an existing
 * one; overloads without a component use DataBindingUtil's default. The seven view fields are
 * final and are set by the protected constructor. The fragment can be replaced only through the
 * abstract setFragment, while getFragment returns whatever is stored.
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
import com.brilalin.bizplay.collabo.content.detail.DetailViewFragment;

public abstract class ContentDetailViewFooterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flFooterView;

  @NonNull
  public final android.widget.LinearLayout llDescription;

  @NonNull
  public final android.widget.LinearLayout llEmptySurveyForm;

  @NonNull
  public final android.widget.LinearLayout llEmptyViewAdd;

  @NonNull
  public final android.widget.LinearLayout llEmptyViewWrite;

  /**
   * The single ProgressBar in the layout, exposed so callers can change its visibility or progress
   * directly.
   */
  @NonNull
  public final android.widget.ProgressBar progressBar;

  /**
   * A TextView whose name does not follow the tv prefix used elsewhere, so look for it as
   * projectBottomMessage.
   */
  @NonNull
  public final android.widget.TextView projectBottomMessage;

  /**
   * Null until a fragment is stored. Being marked bindable lets changes to it be reported to the
   * binding's observers.
   */
  @Bindable
  protected DetailViewFragment mFragment;

  /**
   * Seven view arguments, stored as given. The four LinearLayouts sit next to each other, so their
   * order must match what a subclass passes, or the fields would point at the wrong views.
   */
  protected ContentDetailViewFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flFooterView, android.widget.LinearLayout llDescription, android.widget.LinearLayout llEmptySurveyForm, android.widget.LinearLayout llEmptyViewAdd, android.widget.LinearLayout llEmptyViewWrite, android.widget.ProgressBar progressBar, android.widget.TextView projectBottomMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFooterView = flFooterView;
    this.llDescription = llDescription;
    this.llEmptySurveyForm = llEmptySurveyForm;
    this.llEmptyViewAdd = llEmptyViewAdd;
    this.llEmptyViewWrite = llEmptyViewWrite;
    this.progressBar = progressBar;
    this.projectBottomMessage = projectBottomMessage;
  }

  /**
   * Abstract, so the subclass supplies how the fragment is stored and what rebinding follows a
   * change.
   */
  public abstract void setFragment(@Nullable DetailViewFragment fragment);

  @Nullable
  public DetailViewFragment getFragment() {
    // Returns the stored field directly, so it gives null until setFragment has stored a fragment.
    return mFragment;
  }

  @NonNull
  public static ContentDetailViewFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ContentDetailViewFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates content_detail_view_footer under the given parent, and attaches the result to it
    // only when attachToRoot is true.
    return ViewDataBinding.<ContentDetailViewFooterBinding>inflateInternal(inflater, R.layout.content_detail_view_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ContentDetailViewFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentDetailViewFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root is returned detached, and layout parameters from a parent are not
    // applied.
    return ViewDataBinding.<ContentDetailViewFooterBinding>inflateInternal(inflater, R.layout.content_detail_view_footer, null, false, component);
  }

  public static ContentDetailViewFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentDetailViewFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from content_detail_view_footer, because
    // the binding is looked up by that layout id.
    return (ContentDetailViewFooterBinding)bind(component, view, R.layout.content_detail_view_footer);
  }
}
