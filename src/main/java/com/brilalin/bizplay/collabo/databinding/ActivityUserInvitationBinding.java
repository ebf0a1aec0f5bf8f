package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public abstract class ActivityUserInvitationBinding extends ViewDataBinding {
  @NonNull
  public final com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding simpleToolbar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnInvite;

  @NonNull
  public final android.widget.RelativeLayout rlTooltip;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager2;

  @NonNull
  public final android.widget.FrameLayout flInvite;

  @NonNull
  public final android.widget.FrameLayout flHorizontalScrollView;

  @NonNull
  public final android.widget.HorizontalScrollView horizontalScrollView;

  @NonNull
  public final android.widget.LinearLayout llChipGroup;

  protected ActivityUserInvitationBinding(Object _bindingComponent, View _root, int _localFieldCount, com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding simpleToolbar, androidx.appcompat.widget.AppCompatButton btnInvite, android.widget.RelativeLayout rlTooltip, androidx.viewpager2.widget.ViewPager2 viewPager2, android.widget.FrameLayout flInvite, android.widget.FrameLayout flHorizontalScrollView, android.widget.HorizontalScrollView horizontalScrollView, android.widget.LinearLayout llChipGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llChipGroup = llChipGroup;
    this.horizontalScrollView = horizontalScrollView;
    this.flHorizontalScrollView = flHorizontalScrollView;
    this.flInvite = flInvite;
    this.simpleToolbar = simpleToolbar;
    this.btnInvite = btnInvite;
    this.rlTooltip = rlTooltip;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static ActivityUserInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserInvitationBinding>inflateInternal(inflater, R.layout.activity_user_invitation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserInvitationBinding>inflateInternal(inflater, R.layout.activity_user_invitation, null, false, component);
  }

  public static ActivityUserInvitationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInvitationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserInvitationBinding)bind(component, view, R.layout.activity_user_invitation);
  }
}
