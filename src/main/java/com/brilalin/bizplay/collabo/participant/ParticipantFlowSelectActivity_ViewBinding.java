package com.brilalin.bizplay.collabo.participant;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import core.conf.Conf;
import java.util.ArrayList;
import android.view.View;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Connects the @BindView fields and click/text handlers of ParticipantFlowSelectActivity to its views; unbind undoes them.
 */
public class ParticipantFlowSelectActivity_ViewBinding implements Unbinder {
  private ParticipantFlowSelectActivity target;


  @UiThread
  public ParticipantFlowSelectActivity_ViewBinding(ParticipantFlowSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParticipantFlowSelectActivity_ViewBinding(final ParticipantFlowSelectActivity target, View source) {
    this.target = target;

    View view;
    target.tbFlowSelect = Utils.findRequiredViewAsType(source, R.id.tb_flow_select, "field 'tbFlowSelect'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParticipantFlowSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbFlowSelect = null;

  }
}
