/*
 * Attaches SecureView overlays to activities through lifecycle callbacks that register() installs,
 * and onCreate calls register() with the current settings. When an activity starts and passes both
 * the class filter and the SecureViewFilter permission check, an overlay is added and a
 * WindowCallback is attached whose focus changes rebuild the overlay's window flags. When the
 * activity stops, its class's overlay is removed, and when it is destroyed its callback is
 * detached. The settings fields are read at each start, so a new register() call affects later
 * activities. removeOverlays, run from onTerminate or when permission is missing, removes all
 * overlays, unregisters the callbacks and detaches the window callbacks.
 */
package com.telsarix.v3mobileplus.secureview;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SecureViewApplication extends Application {
    public static final String TAG = "SecureViewApplication";
    /**
     * onCreate sets this to the application the framework created; getInstance builds one itself
     * only if onCreate has not run yet.
     */
    public static volatile SecureViewApplication instance;
    /**
     * Excluded activity classes, matched against the class or any of its superclasses; a null or
     * empty list admits every activity that has a window.
     */
    public List<Class> activityFilter;
    public boolean allowTouchPassthrough = true;
    public boolean fullscreenSecure = true;
    public boolean resetDeviceId = true;
    public SecureView secureView;
    public SharedPreferences.OnSharedPreferenceChangeListener preferenceListener = null;
    /**
     * Keyed by activity instance, so two instances of one class get separate focus callbacks even
     * though they share a single overlay.
     */
    public Map<Activity, WindowCallback> windowCallbacks = new HashMap<>();

    /**
     * Double-checked creation on the volatile field, so only one thread can create the instance.
     */
    public static SecureViewApplication getInstance() {
        SecureViewApplication secureViewApplication;
        if (instance == null) {
            synchronized (SecureViewApplication.class) {
                if (instance == null) {
                    instance = new SecureViewApplication();
                }
                secureViewApplication = instance;
            }
            return secureViewApplication;
        }
        return instance;
    }

    @Override
    public int getDeviceId() {
        SecureView secureView = this.secureView;
        if (secureView == null) {
            // Same value as SecureView.NO_DEVICE_ID, returned before any SecureView exists.
            return -999;
        }
        return secureView.getDeviceId();
    }

    public void initSecureViewforMPL() {
        SecureView secureView = this.secureView;
        if (secureView != null) {
            secureView.reset();
        }
    }

    public final boolean isAllowedActivity(Activity activity) {
        // An activity without a window is always rejected, because the start callback later
        // dereferences its window.
        if (activity.getWindow() == null) {
            return false;
        }
        List<Class> list = this.activityFilter;
        if (list != null && list.size() > 0) {
            return isClassAllowed(activity.getClass());
        }
        return true;
    }

    /**
     * Returns false when clazz, or through recursion any of its superclasses, equals a filter
     * entry. Example: with filter [BaseActivity] and LoginActivity extending BaseActivity, the
     * recursive call on BaseActivity matches and returns false.
     */
    public final boolean isClassAllowed(Class clazz) {
        for (Class filter : this.activityFilter) {
            if (clazz.equals(filter)) {
                return false;
            }
            if (clazz.getSuperclass() != null && !isClassAllowed(clazz.getSuperclass())) {
                return false;
            }
        }
        return true;
    }

    public final boolean isNotPermitted() {
        return !SecureViewFilter.isPermitted();
    }

    /**
     * Only activities whose decor view is currently shown get detach(); the other entries are
     * dropped from the map without it.
     */
    public final void clearWindowCallbacks() {
        Map<Activity, WindowCallback> map = this.windowCallbacks;
        if (map == null) {
            return;
        }
        Set<Map.Entry<Activity, WindowCallback>> entries = map.entrySet();
        for (Map.Entry<Activity, WindowCallback> entry : entries) {
            Activity currentActivity = entry.getKey();
            if (currentActivity != null) {
                if (currentActivity.getWindow() == null) {
                    continue;
                } else if (currentActivity.getWindow().getDecorView().isShown()) {
                    entry.getValue().detach(currentActivity);
                }
            }
        }
        this.windowCallbacks.clear();
    }

    public final boolean shouldSkipOverlay(Context context) {
        return false;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Uses the field defaults, all true, unless they were changed before onCreate.
        register(getApplicationContext(), this.resetDeviceId, this.allowTouchPassthrough, this.fullscreenSecure);
    }

    @Override
    public void onTerminate() {
        removeOverlays(getApplicationContext(), true);
        super.onTerminate();
    }

    public void setActivityFilter(Class... filter) {
        // Arrays.asList returns a fixed-size list backed by the passed array.
        this.activityFilter = Arrays.asList(filter);
    }

    /**
     * The settings are stored before registration, so they apply even if registration throws.
     * Unregistering first keeps repeated calls from adding the same callbacks object twice, and
     * RuntimeExceptions from either call are swallowed.
     */
    public synchronized void register(Context context, boolean resetDeviceId, boolean allowTouchPassthrough, boolean fullscreenSecure) {
        Application appCtx;
        this.resetDeviceId = resetDeviceId;
        this.allowTouchPassthrough = allowTouchPassthrough;
        this.fullscreenSecure = fullscreenSecure;
        appCtx = (Application) context.getApplicationContext();
        if (this.secureView == null) {
            this.secureView = new SecureView();
        }
        if (appCtx != null) {
            try {
                appCtx.unregisterActivityLifecycleCallbacks(this.lifecycleCallbacks);
                appCtx.registerActivityLifecycleCallbacks(this.lifecycleCallbacks);
            } catch (RuntimeException ignored) {
            }
        }
    }

    /**
     * SecureView is created lazily, so an id can be stored before register() runs.
     */
    public void setDeviceId(int deviceId) {
        if (this.secureView == null) {
            this.secureView = new SecureView();
        }
        this.secureView.setDeviceId(deviceId);
    }

    /**
     * With no SecureView there is nothing to remove, so only the lifecycle callbacks are
     * unregistered; otherwise overlays go first, then the callbacks, then the window callbacks.
     */
    public void removeOverlays(Context context, boolean resetDeviceId) {
        Application appCtx = (Application) context.getApplicationContext();
        if (this.secureView == null) {
            if (appCtx != null) {
                appCtx.unregisterActivityLifecycleCallbacks(this.lifecycleCallbacks);
            }
            return;
        }
        this.secureView.removeAllOverlays(context);
        if (appCtx != null) {
            appCtx.unregisterActivityLifecycleCallbacks(this.lifecycleCallbacks);
        }
        clearWindowCallbacks();
    }

    public final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityStarted(final Activity activity) {
            if (SecureViewApplication.this.secureView == null) {
                SecureViewApplication.this.secureView = new SecureView();
            }
            if (!SecureViewApplication.this.isAllowedActivity(activity)) {
                return;
            }
            // A failed permission check removes every overlay and unregisters these callbacks, so
            // later activities get no overlay until register() runs again.
            if (SecureViewApplication.this.isNotPermitted()) {
                SecureViewApplication.this.removeOverlays(activity, true);
                return;
            }
            // Runs before the callback check, so a restarted activity whose overlay was removed on
            // stop gets it back.
            SecureViewApplication.this.secureView.addOverlay(activity, SecureViewApplication.this.resetDeviceId, SecureViewApplication.this.allowTouchPassthrough, SecureViewApplication.this.fullscreenSecure);
            // An activity that already has a callback keeps it; its focus changes keep updating
            // the re-added overlay.
            if (SecureViewApplication.this.windowCallbacks.containsKey(activity)) {
                return;
            }
            // If a view already has focus, the focused flags are applied now rather than waiting
            // for the next focus change.
            if (activity.getWindow().getCurrentFocus() != null) {
                SecureViewApplication.this.secureView.updateOverlay(activity, true, SecureViewApplication.this.fullscreenSecure, SecureViewApplication.this.allowTouchPassthrough);
            }
            WindowCallback windowCallback = new WindowCallback(0) {
                @Override
                public void onFocusChanged(boolean hasFocus) {
                    SecureViewApplication.this.secureView.updateOverlay(activity, hasFocus, SecureViewApplication.this.fullscreenSecure, SecureViewApplication.this.allowTouchPassthrough);
                }
            };
            windowCallback.attach(activity);
            SecureViewApplication.this.windowCallbacks.put(activity, windowCallback);
        }

        @Override
        public void onActivityStopped(Activity activity) {
            if (SecureViewApplication.this.secureView == null) {
                return;
            }
            // The overlay belongs to the class, so stopping one instance also removes the overlay
            // that another live instance of that class shares.
            if (SecureViewApplication.this.secureView.hasOverlayFor(activity.getClass())) {
                SecureViewApplication.this.secureView.removeOverlay(activity);
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // Only activities that got a callback in onActivityStarted have an entry; the others
            // return here.
            WindowCallback windowCallback = SecureViewApplication.this.windowCallbacks.get(activity);
            if (windowCallback == null) {
                return;
            }
            windowCallback.detach(activity);
            SecureViewApplication.this.windowCallbacks.remove(activity);
        }
    };
}
