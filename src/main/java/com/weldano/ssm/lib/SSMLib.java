/*
 * Binds to the SSM remote service over AIDL and wraps its calls as synchronous methods. It also
 * runs local root checks, stores the SSAID through SSMLibProvider, and downloads and installs SSM.
 * Callers take the singleton from getInstance, call initialize to bind, and register
 * SSMLibListener objects for asynchronous events. Most wrappers return -1 without a live binder
 * and -3 on RemoteException. The retrying ones store the failed call in the static pendingApis
 * map, rebind, and replay it from runPendingApis after onServiceConnected. Final results of
 * retried calls reach listeners through sendResultAndRemove and the main-looper returnHandler.
 */
package com.weldano.ssm.lib;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;
import android.webkit.URLUtil;

import com.weldano.ssm.data.SSMApiData;
import com.weldano.ssm.data.SSMResultData;
import com.weldano.ssm.lib.constants.SSMProtocolParam;
import com.weldano.ssm.lib.net.NetworkConnector;
import com.weldano.ssm.lib.net.RequestQueue;
import com.weldano.ssm.lib.util.ApplicationManager;
import com.weldano.ssm.lib.util.SSMLibConfig;
import com.weldano.ssm.lib.util.SystemUtil;
import com.weldano.ssm.remoteprotocols.DeviceInfoResponse;
import com.weldano.ssm.remoteprotocols.ISSMCallback;
import com.weldano.ssm.remoteprotocols.ResultCode;
import com.weldano.ssm.remoteprotocols.SSMAIDL;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * SSMLib를 사용하기 위한 클래스
 */
public class SSMLib implements ServiceConnection, ResultCode, SSMProtocolParam {

    /**
     * Tag for every Log call in the class. Debug output written through log() is further gated by
     * the SSMLibConfig debug flag.
     */
    public static final String TAG = "SSMLib";

    /**
     * Message codes for bindHandler. MSG_CONNECTED is posted from onServiceConnected.
     * MSG_BIND_TIMEOUT is scheduled 5000 ms after a successful bindService call and removed again
     * on connection. The handler does not tell the two apart, so either one gives every listener
     * onSSMConnected.
     */
    public static final int MSG_CONNECTED = 1;
    public static final int MSG_BIND_TIMEOUT = 2;

    /**
     * PACKAGE_INSTALLER
     */
    public final static String PACKAGE_INSTALLER = "com.android.packageinstaller";

    /**
     * ENG_BUILD_TAGS
     */
    public final static String[] ENG_BUILD_TAGS = { "test-keys" };

    /**
     * ROOT_APK_PATHS
     */
    public final static String[] ROOTING_APK_PATHS = {"/system/app/SuperUser.apk", "/mnt/sdcard/system/app/SuperUser.apk", "/system/app/Superuser.apk", "/mnt/sdcard/system/app/Superuser.apk",
            "/system/app/su.apk", "/mnt/sdcard/system/app/su.apk", "/system/app/Spapasu.apk", "/mnt/sdcard/system/app/Spapasu.apk"};

    /**
     * ROOT_FOLDER_PATHS
     */
    public final static String[] ROOT_FOLDER_PATHS = { "/system/bin/su", "/system/xbin/su", "/system/sbin/su",
        "/data/data/com.noshufou.android.su",
        "/mnt/sdcard/system/bin/su", "/mnt/sdcard/system/xbin/su", "/mnt/sdcard/data/data/com.noshufou.android.su",
        "/sbin/su", "/system/su", "/system/bin/.ext/.su", "/system/user/su-backup", "/system/xbin/mu"};

    /**
     * ROOT_PACKAGES
     */
    public final static String[] ROOT_PACKAGES = {"com.flywithu.fakeroot", "com.noshufou.android.su", "eu.chainfire.supersu", "com.kingoapp.apk", "com.kingroot.kinguser", "com.topjohnwu.magisk"};

    /**
     * Lazily created singleton. It is volatile so that the double-checked locking in getInstance
     * publishes a fully built object to other threads.
     */
    public static volatile SSMLib instance = null;

    /**
     * Application context used by every member and by the static getAppContext. It is null until
     * the first getInstance call, so any method touching it, including log(), depends on
     * getInstance having run.
     */
    public static Context appContext = null;

    /**
     * Set only by startSSMInstaller. SSMInstallReceiver uses it to delete the downloaded file once
     * the SSM package has been added.
     */
    protected ApplicationManager appManager;
    /**
     * Set to true after bindService accepts the request. It is cleared by onServiceConnected,
     * onServiceDisconnected, rebindAIDL and unbindAIDL, and reported by doingBind.
     */
    public boolean bindingInProgress = false;

    /**
     * Proxy to the remote service, null until onServiceConnected. Each wrapper checks both that it
     * is non-null and that its binder is still alive before calling through it.
     */
    public SSMAIDL aidl;

    /**
     * Registered listeners, kept free of duplicates by registerSSMListener. The handlers and
     * receivers iterate a copy, so a listener can unregister itself from inside a callback without
     * disturbing the loop.
     */
    protected final List<SSMLibListener> ssmListeners;

    /**
     * Receivers created on demand. Each one unregisters itself after handling the SSM package
     * event and nulls its field; release unregisters whichever is still set.
     */
    protected BroadcastReceiver ssmInstallReceiver;
    protected BroadcastReceiver ssmUninstallReceiver;
    /**
     * Failed calls waiting for replay, keyed by the API method name. There is at most one entry
     * per name, so a newer failure of the same API replaces the stored arguments. Each SSMApiData
     * holds the attempt number that getTryCount reads back and the arguments runPendingApis passes
     * on replay. Being static, the map outlives any single instance.
     */
    public static final Map<String, SSMApiData> pendingApis = new HashMap<>();

    /**
     * Only logs the library version and creates the empty listener list; binding is left to
     * initialize or bindAIDL.
     */
    public SSMLib() {
        Log.i(TAG, "*****   Version : 2.2.38   *****");
        this.ssmListeners = new ArrayList<>();
    }

    /**
     * Returns null until getInstance has run once.
     */
    public static Context getAppContext() {
        return appContext;
    }

    /**
     * SSMLib의 싱글톤 인스턴스를 생성하여 반환하는 함수
     * @param context android.content.Context
     * @return com.weldano.ssm.lib.SSMLib(SSMLib 클래스의 싱글톤 인스턴스)
     */
    public static SSMLib getInstance( Context context ) {
        // Replaced on every call, even after the instance exists. Taking getApplicationContext
        // keeps a passed Activity out of the static field.
        appContext = context.getApplicationContext();

        // Double-checked locking. The outer test skips the lock once the instance exists, and the
        // inner test stops two threads that both saw null from each creating one.
        if( instance == null ) {
            synchronized( SSMLib.class ) {
                if( instance == null ) {
                    instance = new SSMLib();
                }
            }
        }

        return instance;
    }

    /**
     * Log.d 디버그를 위한 공용 메소드
     */
    public final void log( String message ) {
        // The debug flag is read from SSMLibConfig on every call, so turning it on or off through
        // setDebugLog takes effect immediately.
        if( SSMLibConfig.getInstance( SSMLib.getAppContext() ).getDebug() ) {
            Log.d( TAG, message );
        }
    }

    /**
     * app을 설치해주는 함수
     * SSM을 통해 강제 설치를 시도하고, 결과가 -2이면 패키지 설치 화면으로 설치해주는 함수
     * @param context android.content.Context
     * @param filePath java.lang.String
     * @return result java.lang.Integer(forceAppInstall or installApk)
     */
    public synchronized int appInstall( final Context context, final String filePath, final int reInstallFlag ) {
        // Tries the SSM forced install first. The result is -1 when unbound, -3 on
        // RemoteException, 0 after falling back to the system installer on -2, and otherwise the
        // value SSM returned. Only -1 is retried here: it records a pending "appInstall" entry and
        // rebinds.
        log( "ssmAidl appInstall()" );
        int result = -1;
        if( ( aidl != null ) && ( aidl.asBinder().isBinderAlive() ) ) {
            try {
                result = aidl.forceAppInstall( filePath );
                log( "ssmAidl result : " + result );
                // A -2 from SSM switches to installApk, which opens the system package installer
                // for the same file. The result becomes 0 because that screen was started, not
                // because installation finished.
                if( result == -2 ) {
                    //애플리케이션 설치
                    log( "ssmAidl try enterprise install : " );
                    installApk( context, filePath );
                    result = 0;
                }

            } catch( RemoteException e ) {
                Log.e( TAG, "ssmAidl onClick() - RemoteException !! " );
                e.printStackTrace();

                //exception 발생
                result = -3;
            }
        }

        // Only -1 takes the retry path. Example: the first unbound call gets count 1, stores
        // SSMApiData(1, path) and rebinds. A later unbound call with a pending count of 3 gets 4,
        // which exceeds 3, so the -1 is delivered and the entry dropped. -3 and every SSM code are
        // delivered at once.
        if( result == -1 ) {
            int cnt = getTryCount( "appInstall" );
            if( cnt > 3 ) {
                //api 날리고 끝냄
                sendResultAndRemove( "appInstall", result );

            } else {
                //api 날리고 pending 해놓음
                SSMApiData apiData = new SSMApiData( cnt, filePath );
                pendingApis.put( "appInstall", apiData );

                rebindAIDL();
            }

        } else {
            //api 날리고 끝냄
            sendResultAndRemove( "appInstall", result );

        }

        log( "appInstall(), result:" + result );
        return result;
    }

