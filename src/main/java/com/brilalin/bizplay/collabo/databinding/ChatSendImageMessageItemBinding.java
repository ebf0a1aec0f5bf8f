/*
 * Declares typed references for a chat item layout holding an image view and three included
 * sub-layouts, plus static ways to inflate that layout or bind to an already inflated view. Each
 * overload without a component argument supplies DataBindingUtil's default component and forwards
 * to the overload that takes one, which passes the layout chat_send_image_message_item to
 * ViewDataBinding. The constructor only stores what it receives;
 * ChatSendImageMessageItemBindingImpl decides which resolved view fills which parameter.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.chatting.reply.SwipeLayout;

public abstract class ChatSendImageMessageItemBinding extends ViewDataBinding {

    @NonNull
    public final SwipeLayout chatMessageSwipeLayout;

    @NonNull
    public final ConstraintLayout clChattingMessageContent;

    @NonNull
    public final ConstraintLayout clItem;

    @NonNull
    public final ConstraintLayout clMessage;

    @NonNull
    public final ImageView ivMessageImage;

    /**
     * This field and the next two hold bindings of included layouts rather than views; the views
     * inside those layouts are reached through these objects.
     */
    @NonNull
    public final LayoutChatInfoBinding layoutMessageInfo;

    @NonNull
    public final LayoutChatReactionsBinding layoutReactions;

    @NonNull
    public final LayoutChatSecretMessageBinding layoutSecretMessage;

    @NonNull
    public final LinearLayout messageLayout;

    /**
     * _localFieldCount tells ViewDataBinding how many observed fields to track; the remaining
     * arguments are assigned to fields in the same order they are declared.
     */
    public ChatSendImageMessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SwipeLayout chatMessageSwipeLayout, ConstraintLayout clChattingMessageContent
        , ConstraintLayout clItem, ConstraintLayout clMessage, ImageView ivMessageImage
        , LayoutChatInfoBinding layoutMessageInfo, LayoutChatReactionsBinding layoutReactions
        , LayoutChatSecretMessageBinding layoutSecretMessage, LinearLayout messageLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatMessageSwipeLayout = chatMessageSwipeLayout;
        this.clChattingMessageContent = clChattingMessageContent;
        this.clItem = clItem;
        this.clMessage = clMessage;
        this.ivMessageImage = ivMessageImage;
        this.layoutMessageInfo = layoutMessageInfo;
        this.layoutReactions = layoutReactions;
        this.layoutSecretMessage = layoutSecretMessage;
        this.messageLayout = messageLayout;
    }

    @NonNull
    public static ChatSendImageMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component, ending in the detached inflate below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChatSendImageMessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChatSendImageMessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated view is returned without being attached
        // anywhere.
        return ViewDataBinding.<ChatSendImageMessageItemBinding>inflateInternal(inflater,
                R.layout.chat_send_image_message_item, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ChatSendImageMessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, the parent only supplies layout parameters for the inflated
        // root view.
        return ViewDataBinding.<ChatSendImageMessageItemBinding>inflateInternal(inflater,
                R.layout.chat_send_image_message_item, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of creating a new one.
     */
    public static ChatSendImageMessageItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatSendImageMessageItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed with the view so the base bind produces the binding for this
        // layout, which is then cast to this type.
        return (ChatSendImageMessageItemBinding)bind(component, view, R.layout.chat_send_image_message_item);
    }
}
