package com.brilalin.bizplay.collabo.participant;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.tabs.TabLayout;
import com.ui.screen.note.types.NoteReceiveType;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.comm.util.SerializationCompatKt;
import com.brilalin.bizplay.collabo.participant.adapter.ParticipantEmplTapAdapter;
import com.brilalin.sws.comm.util.ComUtil;
import core.model.ResponseColabo2BuyR001;
import dagger.hilt.android.AndroidEntryPoint;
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
 * Connects the @BindView fields and click/text handlers of ParticipantEmplSelectActivity to its views; unbind undoes them.
 */
public class ParticipantEmplSelectActivity_ViewBinding implements Unbinder {
  private ParticipantEmplSelectActivity target;


  @UiThread
  public ParticipantEmplSelectActivity_ViewBinding(ParticipantEmplSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParticipantEmplSelectActivity_ViewBinding(final ParticipantEmplSelectActivity target, View source) {
    this.target = target;

    View view;
    target.emplTab = Utils.findRequiredViewAsType(source, R.id.tl_empl, "field 'emplTab'", TabLayout.class);
    target.emplPager = Utils.findRequiredViewAsType(source, R.id.vp_empl, "field 'emplPager'", ViewPager.class);
    target.tbParticipantEmplInvite = Utils.findRequiredViewAsType(source, R.id.tb_participant_empl_invite, "field 'tbParticipantEmplInvite'", Toolbar.class);
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rlContainer, "field 'rlContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParticipantEmplSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emplTab = null;
    target.emplPager = null;
    target.tbParticipantEmplInvite = null;
    target.rlContainer = null;

  }
}
