/*
 * Shows a link preview card (title, description, link and an optional thumbnail) inside an
 * inflated child view that stays hidden until show() succeeds. Callers set the data, the view type
 * and an optional remove listener, then call show(). show() picks the small or the large section
 * of the card, stores that section's child views in the public fields, fills them and loads the
 * image with Glide. The view fields are only set once show() has run with non-null data, and
 * bindPreview and updateMediaIcons both read them.
 */
package com.brilalin.bizplay.collabo.comm.ui.linkpreview;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.ui.util.ImageLibraryUtil;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.data.LinkPreviewData;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;

public class LinkPreviewLayout extends LinearLayout {
    public View layoutView;
    /**
     * Defaults to CONTENT, so unless setViewType is called the click handler is built without the
     * remove listener.
     */
    public ViewTYPE viewType = ViewTYPE.CONTENT;
    public LinkPreviewData previewData;
    @Nullable
    public Activity activity;
    public Context context;

    public ImageView previewImage;
    public FrameLayout imageGroup;
    public TextView titleView;
    public TextView descriptionView;
    public TextView urlView;
    public ImageView playIcon;
    public ImageView failImage;

    public ImageView closeButton;

    public OnRemoveLinkPreviewLayoutListener onRemoveListener;

    public enum ViewTYPE{
        WRITE,
        CONTENT
    }

    public LinkPreviewLayout(Context context) {
        super(context);
        init(context);
    }

    public LinkPreviewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LinkPreviewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Activity is kept only when the context really is one; otherwise it stays null, and show()
     * then skips the finishing check.
     */
    public final void init(Context context) {
        if(context instanceof Activity) {
            activity = (Activity) context;
            this.context = context;
        }else{
            this.context = context;
        }

        // Inflated with no parent and then added as the only child, so the card starts out GONE
        // until show() makes it visible.
        layoutView = View.inflate(context, R.layout.comm_link_preview_layout,null);
        layoutView.setVisibility(GONE);
        addView(layoutView);
    }

    public final void bindViews(){

        // The small layout is used while writing or when there is no large image to show
        if(viewType == ViewTYPE.WRITE || isImageHidden()){
            closeButton = layoutView.findViewById(R.id.iv_SmallViewClose);
            previewImage = layoutView.findViewById(R.id.iv_SmallViewImage);
            imageGroup = layoutView.findViewById(R.id.fl_SmallViewImageGroup);
            titleView = layoutView.findViewById(R.id.tv_SmallViewTitle);
            descriptionView = layoutView.findViewById(R.id.tv_SmallViewDescription);
            urlView = layoutView.findViewById(R.id.tv_SmallViewUrl);
            playIcon = layoutView.findViewById(R.id.iv_SmallViewPlay);
            failImage = layoutView.findViewById(R.id.iv_SmallFailImg);

            layoutView.findViewById(R.id.fl_smallView).setVisibility(VISIBLE);
            layoutView.findViewById(R.id.fl_bigView).setVisibility(GONE);

        }else{
            closeButton = layoutView.findViewById(R.id.iv_BigViewClose);
            previewImage = layoutView.findViewById(R.id.iv_BigViewImage);
            imageGroup = layoutView.findViewById(R.id.fl_BigViewImageGroup);
            titleView = layoutView.findViewById(R.id.tv_BigViewTitle);
            descriptionView = layoutView.findViewById(R.id.tv_BigViewDescription);
            urlView = layoutView.findViewById(R.id.tv_SmallViewUrl);
            playIcon = layoutView.findViewById(R.id.iv_BigViewPlay);
            failImage = layoutView.findViewById(R.id.iv_BigFailImg);

            layoutView.findViewById(R.id.fl_smallView).setVisibility(GONE);
            layoutView.findViewById(R.id.fl_bigView).setVisibility(VISIBLE);
        }

        // The close button is hidden in both sections, and nothing in this class makes it visible
        // again.
        closeButton.setVisibility(GONE);
    }

