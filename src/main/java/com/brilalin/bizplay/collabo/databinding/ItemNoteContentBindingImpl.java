/*
 * Binds one note-list row from a NoteListItem. The title, registrant name, read and returned
 * flags, file flag and added-user count become texts, text colours, visibilities, strike styling
 * and the row background. setItem and invalidateAll set bits in a lock-guarded flag word and
 * request a rebind. executeBindings reads the item once and derives every view value from those
 * fields, so all views change together.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.R;

public class ItemNoteContentBindingImpl extends ItemNoteContentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_profile, 9);
        // These two views have no binding tag, so the table has mapBindings put the profile view
        // in slot 9 and the bookmark view in slot 10.
        sViewsWithIds.put(R.id.iv_bookmark, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemNoteContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 is the root, 1 to 8 are tagged views, 9 and 10 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemNoteContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must match the parameter order of the base constructor, or the casts
        // hit the wrong views.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.brilalin.bizplay.collabo.widgets.SingleProfileView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            );
        this.cvProfile.setTag(null);
        this.ivFile.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        this.tvMessage.setTag(null);
        this.tvName.setTag(null);
        this.tvProfileCnt.setTag(null);
        this.tvReturn.setTag(null);
        this.vRedDot.setTag(null);
        setRootTag(root);
        // The first pass is forced, so every view receives defaults or item values before display.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 requests a full rebind. It lies within the 0x3 test, so a null item
                // still yields a complete pass with defaults.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 27 reaches setItem. A non-NoteListItem value throws ClassCastException, and
        // other ids return false.
        if (27 == variableId) {
            setItem((com.ui.screen.note.model.NoteListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ui.screen.note.model.NoteListItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 signals a new item. It is set under the lock that executeBindings uses to
            // read and clear the word.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a concurrent setItem from being lost; its new
        // bit triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemIsReturn = false;
        boolean itemFileYn = false;
        java.lang.String itemTtl = null;
        java.lang.Integer itemAddedUserCount = null;
        boolean itemIsRead = false;
        java.lang.String itemRgsrNm = null;
        com.ui.screen.note.model.NoteListItem item = mItem;
        int itemFileYnViewVisibleViewGone = 0;
        int itemIsReturnTvDateColor = 0;
        int itemIsReturnTvNameColor = 0;
        int itemIsReturnTvMessageColor = 0;
        int itemIsReturnViewVisibleViewGone = 0;
        int itemIsReadColorWhiteColorSectionSelected = 0;
        int itemIsReadViewGoneViewVisible = 0;
        // With a null item, every flag is false, the strings are null and the count is null.
        int safeUnboxItemAddedUserCount = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.ttl
                    itemTtl = item.getTtl();
                    // read item.fileYn
                    itemFileYn = item.getFileYn();
                    // read item.isReturn
                    itemIsReturn = item.isReturn();
                    // read item.isRead
                    itemIsRead = item.isRead();
                    // read item.addedUserCount
                    itemAddedUserCount = item.getAddedUserCount();
                    // read item.rgsrNm
                    itemRgsrNm = item.getRgsrNm();
                }
            // These bits mark which branch each flag takes. Only the 0x3 bits gate the writes
            // below.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemFileYn) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsReturn) {
                        dirtyFlags |= 0x2a80L;
                }
                else {
                        dirtyFlags |= 0x1540L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsRead) {
                        dirtyFlags |= 0x8008L;
                }
                else {
                        dirtyFlags |= 0x4004L;
                }
            }


                // read item.fileYn ? View.VISIBLE : View.GONE
                itemFileYnViewVisibleViewGone = itemFileYn ? View.VISIBLE : View.GONE;
                // read item.isReturn ? @color/strike_color_datetime : @color/default_datetime_color
                itemIsReturnTvDateColor = itemIsReturn ? getColorFromResource(tvDate, R.color.strike_color_datetime) : getColorFromResource(tvDate, R.color.default_datetime_color);
                // read item.isReturn ? @color/strike_color : @color/default_font_color
                itemIsReturnTvNameColor = itemIsReturn ? getColorFromResource(tvName, R.color.strike_color) : getColorFromResource(tvName, R.color.default_font_color);
                // read item.isReturn ? @color/strike_color : @color/default_font_color
                itemIsReturnTvMessageColor = itemIsReturn ? getColorFromResource(tvMessage, R.color.strike_color) : getColorFromResource(tvMessage, R.color.default_font_color);
                // read item.isReturn ? View.VISIBLE : View.GONE
                itemIsReturnViewVisibleViewGone = itemIsReturn ? View.VISIBLE : View.GONE;
                // read item.isRead ? @color/white : @color/color_section_selected
                itemIsReadColorWhiteColorSectionSelected = itemIsRead ? getColorFromResource(mboundView0, R.color.white) : getColorFromResource(mboundView0, R.color.color_section_selected);
                // read item.isRead ? View.GONE : View.VISIBLE
                itemIsReadViewGoneViewVisible = itemIsRead ? View.GONE : View.VISIBLE;
                // read item.addedUserCount ?? 0
                safeUnboxItemAddedUserCount = safeUnbox(itemAddedUserCount);
        }
        // Example: isReturn true and isRead false make tvReturn VISIBLE and colour the date
        // strike_color_datetime. The name and message get strike_color and strike styling, the red
        // dot shows, and the background is color_section_selected.
        if ((dirtyFlags & 0x3L) != 0) {

            // The returned flag is passed to NoteBindingAdapter for the profile card.
            com.ui.screen.note.bindingadpater.NoteBindingAdapter.bindImageViewAlpha(this.cvProfile, itemIsReturn);
            this.ivFile.setVisibility(itemFileYnViewVisibleViewGone);
            // A read row gets a white background; an unread row gets color_section_selected.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.toColorDrawable(itemIsReadColorWhiteColorSectionSelected));
            this.tvDate.setTextColor(itemIsReturnTvDateColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, itemTtl);
            this.tvMessage.setTextColor(itemIsReturnTvMessageColor);
            // The colour is set before bindStrikeTextView for the message and again for the name,
            // so both setters act on each text view.
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.bindStrikeTextView(this.tvMessage, itemIsReturn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemRgsrNm);
            this.tvName.setTextColor(itemIsReturnTvNameColor);
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.bindStrikeTextView(this.tvName, itemIsReturn);
            // The count is already unboxed here, so a missing count reaches bindAddedUserCount as
            // 0.
            com.ui.screen.note.bindingadpater.NoteBindingAdapter.bindAddedUserCount(this.tvProfileCnt, safeUnboxItemAddedUserCount);
            this.tvReturn.setVisibility(itemIsReturnViewVisibleViewGone);
            // The red dot is the inverse of isRead: GONE when read, VISIBLE when unread.
            this.vRedDot.setVisibility(itemIsReadViewGoneViewVisible);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never requests a rebind.
        return false;
    }
}
