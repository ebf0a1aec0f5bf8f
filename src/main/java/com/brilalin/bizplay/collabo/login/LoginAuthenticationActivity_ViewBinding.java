/*
 * Wires the login authentication screen's views, listeners and strings into the activity, and
 * undoes that wiring on unbind. The constructor finds each required view under the source view and
 * casts it to its field type. It attaches a text watcher to the number field and debounced click
 * handlers to the resend row and confirm button, then loads six strings. The listened-to views and
 * the watcher are kept in this object's fields so unbind can detach them after clearing the
 * activity's references.
 */
package com.brilalin.bizplay.collabo.login;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

public class LoginAuthenticationActivity_ViewBinding implements Unbinder {
  public LoginAuthenticationActivity activity;

  public View etNumberView;

  public TextWatcher etNumberTextWatcher;

  public View llReSendView;

  public View tvConfirmView;

  @UiThread
  public LoginAuthenticationActivity_ViewBinding(LoginAuthenticationActivity target) {
    // Uses the window's decor view as the lookup root, so every id below must exist somewhere in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginAuthenticationActivity_ViewBinding(final LoginAuthenticationActivity activity,
      View source) {
    this.activity = activity;
    activity.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    activity.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    View view;
    // Looked up as a plain View first so the same reference serves both the cast field and the
    // listener registration; a missing id throws with the quoted description.
    view = Utils.findRequiredView(source, R.id.etNumber, "field 'etNumber' and method 'onConfirmTextChanged'");
    activity.etNumber = Utils.castView(view, R.id.etNumber, "field 'etNumber'", EditText.class);
    this.etNumberView = view;
    etNumberTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
        // Only afterTextChanged forwards, so the activity is told once per edit after the text has
        // changed; the other two callbacks do nothing.
        activity.onConfirmTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
    };
    ((TextView) view).addTextChangedListener(etNumberTextWatcher);
    activity.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    activity.tvError = Utils.findRequiredViewAsType(source, R.id.tvError, "field 'tvError'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llReSend, "field 'llReSend' and method 'onViewClick'");
    activity.llReSend = Utils.castView(view, R.id.llReSend, "field 'llReSend'", LinearLayout.class);
    this.llReSendView = view;
    // The resend row and the confirm button both route to the same onViewClick, which must tell
    // them apart by the clicked view; the debouncing listener ignores rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvConfirm, "field 'tvConfirm' and method 'onViewClick'");
    activity.tvConfirm = Utils.castView(view, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
    this.tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClick(p0);
      }
    });
    activity.tvKsfcWOtpValue = Utils.findRequiredViewAsType(source, R.id.tv_ksfc_w_otp_value, "field 'tvKsfcWOtpValue'", TextView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    activity.phoneTitle = res.getString(R.string.LOGIN_A_055);
    activity.phoneContent = res.getString(R.string.LOGIN_A_056);
    activity.phoneColorContent = res.getString(R.string.LOGIN_A_057);
    activity.mailTitle = res.getString(R.string.LOGIN_A_058);
    activity.mailContent = res.getString(R.string.LOGIN_A_059);
    activity.mailColorContent = res.getString(R.string.LOGIN_A_060);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginAuthenticationActivity activity = this.activity;
    // A second unbind fails here rather than working on fields that are already cleared.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;
    activity.toolbar = null;
    activity.tvTitle = null;
    activity.tvDescription = null;
    activity.etNumber = null;
    activity.tvTime = null;
    activity.tvError = null;
    activity.llReSend = null;
    activity.tvConfirm = null;
    activity.tvKsfcWOtpValue = null;

    ((TextView) etNumberView).removeTextChangedListener(etNumberTextWatcher);
    etNumberTextWatcher = null;
    etNumberView = null;

    llReSendView.setOnClickListener(null);
    llReSendView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
