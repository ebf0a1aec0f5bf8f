/*
 * Shows one theme color swatch from a ChatTheme and the currently selected code. setTheme and
 * setSelectedCode store the value, set a dirty bit (0x2 for the theme, 0x1 for the code), notify
 * observers with the matching id and request a rebind. executeBindings later reads those bits to
 * decide what to recompute. A theme change re-tints four images from the theme's color strings and
 * toggles the outline and the check icon. A change to either value re-evaluates whether this
 * swatch is the selected one and shows or hides selectedFrame.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemChatThemeColorBindingImpl extends ItemChatThemeColorBinding {

    /**
     * Both are null because the layout has no includes and no views found only by id, so all eight
     * views are found through their binding tags.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Each view field is final and taken from a fixed slot, from 0 for the root through 7 for the
     * check icon.
     */
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView themeColorImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView outlineImage;
    @NonNull
    public final android.widget.FrameLayout selectedFrame;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView checkedBackgroundView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView themeColorBorder;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView outlineBorder;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView checkIconView;

    /**
     * Eight slots, one for each view field above.
     */
    public ItemChatThemeColorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemChatThemeColorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The observable field count is 0, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.themeColorImage = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.themeColorImage.setTag(null);
        this.outlineImage = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.outlineImage.setTag(null);
        this.selectedFrame = (android.widget.FrameLayout) bindings[3];
        this.selectedFrame.setTag(null);
        this.checkedBackgroundView = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.checkedBackgroundView.setTag(null);
        this.themeColorBorder = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.themeColorBorder.setTag(null);
        this.outlineBorder = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.outlineBorder.setTag(null);
        this.checkIconView = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        this.checkIconView.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views show whatever theme and code are set before that
        // pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x4 is enough because that bit falls inside both the
                // 0x6 and 0x7 masks, so every view is recomputed.
                mDirtyFlags = 0x4L;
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
        // 37 is the id that setSelectedCode notifies and 41 is the id that setTheme notifies; any
        // other id is left alone and false is returned so the caller knows it was not taken. A
        // value of the wrong runtime type throws ClassCastException.
        if (37 == variableId) {
            setSelectedCode((java.lang.String) variable);
        }
        else if (41 == variableId) {
            setTheme((com.brilalin.bizplay.collabo.chatting.model.ChatTheme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedCode(@Nullable java.lang.String SelectedCode) {
        // Only bit 0x1 is set, so the next pass recomputes selectedFrame's visibility but leaves
        // the tints alone.
        this.mSelectedCode = SelectedCode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners added to this binding as an Observable hear of the change under id 37 before
        // the rebind is scheduled.
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setTheme(@Nullable com.brilalin.bizplay.collabo.chatting.model.ChatTheme Theme) {
        // Bit 0x2 sits inside both masks, so a new theme re-tints the images, resets the outline
        // and check icon visibility, and re-checks the selection.
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every call reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so bits set by a setter during this pass
        // trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The values are read after the flags are cleared; a setter that runs between the two
        // steps still marks its bit for the next pass.
        java.lang.String selectedCode = mSelectedCode;
        com.brilalin.bizplay.collabo.chatting.model.ChatTheme theme = mTheme;
        java.lang.String theme_themeColor = null;
        int itemChatTheme_selectedCode_visibilityVISIBLEItemChatTheme_selectedCode_visibilityGONE = 0;
        java.lang.String theme_checkedBackgroundColor = null;
        boolean itemChatTheme_selectedCode_visibility = false;
        boolean theme_isNeedCheckIcon = false;
        android.content.res.ColorStateList AppCompatImageViewThemecheckedBackgroundColor = null;
        android.content.res.ColorStateList AppCompatImageViewThemethemeColor = null;
        int AppCompatImageViewThemeisNeedCheckIconVISIBLEAppCompatImageViewThemeisNeedCheckIconGONE = 0;
        java.lang.String theme_checkedIconColor = null;
        android.content.res.ColorStateList AppCompatImageViewThemecheckedIconColor = null;
        int AppCompatImageViewThemeisNeedOutlineVISIBLEAppCompatImageViewThemeisNeedOutlineGONE = 0;
        boolean theme_isNeedOutline = false;

        if ((dirtyFlags & 0x7L) != 0) {

            // Theme-derived values are only computed when bit 0x2 or 0x4 is set; after a
            // selectedCode-only change they keep their defaults, and they are not applied because
            // the same mask guards the view updates.
            if ((dirtyFlags & 0x6L) != 0) {

                // The theme's color strings go to Color.parseColor below, which reads forms such
                // as "#RRGGBB" or "#AARRGGBB" and throws IllegalArgumentException for text it
                // cannot parse; for example, "#3366FF" becomes the int 0xFF3366FF, wrapped in a
                // one-color ColorStateList.
                if (theme != null) {
                    // read theme.themeColor
                    theme_themeColor = theme.themeColor();
                    // read theme.checkedBackgroundColor
                    theme_checkedBackgroundColor = theme.checkedBackgroundColor();
                    // read theme.isNeedCheckIcon
                    theme_isNeedCheckIcon = theme.isNeedCheckIcon();
                    // read theme.isNeedOutline
                    theme_isNeedOutline = theme.isNeedOutline();
                    // read theme.checkedIconColor
                    theme_checkedIconColor = theme.checkedIconColor();
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(theme_isNeedCheckIcon) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(theme_isNeedOutline) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read android.graphics.Color.parseColor(theme.themeColor)
                AppCompatImageViewThemethemeColor = android.content.res.ColorStateList.valueOf(android.graphics.Color.parseColor(theme_themeColor));
                // read android.graphics.Color.parseColor(theme.checkedBackgroundColor)
                AppCompatImageViewThemecheckedBackgroundColor = android.content.res.ColorStateList.valueOf(android.graphics.Color.parseColor(theme_checkedBackgroundColor));
                // read theme.isNeedCheckIcon ? View.VISIBLE : View.GONE
                AppCompatImageViewThemeisNeedCheckIconVISIBLEAppCompatImageViewThemeisNeedCheckIconGONE = ((theme_isNeedCheckIcon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read theme.isNeedOutline ? View.VISIBLE : View.GONE
                AppCompatImageViewThemeisNeedOutlineVISIBLEAppCompatImageViewThemeisNeedOutlineGONE = ((theme_isNeedOutline) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read android.graphics.Color.parseColor(theme.checkedIconColor)
                AppCompatImageViewThemecheckedIconColor = android.content.res.ColorStateList.valueOf(android.graphics.Color.parseColor(theme_checkedIconColor));
            }
            // With a null theme this flag stays false, so selectedFrame is hidden whatever
            // selectedCode holds; the match itself is decided by ChatTheme.isSameThemeCode.
            if (theme != null) {
                // read theme.isSameThemeCode(selectedCode)
                itemChatTheme_selectedCode_visibility = theme.isSameThemeCode(selectedCode);
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(itemChatTheme_selectedCode_visibility) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // read theme.isSameThemeCode(selectedCode) ? View.VISIBLE : View.GONE
            itemChatTheme_selectedCode_visibilityVISIBLEItemChatTheme_selectedCode_visibilityGONE = ((itemChatTheme_selectedCode_visibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Worked case: after setTheme alone the flags are 0x2, and 0x2 & 0x6 is nonzero, so this
        // block and the one below both run; after setSelectedCode alone they are 0x1, and 0x1 &
        // 0x6 is 0, so only selectedFrame changes.
        if ((dirtyFlags & 0x6L) != 0) {
            // View.setBackgroundTintList exists from API 21, so on older devices these tints are
            // not applied.
            if (getBuildSdkInt() >= 21) {
                this.themeColorImage.setBackgroundTintList(AppCompatImageViewThemethemeColor);
                this.checkedBackgroundView.setBackgroundTintList(AppCompatImageViewThemecheckedBackgroundColor);
                // The swatch image and its border get the same theme color list.
                this.themeColorBorder.setBackgroundTintList(AppCompatImageViewThemethemeColor);
                this.checkIconView.setBackgroundTintList(AppCompatImageViewThemecheckedIconColor);
            }

            // The outline image and the outline border share one visibility taken from
            // isNeedOutline; GONE also removes them from layout, not just from sight.
            this.outlineImage.setVisibility(AppCompatImageViewThemeisNeedOutlineVISIBLEAppCompatImageViewThemeisNeedOutlineGONE);
            this.outlineBorder.setVisibility(AppCompatImageViewThemeisNeedOutlineVISIBLEAppCompatImageViewThemeisNeedOutlineGONE);
            // The check icon's visibility comes from isNeedCheckIcon, independent of whether this
            // swatch is selected.
            this.checkIconView.setVisibility(AppCompatImageViewThemeisNeedCheckIconVISIBLEAppCompatImageViewThemeisNeedCheckIconGONE);
        }
        // selectedFrame depends on both values, so any of bits 0x1, 0x2 or 0x4 updates it.
        if ((dirtyFlags & 0x7L) != 0) {
            this.selectedFrame.setVisibility(itemChatTheme_selectedCode_visibilityVISIBLEItemChatTheme_selectedCode_visibilityGONE);
        }
    }
    /**
     * All bits start set; the constructor's invalidateAll replaces this with 0x4 before any pass
     * runs.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: selectedCode
        0x2L: theme
        0x4L: invalidate all
        0x8L: theme.isNeedOutline ? VISIBLE : GONE (GONE)
        0x10L: theme.isNeedOutline ? VISIBLE : GONE (VISIBLE)
        0x20L: theme.isSameThemeCode(selectedCode) ? VISIBLE : GONE (GONE)
        0x40L: theme.isSameThemeCode(selectedCode) ? VISIBLE : GONE (VISIBLE)
        0x80L: theme.isNeedCheckIcon ? VISIBLE : GONE (GONE)
        0x100L: theme.isNeedCheckIcon ? VISIBLE : GONE (VISIBLE)
    flag mapping end*/
}
