/*
 * Handles runtime security detections. It maps a detection code to a label, stores that label and
 * the reason in static fields, sends a log line through LogClass and posts an Intent on
 * MainRxEventBus. Because reportCount is static, only one detection is reported per process.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.secure;

import android.content.Intent;
import android.os.Build;

import com.brilalin.bizplay.collabo.Collabo;
import com.brilalin.bizplay.collabo.comm.ui.MainRxEventBus;

public class Scanrisk {
    public static final String EXTRA_DETECT_NAME = "Scanrist.EXTRA_DETECT_NAME";
    public static final String EXTRA_REASON = "Scanrist.EXTRA_REASON";
    public static String detectName;
    public static String reason;
    public static int reportCount = 0;

    /**
     * System.exit is called first, so killProcess runs only if exit returns, and any Throwable it
     * throws is swallowed.
     */
    public static void ForceStop(int nCode) {
        System.exit(0);
        try {
            android.os.Process.killProcess(android.os.Process.myPid());
        } catch (Throwable e) {
        }
    }

    public static String GetDetectByCode(String Code) {
        return GetDetectName(Code, 0);
    }

    /**
     * arrCodes and arrNames are parallel arrays, so they must keep the same length and order. Only
     * nType 0 searches them. Any other nType, or a code with no exact match, returns "unkown = "
     * followed by the code.
     */
    public static String GetDetectName(String Code, int nType) {
        String[] arrCodes = {"40000000", "01000000", "00200000", "00100000", "00020000", "00010000", "00004000", "00001000", "00000400", "00000100", "00040000", "10000000", "00000040", "00000020", "00000800"};
        String[] arrNames = {"DEX유출", "미러링앱", "디버깅", "메모리공격", "위치조작", "SO변조", "루팅", "가상머신", "잠재적위협", "해킹툴", "후킹", "앱변조", "ODEX변조", "가상네트워크", "USB디버깅"};
        if (nType == 0) {
            for (int i = 0; i < arrCodes.length; i++) {
                if (Code.equals(arrCodes[i])) {
                    return arrNames[i];
                }
            }
        }
        return "unkown = " + Code;
    }

    // Only the first runtime detection is logged and reported
    public static void Scanrisk(int nRuntime, String Code, String ID, String type, String desc) {
        // Calls with any other nRuntime value do nothing and leave the counter unchanged.
        if (nRuntime == 1) {
            int i = reportCount + 1;
            reportCount = i;
            // The counter is incremented before the check, so the first call sees 1 and reports,
            // while a second call sees 2 and is ignored.
            if (i == 1) {
                detectName = GetDetectByCode(Code);
                reason = type;
                String strPackageName = Collabo.getContext().getPackageName();
                String strModel = Build.MODEL;
                int nSdkVersion = Build.VERSION.SDK_INT;
                // The log record is pipe-separated: a fixed prefix, then package name, code, type,
                // desc, a fixed number, SDK level and device model.
                new LogClass().execute("1|7211|" + strPackageName + "|" + Code + "|" + type + "|" + desc + "|" + String.valueOf(131) + "|" + String.valueOf(nSdkVersion) + "|" + strModel);
                detectName = GetDetectByCode(Code);
                reason = type;
                // Subscribers on the main event bus read the label and reason from these extras.
                Intent rxIntent = new Intent();
                rxIntent.putExtra(EXTRA_DETECT_NAME, detectName);
                rxIntent.putExtra(EXTRA_REASON, reason);
                MainRxEventBus.INSTANCE.sendMiraeassetSercurityViolationEvent(rxIntent);
            }
        }
    }
}
