/*
 * Holds direct references to the five child views of item_emoticon_preview, which are an emoticon
 * container, edit, emoticon and remove icons, and a stroke view. bind looks up each ID in turn
 * under rootView and throws naming the first ID it cannot find, so it returns a binding only when
 * all five are present. inflate adds the layout to the given parent and then binds the parent
 * itself, so rootView becomes that parent.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilalin.bizplay.collabo.R;

public final class ItemEmoticonPreviewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final FrameLayout flEmoticonContainer;

  @NonNull
  public final ImageView ivEditEmoticon;

  @NonNull
  public final ImageView ivEmoticon;

  @NonNull
  public final ImageView ivRemoveEmoticon;

  @NonNull
  public final View vStroke;

  public ItemEmoticonPreviewBinding(@NonNull View rootView,
      @NonNull FrameLayout flEmoticonContainer, @NonNull ImageView ivEditEmoticon,
      @NonNull ImageView ivEmoticon, @NonNull ImageView ivRemoveEmoticon, @NonNull View vStroke) {
    this.rootView = rootView;
    this.flEmoticonContainer = flEmoticonContainer;
    this.ivEditEmoticon = ivEditEmoticon;
    this.ivEmoticon = ivEmoticon;
    this.ivRemoveEmoticon = ivRemoveEmoticon;
    this.vStroke = vStroke;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmoticonPreviewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to one error path, while id still holds the ID
    // that was not found.
    missingId: {
      id = R.id.fl_emoticon_container;
      FrameLayout flEmoticonContainer = ViewBindings.findChildViewById(rootView, id);
      if (flEmoticonContainer == null) {
        break missingId;
      }

      id = R.id.iv_edit_emoticon;
      ImageView ivEditEmoticon = ViewBindings.findChildViewById(rootView, id);
      if (ivEditEmoticon == null) {
        break missingId;
      }

      id = R.id.iv_emoticon;
      ImageView ivEmoticon = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoticon == null) {
        break missingId;
      }

      id = R.id.iv_remove_emoticon;
      ImageView ivRemoveEmoticon = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveEmoticon == null) {
        break missingId;
      }

      id = R.id.v_stroke;
      View vStroke = ViewBindings.findChildViewById(rootView, id);
      if (vStroke == null) {
        break missingId;
      }

      return new ItemEmoticonPreviewBinding(rootView, flEmoticonContainer, ivEditEmoticon,
          ivEmoticon, ivRemoveEmoticon, vStroke);
    }
    // Turns the failing numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemEmoticonPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout is always attached and the binding is made on the
    // parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated layout to parent.
    inflater.inflate(R.layout.item_emoticon_preview, parent);
    // Binds parent rather than the inflated child, so getRoot returns the parent and the lookups
    // search its whole subtree.
    return bind(parent);
  }
}
