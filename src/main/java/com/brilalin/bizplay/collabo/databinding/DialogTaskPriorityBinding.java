/*
 * Holds references to the 20 views of dialog_task_priority and a bindable WriteTaskPriorityDialog.
 * There are five rows (not select, low, normal, high, urgent), each with a ConstraintLayout, a
 * TextView and check or icon ImageViews, plus a title. Callers reach the views through the final
 * fields and hand the dialog in through setDialog, which a subclass supplies. getDialog reads the
 * same protected field that setDialog fills. The inflate and bind overloads all resolve to
 * R.layout.dialog_task_priority, and those without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class DialogTaskPriorityBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clHigh;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clLow;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clNormal;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clNotSelect;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clUrgent;

  @NonNull
  public final android.widget.ImageView ivHigh;

  @NonNull
  public final android.widget.ImageView ivHighNormal;

  @NonNull
  public final android.widget.ImageView ivLow;

  @NonNull
  public final android.widget.ImageView ivLowCheck;

  @NonNull
  public final android.widget.ImageView ivNormal;

  @NonNull
  public final android.widget.ImageView ivNormalCheck;

  @NonNull
  public final android.widget.ImageView ivNotSelectCheck;

  @NonNull
  public final android.widget.ImageView ivUrgent;

  @NonNull
  public final android.widget.ImageView ivUrgentCheck;

  @NonNull
  public final android.widget.TextView tvHigh;

  @NonNull
  public final android.widget.TextView tvLow;

  @NonNull
  public final android.widget.TextView tvNormal;

  @NonNull
  public final android.widget.TextView tvNotSelect;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvUrgent;

  @Bindable
  protected com.brilalin.bizplay.collabo.content.template.task.WriteTaskPriorityDialog mDialog;

  /**
   * The arguments come in alphabetical order by field name: clHigh through clUrgent, then the
   * ImageViews, then the TextViews. Many share a type, so a reordered call still compiles but puts
   * views under the wrong names; for example, swapping ivLow and ivLowCheck would make the check
   * image answer to ivLow.
   */
  protected DialogTaskPriorityBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clHigh, androidx.constraintlayout.widget.ConstraintLayout clLow, androidx.constraintlayout.widget.ConstraintLayout clNormal, androidx.constraintlayout.widget.ConstraintLayout clNotSelect, androidx.constraintlayout.widget.ConstraintLayout clUrgent, android.widget.ImageView ivHigh, android.widget.ImageView ivHighNormal, android.widget.ImageView ivLow, android.widget.ImageView ivLowCheck, android.widget.ImageView ivNormal, android.widget.ImageView ivNormalCheck, android.widget.ImageView ivNotSelectCheck, android.widget.ImageView ivUrgent, android.widget.ImageView ivUrgentCheck, android.widget.TextView tvHigh, android.widget.TextView tvLow, android.widget.TextView tvNormal, android.widget.TextView tvNotSelect, android.widget.TextView tvTitle, android.widget.TextView tvUrgent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHigh = clHigh;
    this.clLow = clLow;
    this.clNormal = clNormal;
    this.clNotSelect = clNotSelect;
    this.clUrgent = clUrgent;
    this.ivHigh = ivHigh;
    this.ivHighNormal = ivHighNormal;
    this.ivLow = ivLow;
    this.ivLowCheck = ivLowCheck;
    this.ivNormal = ivNormal;
    this.ivNormalCheck = ivNormalCheck;
    this.ivNotSelectCheck = ivNotSelectCheck;
    this.ivUrgent = ivUrgent;
    this.ivUrgentCheck = ivUrgentCheck;
    this.tvHigh = tvHigh;
    this.tvLow = tvLow;
    this.tvNormal = tvNormal;
    this.tvNotSelect = tvNotSelect;
    this.tvTitle = tvTitle;
    this.tvUrgent = tvUrgent;
  }

  /**
   * The subclass decides how the dialog is stored and whether a rebind is scheduled.
   */
  public abstract void setDialog(@Nullable com.brilalin.bizplay.collabo.content.template.task.WriteTaskPriorityDialog dialog);

  @Nullable
  public com.brilalin.bizplay.collabo.content.template.task.WriteTaskPriorityDialog getDialog() {
    // Returns null before any setDialog call.
    return mDialog;
  }

  @NonNull
  public static DialogTaskPriorityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; root and attachToRoot behave as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static DialogTaskPriorityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_task_priority and returns the binding tied to it.
    return ViewDataBinding.<DialogTaskPriorityBinding>inflateInternal(inflater, R.layout.dialog_task_priority, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTaskPriorityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTaskPriorityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false leaves the new view tree unattached, for a dialog to take as its
    // content.
    return ViewDataBinding.<DialogTaskPriorityBinding>inflateInternal(inflater, R.layout.dialog_task_priority, null, false, component);
  }

  /**
   * Attaches to a view that was already inflated from this layout instead of inflating.
   */
  public static DialogTaskPriorityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTaskPriorityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on R.layout.dialog_task_priority resolving to this binding type.
    return (DialogTaskPriorityBinding)bind(component, view, R.layout.dialog_task_priority);
  }
}