    /**
     * SSM 무결성 체크하는 함수
     * @return result java.lang.Integer
     */
    public synchronized int checkSSMValidation() {
        // Returns -4 when the SSM package is not installed, -1 when unbound, -3 on
        // RemoteException, and otherwise the SSM value. -4 is outside the retried codes, so it is
        // passed straight to sendResultAndRemove.
        log( "ssmAidl checkSSMValidation()" );
        int result;
        if( ! SystemUtil.isInstalled( appContext, "com.weldano.ssm" ) ) {
            result = -4;

        } else if( ( aidl == null ) || ( ! aidl.asBinder().isBinderAlive() ) ) {
            result = -1;

        } else {
            try {
                result = aidl.checkSSMValidation();

            } catch( RemoteException e ) {
                Log.e( TAG, "ssmAidl onClick() - RemoteException !! " );
                e.printStackTrace();

                //exception 발생
                result = -3;
            }
        }

        // getTryCount returns 1 when nothing is pending for this key, and otherwise the stored
        // count plus one. The call is made before the result is classified, but its value is only
        // used on failure.
        int cnt = getTryCount( "checkSSMValidation" );
        // -1, -2 and -3 count as failures; any other value is final and delivered. A failure with
        // count up to 3 stores a pending entry. A failure with count 4 or more delivers the
        // failure code and clears the entry.
        if( ( result == -3 )
                || ( result == -2 ) || ( result == -1 ) ) {
            //재시도 3회 했으면, 무조건 api를 날리고 종료한다.
            if( cnt > 3 ) {
                // Out of attempts: the last failure code reaches listeners and the pending entry
                // is removed.
                sendResultAndRemove( "checkSSMValidation", result );

            } else {
                // No arguments to keep, so an empty string is stored as the parameter.
                SSMApiData apiData = new SSMApiData( cnt, "" );
                pendingApis.put( "checkSSMValidation", apiData );

                //재시도가 3회 안된경우, binding이 안되는 경우 AIDL을 재 연결
                if( result == -1 ) {
                    // With no live binder the retry waits for the rebind; onServiceConnected then
                    // runs runPendingApis, which calls this method again.
                    rebindAIDL();
                    //재 연결 이후, 모든 api를 다 날린다.
                } else {
                    // -2 and -3 retry at once through recursion; the monitor is reentrant, so the
                    // nested synchronized call does not block. Example of steady -3: calls with
                    // counts 1, 2 and 3 store entries and recurse. The call with count 4 delivers
                    // -3, and that value is returned up the chain.
                    result = checkSSMValidation();
                }
            }

            //리모트 에러의 경우, return value를 주지 못하기 때문에 pending에 넣었다가 나중에 불린다.
        } else {
            //아무 문제 없으면 api를 날리고 삭제한다.
            sendResultAndRemove( "checkSSMValidation", result );
        }
        log( "checkSSMValidation(), result:" + result );
        return result;
    }

    /**
     * V3 무결성 체크하는 함수
     * @return result java.lang.Integer
     */
    public synchronized int checkV3Validation() {
        // Same scheme as checkSSMValidation, but without the installed-package check: -1 unbound,
        // -3 on RemoteException, otherwise the SSM value.
        log( "ssmAidl checkV3Validation()" );
        int result = -1;
        if( ( aidl != null ) && ( aidl.asBinder().isBinderAlive() ) ) {
            try {
                result = aidl.checkV3Validation();

            } catch( RemoteException e ) {
                Log.e( TAG, "ssmAidl onClick() - RemoteException !! " );
                e.printStackTrace();

                //exception 발생
                result = -3;
            }
        }

        // -1 rebinds and waits for replay, while -2 and -3 recurse immediately. After three stored
        // attempts, the fourth failure is delivered to listeners.
        if( ( result == -3 )
                || ( result == -2 ) || ( result == -1 ) ) {
            int cnt = getTryCount( "checkV3Validation" );
            //재시도 3회 했으면, 무조건 api를 날리고 종료한다.
            if( cnt > 3 ) {
                sendResultAndRemove( "checkV3Validation", result );

            } else {
                SSMApiData apiData = new SSMApiData( cnt, "" );
                pendingApis.put( "checkV3Validation", apiData );

                //재시도가 3회 안된경우, binding이 안되는 경우 AIDL을 재 연결
                if( result == -1 ) {
                    rebindAIDL();
                    //재 연결 이후, 모든 api를 다 날린다.
                } else {
                    result = checkV3Validation();
                }
            }

            //리모트 에러의 경우, return value를 주지 못하기 때문에 pending에 넣었다가 나중에 불린다.
        } else {
            //아무 문제 없으면 api를 날리고 삭제한다.
            sendResultAndRemove( "checkV3Validation", result );
        }
        log( "checkV3Validation(), result:" + result );
        return result;
    }

    /**
     * 서비스와 연결을 하는 메소드(AIDL)
     * @return result java.lang.Integer(0, -1, -4)
     */
    public final int bindAIDL() {
        // Returns -4 when SSM is not installed. It returns 0 when already bound or when the bind
        // request was accepted, and -1 when bindService refused or threw. A 0 after a new bind
        // only means the request was accepted; the proxy arrives later in onServiceConnected.
        log( "bindAIDL" );
        int result;
        if( ! isInstalledSSM() ) {
            result = -4;

        } else if( ( aidl == null ) || ( ! aidl.asBinder().isBinderAlive() ) ) {
            // Explicit intent that names both the SSM package and its RemoteService class, in
            // addition to the action string.
            Intent intent = new Intent( "com.weldano.ssm.remote" );
            intent.setClassName( "com.weldano.ssm", "com.weldano.ssm.remote.RemoteService" );
            // 서비스 시작하기

            boolean isSuccess = false;
            try {
                // BIND_AUTO_CREATE starts the service if it is not running. SecurityException and
                // IllegalArgumentException are caught, leaving isSuccess false, so they come back
                // as -1.
                isSuccess = appContext.bindService( intent, this, Context.BIND_AUTO_CREATE );
            } catch (SecurityException | IllegalArgumentException e) {
                e.printStackTrace();
            }

            log( "bindAIDL isSuccess = " + isSuccess );
            if( ! isSuccess ) {
                result = -1;

            } else {
                bindingInProgress = true;

                log( "bindAIDL mDoingBind = true" );
                // If onServiceConnected has not run within 5000 ms, bindHandler receives
                // MSG_BIND_TIMEOUT. Listeners are then sent onSSMConnected anyway, so the callback
                // alone does not show that the proxy exists.
                bindHandler.sendMessageDelayed( bindHandler.obtainMessage( MSG_BIND_TIMEOUT ), 5000L );
                result = 0;
            }

        } else {
            result = 0;
        }
        log( "bindAIDL(), result : " + result );
        return result;
    }

    /**
     * Binding 작업 진행 중 여부를 확인하는 메서드
     * @return boolean
     */
    public boolean doingBind() {
        // Only reports the flag; it does not check the binder.
        log( "doingBind = " + bindingInProgress );

        return bindingInProgress;
    }

    /**
     * Eng 모드인지 여부를 확인하는 메소드
     * @return true - eng 모드, false - 일반 모드
     */
    public final boolean isEngBuild() {
        // Compares Build.TAGS with each ENG_BUILD_TAGS entry by exact, case-sensitive equality,
        // not by substring. A null or empty TAGS value gives false.
        boolean isRoot = false;

        String username = android.os.Build.TAGS;
        if( ( username != null ) && ( username.length() > 0 ) ) {
            for( String sEngMode : ENG_BUILD_TAGS ) {
                log( "[checkEngMode] -> sEndMode = " + sEngMode );
                if( username.equals( sEngMode ) ) {
                    isRoot = true;
                    break;
                }
            }
        }

        log( "[checkEngMode] -> bIsRoot = " + isRoot );
        return isRoot;
    }

    /**
     * su이 존재하는지 여부를 확인하는 메소드
     * @return true - su 존재, false - su없음
     */
    public final boolean hasRootFolder() {
        // Returns true at the first ROOT_FOLDER_PATHS entry that File.exists reports; the
        // remaining paths are not checked.
        boolean isRoot = false;

        for( String sFolder : ROOT_FOLDER_PATHS ) {
            log( "[checkFolder] -> sFolder = " + sFolder );
            if( new File( sFolder ).exists() ) {
                isRoot = true;
                break;
            }
        }

        log( "[checkFolder] -> bIsRoot = " + isRoot );
        return isRoot;
    }

    /**
     * apk를 설치해주는 함수
     * SSM을 통해 강제 설치를 시도한다.
     * @param filePath java.lang.String
     * @return result java.lang.Integer
     */
    public synchronized int forceAppInstall( final String filePath ) {
        // Returns -1 when unbound, -3 on RemoteException, otherwise the SSM value. Unlike the
        // other retrying wrappers, it delivers a String array of the result code as a decimal
        // string and the file path. It allows more attempts, with a limit of 5.
        log( "ssmAidl forceAppInstall()" );
        int result = -1;
        if( ( aidl != null ) && ( aidl.asBinder().isBinderAlive() ) ) {
            try {
                result = aidl.forceAppInstall( filePath );

            } catch( RemoteException e ) {
                Log.e( TAG, "ssmAidl onClick() - RemoteException !! " );
                e.printStackTrace();

                //exception 발생
                result = -3;
            }
        }

        // The array is built before the retry decision because both outcome branches hand it to
        // sendResultAndRemove. That method and returnHandler expect this two-element String array
        // under the "forceAppInstall" key.
        String[] params = new String[2];
        params[0] = String.valueOf( result );
        params[1] = filePath;

        if( ( result == -3 )
                || ( result == -2 ) || ( result == -1 ) ) {
            //재시도 처리
            int cnt = getTryCount( "forceAppInstall" );
            // Entries survive up to count 5. An install that fails every time is therefore
            // attempted six times before the array reaches listeners. -1 retries wait for a
            // rebind, while -2 and -3 recurse immediately.
            log( "ssmAidl forceAppInstall() : tryCnt : " + cnt );
            //재시도 5회 안했으면 재시도한다.
            if( cnt > 5 ) {
                //api 날리고 끝냄
                sendResultAndRemove( "forceAppInstall", params );

            } else {
                //api 날리고 pending 해놓음
                SSMApiData apiData = new SSMApiData( cnt, filePath );
                pendingApis.put( "forceAppInstall", apiData );

                //재시도가 5회 안된경우, binding이 안되는 경우 AIDL을 재 연결
                if( result == -1 ) {
                    rebindAIDL();
                    //재 연결 이후, 모든 api를 다 날린다.
                } else {
                    // The recursion returns its final result, which replaces the local result. The
                    // params array already built in this frame is not used again after the
                    // recursive call.
                    result = forceAppInstall( filePath );
                }
            }

            //리모트 에러의 경우, return value를 주지 못하기 때문에 pending에 넣었다가 나중에 불린다.
        } else {
            //api 날리고 끝냄
            sendResultAndRemove( "forceAppInstall", params );

        }
        log( "forceAppInstall(), result:" + result );
        return result;
    }