    /**
     * True when the image URL is null or empty (TextUtils.isEmpty treats both alike) or when the
     * gubun is exactly "size2". previewData must not be null.
     */
    public final boolean isImageHidden(){
        return TextUtils.isEmpty(previewData.getPreviewImage()) || "size2".equals(previewData.getPreviewGubun());
    }

    public final void bindPreview() {
        titleView.setText(previewData.getPreviewTitle());
        descriptionView.setText(previewData.getPreviewCntn());
        urlView.setText(previewData.getPreviewLink());

        // Runs before the Glide request is started, so the load callbacks decide the fail icon.
        updateMediaIcons();

        // With no image URL the whole image group is GONE, so the fail icon set by
        // updateMediaIcons cannot be seen.
        if (TextUtils.isEmpty(previewData.getPreviewImage())) {
            imageGroup.setVisibility(GONE);
        } else {
            // The fail icon stays hidden while the load runs, and the listener shows or hides it
            // once the result is known. Both callbacks return false, so Glide still handles the
            // result on the target itself.
            failImage.setVisibility(View.INVISIBLE);
            imageGroup.setVisibility(VISIBLE);
            // sizeMultiplier 0.5 loads the image at half the target size, and thumbnail 0.1 shows
            // a tenth-size version first. The disk cache strategy comes from ImageLibraryUtil,
            // with DATA passed in as the argument.
            Glide.with(this.context)
                    .load(previewData.getPreviewImage())
                    .sizeMultiplier(0.5f)
                    .thumbnail(0.1f)
                    .diskCacheStrategy(ImageLibraryUtil.GlideLib.INSTANCE.getImageDiskCacheStrategy(DiskCacheStrategy.DATA))
                    .centerCrop()
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            failImage.setVisibility(View.VISIBLE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            failImage.setVisibility(View.INVISIBLE);
                            return false;
                        }
                    })
                    .into(previewImage);
        }


        // In WRITE mode the click handler also receives onRemoveListener, while CONTENT uses the
        // two-argument form. activity may be null here when the view was built with a non-Activity
        // context.
        if(viewType == ViewTYPE.WRITE){
            layoutView.setOnClickListener(new UIUtils.UrlClickableSpan(activity,previewData.getPreviewLink(),onRemoveListener) );
        }else{
            layoutView.setOnClickListener(new UIUtils.UrlClickableSpan(activity,previewData.getPreviewLink()) );
        }
    }

    public final void updateMediaIcons() {
        // The play icon shows only when the type is exactly "video"; any other type, null
        // included, hides it and shows the fail icon.
        if ("video".equals(previewData.getPreviewType())) {
            failImage.setVisibility(INVISIBLE);
            playIcon.setVisibility(VISIBLE);
        } else {
            failImage.setVisibility(VISIBLE);
            playIcon.setVisibility(GONE);
        }
    }

    public void setLinkPreviewData(LinkPreviewData previewData){
        this.previewData = previewData;
    }

    public void setOnRemoveLinkPreviewLayout(OnRemoveLinkPreviewLayoutListener listener){
        onRemoveListener = listener;
    }

    public void setViewType(ViewTYPE type){
        viewType = type;
    }

    public void show(){
        // Returns without changing visibility, so a card that was already shown stays exactly as
        // it was.
        if(activity != null && activity.isFinishing()) return;
        // Null data hides the card instead of binding, because bindViews and bindPreview both
        // dereference previewData.
        if(previewData == null){
            layoutView.setVisibility(GONE);
            return;
        }
        // bindViews must choose the section before bindPreview writes into that section's views.
        bindViews();
        bindPreview();
        layoutView.setVisibility(VISIBLE);

    }
    /**
     * Handed to UIUtils.UrlClickableSpan only when the view type is WRITE.
     */
    public interface OnRemoveLinkPreviewLayoutListener{
        void OnRemoveLinkPreviewLayout();
    }
}
