/*
 * Holds direct references to every id'd view of the content_template_reply_simpleview_item layout,
 * so callers avoid repeated id lookups. Instances are created only through inflate, which creates
 * the layout, or bind, which wraps an existing view tree. bind looks up 26 children by id in a
 * fixed order, and the first one missing stops it with a NullPointerException naming that id. The
 * root LinearLayout is stored twice, as rootView and as llRoot. The class holds references only
 * and attaches no listeners or data.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.widgets.SingleProfileView;

public final class ContentTemplateReplySimpleviewItemBinding implements ViewBinding {
   /**
    * The layout's top view, returned by getRoot; it is the same object as llRoot.
    */
   @NonNull
   public final LinearLayout rootView;

   @NonNull
   public final ImageView bottomHorizontalDivider1;

   @NonNull
   public final ConstraintLayout clTop1;

   @NonNull
   public final ImageView ivRemarkPin;

   @NonNull
   public final ImageView ivRemarkPinCloud;

   @NonNull
   public final ImageView ivReplyContent1;

   @NonNull
   public final ImageView ivReplyFileContent1;

   @NonNull
   public final ImageView ivReplyLike1;

   @NonNull
   public final LinearLayout llDateLike;

   @NonNull
   public final LinearLayout llRemarkPin;

   @NonNull
   public final ConstraintLayout llReply1;

   @NonNull
   public final LinearLayout llReplyContent1;

   @NonNull
   public final LinearLayout llReplyFileContent1;

   @NonNull
   public final LinearLayout llReplyImageContent1;

   @NonNull
   public final LinearLayout llReplyLike1;

   @NonNull
   public final LinearLayout llReplyMove1;

   /**
    * Not found by id: bind casts the root view itself, so this and rootView are one object.
    */
   @NonNull
   public final LinearLayout llRoot;

   @NonNull
   public final SingleProfileView pvUserPhoto1;

   @NonNull
   public final TextView tvLike1;

   @NonNull
   public final TextView tvRemarkReply1;

   @NonNull
   public final TextView tvReplyContent1;

   @NonNull
   public final TextView tvReplyEmtCnt1;

   @NonNull
   public final TextView tvReplyFileContent1;

   @NonNull
   public final TextView tvReplyMore1;

   @NonNull
   public final TextView tvReplyPicture1;

   /**
    * Typed as AppCompatTextView rather than TextView, so bind's lookup returns that type for this
    * id.
    */
   @NonNull
   public final AppCompatTextView tvTranslateStatus1;

   @NonNull
   public final TextView tvWriteDateTime1;

   @NonNull
   public final TextView tvWriterName1;

   /**
    * Stores each reference as given without checks; bind is the path that makes sure none is null
    * before calling this.
    */
   public ContentTemplateReplySimpleviewItemBinding(@NonNull LinearLayout rootView,
       @NonNull ImageView bottomHorizontalDivider1, @NonNull ConstraintLayout clTop1,
       @NonNull ImageView ivRemarkPin, @NonNull ImageView ivRemarkPinCloud,
       @NonNull ImageView ivReplyContent1, @NonNull ImageView ivReplyFileContent1,
       @NonNull ImageView ivReplyLike1, @NonNull LinearLayout llDateLike,
       @NonNull LinearLayout llRemarkPin, @NonNull ConstraintLayout llReply1,
       @NonNull LinearLayout llReplyContent1, @NonNull LinearLayout llReplyFileContent1,
       @NonNull LinearLayout llReplyImageContent1, @NonNull LinearLayout llReplyLike1,
       @NonNull LinearLayout llReplyMove1, @NonNull LinearLayout llRoot,
       @NonNull SingleProfileView pvUserPhoto1, @NonNull TextView tvLike1,
       @NonNull TextView tvRemarkReply1, @NonNull TextView tvReplyContent1,
       @NonNull TextView tvReplyEmtCnt1, @NonNull TextView tvReplyFileContent1,
       @NonNull TextView tvReplyMore1, @NonNull TextView tvReplyPicture1,
       @NonNull AppCompatTextView tvTranslateStatus1, @NonNull TextView tvWriteDateTime1,
       @NonNull TextView tvWriterName1) {
     this.rootView = rootView;
     this.bottomHorizontalDivider1 = bottomHorizontalDivider1;
     this.clTop1 = clTop1;
     this.ivRemarkPin = ivRemarkPin;
     this.ivRemarkPinCloud = ivRemarkPinCloud;
     this.ivReplyContent1 = ivReplyContent1;
     this.ivReplyFileContent1 = ivReplyFileContent1;
     this.ivReplyLike1 = ivReplyLike1;
     this.llDateLike = llDateLike;
     this.llRemarkPin = llRemarkPin;
     this.llReply1 = llReply1;
     this.llReplyContent1 = llReplyContent1;
     this.llReplyFileContent1 = llReplyFileContent1;
     this.llReplyImageContent1 = llReplyImageContent1;
     this.llReplyLike1 = llReplyLike1;
     this.llReplyMove1 = llReplyMove1;
     this.llRoot = llRoot;
     this.pvUserPhoto1 = pvUserPhoto1;
     this.tvLike1 = tvLike1;
     this.tvRemarkReply1 = tvRemarkReply1;
     this.tvReplyContent1 = tvReplyContent1;
     this.tvReplyEmtCnt1 = tvReplyEmtCnt1;
     this.tvReplyFileContent1 = tvReplyFileContent1;
     this.tvReplyMore1 = tvReplyMore1;
     this.tvReplyPicture1 = tvReplyPicture1;
     this.tvTranslateStatus1 = tvTranslateStatus1;
     this.tvWriteDateTime1 = tvWriteDateTime1;
     this.tvWriterName1 = tvWriterName1;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static ContentTemplateReplySimpleviewItemBinding inflate(
       @NonNull LayoutInflater inflater) {
     // With no parent, the inflater has no parent to build the root's layout params from, so the
     // caller must supply them when adding the view.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static ContentTemplateReplySimpleviewItemBinding inflate(
       @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
     // Inflating with attach false always returns the layout's own root rather than the parent,
     // which is what bind needs to cast to LinearLayout.
     View root = inflater.inflate(R.layout.content_template_reply_simpleview_item, parent, false);
     if (attachToParent) {
       // Passing attachToParent true requires a non-null parent, since the view is added here by
       // hand.
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static ContentTemplateReplySimpleviewItemBinding bind(@NonNull View rootView) {
     // id always holds the id of the lookup in progress, so after a break the error message can
     // name the view that was not found.
     int id;
     // Any break out of this labeled block skips the return and falls through to the exception
     // below.
     missingId: {
       id = R.id.bottomHorizontalDivider1;
       // findChildViewById searches the root's descendants and returns null when no view has the
       // id; each null turns into a break.
       ImageView bottomHorizontalDivider1 = ViewBindings.findChildViewById(rootView, id);
       if (bottomHorizontalDivider1 == null) {
         break missingId;
       }

       id = R.id.cl_top1;
       ConstraintLayout clTop1 = ViewBindings.findChildViewById(rootView, id);
       if (clTop1 == null) {
         break missingId;
       }

       id = R.id.iv_remark_pin;
       ImageView ivRemarkPin = ViewBindings.findChildViewById(rootView, id);
       if (ivRemarkPin == null) {
         break missingId;
       }

       id = R.id.iv_remark_pin_cloud;
       ImageView ivRemarkPinCloud = ViewBindings.findChildViewById(rootView, id);
       if (ivRemarkPinCloud == null) {
         break missingId;
       }

       id = R.id.iv_ReplyContent1;
       ImageView ivReplyContent1 = ViewBindings.findChildViewById(rootView, id);
       if (ivReplyContent1 == null) {
         break missingId;
       }

       id = R.id.iv_ReplyFileContent1;
       ImageView ivReplyFileContent1 = ViewBindings.findChildViewById(rootView, id);
       if (ivReplyFileContent1 == null) {
         break missingId;
       }

       id = R.id.iv_ReplyLike1;
       ImageView ivReplyLike1 = ViewBindings.findChildViewById(rootView, id);
       if (ivReplyLike1 == null) {
         break missingId;
       }

       // The lookups keep a fixed order. If several views are missing, only the first one in this
       // sequence is reported.
       id = R.id.ll_date_like;
       LinearLayout llDateLike = ViewBindings.findChildViewById(rootView, id);
       if (llDateLike == null) {
         break missingId;
       }

       id = R.id.ll_remark_pin;
       LinearLayout llRemarkPin = ViewBindings.findChildViewById(rootView, id);
       if (llRemarkPin == null) {
         break missingId;
       }

       id = R.id.ll_reply1;
       ConstraintLayout llReply1 = ViewBindings.findChildViewById(rootView, id);
       if (llReply1 == null) {
         break missingId;
       }

       id = R.id.ll_ReplyContent1;
       LinearLayout llReplyContent1 = ViewBindings.findChildViewById(rootView, id);
       if (llReplyContent1 == null) {
         break missingId;
       }

       id = R.id.ll_ReplyFileContent1;
       LinearLayout llReplyFileContent1 = ViewBindings.findChildViewById(rootView, id);
       if (llReplyFileContent1 == null) {
         break missingId;
       }

       id = R.id.ll_ReplyImageContent1;
       LinearLayout llReplyImageContent1 = ViewBindings.findChildViewById(rootView, id);
       if (llReplyImageContent1 == null) {
         break missingId;
       }

       id = R.id.ll_reply_like1;
       LinearLayout llReplyLike1 = ViewBindings.findChildViewById(rootView, id);
       if (llReplyLike1 == null) {
         break missingId;
       }

       id = R.id.ll_reply_move1;
       LinearLayout llReplyMove1 = ViewBindings.findChildViewById(rootView, id);
       if (llReplyMove1 == null) {
         break missingId;
       }

       // The root is taken directly instead of searched for. If the layout root is not a
       // LinearLayout, this cast throws ClassCastException rather than the missing-view error.
       LinearLayout llRoot = (LinearLayout) rootView;

       // pvUserPhoto1 must be a SingleProfileView, the layout's profile image widget.
       id = R.id.pv_user_photo1;
       SingleProfileView pvUserPhoto1 = ViewBindings.findChildViewById(rootView, id);
       if (pvUserPhoto1 == null) {
         break missingId;
       }

       id = R.id.tv_like1;
       TextView tvLike1 = ViewBindings.findChildViewById(rootView, id);
       if (tvLike1 == null) {
         break missingId;
       }

       id = R.id.tv_remark_reply_1;
       TextView tvRemarkReply1 = ViewBindings.findChildViewById(rootView, id);
       if (tvRemarkReply1 == null) {
         break missingId;
       }

       id = R.id.tv_ReplyContent1;
       TextView tvReplyContent1 = ViewBindings.findChildViewById(rootView, id);
       if (tvReplyContent1 == null) {
         break missingId;
       }

       id = R.id.tv_ReplyEmtCnt1;
       TextView tvReplyEmtCnt1 = ViewBindings.findChildViewById(rootView, id);
       if (tvReplyEmtCnt1 == null) {
         break missingId;
       }

       id = R.id.tv_ReplyFileContent1;
       TextView tvReplyFileContent1 = ViewBindings.findChildViewById(rootView, id);
       if (tvReplyFileContent1 == null) {
         break missingId;
       }

       id = R.id.tv_reply_more_1;
       TextView tvReplyMore1 = ViewBindings.findChildViewById(rootView, id);
       if (tvReplyMore1 == null) {
         break missingId;
       }

       id = R.id.tv_ReplyPicture1;
       TextView tvReplyPicture1 = ViewBindings.findChildViewById(rootView, id);
       if (tvReplyPicture1 == null) {
         break missingId;
       }

       // The AppCompatTextView lookup works like the others; a null result still breaks out with
       // this id recorded.
       id = R.id.tv_translate_status_1;
       AppCompatTextView tvTranslateStatus1 = ViewBindings.findChildViewById(rootView, id);
       if (tvTranslateStatus1 == null) {
         break missingId;
       }

       id = R.id.tv_WriteDateTime1;
       TextView tvWriteDateTime1 = ViewBindings.findChildViewById(rootView, id);
       if (tvWriteDateTime1 == null) {
         break missingId;
       }

       // Last lookup; reaching the return below means all 26 children were found.
       id = R.id.tv_WriterName1;
       TextView tvWriterName1 = ViewBindings.findChildViewById(rootView, id);
       if (tvWriterName1 == null) {
         break missingId;
       }

       // The root is passed twice, once as rootView and once as llRoot, in the same parameter
       // order as the constructor.
       return new ContentTemplateReplySimpleviewItemBinding((LinearLayout) rootView,
           bottomHorizontalDivider1, clTop1, ivRemarkPin, ivRemarkPinCloud, ivReplyContent1,
           ivReplyFileContent1, ivReplyLike1, llDateLike, llRemarkPin, llReply1, llReplyContent1,
           llReplyFileContent1, llReplyImageContent1, llReplyLike1, llReplyMove1, llRoot,
           pvUserPhoto1, tvLike1, tvRemarkReply1, tvReplyContent1, tvReplyEmtCnt1,
           tvReplyFileContent1, tvReplyMore1, tvReplyPicture1, tvTranslateStatus1, tvWriteDateTime1,
           tvWriterName1);
     }
     // getResourceName turns the numeric id into its resource name. For example, if the tv_like1
     // view is absent, the message names that id.
     String missingId = rootView.getResources().getResourceName(id);
     // Reports the missing view as a NullPointerException instead of returning a binding with a
     // null field.
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
