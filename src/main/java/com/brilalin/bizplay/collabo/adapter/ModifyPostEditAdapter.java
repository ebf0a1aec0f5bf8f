/*
 * Drives a post-editing screen as a RecyclerView of blocks: an optional title header, text editors
 * in an enabled or collapsed disabled form, images, attached files, link previews and map places.
 * Each block is a ModifyPostEditItem whose type field doubles as its view type. addItem inserts at
 * the nextPosition slot, and additions through addItem, removals and finished drags are followed
 * by normalizeBlocks, which pads non-text neighbours with empty text blocks and folds adjacent
 * text blocks together. As the user edits, editor holders write text, spans and style locations
 * back into their item, which they find by stable id. The four style flags, the cursor holder and
 * one debounce timer for mention and hashtag search are shared by all holders.
 */
package com.brilalin.bizplay.collabo.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.BackgroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.custom.library.ui.base.BaseEditText;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.linkedin.android.spyglass.suggestions.SuggestionsResult;
import com.linkedin.android.spyglass.tokenization.QueryToken;
import com.linkedin.android.spyglass.ui.wrappers.MultiEditorView;
import com.ui.util.ImageLibraryUtil;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.ViewExtensionsKt;
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem;
import com.brilalin.bizplay.collabo.adapter.item.ModifyPostEditItem;
import com.brilalin.bizplay.collabo.adapter.item.PhotoFileItem;
import com.brilalin.bizplay.collabo.comm.data.LinkPreviewData;
import com.brilalin.bizplay.collabo.comm.data.MentionDataModel;
import com.brilalin.bizplay.collabo.comm.extras.Extra_ProjectPicture;
import com.brilalin.bizplay.collabo.comm.ui.browser.BizBrowser;
import com.brilalin.bizplay.collabo.comm.ui.dragdrop.ItemTouchHelperAdapter;
import com.brilalin.bizplay.collabo.comm.ui.linkpreview.LinkPreviewCallback;
import com.brilalin.bizplay.collabo.comm.ui.linkpreview.LinkPreviewLayout;
import com.brilalin.bizplay.collabo.comm.ui.linkpreview.URLTextWatcher;
import com.brilalin.bizplay.collabo.comm.util.CommonUtil;
import com.brilalin.bizplay.collabo.comm.util.DeepLinkUtils;
import com.brilalin.bizplay.collabo.comm.util.FormatUtil;
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.content.gallery.PictureView;
import com.brilalin.bizplay.collabo.content.gallery.ProjectPictureView;
import com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData;
import com.brilalin.bizplay.collabo.content.post.EditPostInterface;
import com.brilalin.bizplay.collabo.content.post.PostMode;
import com.brilalin.bizplay.collabo.imagepicker.ImageHolder;
import com.brilalin.sws.comm.core.OsVersions;
import com.brilalin.sws.comm.debug.PrintLog;
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST;
import com.brilalin.sws.comm.util.Convert;

import core.conf.Conf;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The items list is the single store of block data: holders read it by adapter position when
 * binding and write to it by id when the user edits.
 */
public class ModifyPostEditAdapter extends RecyclerView.Adapter implements ItemTouchHelperAdapter {
    public static final String BUCKET = "ModifyPostEditAdapter";
    /**
     * These numbers are stored in each item's type field and compared in getItemViewType,
     * onCreateViewHolder and onBindViewHolder, so a block's type and its view type are the same
     * value.
     */
    public static int HEADER_TITLE_TYPE = 0;
    public static int ENABLE_EDIT_TEXT_VIEW_TYPE = 1;
    public static int DISABLE_EDIT_TEXT_VIEW_TYPE = 2;
    public static int IMAGE_VIEW_TYPE = 3;
    public static int FILE_VIEW_TYPE = 4;
    public static int PREVIEW_LINK_TYPE = 5;
    public static int MAP_VIEW_TYPE = 6;
    /**
     * -1 means no pending focus request. HEADER_TITLE_TYPE makes the header take focus on its next
     * bind, and ENABLE_EDIT_TEXT_VIEW_TYPE lets enabled editors take focus in enableItem.
     */
    public int viewMode = -1;
    /**
     * Source of ids for blocks created by this adapter. getSequence returns the current value and
     * then increments it, so the first id handed out is 1.
     */
    public long sequence = (long) 1;
    public ArrayList<ModifyPostEditItem> items = new ArrayList();
    public EditPostInterface editPostInterface;
    public View headerView;
    public View editorView;
    /**
     * Index where addItem inserts the next block. normalizeBlocks shifts it when it inserts or
     * removes a block before it, and the removal handlers decrement it. getNextItemPosition clamps
     * it to the list size.
     */
    public int nextPosition = 1;
    /**
     * Adapter position of the editor that last took the cursor. It is always set together with
     * cursorViewHolder through setNowCursorPosition.
     */
    public int cursorPosition = 1;
    public TextWatcher textWatcher;
    /**
     * Target of refreshHtmlTags. It stays null until an editor binds or is touched; until then
     * refreshHtmlTags only logs the resulting exception.
     */
    public PostEditorViewHolder cursorViewHolder = null;
    public Activity activity;
    /**
     * Keys of the style maps that the editor holder builds and hands to
     * changeHtmlTagLocationArray.
     */
    public final String tagBold = "BOLD";
    public final String tagItalic = "ITALIC";
    public final String tagUnder = "UNDER";
    public final String tagStrike = "STRIKE";
    /**
     * Toggle state of the formatting buttons. Each setter stores its flag and restyles the current
     * selection. The editor's style watcher reads all four flags to style newly typed text.
     */
    public boolean boldMode = false;
    public boolean italicMode = false;
    public boolean underLineMode = false;
    public boolean strikeMode = false;
    public PostMode postMode = PostMode.POST;
    /**
     * Holds whichever map most recently reported ready; every map holder overwrites it in
     * onMapReady.
     */
    public GoogleMap mGoogleMap;
    public FUNC_DEPLOY_LIST funcDeployList;
    /**
     * These two fields are shared by all editor holders, so a new mention or hashtag query cancels
     * the search still pending from any editor.
     */
    public TimerTask timerTask = null;
    public Timer timer = null;
    /**
     * Each header holder receives this listener in its constructor. To take effect, it has to be
     * set before the header row is first inflated.
     */
    public OnTitleTextChangeListener titleTextChangeListener;
    /**
     * Attached to the content-insert hook of enabled editors created after it is set, and only on
     * Android 7.1 or newer.
     */
    @Nullable
    public Function1<Uri, Unit> contentInsertListener;
    /**
     * Shared by the URLTextWatcher of every editor holder. A found preview is appended at the end
     * of the list rather than at nextPosition, and only when isPreviewLinkUnique accepts it. The
     * list is not normalised here.
     */
    public LinkPreviewCallback callbackLinkPreview = new LinkPreviewCallback() {
        @Override
        public void onPos(LinkPreviewData linkPreviewData, boolean hasResult) {
            if (hasResult && isPreviewLinkUnique(linkPreviewData)) {
                ModifyPostEditItem item = new ModifyPostEditItem();
                item.id = getSequence();
                item.type = PREVIEW_LINK_TYPE;
                item.linkPreviewData = linkPreviewData;
                items.add(item);
                notifyDataSetChanged();
            }
        }

        @Override
        public void onPre() {
        }
    };

    public void setTitleTextChangeListener(OnTitleTextChangeListener titleTextChangeListener) {
        this.titleTextChangeListener = titleTextChangeListener;
    }

    /**
     * Lets the screen observe every title keystroke; the header holder forwards the onTextChanged
     * arguments unchanged.
     */
    public interface OnTitleTextChangeListener {
        void onTextChanged(CharSequence s, int start, int before, int count);
    }

    /**
     * Keeps a reference to the caller's list, so changes made through this adapter are visible to
     * the caller. The list is not normalised here, unlike in setList. Stable ids come from each
     * item's id field.
     */
    public ModifyPostEditAdapter(Activity activity, EditPostInterface editPostInterface, ArrayList<ModifyPostEditItem> list, TextWatcher textWatcher, FUNC_DEPLOY_LIST funcDeployList) {
        this.activity = activity;
        this.editPostInterface = editPostInterface;
        this.items = list;
        this.updateViewMode();
        this.textWatcher = textWatcher;
        setHasStableIds(true);
        this.funcDeployList = funcDeployList;
    }