    /**
     * root Package가 존재하는지 여부를 확인하는 메소드
     * @param context android.content.Context
     * @return true - root 패키지 존재, false - root 패키지 없음
     */
    public final boolean hasRootPackage(Context context) {
        // getPackageInfo throws NameNotFoundException for a package that is not installed. The
        // exception is caught and logged so the loop moves on, and the first package found returns
        // true.
        boolean isRoot = false;

        for( String sPackage : ROOT_PACKAGES ) {
            try {
                log( "[checkPackage] -> sPackage = " + sPackage );
                if ( context.getPackageManager().getPackageInfo( sPackage, 0 ) != null ) {
                    isRoot = true;
                    break;
                }
            } catch ( PackageManager.NameNotFoundException e ) {
                log( e.toString() );
            }
        }

        log( "[checkPackage] -> bIsRoot = " + isRoot );
        return isRoot;
    }

    /**
     * Returns -1 when unbound, -3 on RemoteException, and otherwise the SSM value. When SystemUtil
     * reports that the installed SSM lacks gate-status support it returns -10 early, skipping the
     * final log. Failures are not retried.
     */
    public synchronized int getAccessPolicyStatus() {
        int result;
        if( ( aidl == null ) || ( ! aidl.asBinder().isBinderAlive() ) ) {
            result = -1;

        } else if (!SystemUtil.isSupportGateStatus( appContext ))  {
            log( "ssm not support getAccessPolicyStatus");
            return -10;

        } else {
            try {
                result = aidl.getAccessPolicyStatus();

            } catch (RemoteException e) {
                e.printStackTrace();
                result = -3;
            }
        }
        log( "getAccessPolicyStatus(), result:" + result );
        return result;
    }

    /**
     * 로그(디버깅) 가 활성화되었는지 여부를 반환하는 메소드
     * @return true - 로그 활성화, false - 로그 비활성화
     */
    public synchronized boolean getDebugLog() {
        // Reads the same SSMLibConfig flag that log() checks.
        return SSMLibConfig.getInstance( SSMLib.getAppContext() ).getDebug();
    }

    /**
     * SSM에서 장치 정보를 가져오는 Api
     * @param targetList java.util.List<java.lang.String>
     * @return responseValue java.util.Map<java.lang.String, com.weldano.ssm.remoteprotocols.DeviceInfoResponse>
     */
    public synchronized Map<String, DeviceInfoResponse> getDeviceInfo( final List<String> targetList ) {
        // Returns the map from the service, or an empty HashMap on failure. Its internal codes
        // differ from the other wrappers: -1 when unbound and -2, not -3, on RemoteException. When
        // a retried call ends, listeners receive the map, possibly empty, through onSSMResult.
        log( "ssmAidl getDeviceInfo()" );
        Map<String, DeviceInfoResponse> responseValue = new HashMap<>();
        int result = -1;
        if( ( aidl != null ) && ( aidl.asBinder().isBinderAlive() ) ) {
            try {
                responseValue = aidl.getDeviceInfo( targetList );
                result = 0; //no error;

            } catch( RemoteException e ) {
                Log.e( TAG, "getDeviceInfo onClick() - RemoteException !! " );
                e.printStackTrace();

                //exception 발생
                result = -2;
            }
        }

        // Failures with count up to 3 store targetList for replay. -1 rebinds, -2 recurses and
        // keeps the recursive map. A count above 3 delivers the empty map.
        if( ( result == -2 )
                || ( result == -1 ) ) {
            //api 날리고 pending 해놓음
            int cnt = getTryCount( "getDeviceInfo" );
            if( cnt > 3 ) {
                //api 날리고 끝냄
                sendResultAndRemove( "getDeviceInfo", responseValue );

            } else {
                SSMApiData apiData = new SSMApiData( cnt, targetList );
                pendingApis.put( "getDeviceInfo", apiData );

                //재시도가 3회 안된경우, binding이 안되는 경우 AIDL을 재 연결
                if( result == -1 ) {
                    rebindAIDL();
                    //재 연결 이후, 모든 api를 다 날린다.
                } else {
                    responseValue = getDeviceInfo( targetList );
                }
            }

            //리모트 에러의 경우, return value를 주지 못하기 때문에 pending에 넣었다가 나중에 불린다.
        } else {
            //아무 문제 없으면 api를 날리고 삭제한다.
            sendResultAndRemove( "getDeviceInfo", responseValue );
        }
        log( "getDeviceInfo(), result : " + responseValue.size() );
        return responseValue;
    }

    /**
     * Same pattern as getAccessPolicyStatus: -1 unbound, -10 unsupported (returned before
     * logging), -3 on RemoteException, otherwise the SSM value, with no retry.
     */
    public synchronized int getGateStatus() {
        int result;
        if( ( aidl == null ) || ( ! aidl.asBinder().isBinderAlive() ) ) {
            result = -1;

        } else if (!SystemUtil.isSupportGateStatus( appContext ))  {
            log( "ssm not support getGateStatus");
            return -10;

        } else {
            try {
                result = aidl.getGateStatus();

            } catch (RemoteException e) {
                e.printStackTrace();
                result = -3;
            }
        }
        log( "getGateStatus(), result:" + result );
        return result;
    }

    /**
     * Returns "" when unbound, when SSM lacks SSAID support, or on RemoteException. The caller
     * cannot tell these cases apart from a real empty value.
     */
    public synchronized String getSSMSsaid() {
        String result = "";
        if( ( aidl != null ) && ( aidl.asBinder().isBinderAlive() ) ) {
            if ( !SystemUtil.isSupportSsaid( appContext ) ) {
                log( "ssm not support getSSMSsaid" );
                return "";

            } else {
                try {
                    result = aidl.getSSMSsaid();

                } catch (RemoteException e) {
                    e.printStackTrace();
                    result = "";
                }
            }
        }
        log( "getSSMSsaid(), result:" + result );
        return result;
    }

    /**
     * SSM 서버에 등록된 현재 장치의 SSM 서버 주소를 가져옴.
     * @return String sServerUrl
     */
    public synchronized String getServerUrl() {
        // Returns "" when unbound, when SSM lacks server-URL support, or on RemoteException, and
        // otherwise the URL from the service. Failures are not retried.
        log( "ssmAidl getServerUrl()" );
        String sServerUrl = "";
        if( ( aidl != null ) && ( aidl.asBinder().isBinderAlive() ) ) {
            if (!SystemUtil.isSupportGetSeverUrl( appContext ))  {
                log( "ssm not support getServerUrl");
                return "";

            } else {
                try {
                    sServerUrl = aidl.getServerUrl();

                } catch (RemoteException e) {
                    Log.e( TAG, "ssmAidl - Exception !! " );
                    e.printStackTrace();
                    sServerUrl = "";
                }
            }
        }
        log( "getServerUrl(), result:" + sServerUrl );
        return sServerUrl;
    }

    /**
     * rooting ( SuperUser.apk, Superuser.apk, su.apk, Spapasu.apk ) 확인하는 메소드
     * @return true - rooting, false - rooting 아님
     */
    public final boolean hasRootingApk() {
        // Returns true at the first ROOTING_APK_PATHS file that exists.
        boolean isRoot = false;

        for( String sRootingApk : ROOTING_APK_PATHS ) {
            log( "[checkRootingApk] -> sRootingApk = " + sRootingApk );
            if( new File( sRootingApk ).exists() ) {
                isRoot = true;
                break;
            }
        }

        log( "[checkRootingApk] -> bIsRoot = " + isRoot );
        return isRoot;
    }

