/*
 * Binds one notification item to a list row that shows a profile image, a reaction image, title,
 * content, date and task-title text, and file and picture attachment indicators. The constructor
 * resolves all fifteen row views once. invalidateAll then marks everything dirty and schedules a
 * rebind. setItem, or setVariable with id 27, stores the item and sets a dirty bit.
 * executeBindings later copies and clears the bits under the object lock, reads the item's
 * strings, and passes either those strings or the whole item to binding adapters. Either dirty bit
 * leads to the same full refresh of every view.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.R;

public class FriendlyNotificationListItemsBindingImpl extends FriendlyNotificationListItemsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Indices 12 to 14 hold views found by id because no expression binds them. The lower
        // indices are views that mapBindings finds by their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_text_container, 12);
        sViewsWithIds.put(R.id.cl_attach, 13);
        sViewsWithIds.put(R.id.divider, 14);
    }
    // state
    public long mDirtyFlags = -1L;

    public FriendlyNotificationListItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the root once and fills a 15-slot array, indices 0 to 14, which the
        // next constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 0 registers no observables, which is why onFieldChange always
     * returns false.
     */
    public FriendlyNotificationListItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.view.View) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.brilalin.bizplay.collabo.widgets.SingleProfileView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags by which mapBindings located these twelve bound views. Views found by id
        // need no clearing.
        this.ivAlarmFile.setTag(null);
        this.ivAlarmPicture.setTag(null);
        this.ivProfile.setTag(null);
        this.ivReaction.setTag(null);
        this.llNotification.setTag(null);
        this.tvAlarmFile.setTag(null);
        this.tvAlarmMsg.setTag(null);
        this.tvAlarmPicture.setTag(null);
        this.tvContent.setTag(null);
        this.tvDate.setTag(null);
        this.tvTaskTtl.setTag(null);
        this.tvTtl.setTag(null);
        // Stores this binding on the root view, so a later bind on that view returns this binding
        // instead of mapping again.
        setRootTag(root);
        // Forces a first full pass even if setItem is never called, in which case every adapter
        // receives a null item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites instead of ORing, because bit 0x2 alone already makes executeBindings refresh
        // every view and covers any pending item bit.
        synchronized(this) {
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
        // Only id 27 is accepted; any other id returns false. An object that is not a
        // CollaboNotificationItem makes the cast throw ClassCastException.
        if (27 == variableId) {
            setItem((com.brilalin.bizplay.collabo.adapter.item.CollaboNotificationItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.brilalin.bizplay.collabo.adapter.item.CollaboNotificationItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORed in so that a pending full-invalidation bit (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setItem that arrives during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemAlamCntn = null;
        java.lang.String itemEmtCD = null;
        java.lang.String itemRgsnDTTM = null;
        // Read once so every adapter call in this pass uses the same item.
        com.brilalin.bizplay.collabo.adapter.item.CollaboNotificationItem item = mItem;
        java.lang.String itemTitle = null;
        java.lang.String itemConfmYN = null;
        java.lang.String itemProfilePhoto = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item all six strings stay null, and the adapters below still run and
                // receive null.
                if (item != null) {
                    // read item.ALAM_CNTN
                    itemAlamCntn = item.getALAM_CNTN();
                    // read item.EMT_CD
                    itemEmtCD = item.getEMT_CD();
                    // read item.RGSN_DTTM
                    itemRgsnDTTM = item.getRGSN_DTTM();
                    // read item.TTL
                    itemTitle = item.getTTL();
                    // read item.CONFM_YN
                    itemConfmYN = item.getCONFM_YN();
                    // read item.PRFL_PHTG
                    itemProfilePhoto = item.getPRFL_PHTG();
                }
        }
        // Mask 0x3 covers both bits. For example, construction followed by setItem leaves 0x2 |
        // 0x1 = 0x3, and 0x3 & 0x3 is nonzero, so every view is refreshed.
        if ((dirtyFlags & 0x3L) != 0) {

            // ivAlarmFile and tvAlarmFile use the same adapter with the same item, as do
            // ivAlarmPicture and tvAlarmPicture, so each icon and its label change together.
            com.brilalin.bizplay.collabo.notification.adapter.NotificationListBindingAdapter.bindFriendlyNotificationVisibleByFileAttachYn(this.ivAlarmFile, item);
            com.brilalin.bizplay.collabo.notification.adapter.NotificationListBindingAdapter.bindFriendlyNotificationVisibleByImageAttachYn(this.ivAlarmPicture, item);
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.bindImageViewProfilePhoto(this.ivProfile, itemProfilePhoto);
            com.brilalin.bizplay.collabo.notification.adapter.NotificationListBindingAdapter.bindImageViewByEmtCd(this.ivReaction, itemEmtCD);
            com.brilalin.bizplay.collabo.notification.adapter.NotificationListBindingAdapter.bindNotificationChangeBackground(this.llNotification, itemConfmYN);
            com.brilalin.bizplay.collabo.notification.adapter.NotificationListBindingAdapter.bindFriendlyNotificationVisibleByFileAttachYn(this.tvAlarmFile, item);
            com.brilalin.bizplay.collabo.notification.adapter.NotificationListBindingAdapter.bindNotificationAlarmMsg(this.tvAlarmMsg, item);
            com.brilalin.bizplay.collabo.notification.adapter.NotificationListBindingAdapter.bindFriendlyNotificationVisibleByImageAttachYn(this.tvAlarmPicture, item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, itemAlamCntn);
            com.brilalin.bizplay.collabo.notification.adapter.NotificationListBindingAdapter.bindNotificationRgsnDttm(this.tvDate, itemRgsnDTTM);
            com.brilalin.bizplay.collabo.notification.adapter.NotificationListBindingAdapter.bindNotificationDesc(this.tvTaskTtl, item);
            com.brilalin.bizplay.collabo.notification.adapter.NotificationListBindingAdapter.bindNotificationTitle(this.tvTtl, itemTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
