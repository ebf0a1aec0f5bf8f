/*
 * View binding for the developer-settings list item: a ConstraintLayout root holding a switch and
 * a title text. Both inflate overloads inflate item_dev_content without attaching it, add it to
 * the parent only when asked, and then pass the view to bind. bind looks up the switch and then
 * the title by id and builds the binding from them. If either child is missing, it throws
 * NullPointerException naming the resource of the first id that was not found.
 */
package com.brilalin.bizplay.collabo.feature.devsetting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilalin.bizplay.collabo.feature.devsetting.R;

public final class ItemDevContentBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Switch swContents;

    @NonNull
    public final TextView tvTitle;

    public ItemDevContentBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Switch swContents,
            @NonNull TextView tvTitle
    ) {
        this.rootView = rootView;
        this.swContents = swContents;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDevContentBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false yields a detached view.
        return inflate(
                inflater,
                null,
                false
        );
    }

    @NonNull
    public static ItemDevContentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates with attach false and adds the view by hand below; attachToParent true
        // therefore requires a non-null parent.
        View view = inflater.inflate(
                R.layout.item_dev_content,
                parent,
                false
        );
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemDevContentBinding bind(@NonNull View rootView) {
        // id holds the view id looked up last, reported if that view is missing
        int id;
        // Each failed lookup breaks out of this labeled block to the error path, and id still
        // holds the id that failed.
        missingId:
        {
            id = R.id.sw_contents;
            Switch swContents = ViewBindings.findChildViewById(rootView, id);
            if (swContents == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
            // ClassCastException.
            return new ItemDevContentBinding((ConstraintLayout) rootView, swContents, tvTitle);
        }
        // getResourceName turns the numeric id into its resource name so the message names the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
