/*
 * Places one overlay window per activity class over an activity and hands the touches it receives
 * back to that activity. Each touch can record the id of the device behind it and push that id to
 * the SecureViewController singleton; the id is sent again only when it changed or after reset()
 * sets needsUpdate. A touch from device 0, or one that isInjectedEvent flags, switches the id to 0
 * and, when allowTouchPassthrough is set, is consumed instead of forwarded. Overlays live in
 * views, keyed by the activity's class name, which the add, update and remove methods all consult.
 */
package com.telsarix.v3mobileplus.secureview;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewManager;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;

import com.telsarix.v3mobileplus.interfaces.SecureViewController;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

class SecureView {
    public static final String TAG = "SecureView";
    public static final int NO_DEVICE_ID = -999;
    public static final float UNIT_SIZE = 1.0f;
    /**
     * Last id the controller accepted with result 0; together with needsUpdate it lets
     * applyDeviceIdToController skip repeated calls for the same id.
     */
    public int lastDeviceId = NO_DEVICE_ID;
    /**
     * Starts true, so the first id is sent even when it equals lastDeviceId; reset() sets it back
     * to true.
     */
    public boolean needsUpdate = true;

    /**
     * Keyed by Context class name, so two live instances of one activity class share a single
     * entry and the second addOverlay returns early.
     */
    public final Map<String, View> views = new WeakHashMap<>();
    /**
     * Id of the device behind the latest touch, or NO_DEVICE_ID after addOverlay with
     * resetDeviceId or after removeAllOverlays.
     */
    public int deviceId = NO_DEVICE_ID;

    public SecureView() {
    }

    /**
     * True only when every bit of 4098 is present in the source mask of the event's device; a
     * missing device counts as false.
     */
    public final boolean hasExternalSource(MotionEvent event) {
        InputDevice device = event.getDevice();
        if (device == null) {
            return false;
        }
        return (event.getDevice().getSources() & 4098) == 4098;
    }

    /**
     * Either test is enough: a capability bit 32 or a flag bit 64 marks the service as touch
     * capable.
     */
    public final boolean hasTouchCapability(AccessibilityServiceInfo el) {
        if ((el.getCapabilities() & 32) == 32) {
            return true;
        }
        return (el.flags & 64) == 64;
    }