    /**
     * 하드웨어를 제어하기 위한 함수.
     */
    public synchronized Map<Integer, Integer> hWControl( Map<Integer, Integer> hwControlMap ) {
        // Turns the caller's map of hardware codes (101 to 109) and control values into the two
        // string-keyed maps the service takes, both through getHwKey. Example: {102: 1} becomes
        // {"hwType2": 102} and {"ctlType2": 1}. A code outside 101 to 109 maps to the key "", so
        // several such codes share one entry.
        log( "ssmAidl hWControl()" );
        Map<Integer, Integer> returnValue = new HashMap<>();
        int result = -1;
        // A null or empty map never reaches the service. Its result stays -1, so it takes the same
        // rebind-and-pending path as an unbound call.
        if( ( hwControlMap != null ) && ( ! hwControlMap.isEmpty() ) ) {
            if( ( aidl != null ) && ( aidl.asBinder().isBinderAlive() ) ) {
                try {
                    Iterator<Integer> iterator = hwControlMap.keySet().iterator();

                    Map<String, Object> mHWControl = new HashMap<>();
                    Map<String, Integer> mHWControlEx = new HashMap<>();

                    while( iterator.hasNext() ) {
                        int nKey = iterator.next();

                        String sKey = getHwKey( nKey, true );
                        String sValueKey = getHwKey( nKey, false );

                        mHWControl.put( sKey, nKey );

                        Integer nValue = hwControlMap.get( nKey );
                        // A null value only leaves the code out of the value map. The hardware
                        // code itself is still listed in the first map.
                        if( nValue != null ) {
                            mHWControlEx.put( sValueKey, nValue );
                        }
                    }

                    // The caller-info map goes out empty, and the package name is passed
                    // separately to identify the caller.
                    Map<String, Object> mCallerInfo = new HashMap<>();
                    if( aidl != null ) {
                        returnValue = aidl.hWControl( mHWControl, mHWControlEx, mCallerInfo, appContext.getPackageName() );
                        result = 0;
                    }

                } catch( RemoteException e ) {
                    Log.e( TAG, "ssmAidl onClick() - RemoteException !! " );
                    e.printStackTrace();

                    //exception 발생
                    result = -3;
                }
            }
        }

        // Only -3 and -1 are failures here; the service's own map is never inspected. -1 rebinds,
        // -3 recurses, and past count 3 the empty map is delivered.
        if( ( result == -3 )
                || ( result == -1 ) ) {
            int cnt = getTryCount( "hWControl" );
            if( cnt > 3 ) {
                //api 날리고 끝냄
                sendResultAndRemove( "hWControl", returnValue );

            } else {
                SSMApiData apiData = new SSMApiData( cnt, hwControlMap );
                pendingApis.put( "hWControl", apiData );

                //재시도가 3회 안된경우, binding이 안되는 경우 AIDL을 재 연결
                if( result == -1 ) {
                    rebindAIDL();
                    //재 연결 이후, 모든 api를 다 날린다.
                } else {
                    returnValue = hWControl( hwControlMap );
                }
            }
        } else {
            sendResultAndRemove( "hWControl", returnValue );
        }
        log( "hWControl(), result:" + returnValue );
        return returnValue;
    }

    /**
     * 하드웨어 타입(101~109)에 해당하는 키 이름을 반환한다.
     * bKey가 true이면 하드웨어 키, false이면 제어 값 키
     */
    public final String getHwKey(int nKey, boolean bKey) {
        // Example: getHwKey(103, true) gives "hwType3" and getHwKey(103, false) gives "ctlType3".
        // Any code outside 101 to 109 gives "".
        String sHwKey = "";
        switch( nKey ) {
            case 101:
                if (bKey) {
                    sHwKey = "hwType1";
                } else {
                    sHwKey = "ctlType1";
                }
                break;
            case 102:
                if (bKey) {
                    sHwKey = "hwType2";
                } else {
                    sHwKey = "ctlType2";
                }
                break;
            case 103:
                if (bKey) {
                    sHwKey = "hwType3";
                } else {
                    sHwKey = "ctlType3";
                }
                break;
            case 104:
                if (bKey) {
                    sHwKey = "hwType4";
                } else {
                    sHwKey = "ctlType4";
                }
                break;
            case 105:
                if (bKey) {
                    sHwKey = "hwType5";
                } else {
                    sHwKey = "ctlType5";
                }
                break;
            case 106:
                if (bKey) {
                    sHwKey = "hwType6";
                } else {
                    sHwKey = "ctlType6";
                }
                break;
            case 107:
                if (bKey) {
                    sHwKey = "hwType7";
                } else {
                    sHwKey = "ctlType7";
                }
                break;
            case 108:
                if (bKey) {
                    sHwKey = "hwType8";
                } else {
                    sHwKey = "ctlType8";
                }
                break;
            case 109:
                if (bKey) {
                    sHwKey = "hwType9";
                } else {
                    sHwKey = "ctlType9";
                }
                break;
            default:
        }
        return sHwKey;
    }

    /**
     * SSM 연결 요청하는 함수
     * @return result java.lang.Integer
     */
    public synchronized int initialize() {
        //해당 함수는 callback 되는 값이 없다.
        int result;
        // Returns -4 when SSM is not installed and 0 when already connected, in which case no
        // receiver is touched. Otherwise it returns the bindAIDL result. The uninstall receiver is
        // registered whenever a bind is attempted, even when bindAIDL returns -1.
        if( ! isInstalledSSM() ) {
            result = -4;
        } else if ((aidl != null) && (aidl.asBinder().isBinderAlive())) {
            result = 0;
        } else {

            result = bindAIDL();

            registerUninstallReceiver();
        }

        log( "initialize(), result : " + result );

        // Same version literal as the constructor log.
        String sVersionName = "2.2.38";
        log("SSMLib versionName = " + sVersionName);

        return result;
    }

