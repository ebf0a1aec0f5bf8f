package com.brilalin.bizplay.collabo.web;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomMaterialProgressBar;

public class WebBrowser_ViewBinding implements Unbinder {
  private WebBrowser target;

  private View ivCloseView;

  private View ivPrevView;

  private View ivNextView;

  private View ivHomeView;

  private View ivRefreshView;

  private View ivShareView;

  @UiThread
  public WebBrowser_ViewBinding(WebBrowser target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebBrowser_ViewBinding(final WebBrowser target, View source) {
    this.target = target;

    View view;
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    };
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onViewClick'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.ivPrev, "field 'ivPrev' and method 'onViewClick'");
    target.ivPrev = Utils.castView(view, R.id.ivPrev, "field 'ivPrev'", ImageView.class);
    ivPrevView = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.ivNext, "field 'ivNext' and method 'onViewClick'");
    target.ivNext = Utils.castView(view, R.id.ivNext, "field 'ivNext'", ImageView.class);
    ivNextView = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.ivHome, "field 'ivHome' and method 'onViewClick'");
    target.ivHome = Utils.castView(view, R.id.ivHome, "field 'ivHome'", ImageView.class);
    ivHomeView = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.ivRefresh, "field 'ivRefresh' and method 'onViewClick'");
    target.ivRefresh = Utils.castView(view, R.id.ivRefresh, "field 'ivRefresh'", ImageView.class);
    ivRefreshView = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.ivShare, "field 'ivShare' and method 'onViewClick'");
    target.ivShare = Utils.castView(view, R.id.ivShare, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(click);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.windowMiddleLinearLayout = Utils.findRequiredViewAsType(source, R.id.windowMiddleLinearLayout, "field 'windowMiddleLinearLayout'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_inner_exit = Utils.findRequiredViewAsType(source, R.id.bt_inner_exit, "field 'iv_inner_exit'", AppCompatImageView.class);
    target.progress1 = Utils.findRequiredViewAsType(source, R.id.progress1, "field 'progress1'", CustomMaterialProgressBar.class);
    target.rl_webview = Utils.findRequiredViewAsType(source, R.id.rl_webview, "field 'rl_webview'", RelativeLayout.class);
    target.webNavigation = Utils.findRequiredViewAsType(source, R.id.webNavigation, "field 'webNavigation'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebBrowser target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.ivPrev = null;
    target.ivNext = null;
    target.ivHome = null;
    target.ivRefresh = null;
    target.ivBack = null;
    target.ivShare = null;
    target.windowMiddleLinearLayout = null;
    target.tv_title = null;
    target.iv_inner_exit = null;
    target.progress1 = null;
    target.rl_webview = null;
    target.webNavigation = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    ivPrevView.setOnClickListener(null);
    ivPrevView = null;
    ivNextView.setOnClickListener(null);
    ivNextView = null;
    ivHomeView.setOnClickListener(null);
    ivHomeView = null;
    ivRefreshView.setOnClickListener(null);
    ivRefreshView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
  }
}