    /**
     * Returns false when the manager or the list is null or when no enabled service passes
     * hasTouchCapability; the first match stops the scan.
     */
    public final boolean isAccessibilityEnabled(Context context) {
        AccessibilityManager am = (AccessibilityManager) context.getSystemService("accessibility");
        if (am == null) {
            return false;
        }
        List<AccessibilityServiceInfo> accessibilityServices = am.getEnabledAccessibilityServiceList(-1);
        if (accessibilityServices == null) {
            return false;
        }
        Iterator<AccessibilityServiceInfo> it = accessibilityServices.iterator();
        while (it.hasNext()) {
            if (hasTouchCapability(it.next())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Example: with lastDeviceId 5 and needsUpdate false, a target of 5 sends nothing while 7 is
     * sent; only a result code of 0 records 7 and clears needsUpdate, so a failed call is retried
     * on the next touch.
     */
    public final void applyDeviceIdToController(Context context, int targetDeviceId) {
        if (this.lastDeviceId != targetDeviceId || this.needsUpdate) {
            SecureViewController controller = SecureViewController.getInstance(context);
            int resultCode = controller.setMPLDeviceId(targetDeviceId);
            if (resultCode == 0) {
                this.needsUpdate = false;
                this.lastDeviceId = targetDeviceId;
            }
        }
    }

    /**
     * Multi-window mode is read once here, so the coordinate rewrite in onTouchEvent follows the
     * mode at creation, not at touch time.
     */
    public final View createOverlayView(final Context context, final boolean resetDeviceId, final boolean allowTouchPassthrough) {
        final Activity activity = (Activity) context;
        final boolean isInMultiWindow = activity.isInMultiWindowMode();
        return new View(context) {
            @Override
            @SuppressLint("ClickableViewAccessibility")
            public boolean onTouchEvent(MotionEvent event) {
                if (event == null) {
                    return false;
                }
                // The real device id reaches the controller before the injected check; if that
                // check fires, the id is then overwritten with 0.
                if (resetDeviceId) {
                    SecureView.this.setDeviceId(event.getDeviceId());
                    SecureView.this.applyDeviceIdToController(context, SecureView.this.deviceId);
                }
                // Touches from device 0 or injected input are consumed here when allowTouchPassthrough is set
                if (event.getDeviceId() == 0 || SecureView.this.isInjectedEvent(event)) {
                    // Without resetDeviceId the event is only classified, and neither deviceId nor
                    // the controller changes.
                    if (resetDeviceId) {
                        SecureView.this.setDeviceId(0);
                        SecureView.this.applyDeviceIdToController(context, SecureView.this.deviceId);
                    }
                    // When passthrough is off, the flagged event falls through and is forwarded
                    // like any other touch.
                    if (allowTouchPassthrough) {
                        return true;
                    }
                }
                // Outside multi-window mode the event's local coordinates are replaced by its raw
                // screen coordinates before forwarding.
                if (!isInMultiWindow) {
                    event.setLocation(event.getRawX(), event.getRawY());
                }
                if (activity.getWindow() == null) {
                    return false;
                }
                // Returns false even after forwarding, so the overlay never claims the ordinary
                // touches it passes on.
                activity.dispatchTouchEvent(event);
                return false;
            }
        };
    }

    /**
     * resetDeviceId clears deviceId even when this class already has an overlay and the method
     * returns early.
     */
    public void addOverlay(Context context, boolean resetDeviceId, boolean allowTouchPassthrough, boolean fullscreenSecure) {
        if (resetDeviceId) {
            setDeviceId(NO_DEVICE_ID);
        }
        String contextClassName = context.getClass().getName();
        if (this.views.containsKey(contextClassName)) {
            return;
        }
        View avDetectionView = createOverlayView(context, resetDeviceId, allowTouchPassthrough);
        WindowManager.LayoutParams windowParams = new WindowManager.LayoutParams(99);
        windowParams.width = -1;
        if (context.getResources() == null) {
            return;
        }
        // Height is fixed to the display height in pixels at the moment of the call; later display
        // changes are not reflected unless updateOverlay runs.
        windowParams.height = context.getResources().getDisplayMetrics().heightPixels;
        windowParams.flags = 131096;
        windowParams.flags |= Integer.MIN_VALUE;
        if (fullscreenSecure) {
            // FLAG_SECURE
            windowParams.flags |= 8192;
        }
        windowParams.format = -3;
        WindowManager windowManager = (WindowManager) context.getSystemService("window");
        if (windowManager == null) {
            return;
        }
        windowManager.addView(avDetectionView, windowParams);
        // The entry is stored only after addView, so a null WindowManager or null resources leave
        // the map unchanged and a later call can try again.
        this.views.put(context.getClass().getName(), avDetectionView);
    }

    /**
     * Returns the map's key set view, which reflects later adds and removals.
     */
    public Set<String> getOverlayKeys() {
        return this.views.keySet();
    }

    public int getDeviceId() {
        return this.deviceId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Forces the next applyDeviceIdToController call to reach the controller whatever the id is.
     */
    public void reset() {
        this.needsUpdate = true;
        this.lastDeviceId = NO_DEVICE_ID;
    }

    public final boolean isInMultiWindow(Activity activity) {
        return activity.isInMultiWindowMode();
    }

    public final boolean hasOverlayForName(String className) {
        return this.views.containsKey(className);
    }

    public boolean hasOverlayFor(Class<?> clazz) {
        return hasOverlayForName(clazz.getName());
    }

    /**
     * Layout params are rebuilt from scratch, so no flag set by addOverlay carries over. Focus
     * picks the extra flags: with focus, allowTouchPassthrough adds 32, otherwise 393232 is added;
     * without focus, 131088 is added. Nothing happens when this class has no overlay.
     */
    public void updateOverlay(Context context, boolean focus, boolean fullscreenSecure, boolean allowTouchPassthrough) {
        View secureAppView = this.views.get(context.getClass().getName());
        if (secureAppView == null) {
            return;
        }
        ViewManager windowManager = (WindowManager) context.getSystemService("window");
        if (windowManager == null) {
            return;
        }
        WindowManager.LayoutParams windowParams = new WindowManager.LayoutParams(99);
        windowParams.width = -1;
        if (context.getResources() == null) {
            return;
        }
        windowParams.height = context.getResources().getDisplayMetrics().heightPixels;
        windowParams.flags = 8;
        windowParams.flags |= Integer.MIN_VALUE;
        windowParams.format = -3;
        if (fullscreenSecure) {
            // FLAG_SECURE
            windowParams.flags |= 8192;
        }
        if (focus) {
            if (allowTouchPassthrough) {
                windowParams.flags |= 32;
            } else {
                windowParams.flags |= 393232;
            }
        } else {
            windowParams.flags |= 131088;
        }
        windowManager.updateViewLayout(secureAppView, windowParams);
    }

    /**
     * The lookup is by class name, so removing through any instance of a class removes the shared
     * overlay; the entry stays when WindowManager is null.
     */
    public void removeOverlay(Context context) {
        String contextClassName = context.getClass().getName();
        if (!this.views.containsKey(contextClassName)) {
            return;
        }
        View secureAppView = this.views.get(context.getClass().getName());
        WindowManager windowManager = (WindowManager) context.getSystemService("window");
        if (windowManager == null) {
            return;
        }
        windowManager.removeViewImmediate(secureAppView);
        this.views.remove(context.getClass().getName());
    }

    /**
     * deviceId is cleared and entries are dropped only once a WindowManager is found; null views
     * are skipped, but the map is cleared regardless.
     */
    public void removeAllOverlays(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService("window");
        if (windowManager == null) {
            return;
        }
        setDeviceId(NO_DEVICE_ID);
        for (Map.Entry<String, View> view : this.views.entrySet()) {
            View cur = view.getValue();
            if (cur == null) {
                continue;
            }
            windowManager.removeViewImmediate(cur);
            cur.postInvalidate();
            cur.destroyDrawingCache();
        }
        this.views.clear();
    }

    /**
     * One pointer is enough: tool type 0, or tool type 1 with a size of exactly UNIT_SIZE, returns
     * true. Example: with two pointers whose second has tool type 0, the result is true.
     */
    public final boolean isInjectedPointer(MotionEvent event) {
        for (int i = 0; i < event.getPointerCount(); i++) {
            int toolType = event.getToolType(i);
            if (toolType == 0) {
                return true;
            }
            if (toolType == 1 && event.getSize(i) == UNIT_SIZE) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null device, or a non-virtual device with the full external source mask, is never treated
     * as injected; every other case is decided by isInjectedPointer.
     */
    public final boolean isInjectedEvent(MotionEvent event) {
        InputDevice device = event.getDevice();
        if (device == null) {
            return false;
        }
        if (!device.isVirtual() && hasExternalSource(event)) {
            return false;
        }
        return isInjectedPointer(event);
    }
}
