/*
 * Gives typed access to the sixteen views of the intro layout: the ConstraintLayout root plus
 * fifteen child views, among them several logo images, a version text and a
 * CustomMaterialProgressBar. inflate creates the view tree from R.layout.intro and hands it to
 * bind, which looks up each child by id in a fixed order. bind returns a binding only when every
 * child is found; otherwise it throws a NullPointerException naming the first absent id. Callers
 * use getRoot for the view to show and the public fields to reach its parts.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomMaterialProgressBar;

/**
 * When built through bind, every field is final and non-null, so holders of the binding can use
 * the fields without checks.
 */
public final class IntroBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout clEnterSplash;


    @NonNull
    public final ConstraintLayout clKis;


    @NonNull
    public final FrameLayout flIntro;


    @NonNull
    public final FrameLayout flKTFlow;


    /**
     * Typed as a ConstraintLayout, so the fl_psnm view in the layout must be one, since bind
     * assigns it to this type.
     */
    @NonNull
    public final ConstraintLayout flPsnm;


    @NonNull
    public final ImageView ivCloudLogo;


    @NonNull
    public final ImageView ivKisBottomLogo;


    @NonNull
    public final ImageView ivKisLogo;


    @NonNull
    public final ImageView ivLogo;


    @NonNull
    public final ImageView ivLogoFlow;


    @NonNull
    public final ConstraintLayout layoutPnsmFlowTeam;


    @NonNull
    public final ConstraintLayout layoutPnsmWewalk;


    /**
     * A CustomMaterialProgressBar rather than a platform progress bar, so the progressBar id must
     * resolve to that class.
     */
    @NonNull
    public final CustomMaterialProgressBar progressBar;


    @NonNull
    public final RelativeLayout rlDgbcap;


    @NonNull
    public final TextView tvVersion;

    /**
     * Takes views that are already looked up; calling it directly skips the null checks that bind
     * performs.
     */
    public IntroBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clEnterSplash, @NonNull ConstraintLayout clKis, @NonNull FrameLayout flIntro, @NonNull FrameLayout flKTFlow, @NonNull ConstraintLayout flPsnm, @NonNull ImageView ivCloudLogo, @NonNull ImageView ivKisBottomLogo, @NonNull ImageView ivKisLogo, @NonNull ImageView ivLogo, @NonNull ImageView ivLogoFlow, @NonNull ConstraintLayout layoutPnsmFlowTeam, @NonNull ConstraintLayout layoutPnsmWewalk, @NonNull CustomMaterialProgressBar progressBar, @NonNull RelativeLayout rlDgbcap, @NonNull TextView tvVersion) {
        this.rootView = rootView;
        this.clEnterSplash = clEnterSplash;
        this.clKis = clKis;
        this.flIntro = flIntro;
        this.flKTFlow = flKTFlow;
        this.flPsnm = flPsnm;
        this.ivCloudLogo = ivCloudLogo;
        this.ivKisBottomLogo = ivKisBottomLogo;
        this.ivKisLogo = ivKisLogo;
        this.ivLogo = ivLogo;
        this.ivLogoFlow = ivLogoFlow;
        this.layoutPnsmFlowTeam = layoutPnsmFlowTeam;
        this.layoutPnsmWewalk = layoutPnsmWewalk;
        this.progressBar = progressBar;
        this.rlDgbcap = rlDgbcap;
        this.tvVersion = tvVersion;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout passed to the constructor, which bind casts from its
        // argument.
        return rootView;
    }

    @NonNull
    public static IntroBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so no parent layout parameters are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that root is the intro view itself, and it is added
        // by hand only when asked; a null parent with attachToParent true throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.intro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IntroBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The labeled block lets any failed lookup jump straight to the error path, and id keeps
        // the last id tried, which is the missing one.
        missingId: {
            id = R.id.cl_enter_splash;
            // findChildViewById searches below rootView, so the root's own id is never matched; a
            // root that is not a ViewGroup fails here, on the first lookup.
            ConstraintLayout clEnterSplash = ViewBindings.findChildViewById(rootView, id);
            if (clEnterSplash == null) {
                break missingId;
            }

            id = R.id.cl_kis;
            ConstraintLayout clKis = ViewBindings.findChildViewById(rootView, id);
            if (clKis == null) {
                break missingId;
            }

            id = R.id.fl_intro;
            FrameLayout flIntro = ViewBindings.findChildViewById(rootView, id);
            if (flIntro == null) {
                break missingId;
            }

            id = R.id.fl_KTFlow;
            FrameLayout flKTFlow = ViewBindings.findChildViewById(rootView, id);
            if (flKTFlow == null) {
                break missingId;
            }

            id = R.id.fl_psnm;
            ConstraintLayout flPsnm = ViewBindings.findChildViewById(rootView, id);
            if (flPsnm == null) {
                break missingId;
            }

            id = R.id.iv_cloud_logo;
            ImageView ivCloudLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivCloudLogo == null) {
                break missingId;
            }

            id = R.id.iv_kis_bottom_logo;
            ImageView ivKisBottomLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivKisBottomLogo == null) {
                break missingId;
            }

            id = R.id.iv_kis_logo;
            ImageView ivKisLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivKisLogo == null) {
                break missingId;
            }

            id = R.id.ivLogo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.ivLogoFlow;
            ImageView ivLogoFlow = ViewBindings.findChildViewById(rootView, id);
            if (ivLogoFlow == null) {
                break missingId;
            }

            id = R.id.layout_pnsm_flow_team;
            ConstraintLayout layoutPnsmFlowTeam = ViewBindings.findChildViewById(rootView, id);
            if (layoutPnsmFlowTeam == null) {
                break missingId;
            }

            id = R.id.layout_pnsm_wewalk;
            ConstraintLayout layoutPnsmWewalk = ViewBindings.findChildViewById(rootView, id);
            if (layoutPnsmWewalk == null) {
                break missingId;
            }

            id = R.id.progressBar;
            // The found view must be a CustomMaterialProgressBar, or the assignment to this type
            // throws ClassCastException.
            CustomMaterialProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rl_dgbcap;
            RelativeLayout rlDgbcap = ViewBindings.findChildViewById(rootView, id);
            if (rlDgbcap == null) {
                break missingId;
            }

            id = R.id.tv_version;
            TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeed, and the cast requires the root to be
            // a ConstraintLayout.
            return new IntroBinding((ConstraintLayout) rootView, clEnterSplash, clKis, flIntro,
                    flKTFlow, flPsnm, ivCloudLogo, ivKisBottomLogo, ivKisLogo, ivLogo, ivLogoFlow,
                    layoutPnsmFlowTeam, layoutPnsmWewalk, progressBar, rlDgbcap, tvVersion);
        }
        // Turns the numeric id into its full resource name so that the exception text identifies
        // the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
