/*
 * Holds references to the 21 views of dialog_task_status and a bindable WriteTaskStatusDialog.
 * There are five status rows (request, progress, feedback, complete, hold), each with a
 * ConstraintLayout, an icon ImageView, a check ImageView and a TextView, plus a title TextView. A
 * subclass supplies setDialog to store the dialog in mDialog, and getDialog reads it back. The
 * inflate and bind overloads all resolve to R.layout.dialog_task_status, and those without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.content.template.task.WriteTaskStateType;
import com.brilalin.bizplay.collabo.content.template.task.WriteTaskStatusDialog;
import com.brilalin.bizplay.collabo.generated.callback.OnClickListener;
import com.brilalin.bizplay.collabo.viewmodel.BindingAdapters;

public abstract class DialogTaskStatusBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clComplete;

  @NonNull
  public final ConstraintLayout clFeedback;

  @NonNull
  public final ConstraintLayout clHold;

  @NonNull
  public final ConstraintLayout clProgress;

  @NonNull
  public final ConstraintLayout clRequest;

  @NonNull
  public final ImageView ivComplete;

  @NonNull
  public final ImageView ivCompleteCheck;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final ImageView ivFeedbackCheck;

  @NonNull
  public final ImageView ivHold;

  @NonNull
  public final ImageView ivHoldCheck;

  @NonNull
  public final ImageView ivProgress;

  @NonNull
  public final ImageView ivProgressCheck;

  @NonNull
  public final ImageView ivRequest;

  @NonNull
  public final ImageView ivRequestCheck;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvHold;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvRequest;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected WriteTaskStatusDialog mDialog;

  /**
   * Arguments are in alphabetical order by field name, and most share a type. A swapped pair, such
   * as ivHold and ivHoldCheck, still compiles but puts each image under the other's name.
   */
  protected DialogTaskStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clComplete, ConstraintLayout clFeedback, ConstraintLayout clHold, ConstraintLayout clProgress, ConstraintLayout clRequest, ImageView ivComplete, ImageView ivCompleteCheck, ImageView ivFeedback, ImageView ivFeedbackCheck, ImageView ivHold, ImageView ivHoldCheck, ImageView ivProgress, ImageView ivProgressCheck, ImageView ivRequest, ImageView ivRequestCheck, TextView tvComplete, TextView tvFeedback, TextView tvHold, TextView tvProgress, TextView tvRequest, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clComplete = clComplete;
    this.clFeedback = clFeedback;
    this.clHold = clHold;
    this.clProgress = clProgress;
    this.clRequest = clRequest;
    this.ivComplete = ivComplete;
    this.ivCompleteCheck = ivCompleteCheck;
    this.ivFeedback = ivFeedback;
    this.ivFeedbackCheck = ivFeedbackCheck;
    this.ivHold = ivHold;
    this.ivHoldCheck = ivHoldCheck;
    this.ivProgress = ivProgress;
    this.ivProgressCheck = ivProgressCheck;
    this.ivRequest = ivRequest;
    this.ivRequestCheck = ivRequestCheck;
    this.tvComplete = tvComplete;
    this.tvFeedback = tvFeedback;
    this.tvHold = tvHold;
    this.tvProgress = tvProgress;
    this.tvRequest = tvRequest;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass decides how the value is stored and when views are refreshed.
   */
  public abstract void setDialog(@Nullable WriteTaskStatusDialog dialog);

  @Nullable
  public WriteTaskStatusDialog getDialog() {
    // Returns null before the first setDialog call.
    return mDialog;
  }

  @NonNull
  public static DialogTaskStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; root and attachToRoot follow LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static DialogTaskStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_task_status and returns the binding tied to it.
    return ViewDataBinding.<DialogTaskStatusBinding>inflateInternal(inflater, R.layout.dialog_task_status, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTaskStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTaskStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return an unattached tree for a dialog to use as its content.
    return ViewDataBinding.<DialogTaskStatusBinding>inflateInternal(inflater, R.layout.dialog_task_status, null, false, component);
  }

  public static DialogTaskStatusBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTaskStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on R.layout.dialog_task_status resolving to this binding type.
    return (DialogTaskStatusBinding)bind(component, view, R.layout.dialog_task_status);
  }
}