    /**
     * Inserts at the slot, moves the slot past the new block, then normalises. Example: with
     * [header, text] and slot 1, adding an image gives [header, image, text] and slot 2.
     * normalizeBlocks then inserts an empty text block at 1 and bumps the slot to 3, which leaves
     * it on the text block after the image. No notify call covers the added block itself.
     */
    public void addItem(ModifyPostEditItem item) {
        this.items.add(this.nextPosition, item);
        this.setNextItemPosition(this.nextPosition + 1);
        this.normalizeBlocks();
    }

    /**
     * Each style setter stores its flag first, because checkSelectionHtmlTag rebuilds the style
     * from all four flags.
     */
    public void setBoldMode(boolean boldMode) {
        this.boldMode = boldMode;
        this.refreshHtmlTags();
    }

    public void setItalicMode(boolean italicMode) {
        this.italicMode = italicMode;
        this.refreshHtmlTags();
    }

    public void setUnderLineMode(boolean underLineMode) {
        this.underLineMode = underLineMode;
        this.refreshHtmlTags();
    }

    public void setStrikeMode(boolean strikeMode) {
        this.strikeMode = strikeMode;
        this.refreshHtmlTags();
    }

    /**
     * Restyles the selection in the cursor editor. With no selection, checkSelectionHtmlTag
     * changes nothing. With no cursor holder yet, the NullPointerException is caught and logged.
     */
    public final void refreshHtmlTags() {
        try {
            cursorViewHolder.checkSelectionHtmlTag();
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    /**
     * Called when an editor is touched, expanded, or bound while no cursor owner exists.
     * refreshHtmlTags acts on the holder reference stored here.
     */
    public void setNowCursorPosition(int nowCursorPosition, PostEditorViewHolder viewHolder) {
        this.cursorPosition = nowCursorPosition;
        this.cursorViewHolder = viewHolder;
    }

    /**
     * Editor holders read postMode in their constructor to turn hashtags on or off. A mode set
     * after holders exist only reaches the per-keystroke checks and suggestion handling, not that
     * setting.
     */
    public void setPostMode(PostMode mode) {
        postMode = mode;
    }

    /**
     * Under the IS_PSNM or IS_BGF configuration, an image whose status is D or Y only shows a
     * message and offers no actions. Otherwise a two-entry list is shown; the local array shadows
     * the items field.
     */
    public void selectImageDialog(ModifyPostEditItem item, int position) {

        if ((Conf.IS_PSNM || Conf.IS_BGF) && ("D".equals(item.getPhotoFileItem().getStts()) || "Y".equals(item.getPhotoFileItem().getStts()))) {
            MessageHelper.showMessage(activity, R.string.POSTDETAIL_A_BGF_001, activity, 0);
            return;
        }

        CharSequence[] items = new CharSequence[]{
                activity.getString(R.string.WPOST_A_012),
                activity.getString(R.string.WPOST_A_013)
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // The chosen index and the bind-time position are passed on to onPhotoSelected.
        builder.setItems(items, (dialogInterface, which) -> onPhotoSelected(item, position, dialogInterface, which));
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Index 1, the second entry, removes the image: it is dropped from the editor's photo list and
     * from items, the slot moves back one, and the list is normalised before a full refresh. Index
     * 0 opens a viewer for that single photo.
     */
    public final void onPhotoSelected(ModifyPostEditItem item, int position, DialogInterface dialogInterface, int which) {
        switch (which) {
            case 1:
                try {
                    editPostInterface.removePhotoFileItemList(items.get(position).getPhotoFileItem());
                    items.remove(position);
                    // Decremented whether the removed block was before or after the slot.
                    nextPosition--;
                    normalizeBlocks();
                    notifyDataSetChanged();
                } catch (Exception e) {
                    PrintLog.printException(e);
                }
                break;
            case 0:
                try {
                    ArrayList<PhotoFileItem> photoFileItemArrayList = new ArrayList<>();
                    photoFileItemArrayList.add(item.getPhotoFileItem());

                    // These two configurations show the image in the in-app browser, passing its
                    // URL, attachment number, converted attach item and original name. Other
                    // configurations use the picture viewers.
                    if (Conf.IS_DBFINANCE || Conf.IS_KBCAPITAL) {
                        Intent intent = new Intent(activity, BizBrowser.class);
                        intent.putExtra("URL", photoFileItemArrayList.get(0).getImageUrl());
                        intent.putExtra("FID", photoFileItemArrayList.get(0).getAttachSrno());
                        intent.putExtra("FILE_ITEM", (Parcelable) CommonUtil.convertToAttachImageItem(photoFileItemArrayList.get(0)));
                        intent.putExtra("TITLE", photoFileItemArrayList.get(0).getOrFileName());
                        activity.startActivity(intent);
                    } else {
                        ArrayList<ProjectFileData> arr = CommonUtil.getPictureArrayList(photoFileItemArrayList);
                        // The one-picture list is handed over through the ImageHolder singleton;
                        // the intent itself only carries the Extra_ProjectPicture bundle.
                        ImageHolder.INSTANCE.putPictureList(arr);

                        Intent intent = null;
                        // A non-empty PICTURE_PAGING_AOS flag selects PictureView; an empty or
                        // null flag selects ProjectPictureView.
                        boolean isPictureDownloadBootstrap = !TextUtils.isEmpty(funcDeployList.getPICTURE_PAGING_AOS());

                        if (isPictureDownloadBootstrap) {
                            intent = new Intent(activity, PictureView.class);
                        } else {
                            intent = new Intent(activity, ProjectPictureView.class);
                        }

                        Extra_ProjectPicture extra = new Extra_ProjectPicture(activity);
                        // Presents the photo as number 1 of 1 with download turned off.
                        extra.Param.setPHOTO_CURRENT_NUM(1);
                        extra.Param.setPHOTO_TOTAL_NUM(1);
                        extra.Param.setIS_DOWNLOAD(false);
                        intent.putExtras(extra.getBundle());

                        activity.startActivity(intent);
                    }
                } catch (Exception e) {
                    PrintLog.printException(e);
                }
                break;
        }
    }

    /**
     * Lists the map services that ServiceUtil offers for the place's coordinates and appends the
     * delete label last. The local list shadows the items field and is passed to the handler, so
     * the chosen label can be read back by index.
     */
    public void chooseMapDialog(ModifyPostEditItem item, int position) {
        List<CharSequence> items = ServiceUtil.INSTANCE.getMapServiceList(activity, item.getLatitude(), item.getLongitude());
        items.add(activity.getString(R.string.WPOST2_A_003));

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setItems(items.toArray(new CharSequence[0]), (dialogInterface, which) -> onMapServiceSelected(item, items, position, dialogInterface, which));
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    public final void onMapServiceSelected(ModifyPostEditItem item, List<CharSequence> items, int position, DialogInterface dialogInterface, int which) {
        // latLng stays null when the item has no latitude and is passed to openMapService that
        // way. A present latitude is assumed to come with a longitude, which is unboxed here.
        String placeName = item.getPlaceName();
        LatLng latLng = null;
        if (item.getLatitude() != null) {
            latLng = new LatLng(item.getLatitude(), item.getLongitude());
        }

        // Without coordinates the list has no map services before the delete entry
        if (item.getLatitude() != null) {
        } else if (which == 0) {
            which++;
        }

        // The choice is identified by comparing its label with the delete label, not by its index.
        // Deleting removes the block from this.items, because the parameter items holds only
        // labels, then moves the slot back and normalises.
        if (activity.getString(R.string.WPOST2_A_003).equals(items.get(which).toString())) {
            try {
                this.items.remove(position);
                nextPosition--;
                normalizeBlocks();
                notifyDataSetChanged();
            } catch (Exception e) {
                PrintLog.printException(e);
            }
        } else {
            // Any other label is passed to DeepLinkUtils as the name of the map service to open.
            DeepLinkUtils.INSTANCE.openMapService(activity, items.get(which).toString(), latLng, placeName);
        }
    }

    /**
     * Uses the same status gate as images. The dialog has a single entry, so which is 0 whenever
     * an entry is picked.
     */
    public final void showAttachDialog(int position) {
        AttachFileItem attachFileItem = items.get(position).getAttachFileItem();
        if ((Conf.IS_BGF || Conf.IS_PSNM) && ("D".equals(attachFileItem.getStts()) || "Y".equals(attachFileItem.getStts()))) {
            MessageHelper.showMessage(activity, R.string.POSTDETAIL_A_BGF_001, activity, 0);
            return;
        }
        CharSequence[] items = new CharSequence[]{
                activity.getString(R.string.WPOST2_A_004)
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setItems(items, (dialogInterface, which) -> onAttachFileSelected(attachFileItem, position, dialogInterface, which));
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Removes the file from the editor's attach list and from items. Unlike the image path,
     * exceptions are not caught here.
     */
    public final void onAttachFileSelected(AttachFileItem attachFileItem, int position, DialogInterface dialogInterface, int which) {
        if (which == 0) {
            editPostInterface.removeAttachFileItemList(attachFileItem);
            items.remove(position);
            nextPosition--;
            normalizeBlocks();
            notifyDataSetChanged();
        }
    }

    public void setContentInsertListener(@Nullable Function1<Uri, Unit> provider) {
        this.contentInsertListener = provider;
    }

    /**
     * Decides the initial focus: a header at index 0 makes the header take focus when bound;
     * otherwise enabled editors may take it.
     */
    public final void updateViewMode() {
        if (this.items.size() > 0 && this.items.get(0).type == HEADER_TITLE_TYPE) {
            this.viewMode = HEADER_TITLE_TYPE;
        } else {
            this.viewMode = ENABLE_EDIT_TEXT_VIEW_TYPE;
        }
    }

    /**
     * Reads the editor inside editorView, which is the most recently created enabled-editor view
     * rather than any particular block. Returns an empty string when no such view exists or it has
     * no editor.
     */
    public String getContentText() {
        if (this.editorView != null) {
            MultiEditorView et_contentText = (MultiEditorView) this.editorView.findViewById(R.id.editor);
            if (et_contentText == null) {
                return "";
            } else {
                return et_contentText.getText().toString();
            }
        } else {
            return "";
        }
    }

    /**
     * Reads the live header field, so it reflects the current title text as shown. Returns an
     * empty string when no header row was created.
     */
    public String getTitleText() {
        if (this.headerView != null) {
            EditText et_titleText = (EditText) this.headerView.findViewById(R.id.et_HeaderTitle);
            if (et_titleText == null) {
                return "";
            } else {
                return et_titleText.getText().toString();
            }
        } else {
            return "";
        }
    }

    /**
     * The item's type field is the view type, so a type change made by a watcher only shows up
     * when that row is next notified.
     */
    @Override
    public int getItemViewType(int position) {
        return items.get(position).type;
    }

    /**
     * Ids must stay unique and unchanged, because stable ids are enabled in the constructor.
     */
    @Override
    public long getItemId(int position) {
        return items.get(position).id;
    }

    /**
     * Returns the live list, not a copy.
     */
    public ArrayList<ModifyPostEditItem> getList() {
        return items;
    }

    /**
     * Replacing the list puts the insert slot at the end, then normalises, so the slot may be
     * clamped later by getNextItemPosition if normalizeBlocks changed the size.
     */
    public void setList(ArrayList<ModifyPostEditItem> items) {
        this.items = items;
        nextPosition = items.size();
        normalizeBlocks();
        updateViewMode();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = items.get(position).type;
        if (viewType == HEADER_TITLE_TYPE) {
            ((PostHeaderTitleViewHolder) holder).displayItem();
        } else if (viewType == ENABLE_EDIT_TEXT_VIEW_TYPE) {
            ((PostEditorViewHolder) holder).displayItem(true);
        } else if (viewType == DISABLE_EDIT_TEXT_VIEW_TYPE) {
            ((PostEditorViewHolder) holder).displayItem(false);
        } else if (viewType == IMAGE_VIEW_TYPE) {
            ((PostImageViewHolder) holder).displayItem();
        } else if (viewType == FILE_VIEW_TYPE) {
            ((PostFileViewHolder) holder).displayItem();
        } else if (viewType == PREVIEW_LINK_TYPE) {
            ((PreviewLinkViewHolder) holder).displayItem();
        } else if (viewType == MAP_VIEW_TYPE) {
            ((PostMapViewHolder) holder).displayItem();
        }
    }

    @Override
    public void onItemSelect(int actionState) {
        // actionState 0 is ItemTouchHelper's idle state, reached when a drag ends. The swaps made
        // during the drag are therefore normalised once at the end, not on every move.
        if (actionState == 0) {
            normalizeBlocks();
        }
    }

    @Override
    public void onItemDismiss(int position) {
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        if (fromPosition >= 0 && toPosition >= 0) {
            if (items.get(fromPosition).type == DISABLE_EDIT_TEXT_VIEW_TYPE) {
                return;
            }

            if (items.get(toPosition).type == HEADER_TITLE_TYPE || items.get(fromPosition).type == HEADER_TITLE_TYPE) {
                return;
            }

            if (fromPosition == toPosition) {
                return;
            }
            Collections.swap(items, fromPosition, toPosition);
            notifyItemMoved(fromPosition, toPosition);
        }
    }

    /**
     * An empty link counts as unique. Otherwise a new link clashes with an existing preview when
     * either link string contains the other: with an existing abc, both ab and abcd are rejected.
     */
    public final boolean isPreviewLinkUnique(LinkPreviewData linkPreviewData) {
        if (TextUtils.isEmpty(linkPreviewData.getPreviewLink())) {
            return true;
        } else {
            for (ModifyPostEditItem item : items) {
                if (item.type == PREVIEW_LINK_TYPE && (linkPreviewData.getPreviewLink().contains(item.linkPreviewData.getPreviewLink()) || item.linkPreviewData.getPreviewLink().contains(linkPreviewData.getPreviewLink()))) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Walks adjacent pairs once from the front. Two non-text neighbours get an empty disabled text
     * block inserted between them. Two text neighbours are folded into the first, and the second
     * is removed. A text and non-text pair is left alone. After each pair the walk moves on one
     * slot, so after a fold the surviving block is not compared with its new neighbour. Finally, a
     * trailing non-text block gets an empty text block appended, with no notify.
     */
    public void normalizeBlocks() {
        int i;
        // The bound is re-read on each pass because inserts and removals change the size.
        for (int index = 0; index < this.items.size() - 1; index = i) {
            i = index + 1;
            if (this.items.size() > i) {
                ModifyPostEditItem currentItem = this.items.get(index);
                ModifyPostEditItem nextItem = this.items.get(i);
                // This branch runs when at least one of the pair is not text; the else branch
                // handles two text blocks.
                if (currentItem.type != ENABLE_EDIT_TEXT_VIEW_TYPE && currentItem.type != DISABLE_EDIT_TEXT_VIEW_TYPE || nextItem.type != ENABLE_EDIT_TEXT_VIEW_TYPE && nextItem.type != DISABLE_EDIT_TEXT_VIEW_TYPE) {
                    if (currentItem.type != ENABLE_EDIT_TEXT_VIEW_TYPE && currentItem.type != DISABLE_EDIT_TEXT_VIEW_TYPE) {
                        // Example: [header, image, file] with slot 3 becomes [header, text, image,
                        // text, file] with slot 5 during the walk. It then gets a final text block
                        // appended.
                        if (nextItem.type != ENABLE_EDIT_TEXT_VIEW_TYPE && nextItem.type != DISABLE_EDIT_TEXT_VIEW_TYPE) {
                            ModifyPostEditItem tempItem = new ModifyPostEditItem();
                            tempItem.id = getSequence();
                            tempItem.type = DISABLE_EDIT_TEXT_VIEW_TYPE;
                            this.items.add(i, tempItem);
                            notifyItemInserted(i);
                            // The slot only shifts when the insert lands at or before it, which
                            // keeps the slot on the same block.
                            if (this.nextPosition > index) {
                                this.nextPosition++;
                            }
                        }
                    }
                } else {
                    // If both are non-empty, the first takes the merged text, joined with a
                    // newline. If only the first is non-empty, it is kept as is. If only the first
                    // is empty, it takes over the second's text, spans and style locations and
                    // becomes enabled. If both are empty, the first stays empty. In every case the
                    // second block is removed.
                    if (!TextUtils.isEmpty(currentItem.content) && !TextUtils.isEmpty(nextItem.content)) {
                        mergeItems(currentItem, nextItem);
                    } else if (!TextUtils.isEmpty(currentItem.content) && TextUtils.isEmpty(nextItem.content)) {
                    } else if (TextUtils.isEmpty(currentItem.content) && !TextUtils.isEmpty(nextItem.content)) {
                        currentItem.content = nextItem.content;
                        currentItem.setContentObject(nextItem.getContentObject());
                        currentItem.type = ENABLE_EDIT_TEXT_VIEW_TYPE;
                        currentItem.setHtmlTagLocationList(nextItem.getHtmlTagLocationList());
                    }

                    this.items.remove(i);
                    notifyItemChanged(index);
                    notifyItemRemoved(i);
                    // The slot moves back when it was past the removed block. If it pointed at the
                    // removed block itself, it ends on the block before it, which now holds that
                    // text.
                    if (this.nextPosition > index) {
                        this.nextPosition--;
                    }
                }
            }
        }

        // Makes a non-empty list end in a text block, so there is a place to type after the last
        // attachment. The append is not notified here.
        if (this.items.size() > 0 && this.items.get(this.items.size() - 1).type != ENABLE_EDIT_TEXT_VIEW_TYPE && this.items.get(this.items.size() - 1).type != DISABLE_EDIT_TEXT_VIEW_TYPE) {
            ModifyPostEditItem add = new ModifyPostEditItem();
            add.id = getSequence();
            add.type = DISABLE_EDIT_TEXT_VIEW_TYPE;
            this.items.add(add);
        }
    }

    /**
     * Joins the two contents with a newline and rebuilds a styled Editable from that raw text. The
     * style-tag helper receives hashMaps, then mention, hashtag, URL and phone link spans are
     * added. The Editable, hashMaps as the style location list, and the joined content are written
     * into sendItem, which is returned; targetItem is left unchanged.
     */
    public final ModifyPostEditItem mergeItems(ModifyPostEditItem sendItem, ModifyPostEditItem targetItem) {
        String firstContent = sendItem.getContent();
        String secondContent = targetItem.getContent();
        // This view only serves to turn the final spannable into the Editable stored as the
        // content object.
        MultiEditorView multiEditorView = new MultiEditorView(activity);
        ArrayList<HashMap<String, Boolean>> hashMaps = new ArrayList<>();
        String content = firstContent + "\n" + secondContent;
        SpannableStringBuilder spannableStringBuilder = UIUtils.getHtmlTagWithHtmlTagLocationArray(content, hashMaps);
        spannableStringBuilder = UIUtils.Mention.getSpannableMentionWithHashTag(activity, spannableStringBuilder, hashMaps, null);
        spannableStringBuilder = UIUtils.getUrlLinkSpannable(activity, spannableStringBuilder);
        multiEditorView.setText(UIUtils.getPhoneLinkSpannable(activity, spannableStringBuilder));
        sendItem.setContentObject(multiEditorView.getEditable());
        sendItem.setHtmlTagLocationList(hashMaps);
        sendItem.setContent(content);
        return sendItem;
    }

    @Override
    public PostViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HEADER_TITLE_TYPE) {
            this.headerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.post_header_title_item, (ViewGroup) null);
            return new PostHeaderTitleViewHolder(headerView, titleTextChangeListener);
        } else if (viewType == ENABLE_EDIT_TEXT_VIEW_TYPE) {
            this.editorView = LayoutInflater.from(parent.getContext()).inflate(R.layout.post_editor_item, (ViewGroup) null);
            // Content insertion is only wired on API 25 (N_MR1) and up, and only when a listener
            // was set before this row was created.
            if (OsVersions.INSTANCE.isGreaterThanOrEqualsN_MR1() && this.contentInsertListener != null) {
                ((MultiEditorView) this.editorView.findViewById(R.id.editor)).getEditText().setContentInsertListener(this.contentInsertListener);
            }
            return new PostEditorViewHolder(editorView, true);
        } else if (viewType == DISABLE_EDIT_TEXT_VIEW_TYPE) {
            View tempView = LayoutInflater.from(parent.getContext()).inflate(R.layout.post_editor_item, (ViewGroup) null);
            return new PostEditorViewHolder(tempView, false);
        } else if (viewType == IMAGE_VIEW_TYPE) {
            View tempView = LayoutInflater.from(parent.getContext()).inflate(R.layout.post_image_item, (ViewGroup) null);
            return new PostImageViewHolder(tempView);
        } else if (viewType == FILE_VIEW_TYPE) {
            View tempView = LayoutInflater.from(parent.getContext()).inflate(R.layout.post_file_item, (ViewGroup) null);
            return new PostFileViewHolder(tempView);
        } else if (viewType == PREVIEW_LINK_TYPE) {
            View tempView = LayoutInflater.from(parent.getContext()).inflate(R.layout.preview_view_layout, (ViewGroup) null);
            return new PreviewLinkViewHolder(tempView);
        } else if (viewType == MAP_VIEW_TYPE) {
            View tempView = LayoutInflater.from(parent.getContext()).inflate(R.layout.post_map_item, (ViewGroup) null);
            return new PostMapViewHolder(tempView);
        } else {
            View tempView = LayoutInflater.from(parent.getContext()).inflate(R.layout.post_editor_item, (ViewGroup) null);
            return new PostEditorViewHolder(tempView, false);
        }
    }

    /**
     * Clamps the slot to the list size, so a slot left past the end means append.
     */
    public int getNextItemPosition() {
        if (this.nextPosition > this.items.size()) {
            return this.items.size();
        } else {
            return this.nextPosition;
        }
    }

    /**
     * Clamps the same way when storing, so positions beyond the end are saved as the size.
     */
    public void setNextItemPosition(int position) {
        if (position > this.items.size()) {
            this.nextPosition = this.items.size();
        } else {
            this.nextPosition = position;
        }
    }

    /**
     * Post-increment: the calls return 1, then 2, and so on; each call yields a new value.
     */
    public long getSequence() {
        return this.sequence++;
    }

    public int getNowCursorPosition() {
        return this.cursorPosition;
    }

    /**
     * Linear search by id. A missing id yields 1 rather than an error, so callers always receive
     * an index.
     */
    public int getCurrentPosition(long id) {
        int position = 1;

        for (int i = 0; i < items.size(); i++) {
            if (id == items.get(i).getId()) {
                return i;
            }
        }
        return position;
    }

    /**
     * Binds the title field. It keeps the bound item's id so its watcher can find the item again
     * after rows move.
     */
    public class PostHeaderTitleViewHolder extends PostViewHolder {
        public long providerDataId;
        public View rl_Item;
        public BaseEditText et_HeaderTitle;

        public PostHeaderTitleViewHolder(View itemView, OnTitleTextChangeListener titleTextChangeListener) {
            super(itemView);
            this.rl_Item = itemView.findViewById(R.id.rl_Item);
            this.et_HeaderTitle = itemView.findViewById(R.id.et_HeaderTitle);
            // When the deploy flag string is non-empty, the title is capped at ServiceUtil's
            // maximum length; with an empty flag, no filter is set.
            if (!TextUtils.isEmpty(funcDeployList.getPOST_TITLE_LIMIT_OFF())) {
                int maxLengthOnPostTitle = ServiceUtil.INSTANCE.getMaxLengthOnPostTitle();
                InputFilter input = new InputFilter.LengthFilter(maxLengthOnPostTitle);
                this.et_HeaderTitle.setFilters(new InputFilter[]{input});
            }
            this.et_HeaderTitle.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                    // The item is looked up by id rather than by adapter position, so typing after
                    // a drag still updates the right item.
                    int position = PostHeaderTitleViewHolder.this.getOwnerAdapter().getCurrentPosition(PostHeaderTitleViewHolder.this.providerDataId);
                    ModifyPostEditAdapter.this.items.get(position).setContent(editable.toString());
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (titleTextChangeListener != null) {
                        titleTextChangeListener.onTextChanged(s, start, before, count);
                    }
                }
            });
            ViewExtensionsKt.setTitleOption(this.et_HeaderTitle);
        }

        private ModifyPostEditAdapter getOwnerAdapter() {
            return ModifyPostEditAdapter.this;
        }

        @Override
        public void displayItem() {
            int position = getAbsoluteAdapterPosition();
            ModifyPostEditItem item = ModifyPostEditAdapter.this.items.get(position);
            this.providerDataId = item.getId();
            this.et_HeaderTitle.setText(item.getContent());
            if (ModifyPostEditAdapter.this.viewMode == ModifyPostEditAdapter.HEADER_TITLE_TYPE) {
                ModifyPostEditAdapter.this.viewMode = -1;
                this.et_HeaderTitle.requestFocus();
            }
        }
    }

    /**
     * Serves both enabled editors and collapsed disabled placeholders. Four watchers are attached:
     * the URL watcher for link previews, the style watcher that tracks style locations and writes
     * back to the item, the screen's watcher (enabled editors only), and a watcher that
     * reclassifies disabled blocks as they gain or lose text.
     */
    public class PostEditorViewHolder extends PostViewHolder {
        public boolean isEnableEditMode;
        /**
         * True while enableItem loads stored content. The watchers then skip style tracking,
         * write-back and suggestion handling for that programmatic setText.
         */
        public boolean isTextBlock = false;
        public long providerDataId;
        public View rl_Item;
        public int type = 0;
        public LinearLayout linkPreviewContainer;
        public MultiEditorView multiEditor;
        /**
         * Matches a # followed by one character other than # and then at least one non-space
         * character. A hashtag is therefore at least three characters long, for example #ab.
         */
        public final String TAG_MATCH_REGEX = "(#)[^#](\\S)+";
        public boolean isHashTagMode = false;
        /**
         * Set by the style watcher when a change adds more characters than it removes;
         * afterTextChanged reads it.
         */
        public boolean insertMode = false;
        /**
         * Holds the characters just inserted by the last growing change; they are compared against
         * @ and #.
         */
        public String lastStyle = "";
        /**
         * Holds start plus before of the last change; it is used to look at the preceding
         * character when a # was typed.
         */
        public int cursorIndex = 0;

        public PostEditorViewHolder(View itemView, boolean isEnableMode) {
            super(itemView);
            isEnableEditMode = isEnableMode;
            rl_Item = itemView.findViewById(R.id.rl_Item);
            this.linkPreviewContainer = new LinearLayout(activity);
            this.multiEditor = itemView.findViewById(R.id.editor);
            this.multiEditor.setEditTextShouldWrapContent(true);
            this.multiEditor.setTokenizerWithTag(true);
            if (PostMode.Companion.isEnableInputHashTag(postMode)) {  //해시태그 입력 활성화
                this.multiEditor.setEnableHashTag(true);
            } else {
                this.multiEditor.setEnableHashTag(false);
            }

            // Each editor gets its own preview container and URL watcher. All of them report to
            // the shared callbackLinkPreview, which appends preview blocks.
            this.multiEditor.addTextChangedListener(new URLTextWatcher(
                    itemView.getContext(),
                    this.multiEditor.getEditText(),
                    this.linkPreviewContainer,
                    callbackLinkPreview));

            //HTML SPAN 처리
            this.multiEditor.addTextChangedListener(new TextWatcher() {
                // Per-editor state between callbacks: the text before the change, the text after
                // it, and the style used for the previous change.
                private String previousText = "";
                private String currentText = "";
                private String previousStyle = "";

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    previousText = s.toString();
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    isHashTagMode = false;
                    currentText = s.toString();
                    // The hashtag highlight runs only when hashtags are allowed and the selection
                    // end is at least 2. The first match whose range contains the cursor gets a
                    // background span and sets isHashTagMode. For example, in hi #ab with the
                    // cursor at 6, the match spans 3 to 6 and is highlighted.
                    if (PostMode.Companion.isEnableInputHashTag(postMode) && multiEditor.getEditText().getSelectionEnd() - 1 > 0) {
                        Pattern pattern = Pattern.compile(TAG_MATCH_REGEX);
                        try {
                            Matcher matcher = pattern.matcher(s.toString());
                            while (matcher.find()) {
                                if (matcher.start() <= multiEditor.getEditText().getSelectionStart() && matcher.end() >= multiEditor.getEditText().getSelectionStart()) {
                                    multiEditor.getEditable().setSpan(new BackgroundColorSpan(Color.parseColor("#FFE0DEF1")),
                                            matcher.start(),
                                            matcher.end(),
                                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    isHashTagMode = true;
                                    break;
                                }
                            }
                        } catch (Exception e) {
                            PrintLog.printException(e);
                        }
                    }

                    // Programmatic loads stop here, after the hashtag check, so stored content is
                    // neither restyled nor has its locations reset.
                    if (isTextBlock) {
                        return;
                    }
                    String content = s.toString();

                    // Typing x at offset 4 gives start 4, before 0 and count 1, so selectionStart
                    // is 4 and selectionEnd is 5, bracketing the new character.
                    int selectionStart = start + before;
                    int selectionEnd = start + count;

                    cursorIndex = selectionStart;
                    insertMode = false;

                    if (before < count) {
                        insertMode = true;
                    }

                    // The style string lists the active flags in the order B, U, I, S; bold with
                    // strike gives BS. The map holds all four keys either way.
                    HashMap<String, Boolean> styleMap = new HashMap<>();
                    String style = "";

                    if (boldMode) {
                        style += "B";
                        styleMap.put(tagBold, true);
                    }else {
                        styleMap.put(tagBold, false);
                    }

                    if (underLineMode) {
                        style += "U";
                        styleMap.put(tagUnder, true);
                    }else {
                        styleMap.put(tagUnder, false);
                    }

                    if (italicMode) {
                        style += "I";
                        styleMap.put(tagItalic, true);
                    }else {
                        styleMap.put(tagItalic, false);
                    }

                    if (strikeMode) {
                        style += "S";
                        styleMap.put(tagStrike, true);
                    }else {
                        styleMap.put(tagStrike, false);
                    }

                    // A growing change. A lone @, or a lone # when hashtags are allowed, is left
                    // to the suggestion flow. Text typed inside a highlighted hashtag gets default
                    // locations. Other text gets the active styles as spans and locations, or
                    // default locations when no style is on.
                    if (insertMode) {
                        //새로 입력된 텍스트
                        lastStyle = s.toString().substring(selectionStart, selectionEnd);

                        if (lastStyle.equals("@")) { //멘션 처리에서 결정
                            return;
                        } else if (PostMode.Companion.isEnableInputHashTag(postMode) && lastStyle.equals("#")) { //해시태그 처리에서 결정
                            return;
                        } else {
                            if (isHashTagMode) {
                                multiEditor.defaultHtmlTagLocationArray(s, start, before, count);
                            } else {
                                if (boldMode || underLineMode || italicMode || strikeMode) {
                                    UIUtils.Mention.setHtmlTagText(multiEditor.getEditText(), start, before, count, style);
                                    multiEditor.changeHtmlTagLocationArray(s, start, before, count, styleMap);
                                } else {
                                    multiEditor.defaultHtmlTagLocationArray(s, start, before, count);
                                }
                            }
                        }
                    } else {
                        // A change that shrinks the text or keeps its length. If the text did not
                        // change at all, the locations are rewritten only when the style differs
                        // from the previous change's. Otherwise they follow the active styles or
                        // fall back to the default.
                        if (content.equals(previousText)) {
                            if (!style.equals(previousStyle)) {
                                multiEditor.changeHtmlTagLocationArray(s, start, before, count, styleMap);
                            }
                        } else {
                            if (boldMode || underLineMode || italicMode || strikeMode) {
                                multiEditor.changeHtmlTagLocationArray(s, start, before, count, styleMap);
                            } else {
                                multiEditor.defaultHtmlTagLocationArray(s, start, before, count);
                            }
                        }
                    }
                    // The early returns above skip this update, so previousStyle keeps the style
                    // of the last change that reached this point.
                    previousStyle = style;
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (isTextBlock) {
                        return;
                    }

                    if (insertMode) {
                        if (lastStyle.equals("@")) { //멘션 처리에서 결정
                            return;
                        }

                        if (lastStyle.equals("#")) { //해시태그 처리에서 결정
                            if (currentText.length() < 2) {
                                return;
                            }
                            if (cursorIndex - 1 >= 0) {
                                if (' ' == currentText.charAt(cursorIndex - 1)) {
                                    if (currentText.length() == cursorIndex) {
                                        return;
                                    }
                                }
                            }
                        }
                    }

                    int currentPosition = getOwnerAdapter().getCurrentPosition(providerDataId);
                    ModifyPostEditItem item = items.get(currentPosition);
                    item.setContentObject(multiEditor.getEditable());
                    item.setContent(multiEditor.getMultiFormatMessage());
                    item.setHtmlTagLocationList(multiEditor.getHtmlTagLocationArray());
                }
            });

            // Only editors created as enabled report to the screen's own watcher.
            if (isEnableMode == true) {
                this.multiEditor.addTextChangedListener(textWatcher);
            }

            // Mention and hashtag tokens are answered by provideSuggestions, and the show callback
            // resizes the row.
            this.multiEditor.setQueryTokenReceiver((query) -> {
                return PostEditorViewHolder.this.provideSuggestions(query);
            });

            this.multiEditor.setQueryTokenShowReceiver((showing, query) -> {
                PostEditorViewHolder.this.adjustLayoutForSuggestions(showing, query);
            });

            //클릭
            this.multiEditor.setOnCustomTouchListener((v, event) -> PostEditorViewHolder.this.onEditorTouch(isEnableMode, v, event));

            // Applies only to disabled editors. Typing into an empty placeholder turns its item
            // into an enabled text block, clearing it turns it back, and the plain text is stored
            // as content. The holder is not rebound here, so it keeps its disabled layout until
            // the next bind.
            this.multiEditor.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (isEnableMode) {
                        return;
                    }

                    if (TextUtils.isEmpty(s.toString())) {
                        ModifyPostEditAdapter.this.items.get(PostEditorViewHolder.this.getOwnerAdapter().getCurrentPosition(providerDataId)).setType(ModifyPostEditAdapter.DISABLE_EDIT_TEXT_VIEW_TYPE);
                    } else {
                        ModifyPostEditAdapter.this.items.get(PostEditorViewHolder.this.getOwnerAdapter().getCurrentPosition(providerDataId)).setType(ModifyPostEditAdapter.ENABLE_EDIT_TEXT_VIEW_TYPE);
                    }

                    ModifyPostEditAdapter.this.items.get(PostEditorViewHolder.this.getOwnerAdapter().getCurrentPosition(providerDataId)).setContent(s.toString());
                }

                public void afterTextChanged(Editable s) {
                }
            });
        }

        private ModifyPostEditAdapter getOwnerAdapter() {
            return ModifyPostEditAdapter.this;
        }

        /**
         * Applies the current flags to this editor's selected range and writes the result back to
         * its item. A reversed selection is swapped first, and an empty selection changes nothing.
         * For a selection from 3 to 7 with bold and italic on, style BI is applied from 3 with
         * length 4 passed as both before and count.
         */
        @Override
        public void checkSelectionHtmlTag() {
            int selectionStart = multiEditor.getEditText().getSelectionStart();
            int selectionEnd = multiEditor.getEditText().getSelectionEnd();
            if (selectionStart > selectionEnd) {
                selectionStart = multiEditor.getEditText().getSelectionEnd();
                selectionEnd = multiEditor.getEditText().getSelectionStart();
            }

            if (selectionStart < selectionEnd) {
                HashMap<String, Boolean> styleMap = new HashMap<>();
                String style = "";

                if (boldMode) {
                    style += "B";
                    styleMap.put(tagBold, true);
                }else {
                    styleMap.put(tagBold, false);
                }

                if (underLineMode) {
                    style += "U";
                    styleMap.put(tagUnder, true);
                }else {
                    styleMap.put(tagUnder, false);
                }

                if (italicMode) {
                    style += "I";
                    styleMap.put(tagItalic, true);
                }else {
                    styleMap.put(tagItalic, false);
                }

                if (strikeMode) {
                    style += "S";
                    styleMap.put(tagStrike, true);
                }else {
                    styleMap.put(tagStrike, false);
                }

                UIUtils.Mention.setHtmlTagText(multiEditor.getEditText(), selectionStart, selectionEnd - selectionStart, selectionEnd - selectionStart, style);
                multiEditor.changeHtmlTagLocationArray(multiEditor.getEditText().getText(), selectionStart, selectionEnd - selectionStart, selectionEnd - selectionStart, styleMap);

                int currentPosition = getOwnerAdapter().getCurrentPosition(providerDataId);
                ModifyPostEditItem item = items.get(currentPosition);
                item.setContentObject(multiEditor.getEditable());
                item.setContent(multiEditor.getMultiFormatMessage());
                item.setHtmlTagLocationList(multiEditor.getHtmlTagLocationArray());
            }
        }

        /**
         * The clear-style watcher is removed before loading; any failure there is ignored so
         * binding continues.
         */
        public void displayItem(boolean isEnableMode) {
            this.isEnableEditMode = isEnableMode;
            try {
                multiEditor.getEditText().removeClearStyleTextWatcher();
            } catch (Exception e) {
            }
            if (isEnableMode) {
                enableItem();
            } else {
                disableItem();
            }
        }

        /**
         * Enabled editors take the cursor; disabled ones take it and grow to 100 dp. Returning
         * false lets the editor still handle the touch.
         */
        public final boolean onEditorTouch(boolean isEnableEditMode, View v, MotionEvent event) {
            if (isEnableEditMode) {
                setCursorPosition(getAbsoluteAdapterPosition());
            } else expandItem(getAbsoluteAdapterPosition());
            return false;
        }

        public final void setCursorPosition(int position) {
            ModifyPostEditAdapter.this.setNowCursorPosition(position, this);
        }

        /**
         * When enabled editors may take focus, the first one bound with no cursor owner claims the
         * cursor and focus, and later binds refocus only the row at cursorPosition. For any other
         * viewMode, the row only claims an empty cursor slot without focusing. viewMode then
         * becomes ENABLE, so after the header's first bind, enabled rows may take focus again.
         */
        public void enableItem() {
            int position = getAbsoluteAdapterPosition();
            ModifyPostEditItem item = items.get(position);
            if (ModifyPostEditAdapter.this.viewMode == ENABLE_EDIT_TEXT_VIEW_TYPE) {
                if (ModifyPostEditAdapter.this.cursorViewHolder == null) {
                    ModifyPostEditAdapter.this.setNowCursorPosition(position, PostEditorViewHolder.this);
                    multiEditor.requestFocus();
                } else if (ModifyPostEditAdapter.this.getNowCursorPosition() == position) {
                    multiEditor.requestFocus();
                }
            } else if (ModifyPostEditAdapter.this.cursorViewHolder == null) {
                ModifyPostEditAdapter.this.setNowCursorPosition(position, PostEditorViewHolder.this);
            }

            ModifyPostEditAdapter.this.viewMode = ENABLE_EDIT_TEXT_VIEW_TYPE;
            // The id and type are stored before the text is set. isTextBlock brackets the load so
            // the watchers neither restyle the content nor write it back midway.
            this.providerDataId = item.getId();
            type = item.type;
            isTextBlock = true;
            // The cast requires the stored content object to be an Editable, which is the form the
            // watchers and mergeItems store.
            Editable contentObject = (Editable) item.getContentObject();
            multiEditor.setText(contentObject);
            multiEditor.setHtmlTagLocationArray(item.getHtmlTagLocationList());
            // Hashtag spans are recomputed from the loaded text and set back as mentionable text.
            UIUtils.Mention.setMentionableText(multiEditor.getEditText(), UIUtils.Mention.getSpannableHashTag(activity, multiEditor.getText()));
            isTextBlock = false;
        }

        /**
         * Shows the plain content in a 20 dp row with no hint. The id is set first because setText
         * triggers the disabled-mode watcher, which looks the item up by id and rewrites its type
         * and content.
         */
        public void disableItem() {
            int position = getAbsoluteAdapterPosition();
            ModifyPostEditItem item = items.get(position);
            this.providerDataId = item.getId();
            this.type = item.type;
            multiEditor.setText(item.getContent());
            multiEditor.setHtmlTagLocationArray(item.getHtmlTagLocationList());
            multiEditor.setEditTextHint("");
            LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) rl_Item.getLayoutParams();
            linearLayoutParams.height = Convert.getDipToPixel(activity, 20);
            rl_Item.setLayoutParams(linearLayoutParams);
        }

        /**
         * Claims the cursor for this row and grows the row from the 20 dp disabled height to 100
         * dp.
         */
        public final void expandItem(int position) {
            ModifyPostEditAdapter.this.setNowCursorPosition(position, PostEditorViewHolder.this);
            LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) rl_Item.getLayoutParams();
            linearLayoutParams.height = Convert.getDipToPixel(activity, 100);
            rl_Item.setLayoutParams(linearLayoutParams);
        }