    public boolean isBlinkServiceRunning(Context context) {
        // Scans the list that ActivityManager.getRunningServices returns, with no size cap, for an
        // exact class-name match.
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if ("path.to.package.FlashBlinkService".equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Root 장치인지 여부를 확인하는 메소드
     * @return true - Root 장치, false - Root 아닌 장치
     */
    public boolean isDeviceRooted() {
        // Short-circuits in this order: build tags, APK files, su paths, then installed packages.
        // Later checks are skipped once one reports true, and the package check uses the stored
        // application context.
        return isEngBuild() || hasRootingApk() || hasRootFolder() || hasRootPackage( appContext );
    }

    public int isForceStopBlack( String appPath ) {
        log( "ssmAidl isForceStopBlack()" );
        int result;
        // Single attempt with no retry. -1 when unbound, -3 on RemoteException or
        // NullPointerException, otherwise the SSM value.
        if( ( aidl == null ) || ( ! aidl.asBinder().isBinderAlive() ) ) {
            result = -1;

        } else {
            try {
                result = aidl.isForceStopBlack( appPath );

            } catch (RemoteException | NullPointerException e) {
                Log.e( TAG, "ssmAidl onClick() - RemoteException !! " );
                e.printStackTrace();
                result = -3;
            }
        }
        log( "isForceStopBlack(), result:" + result );
        return result;
    }

    /**
     * SSM이 현재 Device에 설치되어 있는 여부를 확인한다.
     * @return boolean (true - 설치됨, false - 미설치)
     */
    public boolean isInstalledSSM() {
        // Checks the installed-package state through SystemUtil on every call; nothing is cached.
        boolean result = SystemUtil.isInstalled( appContext, "com.weldano.ssm" );
        log( "isInstalledSSM(), isInstalled:" + result );
        return result;
    }

    /**
     * Returns the constant false without any check.
     */
    public boolean isInstalledOldSSM() {
        return false;
    }

    /**
     * Returns the constant false without any check.
     */
    public boolean isOS4PreviousVersion() {
        return false;
    }

    /**
     * goalPackage가 삭제 차단 목록에 등록되어 있는지 여부를 확인한다.
     * @param goalPackage java.lang.String
     * @return result java.lang.Integer
     */
    public int isUninstallBlackList( final String goalPackage ) {
        // Single attempt with no retry: -1 when unbound, -3 on RemoteException or
        // NullPointerException, otherwise the value SSM reports for goalPackage.
        log( "ssmAidl isUninstallBlackList()" );
        int result;
        if( ( aidl == null ) || ( ! aidl.asBinder().isBinderAlive() ) ) {
            result = -1;

        } else {
            try {
                result = aidl.isUninstallBlackList( goalPackage );

            } catch (RemoteException | NullPointerException e) {
                //exception 발생
                Log.e( TAG, "ssmAidl onClick() - Exception !! " );
                e.printStackTrace();
                result = -3;
            }
        }
        log( "isUninstallBlackList(), result:" + result );
        return result;
    }

    /**
     * Queries the SSMLibProvider row whose _id is "1" for column value_1. If several rows came
     * back the last one read wins. It returns "" for a null context, a null cursor or no rows.
     */
    public final String getSavedSsaid(Context context) {
        if (context == null)  {
            return "";
        }

        Uri uri = SSMLibProvider.CONTENT_URI;
        String[] selectionArgs = new String[1];
        selectionArgs[0] = "1";

        String[] projections = new String[1];
        projections[0] = "value_1";

        Cursor cursor = null;
        String ssaid = "";
        try {
            cursor = context.getContentResolver().query(uri, projections, "_id=?", selectionArgs, null);
            if( cursor != null ) {
                while (cursor.moveToNext()) {
                    ssaid = cursor.getString(0);
                }
            }
        } finally {
            // The cursor is closed in finally, so it is released even if getString throws.
            if( cursor != null ) {
                cursor.close();
            }
        }

        return ssaid;
    }

    public final int getTryCount( final String key ) {
        // Returns 1 when the key is absent, otherwise the stored attempt number plus one. Example:
        // an entry saved as SSMApiData(2, ...) makes the next attempt count 3.
        int cnt = 1;
        if( pendingApis.containsKey( key ) ) {
            SSMApiData apiData = pendingApis.get( key );
            if( apiData != null ) {
                cnt = apiData.getCntNumber() + 1;
            }
        }
        return cnt;
    }

    /**
     * 패키지 설치 화면을 실행하는 함수
     * @param context android.content.Context
     * @param filePath java.lang.String
     */
    public final void installApk( final Context context, final String filePath ) {
        // Returns silently when the file does not exist. Otherwise it starts the system installer
        // for a file URI with the APK MIME type; nothing reports whether the user completed the
        // install.
        int nActivityResultCode = 0;
        String sFilePath = filePath;

        log( "[applicationInstall] -> a_sFilePath = " + sFilePath );
        log( "[applicationInstall] -> a_nActivityResultCode = " + nActivityResultCode );
        Uri oPackageUri = null;

        File oFilePath = new File( filePath );
        if( oFilePath.exists() ) {
            oPackageUri = Uri.fromFile( oFilePath );
        } else {
            log( "[applicationInstall] -> Not exists File" );
            return;
        }

        Intent oInstallPackageIntent = new Intent( Intent.ACTION_INSTALL_PACKAGE );
        oInstallPackageIntent.setDataAndType( oPackageUri, "application/vnd.android.package-archive" );

        // From an Activity the installer starts in the caller's task.
        if( context instanceof Activity ){
            Activity activity = ( Activity )context;
            oInstallPackageIntent.addFlags( Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS );
            activity.startActivity( oInstallPackageIntent );
        } else {
            // Outside an Activity, FLAG_ACTIVITY_NEW_TASK is required to start an activity from a
            // plain Context, so it is added here only.
            oInstallPackageIntent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS );
            context.startActivity( oInstallPackageIntent );
        }
    }

    public boolean isRemote() {
        // Returns true when there is no live service proxy, using the same test the wrappers use
        // before each call.
        return ( aidl == null ) || ( ! aidl.asBinder().isBinderAlive() );
    }

    public final void registerUninstallReceiver() {
        // ACTION_PACKAGE_REMOVED broadcasts carry a package: data URI, so the filter needs the
        // "package" scheme to match them. An existing receiver object is reused.
        IntentFilter ssmUninstallFilter = new IntentFilter();
        ssmUninstallFilter.addAction( Intent.ACTION_PACKAGE_REMOVED );
        ssmUninstallFilter.addDataScheme( "package" );

        if( ssmUninstallReceiver == null ) {
            ssmUninstallReceiver = new SSMUninstallReceiver();
        }
        appContext.registerReceiver( ssmUninstallReceiver, ssmUninstallFilter );
    }

    /**
     * runAPI
     * pending 상태인 api를 다시 실행한다.
     */
    public final void runPendingApis() {
        // Replays each pending API in a fixed order by calling its public wrapper again. The
        // wrapper reads the raised count from getTryCount, then either finishes, delivering and
        // removing the entry, or stores a new entry. Keys must match the literal names the
        // wrappers store.
        log( "runApi" );
        if( ! pendingApis.isEmpty() ) {
            // These wrappers take no arguments, so only presence of the key matters.
            if( pendingApis.containsKey( "checkSSMValidation" ) ) {
                log( "runApi KEY_CHECK_SSM_VALIDATION" );
                checkSSMValidation();
            }

            if( pendingApis.containsKey( "checkV3Validation" ) ) {
                log( "runApi KEY_CHECK_V3_VALIDATION" );
                checkV3Validation();
            }

            // The login status was boxed into SSMApiData as an Integer and is cast back here. A
            // null parameter would throw on unboxing, which the catch turns into a log line.
            if( pendingApis.containsKey( "setLoginStatus" ) ) {
                log( "runApi KEY_SET_LOGIN_STATUS" );
                try {
                    Object oValue = pendingApis.get( "setLoginStatus" );
                    if( oValue != null ) {
                        SSMApiData apiData = ( SSMApiData ) oValue;
                        setLoginStatus( ( Integer ) apiData.getApiParameters() );
                    }
                } catch (NullPointerException e) {
                    log( "runApi KEY_SET_LOGIN_STATUS " + e.toString() );
                }
            }

            if( pendingApis.containsKey( "hWControl" ) ) {
                log( "runApi KEY_HW_CONTROL" );
                Object oValue = pendingApis.get( "hWControl" );
                if( oValue != null ) {
                    SSMApiData apiData = ( SSMApiData ) oValue;
                    // The stored object is the caller's original map, cast back unchecked.
                    hWControl( ( Map<Integer, Integer> ) apiData.getApiParameters() );
                }
            }

            if( pendingApis.containsKey( "forceAppInstall" ) ) {
                log( "runApi KEY_FORCE_APP_INSTALL" );
                Object oValue = pendingApis.get( "forceAppInstall" );
                if( oValue != null ) {
                    SSMApiData apiData = ( SSMApiData ) oValue;
                    forceAppInstall( ( String ) apiData.getApiParameters() );
                }
            }

            if( pendingApis.containsKey( "getDeviceInfo" ) ) {
                log( "runApi KEY_GET_DEVICE_INFO" );
                Object oValue = pendingApis.get( "getDeviceInfo" );
                if( oValue != null ) {
                    SSMApiData apiData = ( SSMApiData ) oValue;
                    getDeviceInfo( ( List<String> ) apiData.getApiParameters() );
                }
            }

            if( pendingApis.containsKey( "sendBroadcast" ) ) {
                log( "runApi KEY_SEND_BROADCAST" );
                Object oValue = pendingApis.get( "sendBroadcast" );
                if( oValue != null ) {
                    SSMApiData apiData = ( SSMApiData ) oValue;
                    sendBroadcast( ( Intent ) apiData.getApiParameters() );
                }
            }

            // This branch expects a String array with the URL at index 1.
            if( pendingApis.containsKey( "setServerUrl" ) ) {
                log( "runApi KEY_SET_SERVER_URL" );
                Object oValue = pendingApis.get( "setServerUrl" );
                if( oValue != null ) {
                    SSMApiData apiData = ( SSMApiData ) oValue;
                    String[] params = ( String[] ) apiData.getApiParameters();
                    setServerUrl( params[1] );
                }
            }

            // requestRemoveSSM needs no stored arguments.
            if( pendingApis.containsKey( "requestRemoveSSM" ) ) {
                log( "runApi KEY_REQUEST_REMOVE_SSM" );
                requestRemoveSSM();
            }

            if( pendingApis.containsKey( "setHWState" ) ) {
                log( "runApi KEY_SET_HW_STATE" );
                Object oValue = pendingApis.get( "setHWState" );
                if( oValue != null ) {
                    SSMApiData apiData = ( SSMApiData ) oValue;
                    setHWState( (Map<Integer, Integer>) apiData.getApiParameters() );
                }
            }
        }
    }

    /**
     * ContentProvider에 ssaid를 update하는 함수
     * @param ssaid String
     * @return boolean
     */
    public final boolean updateSsaid(Context context, String ssaid) {
        // Writes key_1 = "ssmlib_ssaid" and value_1 = ssaid through the provider with no
        // selection. It returns true only when the provider reports at least one updated row; the
        // caught exceptions are printed and give false.
        if (context == null)  {
            return false;
        }

        boolean result = false;
        Uri uri = SSMLibProvider.CONTENT_URI;
        ContentValues contentValues = new ContentValues();
        contentValues.put("key_1", "ssmlib_ssaid");
        contentValues.put("value_1", ssaid);
        try {
            if (context.getContentResolver().update(uri, contentValues, null, null) > 0) {
                result = true;
            }
        } catch( SecurityException | IllegalArgumentException | NullPointerException e) {
            e.printStackTrace();
        }

        return result;
    }


    @Override
    public void onServiceConnected( ComponentName name, IBinder service ) {
        // Runs on the main thread, as ServiceConnection callbacks do. The order matters. The
        // timeout message is removed before MSG_CONNECTED is posted, so listeners are not sent a
        // second onSSMConnected from the timeout. The proxy is assigned before runPendingApis,
        // because each replayed wrapper checks aidl first.
        log( "onServiceConnected()" );
        bindingInProgress = false;

        aidl = SSMAIDL.Stub.asInterface( service );
        bindHandler.removeMessages( MSG_BIND_TIMEOUT );
        bindHandler.sendMessage( bindHandler.obtainMessage( MSG_CONNECTED ) );
        // The gate-state callback is registered only when SSM supports it; rebindAIDL and
        // unbindAIDL unregister it under the same test.
        if( SystemUtil.isSupportGateStatus( appContext ) ) {
            try {
                aidl.registerGateStateCallback( appContext.getPackageName(), ssmCallback );
            } catch( RemoteException e ) {
                e.printStackTrace();
            }
        }

        // pendingApis is a static final map, so the null test never fails; the size test alone
        // decides whether to replay.
        if( ( pendingApis != null ) && ( pendingApis.size() > 0 ) ) {
            runPendingApis();
        }
    }

    @Override
    public void onServiceDisconnected( ComponentName name ) {
        // Drops the dead proxy and binds again at once. If SSM has been uninstalled, bindAIDL
        // returns -4 and no bind is attempted.
        log( "onServiceDisconnected()" );
        aidl = null;
        bindingInProgress = false;
        bindAIDL();
    }

    public void rebindAIDL() {
        // With a live binder it unregisters the gate callback and unbinds before binding again.
        // Without one it only calls bindAIDL.
        log( "rebindAIDL" );
        if( ( aidl != null ) && ( aidl.asBinder().isBinderAlive() ) ) {
            if( SystemUtil.isSupportGateStatus( appContext ) ) {
                try {
                    aidl.unregisterGateStateCallback( appContext.getPackageName(), ssmCallback );
                } catch( RemoteException e ) {
                    e.printStackTrace();
                }
            }
            appContext.unbindService( this );
            aidl = null;
            bindingInProgress = false;
        }

        bindAIDL();
    }

    /**
     * contains uses equals, so registering the same listener twice has no effect.
     */
    public synchronized void registerSSMListener( final SSMLibListener listener ) {
        log( "registerSSMListener" );
        if( ssmListeners != null ) {
            if( ! ssmListeners.contains( listener ) ) {
                ssmListeners.add( listener );
            }
        }
    }

    public synchronized void release() {
        // Unregisters any remaining receivers and clears the listeners. The service binding is
        // left alone; unbindAIDL handles that separately.
        log( "release" );
        if( ssmInstallReceiver != null ) {
            appContext.unregisterReceiver( this.ssmInstallReceiver );
            this.ssmInstallReceiver = null;
        }

        if( ssmUninstallReceiver != null ) {
            appContext.unregisterReceiver( this.ssmUninstallReceiver );
            this.ssmUninstallReceiver = null;
        }

        if( ssmListeners != null ) {
            log( "clear ssmListeners start" );
            ssmListeners.clear();
            log( "clear ssmListeners end" );
        }
    }



    /**
     * ssm 다운로드 주소를 가지고 오기 위한 API
     * @param target String
     * @param clientCallback Handler
     */
    public void requestDownloadSSMUrl( final Handler clientCallback, final String target, final int valueType, final String value ) {
        // The request is built and queued on a new thread. The outcome reaches clientCallback as a
        // Message whose Bundle holds "url" and "result", filled in by OnGetUrlResponseListener.
        new Thread( new Runnable() {
            @Override
            public void run() {
                String sUrl = NetworkConnector.getInstance( SSMLib.getAppContext() ).makeUrl( target, "/agent/getSSMDownloadUrl.do" );
                log( "requestPreset url = " + sUrl );

                HashMap<String, Object> params = new HashMap<>();
                params.put( "url", sUrl );

                JSONObject oJson = new JSONObject();
                try {
                    oJson.put( "valueType", valueType );
                    oJson.put( "value", value );
                    oJson.put( "manufacturersType", SystemUtil.getManufacturersType() );
                    oJson.put( "deviceModelNm", Build.MODEL );
                    oJson.put( "osVersion", Build.VERSION.RELEASE );
                } catch (JSONException e) {
                    log( e.toString() );
                }

                OnGetUrlResponseListener listener = new OnGetUrlResponseListener( clientCallback );
                params.put( "jsondata", oJson );
                params.put( "listener", listener );

                RequestQueue queue = RequestQueue.getInstance( appContext );
                // The same listener also becomes the queue's default listener, replacing any
                // default set before.
                queue.setDefaultListener( listener );
                queue.offer( params );
            }
        } ).start();
    }

    /**
     * requestFactoryReset()
     * SSM 공장초기화 요청
     */
    public int requestFactoryReset( int type ) {
        // Passes type straight to the service. -1 when unbound, -3 on RemoteException or
        // NullPointerException, otherwise the SSM value, with no retry.
        log( "ssmAidl requestFactoryReset : " + type );
        int result;
        if( ( aidl == null ) || ( ! aidl.asBinder().isBinderAlive() ) ) {
            result = -1;

        } else {
            try {
                result = aidl.requestFactoryReset( type );

            } catch (RemoteException | NullPointerException e) {
                Log.e( TAG, "ssmAidl requestFactoryReset - Exception !! " );
                e.printStackTrace();
                result = -3;
            }
        }
        log( "requestFactoryReset(), result:" + result );
        return result;
    }

    /**
     * Same pattern as getGateStatus: -1 unbound, -10 unsupported (returned before logging), -3 on
     * RemoteException, otherwise the SSM value.
     */
    public synchronized int requestGateStatusSync() {
        int result;
        if( ( aidl == null ) || ( ! aidl.asBinder().isBinderAlive() ) ) {
            result = -1;

        } else if (!SystemUtil.isSupportGateStatus( appContext )) {
            log( "ssm not support requestGateStatusSync");
            return -10;

        } else {
            try {
                result = aidl.requestGateStatusSync();

            } catch (RemoteException e) {
                e.printStackTrace();
                result = -3;
            }
        }
        log( "requestGateStatusSync(), result:" + result );
        return result;
    }

    /**
     * SSM 삭제 요청을 한다.
     */
    public synchronized void requestRemoveSSM() {
        // Does nothing when SSM is not installed. Otherwise it returns nothing, and the outcome
        // reaches listeners only through sendResultAndRemove.
        log( "ssmAidl requestRemoveSSM()" );
        if( isInstalledSSM() ) {
            int result = -1;
            if( ( aidl != null ) && ( aidl.asBinder().isBinderAlive() ) ) {
                try {
                    result = aidl.requestRemoveSSM( appContext.getPackageName() );

                } catch( RemoteException e ) {
                    Log.e( TAG, "ssmAidl onClick() - RemoteException !! " );
                    e.printStackTrace();

                    //exception 발생
                    result = -3;
                }
            }

            // -1 rebinds. -2 and -3 call runPendingApis, which replays every pending API, this one
            // included, until its count passes 3.
            if( ( result == -3 )
                    || ( result == -2 ) || ( result == -1 ) ) {
                int cnt = getTryCount( "requestRemoveSSM" );
                if( cnt > 3 ) {
                    //api 날리고 끝냄
                    sendResultAndRemove( "requestRemoveSSM", result );

                } else {
                    SSMApiData apiData = new SSMApiData( cnt, "" );
                    pendingApis.put( "requestRemoveSSM", apiData );

                    //재시도가 3회 안된경우, binding이 안되는 경우 AIDL을 재 연결
                    if( result == -1 ) {
                        rebindAIDL();
                        //재 연결 이후, 모든 api를 다 날린다.
                    } else {
                        runPendingApis();
                    }
                }

                //리모트 에러의 경우, return value를 주지 못하기 때문에 pending에 넣었다가 나중에 불린다.
            } else {
                //api 날리고 끝냄
                sendResultAndRemove( "requestRemoveSSM", result );
            }
        }
    }

    public synchronized int sendBroadcast( Intent intent ) {
        // A null intent, a null action or an empty action gives -2 without contacting SSM. Since
        // -2 is treated as a failure, it is stored and replayed like a remote error.
        log( "ssmAidl sendBroadcast()" );
        int result = -1;
        if( ( aidl != null ) && ( aidl.asBinder().isBinderAlive() ) ) {
            try {
                if( ( intent != null ) && ( intent.getAction() != null ) && ( ! intent.getAction().equals( "" ) ) ) {
                    result = aidl.sendBroadcast( intent );
                } else {
                    result = -2;
                }
            } catch (RemoteException e) {
                //exception 발생
                Log.e( TAG, "ssmAidl onClick() - RemoteException !! " );
                e.printStackTrace();
                result = -3;
            }
        }

        if( ( result == -3 )
                || ( result == -1 ) || ( result == -2 ) ) {
            // -1 rebinds, while -2 and -3 replay every pending API through runPendingApis. The
            // attempt past count 3 delivers the code and removes the entry.
            int cnt = getTryCount( "sendBroadcast" );
            //api 날리고 pending으로 보낸다.
            if( cnt > 3 ) {
                //api 날리고 끝냄
                sendResultAndRemove( "sendBroadcast", result );

            } else {
                SSMApiData apiData = new SSMApiData( cnt, intent );
                pendingApis.put( "sendBroadcast", apiData );

                //재시도가 3회 안된경우, binding이 안되는 경우 AIDL을 재 연결
                if( result == -1 ) {
                    rebindAIDL();
                    //재 연결 이후, 모든 api를 다 날린다.
                } else {
                    runPendingApis();
                }

                //리모트 에러의 경우, return value를 주지 못하기 때문에 pending에 넣었다가 나중에 불린다.
            }
        } else {
            sendResultAndRemove( "sendBroadcast", result );
        }
        log( "sendBroadcast(), result:" + result );
        return result;
    }

    /**
     * @param sKey String
     * @param result Object
     * Send result code through desired listener.
     */
    public void sendResultAndRemove( final String sKey, final Object result ) {
        // Listeners are notified only when sKey already has a pending entry, that is, when this
        // API failed before. A call that succeeds on its first try posts nothing, and removing an
        // absent key has no effect. The result is wrapped in an SSMResultData under "value" and
        // posted to returnHandler, so callbacks run on the main thread.
        if( pendingApis.containsKey( sKey ) ) {
            Bundle bundle = new Bundle();
            SSMResultData pack = new SSMResultData( sKey, result );
            // For "forceAppInstall" the result must be the String array built by forceAppInstall;
            // anything else would fail this cast.
            if (sKey.equals("forceAppInstall")) {
                String[] params = (String[]) result;
                pack = new SSMResultData(sKey, params);
            }
            bundle.putParcelable( "value", pack );

            Message msg = returnHandler.obtainMessage();
            msg.setData( bundle );

            returnHandler.sendMessage( msg );
        }

        pendingApis.remove( sKey );
    }

    /**
     * Stored in SSMLibConfig, so it applies to every later log() call.
     */
    public synchronized void setDebugLog( boolean enableLog ) {
        SSMLibConfig.getInstance( SSMLib.getAppContext() ).setDebug( enableLog );
    }

    /**
     * Maps true to mode 1 and false to mode 2 for the service. -1 when unbound, -3 on
     * RemoteException or NullPointerException, with no retry.
     */
    public int setForceStopBlack( boolean isForceStopBlack, String goalPackageName, String callerPackageName ) {
        log( "ssmAidl setForceStopBlack()" );
        int result;
        if( ( aidl == null ) || ( ! aidl.asBinder().isBinderAlive() ) ) {
            result = -1;

        } else {
            try {
                if( isForceStopBlack ) {
                    result = aidl.setForceStopBlack( 1, goalPackageName, callerPackageName );
                } else {
                    result = aidl.setForceStopBlack( 2, goalPackageName, callerPackageName );
                }

            } catch (RemoteException | NullPointerException e) {
                Log.e( TAG, "ssmAidl onClick() - RemoteException !! " );
                e.printStackTrace();
                result = -3;
            }
        }
        log( "setForceStopBlack(), result:" + result );
        return result;
    }

    /**
     * Only 1 and 2 are accepted; any other status returns -9. Unsupported SSM returns -10, and
     * both of these return before logging. A null package name gives -3 without calling the
     * service.
     */
    public synchronized int setGateStatus( int currentStatus ) {
        int result;
        if( ( aidl == null ) || ( ! aidl.asBinder().isBinderAlive() ) ) {
            result = -1;

        } else if (!SystemUtil.isSupportGateStatus( appContext ))  {
            log( "ssm not support setGateStatus");
            return -10;

        } else if( ( currentStatus == 1 ) || ( currentStatus == 2 ) ) {
            try {
                String packageName = appContext.getPackageName();
                if( packageName != null ) {
                    result = aidl.setGateStatus(packageName, currentStatus);
                } else {
                    result = -3;
                }

            } catch (RemoteException e) {
                e.printStackTrace();
                result = -3;
            }
        } else {
            return -9;
        }
        log( "getGateStatus(), result:" + result );
        return result;
    }

    /**
     * 각 하드웨어의 사용 가능 및 불가능 상태를 설정하는 API
     * @param hwState java.util.Map<java.lang.Integer, java.lang.Integer>
     */
    public synchronized Map<Integer, Integer> setHWState( Map<Integer, Integer> hwState ) {
        // Builds the same hwTypeN and ctlTypeN maps as hWControl through getHwKey, but sends only
        // the caller package name, with no caller-info map. Retry follows hWControl: -1 rebinds,
        // -3 recurses, and past count 3 the empty map is delivered.
        log( "ssmAidl hWControl()" );
        Map<Integer, Integer> returnValue = new HashMap<>();
        int result = -1;
        if( ( aidl != null ) && ( aidl.asBinder().isBinderAlive() ) ) {
            try {
                Iterator<Integer> iterator = hwState.keySet().iterator();

                Map<String, Object> mHwState = new HashMap<>();
                Map<String, Integer> mStatus = new HashMap<>();

                while( iterator.hasNext() ) {
                    int nKey = iterator.next();

                    String sKey = getHwKey( nKey, true );
                    String sValueKey = getHwKey( nKey, false );

                    mHwState.put( sKey, nKey );

                    int nValue = hwState.get( nKey );
                    mStatus.put( sValueKey, nValue );
                }

                String sCaller = appContext.getPackageName();

                returnValue = aidl.setHWState( mHwState, mStatus, sCaller );
                result = 0;

            } catch( RemoteException e ) {
                Log.e( TAG, "ssmAidl onClick() - RemoteException !! " );
                e.printStackTrace();

                //exception 발생
                result = -3;
            }
        }

        if( ( result == -3 )
                || ( result == -1 ) ) {
            int cnt = getTryCount( "setHWState" );
            if( cnt > 3 ) {
                //api 날리고 끝냄
                sendResultAndRemove( "setHWState", returnValue );

            } else {
                SSMApiData apiData = new SSMApiData( cnt, hwState );
                pendingApis.put( "setHWState", apiData );

                //재시도가 3회 안된경우, binding이 안되는 경우 AIDL을 재 연결
                if( result == -1 ) {
                    rebindAIDL();
                    //재 연결 이후, 모든 api를 다 날린다.
                } else {
                    returnValue = setHWState( hwState );
                }
            }
        } else {
            sendResultAndRemove( "setHWState", returnValue );
        }
        log( "hWControl(), result:" + returnValue );
        return returnValue;
    }

    /**
     * setLoginStatus()
     * SSM api
     */
    public synchronized int setLoginStatus( int loginStatus ) {
        // -1 when unbound, -3 on RemoteException, otherwise the SSM value. -1, -2 and -3 are
        // retried up to count 3, and the status is stored for runPendingApis to cast back to
        // Integer.
        log( "ssmAidl setLoginStatus()" );
        int result;
        if( ( aidl == null ) || ( ! aidl.asBinder().isBinderAlive() ) ) {
            result = -1;

        } else {
            try {
                result = aidl.setLoginStatus( appContext.getPackageName(), loginStatus );

            } catch (RemoteException e) {
                Log.e( TAG, "ssmAidl onClick() - RemoteException !! " );
                e.printStackTrace();
                result = -3;
            }
        }

        if( ( result == -3 )
                || ( result == -2 ) || ( result == -1 ) ) {
            int cnt = getTryCount( "setLoginStatus" );
            if( cnt > 3 ) {
                //api 날리고 끝냄
                sendResultAndRemove( "setLoginStatus", result );

            } else {
                SSMApiData apiData = new SSMApiData( cnt, loginStatus );
                pendingApis.put( "setLoginStatus", apiData );

                //재시도가 3회 안된경우, binding이 안되는 경우 AIDL을 재 연결
                if( result == -1 ) {
                    rebindAIDL();
                    //재 연결 이후, 모든 api를 다 날린다.
                } else {
                    result = setLoginStatus( loginStatus );
                }
            }
        } else {
            sendResultAndRemove( "setLoginStatus", result );
        }
        log( "setLoginStatus(), result:" + result );
        return result;
    }

    /**
     * setServerUrl()
     * SSM api
     * 서버주소를 변경하는 함수
     */
    public synchronized int setServerUrl( final String signal, final String serverUrl ) {
        // The signal argument is ignored; only serverUrl is passed on.
        return setServerUrl( serverUrl );
    }

    public synchronized int setSsmSsaid( final String sSsaid ) {
        // -1 when unbound, -3 on RemoteException. -2 is returned both when SSM lacks SSAID support
        // and for a null or empty value, so that code alone does not tell them apart.
        log( "ssmAidl setSsmSsaid() : ssaid = " + sSsaid );
        int result;
        if( ( aidl == null ) || ( ! aidl.asBinder().isBinderAlive() ) ) {
            result = -1;

        } else if (!SystemUtil.isSupportSsaid( appContext ))  {
            log( "ssm not support setSsmSsaid");
            return -2;

        } else {
            try {
                if( ( sSsaid != null ) && ( sSsaid.length() > 0 ) ) {
                    result = aidl.setSsmSsaid( sSsaid );
                } else {
                    result = -2;
                }
            } catch (RemoteException e) {
                e.printStackTrace();
                result = -3;
            }
        }
        log( "setSsmSsaid(), result:" + result );
        return result;
    }


    /**
     * Maps selfUsePackageName true to mode 2 and false to mode 1. -1 when unbound, -3 on
     * RemoteException or NullPointerException, with no retry.
     */
    public int setUninstallBlackList( boolean selfUsePackageName, final String goalPackageName ) {
        log( "ssmAidl setUninstallBlackList()" );
        int result;
        if( ( aidl == null ) || ( ! aidl.asBinder().isBinderAlive() ) ) {
            result = -1;

        } else {
            try {
                if( selfUsePackageName ) {
                    result = aidl.setUninstallBlackList( 2, goalPackageName );
                } else {
                    result = aidl.setUninstallBlackList( 1, goalPackageName );
                }

            } catch (RemoteException | NullPointerException e) {
                Log.e( TAG, "ssmAidl onClick() - Exception !! " );
                e.printStackTrace();
                result = -3;
            }
        }
        log( "setUninstallBlackList(), result:" + result );
        return result;
    }

    public void startSSM() {
        // Without a launch intent for the SSM package nothing happens. Otherwise a one-shot
        // PendingIntent is sent at once, and any exception from sending is ignored.
        Intent intent = appContext.getPackageManager().getLaunchIntentForPackage( "com.weldano.ssm" );
        if( intent != null ) {
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            PendingIntent pendingIntent = PendingIntent.getActivity( appContext, 0, intent, PendingIntent.FLAG_ONE_SHOT );
            try {
                pendingIntent.send();
            } catch( Exception e ) {
                //nothing
            }
        }
    }

    /**
     * startSSMInstaller()
     * SSM을 다운로드하여 설치하는 함수
     * @param downloadBaseUrl String
     * @param installPath String
     * @param installName String
     * @param updateForceFlag boolean
     */
    public synchronized void startSSMInstaller( final Activity activity, final String downloadBaseUrl, final String installPath, final String installName, boolean updateForceFlag ) {
        // Progress from ApplicationManager reaches installHandler. The ACTION_PACKAGE_ADDED
        // receiver detects when SSM has been installed so it can clean up and notify listeners.
        appManager = new ApplicationManager( activity, installHandler );
        appManager.startDownloadAndInstall( downloadBaseUrl, installPath, installName );

        IntentFilter ssmInstallFilter = new IntentFilter();
        ssmInstallFilter.addAction( Intent.ACTION_PACKAGE_ADDED );
        ssmInstallFilter.addDataScheme( "package" );

        if( ssmInstallReceiver == null ) {
            ssmInstallReceiver = new SSMInstallReceiver();
        }

        appContext.registerReceiver( ssmInstallReceiver, ssmInstallFilter );
    }

    /**
     * stopMyApp()
     * 현재 동작시키고 있는 고객 Application 정지
     */
    public synchronized void stopMyApp() {
        // release runs first so the receivers are unregistered and the listeners cleared before
        // SystemUtil stops the app.
        release();
        SystemUtil.selfStop();
    }

    /**
     * @param sAid String
     * Send myAid to SSMLib Provider
     */
    public void syncMySsaid( final String sAid ) {
        // A null value is ignored. The comparison ignores case, so a stored value that differs
        // only in case is not rewritten.
        if( sAid == null ) {
            return;
        }

        String savedAid = getSavedSsaid(appContext );
        log( "[syncMySsaid] savedSsaid = " + savedAid );
        if( !sAid.equalsIgnoreCase( savedAid ) ) {
            boolean bResult = updateSsaid( appContext, sAid );
            log( "[syncMySsaid] updateSsaidToProvider result = " + bResult );
        }
    }

    /**
     * Does nothing for a listener that is not registered.
     */
    public synchronized void unRegisterSSMListener( final SSMLibListener listener ) {
        if( ( ssmListeners != null ) && ( ssmListeners.contains( listener ) ) ) {
            log( "unRegisterSSMListener" );
            ssmListeners.remove( listener );
        }
    }

    /**
     * 서비스와 연결을 종료하는 메소드(AIDL)
     */
    public void unbindAIDL() {
        // Acts only on a live binder. The gate callback is unregistered before unbindService so
        // the service stops calling ssmCallback.
        log( "unbindAIDL" );
        if( ( aidl != null ) && ( aidl.asBinder().isBinderAlive() ) ) {
            if( SystemUtil.isSupportGateStatus( appContext ) ) {
                try {
                    aidl.unregisterGateStateCallback( appContext.getPackageName(), ssmCallback );

                } catch( RemoteException e ) {
                    e.printStackTrace();
                }
            }
            appContext.unbindService( this );
            aidl = null;
            bindingInProgress = false;
        }
    }

    /**
     * setServerUrl
     * SSM api
     * 서버주소를 변경하는 함수
     */
    public synchronized int setServerUrl( final String serverUrl ) {
        // Returns -1 when unbound, -2 for a null or empty URL, -9 when URLUtil.isValidUrl rejects
        // it, -3 on RemoteException, and otherwise the SSM value. The first AIDL argument is
        // always null.
        log( "ssmAidl setServerUrl() : url = " + serverUrl );
        int result;
        if( ( aidl == null ) || ( ! aidl.asBinder().isBinderAlive() ) ) {
            result = -1;

        } else {
            try {
                if( ( serverUrl != null ) && ( serverUrl.length() > 0 ) ) {
                    boolean bValidUrl = URLUtil.isValidUrl(serverUrl);
                    if( bValidUrl ) {
                        result = aidl.setServerUrl( null, serverUrl );

                    } else {
                        result = -9;
                    }
                } else {
                    result = -2;
                }
            } catch (RemoteException e) {
                Log.e( TAG, "ssmAidl onClick() - RemoteException !! " );
                e.printStackTrace();
                result = -3;
            }
        }
        log( "setServerUrl(), result:" + result );
        return result;
    }

    /**
     * Reacts only to removal of the SSM package. For a package: URI, getSchemeSpecificPart is the
     * package name. It unregisters itself first, then calls onSSMRemoved on a copy of the listener
     * list.
     */
    public class SSMUninstallReceiver extends BroadcastReceiver {
        @Override
        public void onReceive( Context context, Intent intent ) {
            String sAction = intent.getAction();
            String packageName = "";
            if( intent.getData() != null ) {
                packageName = intent.getData().getSchemeSpecificPart();
            }

            if( Intent.ACTION_PACKAGE_REMOVED.equals( sAction ) && packageName.equals( "com.weldano.ssm" ) ) {
                logFrom( SSMLib.this, "SSMUninstallReceiver : " + sAction );
                if( ssmUninstallReceiver != null ) {
                    context.unregisterReceiver( ssmUninstallReceiver );
                    ssmUninstallReceiver = null;
                }
                if( ssmListeners != null ) {
                    ArrayList<SSMLibListener> dumpList = new ArrayList<>(ssmListeners);
                    log( "dumpList.size() : " + dumpList.size() );
                    for( SSMLibListener ssmLibListener : dumpList ) {
                        ssmLibListener.onSSMRemoved();
                    }
                    log( "SSMUninstallReceiver ssmListeners end" );
                }
            }
        }
    }

    /**
     * Static bridge that the inner and anonymous classes use to call the instance log method.
     */
    public static void logFrom(SSMLib ssmLib, String s) {
        ssmLib.log( s );
    }

    /**
     * After the SSM package is added, it deletes the downloaded file, calls onSSMInstalled on a
     * copy of the listeners, then unregisters itself. Other packages' installs are only logged.
     */
    public class SSMInstallReceiver extends BroadcastReceiver {
        @Override
        public void onReceive( Context context, Intent intent ) {
            String sAction = intent.getAction();
            logFrom( SSMLib.this, "SSMInstallReceiver action : " + sAction );
            String packageName = intent.getData().getSchemeSpecificPart();

            if( Intent.ACTION_PACKAGE_ADDED.equals( sAction ) && "com.weldano.ssm".equals( packageName ) ) {
                if( appManager != null ) {
                    appManager.removeDownloadedFile();
                }
                if( ssmListeners != null ) {
                    ArrayList<SSMLibListener> dumpList = new ArrayList<>(ssmListeners);
                    log( "dumpList.size() : " + dumpList.size() );
                    for( SSMLibListener ssmLibListener : dumpList ) {
                        ssmLibListener.onSSMInstalled();
                    }
                    log( "isInstalledSSM ssmListeners end" );
                }
                if( ssmInstallReceiver != null ) {
                    context.unregisterReceiver( ssmInstallReceiver );
                    ssmInstallReceiver = null;
                }
            }
        }
    }

    /**
     * Handler 처리부분.
     * AIDL Binding 시도 이후의 결과 값을 처리.
     */
    public Handler bindHandler = new Handler( Looper.getMainLooper(), new Handler.Callback() {
        // Any non-null message, either MSG_CONNECTED or MSG_BIND_TIMEOUT, makes every listener
        // receive onSSMConnected on the main thread.
        @Override
        public boolean handleMessage(android.os.Message message) {
            if( message == null ) {
                return true;
            }

            logFrom( SSMLib.this, "bindHandler message : " + message.what );
            if( ssmListeners != null ) {
                ArrayList<SSMLibListener> dumpList = new ArrayList<>(ssmListeners);
                log( "dumpList.size() : " + dumpList.size() );
                for( SSMLibListener ssmLibListener : dumpList ) {
                    ssmLibListener.onSSMConnected();
                }
                log( "libHandler ssmListeners end" );
            }
            return true;
        }
    } ) ;

    /**
     * Handler installHandler.
     * SSM 설치 진행 결과를 처리하는 Handler
     */
    public Handler installHandler = new Handler( Looper.getMainLooper(), new Handler.Callback() {
        // Handed to ApplicationManager by startSSMInstaller. Only message code -3 notifies
        // listeners, through onSSMConnected; every other code is only logged.
        @Override
        public boolean handleMessage(android.os.Message message) {
            int what = message.what;

            logFrom( SSMLib.this, "installHandler message : " + message.what );
            if( ( -3 == what ) ) {
                if( ssmListeners != null ) {
                    ArrayList<SSMLibListener> dumpList = new ArrayList<>( ssmListeners );
                    log( "dumpList.size() : " + dumpList.size() );
                    for( SSMLibListener ssmLibListener : dumpList ) {
                        ssmLibListener.onSSMConnected();
                    }
                    log( "installHandler ssmListeners end" );
                }
            }
            return true;
        }
    } );

    /**
     * Unpacks the SSMResultData posted by sendResultAndRemove and hands each listener onSSMResult
     * on the main thread. A message without a bundle or a pack notifies no one.
     */
    public Handler returnHandler = new Handler( Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage( android.os.Message message ) {
            if( message == null ) {
                return true;
            }

            Bundle bundle = message.getData();
            if( bundle == null ) {
                return true;
            }

            SSMResultData pack = ( SSMResultData ) bundle.getParcelable( "value" );

            logFrom( SSMLib.this, "returnHandler message : " + message.what );
            if( ssmListeners != null ) {
                ArrayList<SSMLibListener> dumpList = new ArrayList<>(ssmListeners);
                log( "dumpList.size() : " + dumpList.size() );
                if( pack != null ) {
                    for (SSMLibListener ssmLibListener : dumpList) {
                        if ((pack.getKey() != null) && ("forceAppInstall".equals(pack.getKey()))) {
                            //0 : result
                            //1 : filePath
                            String[] values = (String[]) pack.getValue();
                            // values[0] holds the result code as text and is parsed back to int.
                            // Each listener receives two callbacks: "forceAppInstall" with that
                            // int, then "forceAppInstallExtra" with the whole array.
                            log("returnHandler KEY_FORCE_APP_INSTALL_EXTRA : values[0] = " + Integer.parseInt(values[0]));
                            log("returnHandler KEY_FORCE_APP_INSTALL_EXTRA : values[1] = " + values[1]);
                            ssmLibListener.onSSMResult("forceAppInstall", Integer.parseInt(values[0]));
                            ssmLibListener.onSSMResult("forceAppInstallExtra", values);

                        } else {
                            ssmLibListener.onSSMResult(pack.getKey(), pack.getValue());
                        }
                    }
                }
                log( "returnHandler ssmListeners end" );
            }
            return true;
        }
    } );

