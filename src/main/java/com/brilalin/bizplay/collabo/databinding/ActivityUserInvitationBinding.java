/*
 * Plain view binding, with no data binding variables, for the user invitation layout. inflate
 * creates the view tree; bind looks up eight required children by id and wraps the included
 * toolbar in its own SimpleToolbarBinding. The instance only stores the references, and getRoot
 * returns the root LinearLayout. If a required child is absent, bind fails at once with a
 * NullPointerException naming that id. A layout edit that removes or renames one of these ids
 * therefore breaks every caller.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brilalin.bizplay.collabo.R;

public final class ActivityUserInvitationBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout; a root of another type fails with
   * ClassCastException.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * Binding of the included toolbar layout rather than a raw view.
   */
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

  private ActivityUserInvitationBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding simpleToolbar, @NonNull androidx.appcompat.widget.AppCompatButton btnInvite, @NonNull android.widget.RelativeLayout rlTooltip, @NonNull androidx.viewpager2.widget.ViewPager2 viewPager2, @NonNull android.widget.FrameLayout flInvite, @NonNull android.widget.FrameLayout flHorizontalScrollView, @NonNull android.widget.HorizontalScrollView horizontalScrollView, @NonNull android.widget.LinearLayout llChipGroup) {
    this.rootView = rootView;
    this.simpleToolbar = simpleToolbar;
    this.btnInvite = btnInvite;
    this.rlTooltip = rlTooltip;
    this.viewPager2 = viewPager2;
    this.flInvite = flInvite;
    this.flHorizontalScrollView = flHorizontalScrollView;
    this.horizontalScrollView = horizontalScrollView;
    this.llChipGroup = llChipGroup;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The call always inflates detached and then attaches by hand; with attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_user_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInvitationBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it holds the id of the first missing
    // view.
    int id;
    // Labelled block: any break skips the constructor call and falls through to the error path
    // below; reaching the return means all eight lookups succeeded.
    missingId: {
      id = R.id.simple_toolbar;
      // Searches the children of rootView for the root view of the include.
      View simpleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (simpleToolbar == null) {
        break missingId;
      }
      // Wraps the include's root in its own binding before the remaining lookups continue.
      com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding binding_simpleToolbar = com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding.bind(simpleToolbar);
      id = R.id.btn_invite;
      androidx.appcompat.widget.AppCompatButton btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }
      id = R.id.rl_tooltip;
      android.widget.RelativeLayout rlTooltip = ViewBindings.findChildViewById(rootView, id);
      if (rlTooltip == null) {
        break missingId;
      }
      id = R.id.view_pager2;
      androidx.viewpager2.widget.ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }
      id = R.id.fl_invite;
      android.widget.FrameLayout flInvite = ViewBindings.findChildViewById(rootView, id);
      if (flInvite == null) {
        break missingId;
      }
      id = R.id.fl_horizontal_scroll_view;
      android.widget.FrameLayout flHorizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (flHorizontalScrollView == null) {
        break missingId;
      }
      id = R.id.horizontal_scroll_view;
      android.widget.HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }
      id = R.id.ll_chip_group;
      android.widget.LinearLayout llChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (llChipGroup == null) {
        break missingId;
      }
      // The arguments follow the constructor's parameter order; swapping two views of the same
      // type, such as the two FrameLayouts, would compile but bind the wrong views.
      return new ActivityUserInvitationBinding((android.widget.LinearLayout) rootView, binding_simpleToolbar, btnInvite, rlTooltip, viewPager2, flInvite, flHorizontalScrollView, horizontalScrollView, llChipGroup);
    }
    // Turns the numeric id into its resource name, of the form package:id/btn_invite, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