        /**
         * Returns the loader's current matches for the token; when mentions are off for the post
         * mode, those are returned as they are. Otherwise any pending search task is cancelled
         * first, so each new query replaces the previous delayed search.
         */
        public final List provideSuggestions(QueryToken query) {
            String mKeywords = query.getTokenString();
            List<MentionDataModel> mentionsMReapeat = ModifyPostEditAdapter.this.editPostInterface.getMentionsLoader().getSuggestions(query);
            if (PostMode.Companion.isDisableMention(postMode)) { //멘션 사용제한
                return mentionsMReapeat;
            }

            if (timerTask != null) {
                timerTask.cancel();
            }

            if (mKeywords.startsWith("@")) {
                if (isTextBlock) {
                    return mentionsMReapeat;
                }
                boolean isHaveResult = false;
                // With an audience over 100 and a non-empty keyword, searchMentionList runs 500 ms
                // after the last query. Typing k, then i within 500 ms, cancels the first task, so
                // only the search for ki runs. Smaller audiences, or an empty keyword, load from
                // the default audience list instead.
                if (ModifyPostEditAdapter.this.editPostInterface.getMDefaultSendienceSize() > 100 && query.getKeywords().length() > 0) {
                    timerTask = new TimerTask() {
                        @Override
                        public void run() {
                            try {
                                // Timer tasks run on the Timer's own thread, so the search is
                                // posted to the UI thread before it touches the editor.
                                activity.runOnUiThread(() -> searchMentionOnUiThread(query));
                            } catch (Exception e) {
                                PrintLog.printException(e);
                            }
                        }

                        void searchMentionOnUiThread(QueryToken query) {
                            ModifyPostEditAdapter.this.editPostInterface.searchMentionList(query, multiEditor);
                        }
                    };
                    timer = new Timer();
                    timer.schedule(timerTask, 500L);
                    ModifyPostEditAdapter.this.editPostInterface.getMentionsLoader().init();
                } else {
                    ModifyPostEditAdapter.this.editPostInterface.getMentionsLoader().loadData(ModifyPostEditAdapter.this.editPostInterface.getMDefaultSendienceRec(), ModifyPostEditAdapter.this.editPostInterface.getMIsMoreSendience(), activity);
                }

                List<MentionDataModel> suggestions = ModifyPostEditAdapter.this.editPostInterface.getMentionsLoader().getSuggestions(query);
                if (suggestions.size() > 0) {
                    isHaveResult = true;
                }

                // The editor is told whether to show the list and is given the result; the same
                // list is returned.
                multiEditor.onQueryTokenShow(isHaveResult, query);
                SuggestionsResult result = new SuggestionsResult(query, suggestions);
                multiEditor.onReceiveSuggestionsResult(result, "ModifyPostEditAdapter");
                return suggestions;

            } else if (mKeywords.startsWith("#")) {
                if (isTextBlock) {
                    return mentionsMReapeat;
                }
                boolean isHaveResult = false;
                // Hashtags use the delayed search for any non-empty keyword, with no audience
                // threshold. Otherwise default tags are loaded when the screen has them.
                if (query.getKeywords().length() > 0) {
                    timerTask = new TimerTask() {
                        @Override
                        public void run() {
                            try {
                                activity.runOnUiThread(() -> searchHashTagOnUiThread(query));
                            } catch (Exception e) {
                                PrintLog.printException(e);
                            }
                        }

                        void searchHashTagOnUiThread(QueryToken query) {
                            ModifyPostEditAdapter.this.editPostInterface.searchHashTagList(query, multiEditor);
                        }
                    };
                    timer = new Timer();
                    timer.schedule(timerTask, 500L);
                    ModifyPostEditAdapter.this.editPostInterface.getMentionsLoader().init();
                } else if (ModifyPostEditAdapter.this.editPostInterface.getMDefaultTagRec() != null) {
                    ModifyPostEditAdapter.this.editPostInterface.getMentionsLoader().loadTagData(ModifyPostEditAdapter.this.editPostInterface.getMDefaultTagRec(), ModifyPostEditAdapter.this.editPostInterface.getMIsMoreSendience(), activity);
                }
                List<MentionDataModel> suggestions = ModifyPostEditAdapter.this.editPostInterface.getMentionsLoader().getSuggestions(query);
                if (suggestions.size() > 0) {
                    isHaveResult = true;
                }

                multiEditor.onQueryTokenShow(isHaveResult, query);
                SuggestionsResult result = new SuggestionsResult(query, suggestions);
                multiEditor.onReceiveSuggestionsResult(result, "ModifyPostEditAdapter");
                return suggestions;


            }
            // Tokens starting with neither @ nor # get the initial matches unchanged.
            return mentionsMReapeat;
        }

