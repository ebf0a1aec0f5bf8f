/*
 * Holds typed references to the views of a chat item layout built around a RecyclerView, a count
 * text, a progress bar, two image views and three included sub-layouts. It also offers static ways
 * to inflate that layout or bind to one already inflated. The overloads without a component look
 * up DataBindingUtil's default component and forward, so every path ends in ViewDataBinding with
 * the layout chat_send_multi_image_message_item. The constructor assigns each argument to its
 * field and does nothing else, so whichever subclass calls it fixes which view goes where.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.chatting.reply.SwipeLayout;

public abstract class ChatSendMultiImageMessageItemBinding extends ViewDataBinding {

    @NonNull
    public final SwipeLayout chatMessageSwipeLayout;

    @NonNull
    public final ConstraintLayout clChattingMessageContent;

    @NonNull
    public final ConstraintLayout clItem;

    @NonNull
    public final ConstraintLayout clMessage;

    @NonNull
    public final ImageView ivRetry;

    @NonNull
    public final ImageView ivStop;

    /**
     * layoutMessageInfo, layoutReactions and layoutSecretMessage are bindings for included
     * layouts, unlike layoutMultiImageInfo, which is a plain ConstraintLayout view.
     */
    @NonNull
    public final LayoutChatInfoBinding layoutMessageInfo;

    @NonNull
    public final ConstraintLayout layoutMultiImageInfo;

    @NonNull
    public final LayoutChatReactionsBinding layoutReactions;

    @NonNull
    public final LayoutChatSecretMessageBinding layoutSecretMessage;

    @NonNull
    public final LinearLayout messageLayout;

    @NonNull
    public final ProgressBar pbImage;

    @NonNull
    public final RecyclerView rvMultiImage;

    @NonNull
    public final TextView tvCount;

    /**
     * Fourteen view or binding parameters follow the three base arguments; callers must keep this
     * exact order because several share a type, four ConstraintLayouts and two ImageViews, so a
     * swapped argument would still compile and land in the wrong field.
     */
    public ChatSendMultiImageMessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SwipeLayout chatMessageSwipeLayout, ConstraintLayout clChattingMessageContent
        , ConstraintLayout clItem, ConstraintLayout clMessage, ImageView ivRetry
        , ImageView ivStop, LayoutChatInfoBinding layoutMessageInfo
        , ConstraintLayout layoutMultiImageInfo, LayoutChatReactionsBinding layoutReactions
        , LayoutChatSecretMessageBinding layoutSecretMessage, LinearLayout messageLayout
        , ProgressBar pbImage, RecyclerView rvMultiImage, TextView tvCount
    ) {
        // The base class receives the local field count before any field is set, since it uses
        // that count for its observed-field bookkeeping.
        super(_bindingComponent, _root, _localFieldCount);
        this.chatMessageSwipeLayout = chatMessageSwipeLayout;
        this.clChattingMessageContent = clChattingMessageContent;
        this.clItem = clItem;
        this.clMessage = clMessage;
        this.ivRetry = ivRetry;
        this.ivStop = ivStop;
        this.layoutMessageInfo = layoutMessageInfo;
        this.layoutMultiImageInfo = layoutMultiImageInfo;
        this.layoutReactions = layoutReactions;
        this.layoutSecretMessage = layoutSecretMessage;
        this.messageLayout = messageLayout;
        this.pbImage = pbImage;
        this.rvMultiImage = rvMultiImage;
        this.tvCount = tvCount;
    }

    @NonNull
    public static ChatSendMultiImageMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and ends in the detached inflate below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChatSendMultiImageMessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChatSendMultiImageMessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the view comes back unattached and without parent layout
        // parameters.
        return ViewDataBinding.<ChatSendMultiImageMessageItemBinding>inflateInternal(inflater,
                R.layout.chat_send_multi_image_message_item, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ChatSendMultiImageMessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With a parent and attachToRoot false, the parent only supplies layout parameters for the
        // inflated root view.
        return ViewDataBinding.<ChatSendMultiImageMessageItemBinding>inflateInternal(inflater,
                R.layout.chat_send_multi_image_message_item, root, attachToRoot, component);
    }

    /**
     * Wraps an existing view instead of inflating, using the default component as inflate does.
     */
    public static ChatSendMultiImageMessageItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatSendMultiImageMessageItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing the layout id with the view lets the base bind produce this layout's binding,
        // which is then cast to this type.
        return (ChatSendMultiImageMessageItemBinding)bind(component, view, R.layout.chat_send_multi_image_message_item);
    }
}
