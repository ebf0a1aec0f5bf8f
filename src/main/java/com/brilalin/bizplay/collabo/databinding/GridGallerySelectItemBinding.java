/*
 * Gives typed access to a gallery grid item's seven child views: a card with an unselected image,
 * a selected frame with its image, a count background and count text, and a video time text.
 * inflate builds the item from R.layout.grid_gallery_select_item and passes it to bind. bind finds
 * each child by id and either returns a filled binding or throws, naming the first view it could
 * not find.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.brilalin.bizplay.collabo.R;

/**
 * Holds a fixed set of view references, and every field is final and set only by the constructor.
 */
public final class GridGallerySelectItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final MaterialCardView cdUnselectedImage;


    @NonNull
    public final FrameLayout flSelectedView;


    @NonNull
    public final ImageView ivCountBackground;


    @NonNull
    public final ImageView ivSelectedImage;


    @NonNull
    public final ImageView ivUnselectedImage;


    @NonNull
    public final TextView tvImageCount;


    @NonNull
    public final TextView tvVideoTime;

    /**
     * Stores the references as given; bind is the path that checks each one for null first.
     */
    public GridGallerySelectItemBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView cdUnselectedImage, @NonNull FrameLayout flSelectedView, @NonNull ImageView ivCountBackground, @NonNull ImageView ivSelectedImage, @NonNull ImageView ivUnselectedImage, @NonNull TextView tvImageCount, @NonNull TextView tvVideoTime) {
        this.rootView = rootView;
        this.cdUnselectedImage = cdUnselectedImage;
        this.flSelectedView = flSelectedView;
        this.ivCountBackground = ivCountBackground;
        this.ivSelectedImage = ivSelectedImage;
        this.ivUnselectedImage = ivUnselectedImage;
        this.tvImageCount = tvImageCount;
        this.tvVideoTime = tvVideoTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GridGallerySelectItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no parent layout parameters are applied and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GridGallerySelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false so that root is the item view itself, then
        // attaches it by hand; with attachToParent true, a null parent makes addView throw
        // NullPointerException.
        View root = inflater.inflate(R.layout.grid_gallery_select_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GridGallerySelectItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The block is left on the first null, with id still holding that view's id, so checking
        // stops there; if fl_selected_view is absent, for example, the later ids are never
        // searched.
        missingId: {
            id = R.id.cd_unselected_image;
            // findChildViewById searches the root's children and their descendants, and returns
            // null when rootView is not a ViewGroup.
            MaterialCardView cdUnselectedImage = ViewBindings.findChildViewById(rootView, id);
            if (cdUnselectedImage == null) {
                break missingId;
            }

            id = R.id.fl_selected_view;
            FrameLayout flSelectedView = ViewBindings.findChildViewById(rootView, id);
            if (flSelectedView == null) {
                break missingId;
            }

            id = R.id.iv_count_background;
            ImageView ivCountBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivCountBackground == null) {
                break missingId;
            }

            id = R.id.iv_selected_image;
            ImageView ivSelectedImage = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectedImage == null) {
                break missingId;
            }

            id = R.id.iv_unselected_image;
            ImageView ivUnselectedImage = ViewBindings.findChildViewById(rootView, id);
            if (ivUnselectedImage == null) {
                break missingId;
            }

            id = R.id.tv_image_count;
            TextView tvImageCount = ViewBindings.findChildViewById(rootView, id);
            if (tvImageCount == null) {
                break missingId;
            }

            id = R.id.tv_video_time;
            TextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoTime == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout; any other root type throws
            // ClassCastException.
            return new GridGallerySelectItemBinding((ConstraintLayout) rootView, cdUnselectedImage,
                    flSelectedView, ivCountBackground, ivSelectedImage, ivUnselectedImage,
                    tvImageCount, tvVideoTime);
        }
        // Reached only through a break, so id is the first missing view, and getResourceName turns
        // it into the full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
