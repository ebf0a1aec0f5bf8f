/*
 * Declares the typed binding for one image in a multi-image chat message. It holds the image view
 * and two bindable variables: the adapter's view holder and the image item to show. The subclass
 * setters store the value, mark it dirty and schedule a rebind, while the getters here just return
 * the stored field. The static inflate and bind methods create or attach the binding for the
 * multi-image item layout, and the shorter overloads fill in the default binding component.
 */
package com.brilalin.bizplay.collabo.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.chatting.ChattingMultiImageAdapter;

import core.model.ChatMessageImageItem;

public abstract class ChattingMultiImageItemBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView ivChattingMultiImage;
    // variables
    @Bindable
    protected com.brilalin.bizplay.collabo.chatting.ChattingMultiImageAdapter.ChattingMultiImageViewHolder mHolder;
    /**
     * The item whose picture the subclass loads into ivChattingMultiImage; the same item is handed
     * to the holder when the image is clicked.
     */
    @Bindable
    protected ChatMessageImageItem mChatMessageImageItem;


    public ChattingMultiImageItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView ivChattingMultiImage
        ) {
        // The view arrives already located and cast by the subclass constructor.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivChattingMultiImage = ivChattingMultiImage;
    }
    //getters and abstract setters for variables
    /**
     * Getter for the variable holder.
     * @return The existing holder. This method can be used to check if the
     *     {@link #setHolder(ChattingMultiImageAdapter.ChattingMultiImageViewHolder)} method was
     *     called with a non-null argument previously.
     */
    @Nullable
    public com.brilalin.bizplay.collabo.chatting.ChattingMultiImageAdapter.ChattingMultiImageViewHolder getHolder() {
        // Stays null until setHolder is called with a value; the binding never creates a holder
        // itself.
        return mHolder;
    }
    /**
     * The implementation stores the holder and requests a rebind, but the holder is read only when
     * a click happens.
     */
    public abstract void setHolder(@Nullable com.brilalin.bizplay.collabo.chatting.ChattingMultiImageAdapter.ChattingMultiImageViewHolder holder);

    /**
     * Getter for the variable chatMessageImageItem.
     * @return The existing chatMessageImageItem. This method can be used to check if the
     *     {@link #setChatMessageImageItem(ChatMessageImageItem)} method was
     *     called with a non-null argument previously.
     */
    @Nullable
    public ChatMessageImageItem getChatMessageImageItem() {
        return mChatMessageImageItem;
    }
    /**
     * The implementation stores the item, marks it dirty and requests a rebind, so the picture is
     * reloaded on the next binding pass.
     */
    public abstract void setChatMessageImageItem(@Nullable ChatMessageImageItem chatMessageImageItem);

    @NonNull
    public static ChattingMultiImageItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ChattingMultiImageItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the multi-image item layout. With attachToRoot false, the view is not added to
        // root.
        return androidx.databinding.ViewDataBinding.<ChattingMultiImageItemBinding>inflateInternal(inflater, R.layout.chatting_multi_image_item, root, attachToRoot, component);
    }
    @NonNull
    public static ChattingMultiImageItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ChattingMultiImageItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ChattingMultiImageItemBinding>inflateInternal(inflater, R.layout.chatting_multi_image_item, null, false, component);
    }
    public static ChattingMultiImageItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ChattingMultiImageItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Casts the generic result, so view must come from the multi-image item layout.
        return (ChattingMultiImageItemBinding)bind(component, view, R.layout.chatting_multi_image_item);
    }
}
