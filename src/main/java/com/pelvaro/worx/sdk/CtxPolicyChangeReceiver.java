/*
 * Receives broadcasts that carry logging settings and, when the action matches the filter tag from
 * SettingPreferences, hands each extra that is present to the matching CtxLog call. Absent extras
 * leave that setting as it was.
 */
package com.pelvaro.worx.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class CtxPolicyChangeReceiver extends BroadcastReceiver
{
	public static final String logTag = CtxPolicyChangeReceiver.class.getName();

	/**
	 * Each extra is checked on its own, and they are applied in a fixed order with log clearing
	 * first. Because hasExtra is checked first, a default below applies only when the extra holds
	 * a value of another type.
	 */
	public final void applyLogSettings(Context context, Intent intent)
	{
		if (intent.hasExtra("CtxLogClearingTime"))
		{
			CtxLog.clearLogs(intent.getLongExtra("CtxLogClearingTime", 0L));
			Log.v(logTag, "clearlog");
		}

		if (intent.hasExtra("CtxLogEnable"))
		{
			Log.v(logTag, "LogEnabled");
			// Only the value 1 enables logging, so 0 or 2 both disable it.
			CtxLog.enable((intent.getIntExtra("CtxLogEnable", 0) == 1), true);
		}

		if (intent.hasExtra("CtxLogMaxFileCount"))
		{
			Log.v(logTag, "file count");
			CtxLog.setMaxFileCount(intent.getIntExtra("CtxLogMaxFileCount", 5), true);
		}

		if (intent.hasExtra("CtxLogMaxFileSize"))
		{
			Log.v(logTag, "File Size");
			CtxLog.setMaxFileSize(intent.getIntExtra("CtxLogMaxFileSize", 2), true);
		}

		if (intent.hasExtra("CtxLogLevel"))
		{
			Log.v(logTag, "log level");
			CtxLog.setLevel(intent.getIntExtra("CtxLogLevel", 15), true);
		}

		if (intent.hasExtra("CtxLogTarget"))
		{
			Log.v(logTag, "log target");
			CtxLog.setTargets(intent.getIntExtra("CtxLogTarget", 3), true);
		}
		
		if(intent.hasExtra("CtxPerfLoggerLevel"))
		{
			Log.v(logTag, "perf logging");
			CtxLog.PerfLoggerInit(intent.getIntExtra("CtxPerfLoggerLevel", 0), true);
		}
	}

	@Override
	public void onReceive(Context context, Intent intent)
	{
		// Intents with any other action are logged and ignored.
		if (intent.getAction().equals(SettingPreferences.GetReciverFilterTag()))
			applyLogSettings(context, intent);
		else
			Log.v(logTag, "Got an invalid intent for setting changes.");
	}
}
