/*
 * Wraps the V3MobilePlusCtl library behind a process-wide singleton so callers can check, install,
 * start and stop the app it controls and receive results through a V3MobileListener.
 * startV3MobilePlus stores the listener, registers this object for library results and sends
 * command 1. When the library later calls OnV3MobilePlusStarted, that call is forwarded to the
 * stored listener. stopV3MobilePlus sends command 2 and unregisters, so start is expected before
 * stop.
 */
package com.brilalin.bizplay.collabo.intro.miraeasset.v3mobile;

import android.content.Context;
import android.content.pm.PackageManager;

import com.telsarix.v3mobileplus.interfaces.V3MobilePlusCtl;
import com.telsarix.v3mobileplus.interfaces.V3MobilePlusResultListener;
import com.custom.library.ui.SwipeBack.SizeLogger;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.util.PackageManagerCompatKt;
import com.brilalin.sws.comm.debug.PrintLog;

import app.log.SignalLogger;

/**
 * @Class Name : V3MobileController.java
 * @Description : v3mobileplus controller class
 *
 */
public class V3MobileController implements V3MobilePlusResultListener {
	/**
	 * It is set only by getInstance and is not cleared anywhere here.
	 */
	public static V3MobileController instance;
	/**
	 * Every constructor call overwrites this field; the install check and the not-installed
	 * message both read it.
	 */
	public static Context appContext;

	/**
	 * The install, run-check, start and stop methods test this for null and return -1 or false
	 * without touching the library.
	 */
	public V3MobilePlusCtl v3MobilePlusCtl = null;

	// product id
	public String v3MobileId = "V3MOBILE_PRODUCT_ID";
	public String marketUrl = "market://details?id=com.telsarix.v3mobileplus";
	
	/**
	 * It is set by startV3MobilePlus and never reset, so it still holds the last listener after
	 * stop; every read checks it for null.
	 */
	public V3MobileListener listener = null;

	public V3MobileController(Context context) {
		appContext = context;
		v3MobilePlusCtl = V3MobilePlusCtl.getInstance(context);
	}

	public static V3MobileController getInstance(Context context) {
		// Double-checked locking: the outer test skips the lock once an instance exists, and the
		// inner test stops two threads that both saw null from each creating one. Any later call
		// ignores its context argument.
		if (null == instance) {
			synchronized (V3MobileController.class) {
				if (null == instance) {
					instance = new V3MobileController(context);
				}
			}
		}
		return instance;
	}

	@Override
	public void OnPatchState(boolean aPatchState) {
		SignalLogger.i("V3MobileController // OnPatchState // aPatchState >> ", aPatchState, "sds");
	}

	@Override
	public void OnV3MobilePlusStarted() {
		PrintLog.printSingleLog("sds", "V3MobileController // OnV3MobilePlusStarted");
		v3MobilePlusCtl.RmCtlV3MobilePlus(1, v3MobileId);
		
		if (null != listener) {
			listener.onV3MobileStarted();
		}
	}

	@Override
	public void OnV3MobilePlusStatus(int aMessageType, String aInfo) {
		
	}

	/**
	 * v3mobileplus product installation start
	 */
	public int installV3MobilePlus() {
		int result = -1;
		
		if (null == v3MobilePlusCtl) {
			return result;
		}
		
		result = v3MobilePlusCtl.startProductMarketInstaller();
		
		return result;
	}
	
	/**
	 * v3mobileplus product installation check
	 */
	public boolean isInstalledV3MobilePlus() {
		boolean installState = false;
		PackageManager packageManager = appContext.getPackageManager();

		// The lookup throws when the package is absent; any exception at all, not only not-found,
		// is treated as not installed.
		try {
			PackageManagerCompatKt.packageInfo(packageManager, "com.telsarix.v3mobileplus", 16384);
			installState = true;
		} catch (Exception e) {
		}
		
		return installState;
	}
	
	/**
	 * v3mobileplus 실행여부 isRunning
	 */
	public boolean isRunV3MobilePlus() {
		PrintLog.printSingleLog("sds", "V3MobileController // isRunV3MobilePlus");
		
		boolean result = false;

		if (null == v3MobilePlusCtl) {
			return result;
		}
		
		result = v3MobilePlusCtl.isV3MobileRunning(v3MobileId);
		SignalLogger.i("V3MobileController // isRunV3MobilePlus // result >> ", result, "sds");
		
		return result;
	}
	
	/**
	 * v3mobileplus start
	 * 
	 * @return the control result using by constant value
	 */
	public int startV3MobilePlus(V3MobileListener listener) {
		PrintLog.printSingleLog("sds", "V3MobileController // startV3MobilePlus");
		
		int result = -1;
		
		if (null == v3MobilePlusCtl) {
			return result;
		}

		// The listener is stored before the library call so that a not-installed result can be
		// reported through it.
		this.listener = listener;
		// Removing any earlier registration before adding this one means that repeated start calls
		// leave this object registered once.
		v3MobilePlusCtl.unRegisterResultListener(this);
		v3MobilePlusCtl.registerResultListener(this);
		
		v3MobilePlusCtl.checkV3MPatchVersion();
		
		result = v3MobilePlusCtl.RmCtlV3MobilePlus(1, v3MobileId);
		SizeLogger.i("V3MobileController // startV3MobilePlus // result >> ", result, "sds");

		// 101: not installed, 107: not usable
		if (101 == result) {
			if (null != this.listener) {
				this.listener.showV3MobileMessage(appContext.getString(R.string.LOGIN_A_076));
			}
			
			PrintLog.printSingleLog("sds", "V3MobileController // startV3MobilePlus // ERR_NOT_INSTALLED");
		} else if (107 == result) {
			v3MobilePlusCtl.startProductMarketInstaller();

			PrintLog.printSingleLog("sds", "V3MobileController // startV3MobilePlus // ERR_V3M_NOT_USABLE");
		}
		return result;
	}

	/**
	 * v3mobileplus stop
	 * 
	 * @return the control result using by constant value
	 */
	public int stopV3MobilePlus() {
		PrintLog.printSingleLog("sds", "V3MobileController // stopV3MobilePlus");
		
		int result = -1;
		
		if (null != v3MobilePlusCtl) {
			// Command 2 is the counterpart of start's command 1, and unregistering afterwards
			// stops this object from receiving further results.
			result = v3MobilePlusCtl.RmCtlV3MobilePlus(2, v3MobileId);

			v3MobilePlusCtl.unRegisterResultListener(this);
		}
		
		SizeLogger.i("V3MobileController // stopV3MobilePlus // result >> ", result, "sds");

		return result;
	}

}
