/*
 * Fills a registered device row from an AccessDevice: the device name, registered date and last
 * access date go into three text views, and tvDelete is hidden for the current device.
 * setDeviceInfo sets bit 0x1 in mDirtyFlags and invalidateAll sets bit 0x2, and both request a
 * rebind. executeBindings later takes and clears those bits under the object's lock. When either
 * bit was set, it reads the device once and writes all four views. The constructor maps the
 * layout's views, clears their binding tags and calls invalidateAll, so the first pass writes
 * every view even before a device is set.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.R;

public class RenewalRegistedDeviceViewBindingImpl extends RenewalRegistedDeviceViewBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are listed with their slot in the
        // bindings array. Slots 1 to 4 hold the bound text views and are found by tag instead, and
        // slot 0 is the root container.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_contents, 5);
        sViewsWithIds.put(R.id.ll_last_date, 6);
        sViewsWithIds.put(R.id.tv_last_date_title, 7);
        sViewsWithIds.put(R.id.ll_registed_date, 8);
        sViewsWithIds.put(R.id.tv_registed_date_title, 9);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clContainer;

    public RenewalRegistedDeviceViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns 10 slots, matching the indices the
        // second constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public RenewalRegistedDeviceViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are watched, so onFieldChange has nothing
        // to handle and returns false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            );
        this.clContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags left on bound views during mapping. setRootTag then links this binding
        // to the root view, so a later bind call on that view can find it.
        this.clContainer.setTag(null);
        this.tvDelete.setTag(null);
        this.tvDevice.setTag(null);
        this.tvLastDate.setTag(null);
        this.tvRegistedDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops a pending 0x1. This is harmless because 0x2 on
                // its own passes the 0x3 test in executeBindings.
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
        // Only id 13 is taken as the device. Any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (13 == variableId) {
            setDeviceInfo((com.domain.entity.user.AccessDevice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeviceInfo(@Nullable com.domain.entity.user.AccessDevice DeviceInfo) {
        // The field is written before the flag is set, so a pass that sees bit 0x1 reads the new
        // device.
        this.mDeviceInfo = DeviceInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear about property 13 at once; the views change only when the scheduled
        // executeBindings runs.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step keeps a setter call made during
            // this pass: it sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int deviceInfoCurrentDeviceVisibility = 0;
        java.lang.String deviceInfoLastAccessDateDisplayStr = null;
        // Read once into a local, so all four values come from the same device even if
        // setDeviceInfo runs meanwhile.
        com.domain.entity.user.AccessDevice deviceInfo = mDeviceInfo;
        java.lang.String deviceInfoRegisteredDateDisplayStr = null;
        boolean deviceInfoCurrentDevice = false;
        java.lang.String deviceInfoDeviceName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null device the strings stay null and currentDevice stays false. The
                // texts are then set to null and tvDelete is shown.
                if (deviceInfo != null) {
                    // read deviceInfo.lastAccessDateDisplayStr
                    deviceInfoLastAccessDateDisplayStr = deviceInfo.getLastAccessDateDisplayStr();
                    // read deviceInfo.registeredDateDisplayStr
                    deviceInfoRegisteredDateDisplayStr = deviceInfo.getRegisteredDateDisplayStr();
                    // read deviceInfo.currentDevice
                    deviceInfoCurrentDevice = deviceInfo.isCurrentDevice();
                    // read deviceInfo.deviceName
                    deviceInfoDeviceName = deviceInfo.getDeviceName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(deviceInfoCurrentDevice) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read deviceInfo.currentDevice ? View.INVISIBLE : View.VISIBLE
                deviceInfoCurrentDeviceVisibility = ((deviceInfoCurrentDevice) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvDelete.setVisibility(deviceInfoCurrentDeviceVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDevice, deviceInfoDeviceName);
            // The date texts are the device's ready-made display strings, written without further
            // formatting.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastDate, deviceInfoLastAccessDateDisplayStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRegistedDate, deviceInfoRegisteredDateDisplayStr);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deviceInfo
        flag 1 (0x2L): null
        flag 2 (0x4L): deviceInfo.currentDevice ? View.INVISIBLE : View.VISIBLE
        flag 3 (0x8L): deviceInfo.currentDevice ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
