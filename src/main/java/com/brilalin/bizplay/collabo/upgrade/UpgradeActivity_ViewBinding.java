/*
 * Binds UpgradeActivity's views with ButterKnife. The constructor finds each required view under
 * the decor view or a given root and stores it in the activity's fields. It also attaches click
 * listeners that forward rlUpgrade, tv_move_upgrade and rlBack clicks to onViewClick. unbind
 * reverses this by nulling the fields and removing the listeners.
 */
package com.brilalin.bizplay.collabo.upgrade;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

public class UpgradeActivity_ViewBinding implements Unbinder {
  public UpgradeActivity target;

  public View rlUpgradeView;

  public View tvMoveUpgradeView;

  public View rlBackView;

  @UiThread
  public UpgradeActivity_ViewBinding(UpgradeActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpgradeActivity_ViewBinding(final UpgradeActivity target, View source) {
    this.target = target;

    View view;
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rlContainer, "field 'rlContainer'", RelativeLayout.class);
    target.tvUpgrade = Utils.findRequiredViewAsType(source, R.id.tvUpgrade, "field 'tvUpgrade'", TextView.class);
    // Throws if the id is missing from the layout; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.rlUpgrade, "field 'rlUpgrade' and method 'onViewClick'");
    target.rlUpgrade = Utils.castView(view, R.id.rlUpgrade, "field 'rlUpgrade'", RelativeLayout.class);
    // The raw view is kept so unbind can still remove its listener after the typed field is
    // cleared.
    rlUpgradeView = view;
    // The debouncing listener lets rapid repeated taps on the bound views reach onViewClick only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_move_upgrade, "field 'tvMoveUpgrade' and method 'onViewClick'");
    target.tvMoveUpgrade = Utils.castView(view, R.id.tv_move_upgrade, "field 'tvMoveUpgrade'", TextView.class);
    tvMoveUpgradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // rlBack has no field in the activity; only its click listener is bound.
    view = Utils.findRequiredView(source, R.id.rlBack, "method 'onViewClick'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpgradeActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlContainer = null;
    target.tvUpgrade = null;
    target.rlUpgrade = null;
    target.tvMoveUpgrade = null;
    target.tvTitle = null;

    rlUpgradeView.setOnClickListener(null);
    rlUpgradeView = null;
    tvMoveUpgradeView.setOnClickListener(null);
    tvMoveUpgradeView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