    // AIDL Gate 상태 전달 Callback
    public final ISSMCallback ssmCallback = new ISSMCallback.Stub() {
        // Called by SSM through the binder, so these methods run on a binder thread, not the main
        // looper. They iterate the live listener list directly rather than a copy.
        @Override
        public void onSSMGateStateChanged( int value ) {
            logFrom( SSMLib.this, "onSSMGateStateChanged : " + value );

            List<SSMLibListener> ssmListenerList = ssmListeners;
            if( ssmListenerList != null ) {
                for( SSMLibListener ssmLibListener : ssmListenerList ) {
                    ssmLibListener.onSSMGateStateChanged( value );
                }
            }
        }

        @Override
        public void onSSMAccessPolicyStateChanged( int value ) {
            logFrom( SSMLib.this, "onSSMGateStateChanged : " + value );

            List<SSMLibListener> ssmListenerList = ssmListeners;
            if( ssmListenerList != null ) {
                for( SSMLibListener ssmLibListener : ssmListenerList ) {
                    ssmLibListener.onSSMAccessPolicyStateChanged( value );
                }
            }
        }
    };

    /**
     * Carries one download-URL response back to the handler given to requestDownloadSSMUrl.
     */
    public class OnGetUrlResponseListener implements NetworkConnector.OnResponseListener, ResultCode {
        public Handler responseHandler;

        public OnGetUrlResponseListener( Handler handler ) {
            this.responseHandler = handler;
        }

        @Override
        public void onComplete(Context context, String sResponseData ) {
            logFrom( SSMLib.this, "onComplete sResponseData = " + sResponseData );
            int result = -1;
            String url = "";

            // A null or empty response leaves url as "" and result as -1. If "url" is missing,
            // getString throws before "result" is read, so result also stays -1.
            if( ( sResponseData != null ) && ( sResponseData.length() > 0 ) ) {
                //RESULT 값 파싱
                JSONTokener oJsonTokener = new JSONTokener( sResponseData );
                try {

                    JSONObject currentOrder = new JSONObject( oJsonTokener );
                    url = currentOrder.getString( "url" );
                    result = currentOrder.getInt( "result" ) ;

                } catch( JSONException | ClassCastException e ) {
                    logFrom( SSMLib.this, "onComplete e = " + e.toString() );
                }
            }

            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            bundle.putInt( "result", result );

            // The message goes to the caller's handler, so the looper behind that handler decides
            // which thread receives it.
            Message msg = responseHandler.obtainMessage();
            msg.setData(bundle);

            responseHandler.sendMessage(msg);
        }
    }
}
