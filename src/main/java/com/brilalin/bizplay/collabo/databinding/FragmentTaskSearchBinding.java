/*
 * Exposes the views of the fragment_task_search layout as typed final fields and offers static
 * factories that either inflate that layout or attach to a view that is already inflated. Each
 * inflate and bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated sibling. Every path ends in
 * ViewDataBinding.inflateInternal or the inherited bind, called with
 * R.layout.fragment_task_search. The class holds no binding logic of its own: a subclass supplies
 * every view through the protected constructor, as FragmentTaskSearchBindingImpl does from its
 * mapped bindings array.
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

/**
 * Abstract, so callers get an instance only from inflate or bind, and the object returned is the
 * concrete subclass for R.layout.fragment_task_search.
 */
public abstract class FragmentTaskSearchBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included toolbar layout, not a plain view, so code reaches the
   * toolbar's views through simpleToolbar's own fields.
   */
  @NonNull
  public final com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding simpleToolbar;

  /**
   * The fl fields come in pairs, such as flPersonInCharge and flPersonInChargeP, and each member
   * is a separate FrameLayout with its own id (fl_person_in_charge and fl_person_in_charge_p);
   * nothing in this class links the two members of a pair.
   */
  @NonNull
  public final android.widget.FrameLayout flPersonInCharge;

  @NonNull
  public final android.widget.FrameLayout flPersonInChargeP;

  @NonNull
  public final android.widget.FrameLayout flProjectName;

  @NonNull
  public final android.widget.FrameLayout flRegistrant;

  @NonNull
  public final android.widget.FrameLayout flRegistrantP;

  @NonNull
  public final android.widget.FrameLayout flTaskName;

  @NonNull
  public final android.widget.FrameLayout flTaskNameP;

  @NonNull
  public final android.widget.FrameLayout flTaskNumber;

  @NonNull
  public final android.widget.FrameLayout flTaskNumberP;

  /**
   * Holds three LinearLayout containers from ll_all_search, ll_empty and ll_project_search; this
   * class only holds them and never changes their visibility.
   */
  @NonNull
  public final android.widget.LinearLayout llAllSearch;

  @NonNull
  public final android.widget.LinearLayout llEmpty;

  @NonNull
  public final android.widget.LinearLayout llProjectSearch;

  /**
   * Handed over without an adapter or layout manager; neither this class nor its subclass sets
   * one.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSearchTask;

  /**
   * The tv fields follow the same pairing as the fl fields, one TextView per id with and without
   * the _p suffix.
   */
  @NonNull
  public final android.widget.TextView tvPersonInCharge;

  @NonNull
  public final android.widget.TextView tvPersonInChargeP;

  @NonNull
  public final android.widget.TextView tvProjectName;

  @NonNull
  public final android.widget.TextView tvRegistrant;

  @NonNull
  public final android.widget.TextView tvRegistrantP;

  @NonNull
  public final android.widget.TextView tvTaskName;

  @NonNull
  public final android.widget.TextView tvTaskNameP;

  @NonNull
  public final android.widget.TextView tvTaskNumber;

  @NonNull
  public final android.widget.TextView tvTaskNumberP;

  @NonNull
  public final android.view.View vPersonInCharge;

  @NonNull
  public final android.view.View vPersonInChargeP;

  /**
   * vProjectName is typed TextView while most v-prefixed fields are plain View, so the cast in
   * FragmentTaskSearchBindingImpl must change with the layout element or construction fails with a
   * ClassCastException.
   */
  @NonNull
  public final android.widget.TextView vProjectName;

  @NonNull
  public final android.view.View vRegistrant;

  @NonNull
  public final android.view.View vRegistrantP;

  /**
   * vTaskName is also a TextView, unlike its partner vTaskNameP, which is a plain View.
   */
  @NonNull
  public final android.widget.TextView vTaskName;

  @NonNull
  public final android.view.View vTaskNameP;

  @NonNull
  public final android.view.View vTaskNumber;

  @NonNull
  public final android.view.View vTaskNumberP;

  /**
   * Parameter order must match the order of the casts in FragmentTaskSearchBindingImpl's private
   * constructor; many neighbours share a type, so a swapped pair would still compile but would
   * store the wrong view in a field.
   */
  protected FragmentTaskSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding simpleToolbar, android.widget.FrameLayout flPersonInCharge, android.widget.FrameLayout flPersonInChargeP, android.widget.FrameLayout flProjectName, android.widget.FrameLayout flRegistrant, android.widget.FrameLayout flRegistrantP, android.widget.FrameLayout flTaskName, android.widget.FrameLayout flTaskNameP, android.widget.FrameLayout flTaskNumber, android.widget.FrameLayout flTaskNumberP, android.widget.LinearLayout llAllSearch, android.widget.LinearLayout llEmpty, android.widget.LinearLayout llProjectSearch, androidx.recyclerview.widget.RecyclerView rvSearchTask, android.widget.TextView tvPersonInCharge, android.widget.TextView tvPersonInChargeP, android.widget.TextView tvProjectName, android.widget.TextView tvRegistrant, android.widget.TextView tvRegistrantP, android.widget.TextView tvTaskName, android.widget.TextView tvTaskNameP, android.widget.TextView tvTaskNumber, android.widget.TextView tvTaskNumberP, android.view.View vPersonInCharge, android.view.View vPersonInChargeP, android.widget.TextView vProjectName, android.view.View vRegistrant, android.view.View vRegistrantP, android.widget.TextView vTaskName, android.view.View vTaskNameP, android.view.View vTaskNumber, android.view.View vTaskNumberP) {
    // The fields are final, so after the superclass is set up each one is assigned exactly once
    // here.
    super(_bindingComponent, _root, _localFieldCount);
    this.simpleToolbar = simpleToolbar;
    this.flPersonInCharge = flPersonInCharge;
    this.flPersonInChargeP = flPersonInChargeP;
    this.flProjectName = flProjectName;
    this.flRegistrant = flRegistrant;
    this.flRegistrantP = flRegistrantP;
    this.flTaskName = flTaskName;
    this.flTaskNameP = flTaskNameP;
    this.flTaskNumber = flTaskNumber;
    this.flTaskNumberP = flTaskNumberP;
    this.llAllSearch = llAllSearch;
    this.llEmpty = llEmpty;
    this.llProjectSearch = llProjectSearch;
    this.rvSearchTask = rvSearchTask;
    this.tvPersonInCharge = tvPersonInCharge;
    this.tvPersonInChargeP = tvPersonInChargeP;
    this.tvProjectName = tvProjectName;
    this.tvRegistrant = tvRegistrant;
    this.tvRegistrantP = tvRegistrantP;
    this.tvTaskName = tvTaskName;
    this.tvTaskNameP = tvTaskNameP;
    this.tvTaskNumber = tvTaskNumber;
    this.tvTaskNumberP = tvTaskNumberP;
    this.vPersonInCharge = vPersonInCharge;
    this.vPersonInChargeP = vPersonInChargeP;
    this.vProjectName = vProjectName;
    this.vRegistrant = vRegistrant;
    this.vRegistrantP = vRegistrantP;
    this.vTaskName = vTaskName;
    this.vTaskNameP = vTaskNameP;
    this.vTaskNumber = vTaskNumber;
    this.vTaskNumberP = vTaskNumberP;
  }

  @NonNull
  public static FragmentTaskSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates, so both overloads inflate the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_task_search, adds it to root only when
    // attachToRoot is true and otherwise uses root just for layout parameters, then returns the
    // binding for the inflated view.
    return ViewDataBinding.<FragmentTaskSearchBinding>inflateInternal(inflater, R.layout.fragment_task_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaskSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and the overload with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view has no parent and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentTaskSearchBinding>inflateInternal(inflater, R.layout.fragment_task_search, null, false, component);
  }

  public static FragmentTaskSearchBinding bind(@NonNull View view) {
    // Uses the default component for binding an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaskSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind is asked for R.layout.fragment_task_search, so view should be
    // the root of an inflated copy of that layout.
    return (FragmentTaskSearchBinding)bind(component, view, R.layout.fragment_task_search);
  }
}