        /**
         * While a mention or hashtag list is shown, the row wraps its content with a 41 dp bottom
         * margin, and the screen scrolls it to the top. Otherwise the margin is cleared and the
         * screen's scrolling resumes. A null query counts as hiding.
         */
        public final void adjustLayoutForSuggestions(boolean isDisplaying, QueryToken query) {
            if (isTextBlock) {
                return;
            }
            String mKeywords = "";
            if (query != null) {
                mKeywords = query.getTokenString();
            }
            if (isDisplaying && mKeywords.startsWith("@")) {
                LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) rl_Item.getLayoutParams();
                linearLayoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                linearLayoutParams.weight = 1.0f;
                linearLayoutParams.bottomMargin = Convert.getDipToPixel(activity, 41);
                rl_Item.setLayoutParams(linearLayoutParams);
                ModifyPostEditAdapter.this.editPostInterface.scrollTop(getAbsoluteAdapterPosition());

            } else if (isDisplaying && mKeywords.startsWith("#")) {
                LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) rl_Item.getLayoutParams();
                linearLayoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                linearLayoutParams.weight = 1.0f;
                linearLayoutParams.bottomMargin = Convert.getDipToPixel(activity, 41);
                rl_Item.setLayoutParams(linearLayoutParams);
                ModifyPostEditAdapter.this.editPostInterface.scrollTop(getAbsoluteAdapterPosition());

            } else {
                ModifyPostEditAdapter.this.editPostInterface.startScroll();
                LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) rl_Item.getLayoutParams();
                linearLayoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                linearLayoutParams.weight = 1.0f;
                linearLayoutParams.bottomMargin = 0;
                rl_Item.setLayoutParams(linearLayoutParams);
            }
        }
    }

    /**
     * Shows an image block's thumbnail. Tapping it opens the view-or-remove dialog for the
     * position captured at bind.
     */
    public class PostImageViewHolder extends PostViewHolder {
        public long providerDataId;
        public View rl_Item;
        public ImageView iv_Image;
        public int type = 0;

        public PostImageViewHolder(View itemView) {
            super(itemView);
            this.rl_Item = itemView.findViewById(R.id.rl_Item);
            this.iv_Image = itemView.findViewById(R.id.iv_Image);
        }

        public final void onImageClick(ModifyPostEditItem item, int position, View v) {
            ModifyPostEditAdapter.this.selectImageDialog(item, position);
        }

        @Override
        public void displayItem() {
            int position = getAbsoluteAdapterPosition();
            ModifyPostEditItem item = ModifyPostEditAdapter.this.items.get(position);
            this.providerDataId = item.getId();
            this.type = item.type;
            // Touching the row asks for focus on it and returns false, so the touch is still
            // delivered.
            this.rl_Item.setOnTouchListener((v, event) -> {
                v.requestFocus();
                return false;
            });
            PhotoFileItem photoFileItem = item.getPhotoFileItem();
            // Loads the thumbnail with center crop. The disk cache strategy comes from
            // ImageLibraryUtil with DATA as the given default, and one drawable serves as both
            // placeholder and error image.
            Glide.with(activity).load(photoFileItem.getThumbnailImageUrl()).centerCrop().diskCacheStrategy(ImageLibraryUtil.GlideLib.INSTANCE.getImageDiskCacheStrategy(DiskCacheStrategy.DATA)).placeholder(R.drawable.fail_img).error(R.drawable.fail_img).into(iv_Image);
            iv_Image.setOnClickListener((v) -> PostImageViewHolder.this.onImageClick(item, position, v));
        }

        @Override
        public void checkSelectionHtmlTag() {

        }
    }

    /**
     * Shows an attached file's icon, name and size. The remove button is hidden; removal goes
     * through the tap dialog instead.
     */
    public class PostFileViewHolder extends PostViewHolder {
        public long providerDataId;
        public View rl_Item;
        public LinearLayout ll_FileItem;
        public TextView tv_FileName;
        public TextView tv_FileSize;
        public ImageButton btn_FileRemove;
        public ImageView iv_AttachFileItem;
        public ImageView iv_drmImage;
        public int type = 0;

        public PostFileViewHolder(View itemView) {
            super(itemView);
            this.rl_Item = itemView.findViewById(R.id.rl_Item);
            this.ll_FileItem = itemView.findViewById(R.id.ll_FileItem);
            this.tv_FileName = itemView.findViewById(R.id.tv_FileName);
            this.tv_FileSize = itemView.findViewById(R.id.tv_FileSize);
            this.iv_AttachFileItem = itemView.findViewById(R.id.iv_AttachFileItem);
            this.iv_drmImage = itemView.findViewById(R.id.iv_drmImage);
            this.btn_FileRemove = itemView.findViewById(R.id.btn_FileRemove);
            this.btn_FileRemove.setVisibility(View.GONE);
        }

        public final void onFileClick(int position, View v) {
            ModifyPostEditAdapter.this.showAttachDialog(position);
        }

        @Override
        public void displayItem() {
            int position = getAbsoluteAdapterPosition();
            ModifyPostEditItem item = ModifyPostEditAdapter.this.items.get(position);
            AttachFileItem attachFileItem = item.getAttachFileItem();
            this.rl_Item.setFocusable(true);
            this.rl_Item.setFocusableInTouchMode(true);
            this.providerDataId = item.getId();

            // Cloud sources get fixed icons; other files get an icon chosen from the file name.
            if (attachFileItem.getFILE_IDNT_ID().equals("DROPBOX")) {
                this.iv_AttachFileItem.setImageResource(R.drawable.img_file_dropbox);
            } else if (attachFileItem.getFILE_IDNT_ID().equals("GOOGLEDRIVE")) {
                this.iv_AttachFileItem.setImageResource(R.drawable.svg_file_024);
            } else if (attachFileItem.getFILE_IDNT_ID().equals("ONEDRIVE")) {
                this.iv_AttachFileItem.setImageResource(R.drawable.img_file_onedrive);
            } else {
                UIUtils.splitAttachFileAtViewGroup(attachFileItem.getFILE_NAME(), this.iv_AttachFileItem);
            }

            // Under IS_PSNM or IS_BGF, a status of D or Y changes the name's paint flags and
            // replaces the icon set above with the disabled icon.
            if ((Conf.IS_PSNM || Conf.IS_BGF) && attachFileItem.getStts() != null && ("D".equals(attachFileItem.getStts()) || "Y".equals(attachFileItem.getStts()))) {
                this.tv_FileName.setPaintFlags(this.tv_FileName.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //취소선
                iv_AttachFileItem.setImageResource(R.drawable.ic_file_disable);
            }
            this.tv_FileName.setText(attachFileItem.getFILE_NAME());
            String fileSize = FormatUtil.fileSizeZeroToSpace(attachFileItem.getFILE_SIZE());
            this.tv_FileSize.setText(fileSize);
            this.ll_FileItem.setOnClickListener((v) -> PostFileViewHolder.this.onFileClick(position, v));
        }

        @Override
        public void checkSelectionHtmlTag() {

        }
    }

    /**
     * Rebuilds a LinkPreviewLayout in write mode on every bind and places it in ll_Layout.
     */
    public class PreviewLinkViewHolder extends PostViewHolder {
        public long providerDataId;
        public View rl_Item;
        public LinearLayout ll_Layout;
        public int type = 0;

        public PreviewLinkViewHolder(View itemView) {
            super(itemView);
            this.rl_Item = itemView.findViewById(R.id.rl_Item);
            this.ll_Layout = itemView.findViewById(R.id.ll_Layout);
        }

        /**
         * Drops the preview block, moves the slot back one, refreshes, then normalises. Because
         * the full refresh runs first, normalizeBlocks' own insert and remove notifications come
         * after it.
         */
        public final void removePreview(int pos) {
            ModifyPostEditAdapter.this.items.remove(pos);
            ModifyPostEditAdapter adapter = ModifyPostEditAdapter.this;
            adapter.nextPosition = adapter.nextPosition - 1;
            ModifyPostEditAdapter.this.notifyDataSetChanged();
            ModifyPostEditAdapter.this.normalizeBlocks();
        }

        @Override
        public void displayItem() {
            int position = getAbsoluteAdapterPosition();
            ModifyPostEditItem item = items.get(position);
            this.rl_Item.setFocusable(true);
            this.rl_Item.setFocusableInTouchMode(true);
            this.providerDataId = item.getId();

            final LinkPreviewLayout layout = new LinkPreviewLayout(activity);
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
            LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(-1, -2);
            layout.setLayoutParams(linearLayoutParams);
            layout.setViewType(LinkPreviewLayout.ViewTYPE.WRITE);
            LinkPreviewData previewData = item.linkPreviewData;
            layout.setLinkPreviewData(previewData);
            // The remove callback captures the bind-time position.
            layout.setOnRemoveLinkPreviewLayout(() -> PreviewLinkViewHolder.this.removePreview(position));
            layout.show();
            // Old views are cleared first because a recycled holder would otherwise show the
            // previous preview alongside the new one.
            ll_Layout.removeAllViews();
            ll_Layout.addView(layout);
            ll_Layout.setOnTouchListener((v, event) -> {
                v.requestFocus();
                return false;
            });
        }

        @Override
        public void checkSelectionHtmlTag() {

        }
    }

    public class PostMapViewHolder extends PostViewHolder {
        public long providerDataId;
        public View rl_Item;
        public MapView googleMapView;
        public RelativeLayout rl_PlaceLayout;
        public TextView tv_PlaceName;
        public TextView tv_PlaceAddress;
        public int type = 0;

        public PostMapViewHolder(View itemView) {
            super(itemView);
            this.rl_Item = itemView.findViewById(R.id.rl_Item);
            this.googleMapView = itemView.findViewById(R.id.map);
            this.rl_PlaceLayout = itemView.findViewById(R.id.rl_PlaceLayout);
            this.tv_PlaceName = itemView.findViewById(R.id.tv_PlaceName);
            this.tv_PlaceAddress = itemView.findViewById(R.id.tv_PlaceAddress);
        }

        /**
         * The tapped point is ignored; only the item and the bind-time position are used.
         */
        public final void onMapClick(ModifyPostEditItem item, int position, LatLng point) {
            ModifyPostEditAdapter.this.chooseMapDialog(item, position);
        }

        @Override
        public void displayItem() {
            int position = getAbsoluteAdapterPosition();
            ModifyPostEditItem item = ModifyPostEditAdapter.this.items.get(position);
            this.googleMapView.setTag(item);
            this.providerDataId = item.getId();
            // onCreate(null) runs on every bind before the map is requested asynchronously; the
            // place text is set without waiting for the map.
            this.googleMapView.onCreate(null);
            this.googleMapView.getMapAsync((googleMap) -> PostMapViewHolder.this.onMapReady(item, position, googleMap));
            this.tv_PlaceName.setText(item.getPlaceName());
            // The address view is only written when an address exists, so otherwise it keeps its
            // earlier text.
            if (!TextUtils.isEmpty(item.getPlaceAddress())) {
                this.tv_PlaceAddress.setText(item.getPlaceAddress());
            }
        }

        /**
         * Stores this map as the adapter-wide mGoogleMap and routes map taps to the map dialog.
         * Map type 1 is the normal map type. With a latitude, the camera moves to zoom 15 with a
         * titled marker and the view is made visible (0); without one, the view is set to GONE
         * (8).
         */
        public final void onMapReady(ModifyPostEditItem item, int position, GoogleMap googleMap) {
            ModifyPostEditAdapter.this.mGoogleMap = googleMap;
            googleMap.setOnMapClickListener((point) -> PostMapViewHolder.this.onMapClick(item, position, point));
            ModifyPostEditAdapter.this.mGoogleMap.getUiSettings().setScrollGesturesEnabled(false); // disable drag on map
            ModifyPostEditAdapter.this.mGoogleMap.getUiSettings().setZoomControlsEnabled(false); // disable zoom controls on map
            ModifyPostEditAdapter.this.mGoogleMap.setMapType(1);
            if (item.getLatitude() != null) {
                LatLng latLng = new LatLng(item.getLatitude(), item.getLongitude());
                ModifyPostEditAdapter.this.mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15.0F));
                ModifyPostEditAdapter.this.mGoogleMap.addMarker((new MarkerOptions()).title(item.getPlaceName()).snippet(item.getPlaceAddress()).position(latLng));
                this.googleMapView.setVisibility(0);
            } else {
                this.googleMapView.setVisibility(8);
            }
        }

        @Override
        public void checkSelectionHtmlTag() {

        }
    }

    /**
     * Common base class, so onCreateViewHolder can return a single type. displayItem and
     * checkSelectionHtmlTag do nothing by default; the editor holder overrides
     * checkSelectionHtmlTag, and the other holders override displayItem.
     */
    public abstract class PostViewHolder extends RecyclerView.ViewHolder {
        public PostViewHolder(View itemView) {
            super(itemView);
        }

        public void displayItem() {
        }

        public void checkSelectionHtmlTag() {
        }
    }
}
