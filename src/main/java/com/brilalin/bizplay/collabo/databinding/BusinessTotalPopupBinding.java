/*
 * Describes a popup layout, business_total_popup, that includes eleven case layouts, each exposed
 * as its own nested binding field. It holds one view value typed as Object, which a subclass
 * stores through setView and which getView returns. Static factories inflate business_total_popup
 * or bind an existing root, always through the library's inflateInternal or bind, with
 * DataBindingUtil.getDefaultComponent() as the default. The subclass maps the inflated tree,
 * passes the nested bindings to the protected constructor, and hands the stored value on to each
 * nested binding when it runs.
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

public abstract class BusinessTotalPopupBinding extends ViewDataBinding {
  /**
   * Typed as Object here, unlike the case bindings, which type their view as BusinessPopup.
   * Callers of getView must cast, and the value the subclass reads should be null or a
   * BusinessPopup.
   */
  @Nullable
  protected Object mView;

  /**
   * Each inc field is the binding of one included case layout. Its views are reached through it,
   * for example incBusinessPopupCaseTen.btCheckPaymentTen.
   */
  @NonNull
  public final com.brilalin.bizplay.collabo.databinding.BusinessPopupCaseOneBinding incBusinessPopupCaseOne;

  @NonNull
  public final com.brilalin.bizplay.collabo.databinding.BusinessPopupCaseTwoBinding incBusinessPopupCaseTwo;

  @NonNull
  public final com.brilalin.bizplay.collabo.databinding.BusinessPopupCaseThreeBinding incBusinessPopupCaseThree;

  @NonNull
  public final com.brilalin.bizplay.collabo.databinding.BusinessPopupCaseFourBinding incBusinessPopupCaseFour;

  @NonNull
  public final com.brilalin.bizplay.collabo.databinding.BusinessPopupCaseFiveBinding incBusinessPopupCaseFive;

  @NonNull
  public final com.brilalin.bizplay.collabo.databinding.BusinessPopupCaseSixBinding incBusinessPopupCaseSix;

  @NonNull
  public final com.brilalin.bizplay.collabo.databinding.BusinessPopupCaseEightBinding incBusinessPopupCaseEight;

  @NonNull
  public final com.brilalin.bizplay.collabo.databinding.BusinessPopupCaseNineBinding incBusinessPopupCaseNine;

  @NonNull
  public final com.brilalin.bizplay.collabo.databinding.BusinessPopupCaseTenBinding incBusinessPopupCaseTen;

  @NonNull
  public final com.brilalin.bizplay.collabo.databinding.BusinessPopupCaseSpE7Binding incBusinessPopupCaseSpE7;

  @NonNull
  public final com.brilalin.bizplay.collabo.databinding.BusinessPopupCaseSpE9Binding incBusinessPopupCaseSpE9;

  /**
   * Receives the eleven nested bindings the subclass pulled out of the mapped tree. The assignment
   * order below has no effect, since each is a separate final field.
   */
  protected BusinessTotalPopupBinding(Object _bindingComponent, View _root, int _localFieldCount, com.brilalin.bizplay.collabo.databinding.BusinessPopupCaseOneBinding incBusinessPopupCaseOne, com.brilalin.bizplay.collabo.databinding.BusinessPopupCaseTwoBinding incBusinessPopupCaseTwo, com.brilalin.bizplay.collabo.databinding.BusinessPopupCaseThreeBinding incBusinessPopupCaseThree, com.brilalin.bizplay.collabo.databinding.BusinessPopupCaseFourBinding incBusinessPopupCaseFour, com.brilalin.bizplay.collabo.databinding.BusinessPopupCaseFiveBinding incBusinessPopupCaseFive, com.brilalin.bizplay.collabo.databinding.BusinessPopupCaseSixBinding incBusinessPopupCaseSix, com.brilalin.bizplay.collabo.databinding.BusinessPopupCaseEightBinding incBusinessPopupCaseEight, com.brilalin.bizplay.collabo.databinding.BusinessPopupCaseNineBinding incBusinessPopupCaseNine, com.brilalin.bizplay.collabo.databinding.BusinessPopupCaseTenBinding incBusinessPopupCaseTen, com.brilalin.bizplay.collabo.databinding.BusinessPopupCaseSpE7Binding incBusinessPopupCaseSpE7, com.brilalin.bizplay.collabo.databinding.BusinessPopupCaseSpE9Binding incBusinessPopupCaseSpE9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incBusinessPopupCaseSpE9 = incBusinessPopupCaseSpE9;
    this.incBusinessPopupCaseSpE7 = incBusinessPopupCaseSpE7;
    this.incBusinessPopupCaseTen = incBusinessPopupCaseTen;
    this.incBusinessPopupCaseNine = incBusinessPopupCaseNine;
    this.incBusinessPopupCaseEight = incBusinessPopupCaseEight;
    this.incBusinessPopupCaseSix = incBusinessPopupCaseSix;
    this.incBusinessPopupCaseFive = incBusinessPopupCaseFive;
    this.incBusinessPopupCaseFour = incBusinessPopupCaseFour;
    this.incBusinessPopupCaseThree = incBusinessPopupCaseThree;
    this.incBusinessPopupCaseTwo = incBusinessPopupCaseTwo;
    this.incBusinessPopupCaseOne = incBusinessPopupCaseOne;
  }

  /**
   * The subclass stores the value in mView and marks bindings dirty so the next pass forwards it
   * to the includes.
   */
  public abstract void setView(@Nullable Object View);

  @Nullable
  public Object getView() {
    // Returns the stored value without a cast, or null before any store.
    return mView;
  }

  @NonNull
  public static BusinessTotalPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Overloads without a component fall back to the default registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessTotalPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflating business_total_popup also inflates the included case layouts, so all eleven nested
    // bindings exist once this returns.
    return ViewDataBinding.<BusinessTotalPopupBinding>inflateInternal(inflater, R.layout.business_total_popup, root, attachToRoot, component);
  }

  @NonNull
  public static BusinessTotalPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessTotalPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false attachToRoot leave the caller to add the view to a container.
    return ViewDataBinding.<BusinessTotalPopupBinding>inflateInternal(inflater, R.layout.business_total_popup, null, false, component);
  }

  public static BusinessTotalPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusinessTotalPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a business_total_popup inflation. The general binding is cast back
    // to this type.
    return (BusinessTotalPopupBinding)bind(component, view, R.layout.business_total_popup);
  }
}
