/*
 * Holds direct references to the nine child views of the toolbar_search_view layout, found by id
 * under a given root, using Android view binding. inflate adds the layout's views into a parent
 * and then runs bind on that same parent, so getRoot returns the parent itself. bind looks up each
 * view in a fixed order. It either builds the object with all of them or throws on the first id it
 * cannot find. Nothing is observed or stored beyond these final references.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brilalin.bizplay.collabo.R;
import com.custom.library.ui.base.BaseEditText;
import com.google.android.material.card.MaterialCardView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ToolbarSearchViewBinding implements ViewBinding {
  /**
   * The view that was passed to bind; for instances built by inflate, this is the parent
   * container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final BaseEditText editText;

  @NonNull
  public final ImageView ivOptionImage;

  @NonNull
  public final ImageView ivSearchCancel;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final MaterialCardView layoutFilter;

  @NonNull
  public final MaterialCardView layoutSearch;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvOption;

  private ToolbarSearchViewBinding(@NonNull View rootView, @NonNull BaseEditText editText, @NonNull ImageView ivOptionImage, @NonNull ImageView ivSearchCancel, @NonNull ImageView ivSearchIcon, @NonNull MaterialCardView layoutFilter, @NonNull MaterialCardView layoutSearch, @NonNull LinearLayout llOption, @NonNull TextView tvFilter, @NonNull TextView tvOption) {
    this.rootView = rootView;
    this.editText = editText;
    this.ivOptionImage = ivOptionImage;
    this.ivSearchCancel = ivSearchCancel;
    this.ivSearchIcon = ivSearchIcon;
    this.layoutFilter = layoutFilter;
    this.layoutSearch = layoutSearch;
    this.llOption = llOption;
    this.tvFilter = tvFilter;
    this.tvOption = tvOption;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent is required because the layout is attached to it and the parent then serves as the
   * root for bind. A null parent fails at once with a NullPointerException whose message is
   * "parent", before anything is inflated.
   */
  @NonNull
  public static ToolbarSearchViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing a non-null root to LayoutInflater.inflate attaches the new views to parent; the
    // returned view is not kept, because bind searches from parent.
    inflater.inflate(R.layout.toolbar_search_view, parent);
    return bind(parent);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches the descendants of rootView.
   * id is set before each search, so when a view is absent the labeled block is left with id still
   * naming that view. For example, if layout_filter is missing, the four earlier lookups succeed,
   * the fifth returns null, and the message ends with the resource name of R.id.layout_filter; ids
   * after it are never checked.
   */
  @NonNull
  public static ToolbarSearchViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.edit_text;
      BaseEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.iv_option_image;
      ImageView ivOptionImage = ViewBindings.findChildViewById(rootView, id);
      if (ivOptionImage == null) {
        break missingId;
      }

      id = R.id.iv_search_cancel;
      ImageView ivSearchCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchCancel == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      ImageView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.layout_filter;
      MaterialCardView layoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.layout_search;
      MaterialCardView layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.ll_option;
      LinearLayout llOption = ViewBindings.findChildViewById(rootView, id);
      if (llOption == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_option;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views.
      return new ToolbarSearchViewBinding(rootView, editText, ivOptionImage, ivSearchCancel, ivSearchIcon, layoutFilter, layoutSearch, llOption, tvFilter, tvOption);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the error names
    // the missing view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
