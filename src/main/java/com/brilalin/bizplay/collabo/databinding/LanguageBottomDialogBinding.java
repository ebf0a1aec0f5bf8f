/*
 * Abstract binding for language_bottom_dialog. It holds a LinearLayout container and thirteen
 * TextViews, one of them tvLanguage, all set once by a subclass constructor. It also carries one
 * bindable LanguageDialog that the subclass stores through setDialog and that getDialog returns.
 * Instances come from the inflate overloads, which use DataBindingUtil's default component unless
 * one is given, or from bind on a tree already inflated from this layout.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.config.LanguageDialog;
import com.brilalin.bizplay.collabo.generated.callback.OnClickListener;

public abstract class LanguageBottomDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout languageContainer;

  @NonNull
  public final TextView tvChinese;

  @NonNull
  public final TextView tvChineseRcn;

  @NonNull
  public final TextView tvChineseRtw;

  @NonNull
  public final TextView tvEnglishUk;

  @NonNull
  public final TextView tvEnglishUs;

  @NonNull
  public final TextView tvFrench;

  @NonNull
  public final TextView tvGerman;

  @NonNull
  public final TextView tvJapanese;

  @NonNull
  public final TextView tvKorean;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvPortugalPt;

  @NonNull
  public final TextView tvSpanish;

  @NonNull
  public final TextView tvVietnam;

  /**
   * Written by the subclass's setDialog and returned unchanged by getDialog.
   */
  @Bindable
  protected LanguageDialog mDialog;

  /**
   * The fourteen views are stored by position. Thirteen of them share the TextView type, so
   * passing two in swapped order would still compile and would silently put views into the wrong
   * fields.
   */
  protected LanguageBottomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout languageContainer, TextView tvChinese, TextView tvChineseRcn, TextView tvChineseRtw, TextView tvEnglishUk, TextView tvEnglishUs, TextView tvFrench, TextView tvGerman, TextView tvJapanese, TextView tvKorean, TextView tvLanguage, TextView tvPortugalPt, TextView tvSpanish, TextView tvVietnam) {
    super(_bindingComponent, _root, _localFieldCount);
    this.languageContainer = languageContainer;
    this.tvChinese = tvChinese;
    this.tvChineseRcn = tvChineseRcn;
    this.tvChineseRtw = tvChineseRtw;
    this.tvEnglishUk = tvEnglishUk;
    this.tvEnglishUs = tvEnglishUs;
    this.tvFrench = tvFrench;
    this.tvGerman = tvGerman;
    this.tvJapanese = tvJapanese;
    this.tvKorean = tvKorean;
    this.tvLanguage = tvLanguage;
    this.tvPortugalPt = tvPortugalPt;
    this.tvSpanish = tvSpanish;
    this.tvVietnam = tvVietnam;
  }

  /**
   * Abstract, so the subclass controls how the dialog is stored and when the views are rebound.
   * Null is allowed.
   */
  public abstract void setDialog(@Nullable LanguageDialog dialog);

  @Nullable
  public LanguageDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static LanguageBottomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the component-taking overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static LanguageBottomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only provides layout params. With true, the
    // inflated view is also added to it.
    return ViewDataBinding.<LanguageBottomDialogBinding>inflateInternal(inflater, R.layout.language_bottom_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LanguageBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LanguageBottomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<LanguageBottomDialogBinding>inflateInternal(inflater, R.layout.language_bottom_dialog, null, false, component);
  }

  public static LanguageBottomDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LanguageBottomDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a tree inflated from language_bottom_dialog, since the result is cast to this
    // class.
    return (LanguageBottomDialogBinding)bind(component, view, R.layout.language_bottom_dialog);
  }
}
