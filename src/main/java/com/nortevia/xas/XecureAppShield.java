/*
 * Runs an app-protection layer. It loads two native libraries, can keep a copy of one of them in
 * the app's private files directory, and hands integrity, rooting and debugger checks to native
 * methods. One process-wide instance holds the settings from setXASContext, setHashFunction and
 * setSSLConfig, and the checkApp family reads them later. Each checkApp call loads the libraries,
 * reads content digests from the APK signing block, and passes them to a native ca overload picked
 * by SDK level, together with the server URL, app id and version, and file paths. Load flags
 * shared by every entry point mean each library goes through System.loadLibrary at most once,
 * whichever method runs first.
 */
package com.nortevia.xas;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import com.android.apksig.ApkSigningBlockExtractor;
import com.android.apksig.internal.apk.ApkSigningBlockUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Every entry point works on the one instance from getInstance, so fields set through one call are
 * seen by all later callers in the process.
 */
public class XecureAppShield {

    /**
     * Created when the class loads, so getInstance never returns null and needs no lazy setup.
     */
    private static XecureAppShield xasInstance = new XecureAppShield();
    /**
     * Receives the TLS type and version each time setSSLConfig runs.
     */
    private static XASConfig _xasConfig = XASConfig.getInstance();

    /* check installed packages for rooting checking */
    public static boolean ROOTING_CHECK_INSTALL_PACKAGES = true;

    /**
     * When true, loadXAS loads libXAS_jni from the private files copy by path instead of by name.
     * Only setXASContext assigns it.
     */
    private boolean SO_LIVE_UPDATE = false;
    private String soUpdateUrl;
    private String strToken;
    private String XAS_DOMAIN = null;
    private String XAS_APP_ID = null;
    private String XAS_APP_VER = null;
    /**
     * Set to the installed APK path at the end of each successful loadXAS. checkApp then builds
     * the signing block extractor from it and passes it to ca.
     */
    private String mAPKPath;
    /**
     * Full path of libXecureCrypto.so, recorded whenever that library is loaded for the first time
     * by any entry point.
     */
    private String mCMVPPath;
    /**
     * Path of the libXAS_jni.so in use: the private copy under live update, otherwise the file in
     * the native library directory.
     */
    private String mSOPath;
    private int nSID = 0;
    /**
     * Copied from SDK_INT at the start of every checkApp variant. Until then it is 0, so getSOPath
     * returns null and copyLibraryToPrivate takes the asset branches.
     */
    private int mSDKVersion;

    public final int SUCCESS_CODE = 0;
    public final int UPDATE_CODE = -1;

    public boolean UPDATE_RESULT = false;
    public boolean LOGIN_SUCCESS = false;
    public boolean SHOW_RESULT = false;

    /**
     * Appended to /data/data/<package> to form the directory that holds the live-update library
     * copy and its version file.
     */
    public final String COPY_PATH = "/files";
    /**
     * Staging folder inside COPY_PATH. If it exists, copyLibraryToPrivate installs the library
     * found there and then deletes the folder.
     */
    public final String TEMP_PATH = "/temp";
    public final String LIB_NAME = "libXAS_jni.so";
    /**
     * Properties file, present both as an asset and as a private copy. Its so.version key decides
     * whether the private library gets replaced.
     */
    public final String LIB_VERSION = "library.properties";

    public final int ROOTED_KERNEL_STATUS = 1;
    /**
     * Becomes true once the private copy has been loaded by path. After that, loadXAS skips
     * System.load and only the first path loaded is recorded.
     */
    private boolean mLoadLibrary = false;
    /**
     * Shared by loadXAS, ad, am and ar so that libXAS_jni is loaded by name at most once,
     * whichever of them runs first.
     */
    private boolean mXasSoLibLoad = false;
    /**
     * Same guard for XecureCrypto. Every entry point loads XecureCrypto before XAS_jni.
     */
    private boolean mXCryptoSoLibLoad = false;

    private String mPhone_number = null;
    private String mPhone_imei = null;
    private String mIdentifier = null;

    private String identifier;
    /**
     * Forwarded as hashId on every ca call; setHashFunction replaces it.
     */
    private int mHashID = 0x2;
    private boolean mBase64Enable = false;

    /**
     * Defaults forwarded to the non-skip ca overloads. setSSLConfig replaces both and mirrors them
     * into XASConfig.
     */
    private int mSslType = 0x00;
    private int mSslVersion = 0x01;

    /**
     * Replaced on each setXASContext call and built from the same xasservice.do URL that ca
     * receives.
     */
    public HttpConnector httpConn = null;

    /**
     * Copies in 1024-byte chunks and writes only the byteCount actually read, so the last short
     * chunk is not padded. An existing output file is overwritten. On normal completion it closes
     * the caller's input stream too, so callers must not reuse it.
     */
    private void copyFile(InputStream in, String output) throws IOException {

        FileOutputStream out = new FileOutputStream(output);
        BufferedInputStream buffIn = new BufferedInputStream(in);
        BufferedOutputStream buffOut = new BufferedOutputStream(out);

        byte buff[] = new byte[1024];

        int byteCount = 0;
        while((byteCount = buffIn.read(buff, 0, 1024)) != -1) {
            buffOut.write(buff, 0, byteCount);
        }

        buffOut.close();
        buffIn.close();
        out.close();
        in.close();
    }

    /**
     * Keeps files/libXAS_jni.so current by comparing the so.version values in the bundled and
     * private properties files, then returns that path. Failures are only logged, and the path is
     * still returned once the directory object exists, so a non-null result does not prove a copy
     * happened.
     */
    private String copyLibraryToPrivate(Context context) {
        String libPath = "";
        AssetManager am = context.getResources().getAssets();
        File directory = null;

        try {
            InputStream assetsStream = null;
            OutputStream libStream = null;

            // The bundled version is read first and kept in a local variable. It becomes the
            // private so.version whenever the library is recopied.
            assetsStream = new BufferedInputStream(am.open(LIB_VERSION));
            Properties assetsZipProp = new Properties();
            assetsZipProp.load(assetsStream);
            String assetsVersion = assetsZipProp.getProperty("so.version");
            assetsStream.close();

            // The path is built from the package name rather than from getFilesDir. mkdirs also
            // creates any missing parents.
            directory = new File("/data/data/" + context.getPackageName() + COPY_PATH);
            if(!directory.exists()) {
                directory.mkdirs();
            }

            File file = new File(directory.getPath(), LIB_NAME);
            File file2 = new File(directory.getPath(), LIB_VERSION);
            // Versions are compared only when both the library and its version file exist. If
            // either is missing, the else branch does a full reinstall.
            if (file.exists() && file2.exists()) {
                File tempFile = new File(directory.getPath() + TEMP_PATH);

                // A staged library wins over the version comparison. It is copied over the
                // installed one and the staging folder is removed, but the private version file is
                // left as it was.
                if (tempFile.exists()) {
                    assetsStream = new FileInputStream(directory.getPath() + TEMP_PATH + "/" + LIB_NAME);
                    String libStreamPath =  "/data/data/" + context.getPackageName() + COPY_PATH + "/" + LIB_NAME;
                    copyFile(assetsStream, libStreamPath);
                    deleteFolder(tempFile);
                } else {
                    // Loading into the same Properties object overwrites so.version with the
                    // private value. The bundled value is safe because it was already saved in
                    // assetsVersion.
                    assetsStream = new BufferedInputStream(new FileInputStream(new File(directory.getPath(), LIB_VERSION)));
                    assetsZipProp.load(assetsStream);
                    String libVersion = assetsZipProp.getProperty("so.version");
                    assetsStream.close();

                    // Compared as numbers. For example, bundled 1.3 against private 1.2 gives 1.3
                    // > 1.2, so the library is recopied; an equal or lower bundled value keeps the
                    // copy. A non-numeric value throws NumberFormatException, which the generic
                    // catch logs.
                    if (Double.parseDouble(assetsVersion) > Double.parseDouble(libVersion)) {
                        // From API 9 the source is the installed file in nativeLibraryDir; below
                        // that it is the asset of the same name.
                        if (mSDKVersion >= 9) {
                            String soPath = getSOPath(context);
                            assetsStream = new FileInputStream(soPath + "/" + LIB_NAME);
                            String libStreamPath =  "/data/data/" + context.getPackageName() + COPY_PATH + "/" + LIB_NAME;
                            copyFile(assetsStream, libStreamPath);
                        } else {
                            assetsStream = am.open(LIB_NAME);
                            String libStreamPath =  "/data/data/" + context.getPackageName() + COPY_PATH + "/" + LIB_NAME;
                            copyFile(assetsStream, libStreamPath);
                        }
                        // Runs only after copyFile returns, so a copy that throws never records
                        // the new version.
                        libStream = new BufferedOutputStream(new FileOutputStream(new File(directory.getPath(), LIB_VERSION)));
                        assetsZipProp.setProperty("so.version", assetsVersion);
                        assetsZipProp.store(libStream, null);
                        libStream.close();

                        Log.d("XecureAppShield", "[ xas library updated as latest version ]");
                    }
                }
            } else {
                // First-install path: no private copy or no version file exists yet.
                if (mSDKVersion >= 9) {
                    String soPath = getSOPath(context);
                    assetsStream = new FileInputStream(soPath + "/" + LIB_NAME);
                    String libStreamPath =  "/data/data/" + context.getPackageName() + COPY_PATH + "/" + LIB_NAME;
                    copyFile(assetsStream, libStreamPath);
                } else {
                    assetsStream = am.open(LIB_NAME);
                    String libStreamPath =  "/data/data/" + context.getPackageName() + COPY_PATH + "/" + LIB_NAME;
                    copyFile(assetsStream, libStreamPath);
                }

                // Writes the bundled version so that the next call compares against it and skips
                // the copy when nothing newer is bundled.
                libStream = new BufferedOutputStream(new FileOutputStream(new File(directory.getPath(), LIB_VERSION)));
                assetsZipProp.setProperty("so.version", assetsVersion);
                assetsZipProp.store(libStream, null);

                libStream.close();
            }
        } catch (IOException e) {
            Log.d("XecureAppShield", "IO exception occurred. Copy library failed.");
        } catch (Exception e) {
            Log.d("XecureAppShield", "Exception occurred. Copy library failed.");
        }
        // Null only when an exception happened before directory was assigned, for example when the
        // bundled properties asset cannot be opened.
        libPath = (directory == null) ? null : directory.getPath() + "/" + LIB_NAME;

        return libPath;
    }

    /**
     * Deletes depth first: plain files are removed, subfolders are handled recursively, then the
     * folder itself is deleted. The return value reflects only that last delete, which fails if
     * any child survived.
     */
    private boolean deleteFolder(File folder) {
        File[] folderList = folder.listFiles();

        int childLength = folderList.length;
        if (childLength > 0) {
            for (int i = 0; i < childLength; i++) {
                if (folderList[i].isFile()) {
                    // file
                    folderList[i].delete();
                } else {
                    // folder
                    deleteFolder(folderList[i]);
                }
            }
        }

        return folder.delete();
    }

    /**
     * Returns the publicSourceDir of the application's own package, or null when the lookup
     * throws. loadXAS stores the result in mAPKPath.
     */
    private String getAPKPath(Context context) {
        String strAPKPath = null;
        PackageManager pManager = context.getPackageManager();
        try {
            ApplicationInfo aInfo = pManager.getApplicationInfo(context.getApplicationContext().getPackageName(), 0);
            strAPKPath = aInfo.publicSourceDir;
        } catch (PackageManager.NameNotFoundException e) {
            Log.d("XecureAppShield", "Name Not Found exception occurred.");
        } catch (Exception e) {
            Log.d("XecureAppShield", "Exception occurred.");
        }

        return strAPKPath;
    }

    /**
     * Get instance XecureAppShield module
     *
     * @return a XecureAppShield instance for usable access object attribute
     */
    public static synchronized XecureAppShield getInstance() {
        return xasInstance;
    }

    /**
     * Returns nativeLibraryDir when mSDKVersion is at least 9. The log line only reports whether
     * the directory exists; the path is returned either way. Otherwise it returns null, which
     * callers concatenate into strings such as null/libXecureCrypto.so.
     */
    private String getSOPath(Context context) {
        if (mSDKVersion >= 9) {
            String soPath = context.getApplicationInfo().nativeLibraryDir;
            if (new File(soPath).exists()) {
                Log.d("XecureAppShield", "getSoPath: " + context.getApplicationInfo().nativeLibraryDir);
            } else {
                Log.d("XecureAppShield", "getSoPath: Not Exists");
            }

            return context.getApplicationInfo().nativeLibraryDir;
        }
        return null;
    }

    /**
     * Builds /data/data/<package>/lib/lib<library>.so, so an argument of abc gives libabc.so.
     * Returns true only when that file exists and System.load does not throw UnsatisfiedLinkError.
     */
    private boolean loadSO(Context context, String library) {
        String libPath;
        StringBuilder libPathBuilder = new StringBuilder(128);
        libPathBuilder.append("/data/data/");
        libPathBuilder.append(context.getPackageName());
        libPathBuilder.append("/lib/lib");
        libPathBuilder.append(library);
        libPathBuilder.append(".so");

        libPath = libPathBuilder.toString();

        File libFile = new File(libPath);

        if (libFile.exists()) {
            try {
                System.load(libPath);
                return true;
            } catch (UnsatisfiedLinkError e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Returns true once XecureCrypto is loaded and mAPKPath has been refreshed. With liveUpdate,
     * libXAS_jni comes from copyLibraryToPrivate and is loaded by path; without it, any private
     * copy is deleted and the packaged library is loaded by name.
     */
    private boolean loadXAS(Context context, boolean liveUpdate) {
        String libPath = null;
        boolean bRet = false;

        if (liveUpdate) {
            Log.i("XecureAppShield", "Live Update");
            libPath = copyLibraryToPrivate(context);
        }

        try {
            if (mXCryptoSoLibLoad == false) {
                System.loadLibrary("XecureCrypto");
                mCMVPPath = getSOPath(context) + "/libXecureCrypto.so";

                mXCryptoSoLibLoad = true;
            }

            if (liveUpdate) {
                // A null path from the copy step is only logged. Control still falls through to
                // set mAPKPath and return true.
                if (libPath != null) {
                    if (!mLoadLibrary) {
                        System.load(libPath);
                        mLoadLibrary = true;
                        mSOPath = libPath;
                    }
                } else {
                    Log.d("XecureAppShield", "library copy process failed!");
                }
            } else {
                // Deleting the private copy means that turning live update on later goes through
                // copyLibraryToPrivate's first-install branch, which also rewrites the version
                // file.
                File checkFile = new File("/data/data/" + context.getPackageName() + COPY_PATH + "/" + LIB_NAME);
                if (checkFile.exists()) {
                    checkFile.delete();
                }

                if (mXasSoLibLoad == false) {
                    System.loadLibrary("XAS_jni");
                    mXasSoLibLoad = true;
                }

                // Assigned on every call, even when the library was loaded earlier, so it follows
                // the current mSDKVersion.
                mSOPath = getSOPath(context) + "/libXAS_jni.so";
            }

            mAPKPath = this.getAPKPath(context);
            bRet = true;

        } catch (SecurityException e) {
            // UnsatisfiedLinkError is an Error rather than an Exception, so it needs its own catch
            // to reach the false return.
            Log.d("XecureAppShield", "security exception occurred. loading library failed.");
            bRet = false;
        } catch (UnsatisfiedLinkError e) {
            Log.d("XecureAppShield", "unsatisfied link error. loading library failed.");
            bRet = false;
        } catch (Exception e) {
            Log.d("XecureAppShield", "Exception occurred. loading library failed.");
            bRet = false;
        }

        return bRet;
    }

    /**
     * Anti-Debugging API
     *
     * @param activity Context of Application
     */
    public void ad(Activity activity) {
        // Loads both libraries on demand, runs the Java check DeConfig.dd, then calls the native
        // ad(). Unlike loadXAS, nothing here catches UnsatisfiedLinkError, so a missing library
        // reaches the caller.
        DeConfig differentConfig = new DeConfig(activity);
        if (mXCryptoSoLibLoad == false) {
            Log.d("XecureAppShield", "antiDebugging, XecureCrypto Load");
            System.loadLibrary("XecureCrypto");
            // Uses nativeLibraryDir directly, so this path is valid even before any checkApp call
            // has set mSDKVersion.
            mCMVPPath = activity.getApplicationInfo().nativeLibraryDir + "/libXecureCrypto.so";

            mXCryptoSoLibLoad = true;
        }

        if (mXasSoLibLoad == false) {
            System.loadLibrary("XAS_jni");
            mXasSoLibLoad = true;
        }

        differentConfig.dd();
        // DeConfig.r is static state and is read after dd has run.
        Log.d("XecureAppShield", "[test]detectDebugger a - debugDetector.detectDebugger() : " + DeConfig.r);

        // The native check runs after the Java check, whatever dd produced.
        ad();
    }

    /**
     * Anti-Debugging API
     *
     * @param context Context of Application
     */
    public void ad(Context context) {
        // Same sequence as the Activity overload, for callers that only hold a Context.
        DeConfig differentConfig = new DeConfig(context);
        if (mXCryptoSoLibLoad == false) {
            Log.d("XecureAppShield", "antiDebugging, XecureCrypto Load");
            System.loadLibrary("XecureCrypto");
            mCMVPPath = context.getApplicationInfo().nativeLibraryDir + "/libXecureCrypto.so";

            mXCryptoSoLibLoad = true;
        }

        if (mXasSoLibLoad == false) {
            System.loadLibrary("XAS_jni");
            mXasSoLibLoad = true;
        }

        differentConfig.dd();
        Log.d("XecureAppShield", "[test]detectDebugger c - debugDetector.detectDebugger() : " + DeConfig.r);

        ad();
    }

    /**
     * Rooting Checking API
     *
     * @param context Context of Application
     * @return Rooting status
     */
    public boolean am(Context context) {
        // Loads the libraries on demand first, then returns the result of RoConfig.dm. Load
        // failures are not caught here.
        RoConfig roConfig = new RoConfig(context);
        boolean rooted = false;

        if (mXCryptoSoLibLoad == false) {
            Log.d("XecureAppShield", "XecureCrypto Load");
            System.loadLibrary("XecureCrypto");
            mCMVPPath = context.getApplicationInfo().nativeLibraryDir + "/libXecureCrypto.so";

            mXCryptoSoLibLoad = true;
        }

        if (mXasSoLibLoad == false) {
            Log.d("XecureAppShield", "XAS_jni Load");
            System.loadLibrary("XAS_jni");
            mXasSoLibLoad = true;
        }

        rooted = roConfig.dm();
        return rooted;
    }

    /**
     * Start the CPU time based debugger detection.
     * Call before the logic to protect and call {@link #antiDebugTimeCountEnd()} after it.
     */
    public void antiDebugTimeCountStart() {
        // Must be paired with antiDebugTimeCountEnd around the code being timed. The limit comes
        // from setMilliSecLimitTime or setSecLimitTime.
        DeConfig.cpuTimeDetectStart();
    }

    /**
     * Finish the CPU time based debugger detection started by {@link #antiDebugTimeCountStart()}.
     */
    public void antiDebugTimeCountEnd() {
        DeConfig.cpuTimeDetectFinish();
    }

    /**
     * Native rooting checking API
     *
     * @param context Context of Application
     *                <pre>
     *                Detect possibility of the rooted device.
     *                </pre>
     */
    public void ar(Context context) {
        // Runs the Java rooting check RoConfig.dr and then the native ar(). Nothing is returned to
        // the caller.
        RoConfig roConfig = new RoConfig(context);

        if (mXCryptoSoLibLoad == false) {
            Log.d("XecureAppShield", "XecureCrypto Load");
            System.loadLibrary("XecureCrypto");
            mCMVPPath = context.getApplicationInfo().nativeLibraryDir + "/libXecureCrypto.so";

            mXCryptoSoLibLoad = true;
        }

        if (mXasSoLibLoad == false) {
            Log.d("XecureAppShield", "XAS_jni Load");
            System.loadLibrary("XAS_jni");
            mXasSoLibLoad = true;
        }

        roConfig.dr();
        ar();
    }

    /**
     * XAS CheckApp API
     *
     * @param context Context of Application
     * @return check status result
     */
    public int checkApp(Context context) {
        // Returns -100 when loadXAS fails and -110 when the native call stage throws; otherwise it
        // returns whatever ca returns.
        int nRet = 0;
        byte[] sig = null;
        // Must come before loadXAS, because getSOPath and copyLibraryToPrivate branch on this
        // value.
        mSDKVersion = android.os.Build.VERSION.SDK_INT;

        if (loadXAS(context, SO_LIVE_UPDATE)) {
            try {
                // Only the last content digest is kept: with two digests, the second one is passed
                // to ca. If extraction fails, sig stays null.
                ApkSigningBlockExtractor libApk = new ApkSigningBlockExtractor(new File(mAPKPath));
                libApk.extractSigningBlockFromApk();

                for (ApkSigningBlockUtils.Result.SignerInfo.ContentDigest contents : libApk.getContentDigests()) {
                    sig = contents.getValue();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // The API 9 and later overload adds two string arguments, mSOPath and mCMVPPath,
                // after the APK path.
                if (mSDKVersion >= 9) {
                    Log.d("XecureAppShield", "this.mSslType :" + this.mSslType);
                    Log.d("XecureAppShield", "this.mSslVersion :" + this.mSslVersion);
                    // No separator is added, so the domain needs its trailing slash. App id A and
                    // version 1 give the param A|1.
                    nRet = ca(XAS_DOMAIN + "xasservice.do", XAS_APP_ID + "|" + XAS_APP_VER, mAPKPath, mSOPath, mCMVPPath, mHashID, mBase64Enable, sig, sig.length, this.mSslType, this.mSslVersion, ROOTING_CHECK_INSTALL_PACKAGES);
                } else {
                    Log.d("XecureAppShield", "this.mSslType :" + this.mSslType);
                    Log.d("XecureAppShield", "this.mSslVersion :" + this.mSslVersion);
                    nRet = ca(XAS_DOMAIN + "xasservice.do", XAS_APP_ID + "|" + XAS_APP_VER, mAPKPath, mHashID, mBase64Enable, sig, sig.length, this.mSslType, this.mSslVersion,ROOTING_CHECK_INSTALL_PACKAGES);
                }
            } catch (Exception e) {
                Log.d("XecureAppShield", "CheckApp Error");
                e.printStackTrace();
                // Any exception in this block becomes -110, including the NullPointerException
                // from sig.length when no digest was extracted.
                nRet = -110;
            }
        } else {
            nRet = -100;
        }
        return nRet;
    }

    /**
     * XAS CheckApp API
     *
     * @param context Context of Application
     * @param strOption Option to check
     * @return check status result
     */
    public int checkApp(Context context, String strOption) {
        // Same flow as checkApp(Context), except that signing-block extraction failures are
        // ignored without logging. strOption is not read.
        int nRet = 0;
        byte[] sig = null;
        mSDKVersion = android.os.Build.VERSION.SDK_INT;

        if (loadXAS(context, SO_LIVE_UPDATE)) {
            try {
                ApkSigningBlockExtractor libApk = new ApkSigningBlockExtractor(new File(mAPKPath));
                libApk.extractSigningBlockFromApk();

                for (ApkSigningBlockUtils.Result.SignerInfo.ContentDigest contents : libApk.getContentDigests()) {
                    sig = contents.getValue();
                }
            } catch (Exception e) {

            }

            try {
                if (mSDKVersion >= 9) {
                    nRet = ca(XAS_DOMAIN + "xasservice.do", XAS_APP_ID + "|" + XAS_APP_VER, mAPKPath, mSOPath, mCMVPPath, mHashID, mBase64Enable, sig, sig.length, this.mSslType, this.mSslVersion,ROOTING_CHECK_INSTALL_PACKAGES);
                } else {
                    nRet = ca(XAS_DOMAIN + "xasservice.do", XAS_APP_ID + "|" + XAS_APP_VER, mAPKPath, mHashID, mBase64Enable, sig, sig.length, this.mSslType, this.mSslVersion,ROOTING_CHECK_INSTALL_PACKAGES);
                }
            } catch (Exception e) {
                e.printStackTrace();
                nRet = -110;
            }
        } else {
            nRet = -100;
        }
        return nRet;
    }

    /**
     * XAS CheckApp API (skip mode)
     *
     * @param context Context of Application
     * @return check status result
     */
    public int checkAppSkip(Context context) {
        // Uses the skipFlag overloads, which take no SSL settings and no installed-packages flag.
        // If the native call stage throws, the result is 0, the same value as SUCCESS_CODE, rather
        // than -110.
        int nRet = 0;
        byte[] sig = null;
        mSDKVersion = android.os.Build.VERSION.SDK_INT;

        if (loadXAS(context, SO_LIVE_UPDATE)) {
            try {
                ApkSigningBlockExtractor libApk = new ApkSigningBlockExtractor(new File(mAPKPath));
                libApk.extractSigningBlockFromApk();

                for (ApkSigningBlockUtils.Result.SignerInfo.ContentDigest contents : libApk.getContentDigests()) {
                    sig = contents.getValue();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                if (mSDKVersion >= 9) {
                    nRet = ca(XAS_DOMAIN + "xasservice.do", XAS_APP_ID + "|" + XAS_APP_VER, mAPKPath, mSOPath, mCMVPPath, mHashID, mBase64Enable, sig, sig.length, true);
                } else {
                    nRet = ca(XAS_DOMAIN + "xasservice.do", XAS_APP_ID + "|" + XAS_APP_VER, mAPKPath, mHashID, mBase64Enable, sig, sig.length, true);
                }
            } catch (Exception e) {
                Log.d("XecureAppShield", "CheckApp(skip) Error");
                nRet = 0;
            }
        } else {
            nRet = -100;
        }

        return nRet;
    }

    /**
     * XAS CheckApp API (skip mode)
     *
     * @param context Context of Application
     * @param strOption Option to check
     * @return check status result
     */
    public int checkAppSkip(Context context, String strOption) {
        // Same as checkAppSkip(Context); strOption is not read.
        int nRet = 0;
        byte[] sig = null;
        mSDKVersion = android.os.Build.VERSION.SDK_INT;

        if (loadXAS(context, SO_LIVE_UPDATE)) {
            try {
                ApkSigningBlockExtractor libApk = new ApkSigningBlockExtractor(new File(mAPKPath));
                libApk.extractSigningBlockFromApk();

                for (ApkSigningBlockUtils.Result.SignerInfo.ContentDigest contents : libApk.getContentDigests()) {
                    sig = contents.getValue();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                if (mSDKVersion >= 9) {
                    nRet = ca(XAS_DOMAIN + "xasservice.do", XAS_APP_ID + "|" + XAS_APP_VER, mAPKPath, mSOPath, mCMVPPath, mHashID, mBase64Enable, sig, sig.length, true);
                } else {
                    nRet = ca(XAS_DOMAIN + "xasservice.do", XAS_APP_ID + "|" + XAS_APP_VER, mAPKPath, mHashID, mBase64Enable, sig, sig.length, true);
                }
            } catch (Exception e) {
                Log.d("XecureAppShield", "CheckApp(skip) Error");
                nRet = 0;
            }
        } else {
            nRet = -100;
        }

        return nRet;
    }

    /**
     * XAS CheckApp For Clean Application
     *
     * @param activity Context of Application
     * @return check status result
     */
    public int checkCleanApp(final Activity activity) {
        // Any nonzero result, including -100 and -110, triggers a long toast showing the code and
        // a process kill 5000 ms later. The result is returned at once, without waiting for the
        // kill.
        int nRet = checkApp(activity);

        if (nRet != 0) {
            if (activity != null) {
                // Toasts must be shown on the UI thread, and this method may be called from
                // another thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(activity, String.format("기기에 보안취약점이 탐지되어 앱을 종료합니다. (%d)", nRet), Toast.LENGTH_LONG).show();
                    }
                });
            }

            // The delay gives the toast time to appear before the process ends itself through its
            // own pid.
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    android.os.Process.killProcess(android.os.Process.myPid());
                }
            }, 5000);
        }

        return nRet;
    }

    /**
     * XAS CheckApp For Clean Application
     *
     * @param activity Context of Application
     * @param strOption Option to check
     * @return check status result
     */
    public int checkCleanApp(final Activity activity, String strOption) {
        // Same handling as checkCleanApp(Activity), but uses the option overload of checkApp.
        int nRet = checkApp(activity, strOption);

        if (nRet != 0) {
            if (activity != null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(activity, String.format("기기에 보안취약점이 탐지되어 앱을 종료합니다. (%d)", nRet), Toast.LENGTH_LONG).show();
                    }
                });
            }

            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    android.os.Process.killProcess(android.os.Process.myPid());
                }
            }, 5000);
        }

        return nRet;
    }

    /**
     * Get Application Id
     * @return AppId
     */
    public String getAppId() {
        return XAS_APP_ID;
    }

    /**
     * Get Application version
     * @return AppVer
     */
    public String getAppver() {
        return XAS_APP_VER;
    }

    /**
     * Get Check Secure Session Url
     * @return secure session url
     */
    public String getCheckSecureSessioinUrl() {
        // Returns null rather than building a URL that starts with the text null.
        if (XAS_DOMAIN == null)
        {
            return null;
        }

        return XAS_DOMAIN + "jsp/checkSecureSession.jsp";
    }

    /**
     * Get Setting Rooting Check Installed Packages
     * @return true or false
     */
    public boolean getRoCheckInstalledPackages() {
        return ROOTING_CHECK_INSTALL_PACKAGES;
    }

    /**
     * Get Session Id
     * @return Session Id
     */
    public String getSID() {
        // Always eight upper-case hex digits: 255 gives 000000FF, and a negative value prints its
        // 32-bit pattern, so -1 gives FFFFFFFF.
        return String.format("%08X", nSID);
    }

    /**
     * Get Token
     * @return Current token
     */
    public String getToken() {
        return strToken;
    }

    /**
     * Get Update Url
     * @return update url
     */
    public String getUpdateURL() {
        // Unlike getCheckSecureSessioinUrl, this has no null guard, so unset parts are
        // concatenated as the text null.
        return XAS_DOMAIN + soUpdateUrl;
    }

    /**
     * Get Xas Domain
     * @return xas domain
     */
    public String getXASDomain() {
        return XAS_DOMAIN;
    }

    /**
     * Set Rooting Check Installed Packages
     * @param flag checking installed packages
     */
    public void setCheckRoInstalledPackages(boolean flag) {
        Log.i("XecureAppShield", "setCheckRootingInstallPackages : " + flag);
        // The field is static, so the change applies to every later checkApp call in the process.
        ROOTING_CHECK_INSTALL_PACKAGES = flag;
    }

    /**
     * XAS Set Hash Function
     *
     * @param hashID hash function identifier
     */
    public void setHashFunction(int hashID) {
        // Read when ca is called, so it must be set before checkApp to take effect.
        mHashID = hashID;
    }

    /**
     * Set the time limit in milliseconds for the CPU time based debugger detection.
     *
     * @param milliSec execute milli seconds
     */
    public void setMilliSecLimitTime(long milliSec) {
        // Affects the DeConfig time check used by the antiDebugTimeCount pair.
        DeConfig.setMilliSecLimit(milliSec);
    }

    /**
     * set ssl option
     *
     * @param sslType SSL type
     * @param sslVersion SSL protocol version
     */
    public void setSSLConfig(int sslType, int sslVersion) {
        mSslType = sslType;
        mSslVersion = sslVersion;

        // The same values are kept locally for ca and also handed to XASConfig.
        _xasConfig.setTlsConfig(mSslType, mSslVersion);
    }

    /**
     * Set the time limit in seconds for the CPU time based debugger detection.
     *
     * @param sec execute seconds
     */
    public void setSecLimitTime(long sec) {
        DeConfig.setSecLimit(sec);
    }

    /**
     * Set XAS context
     *
     * @param domain URL
     * @param appid application id
     * @param appver application version
     * @param autoUpdate so live update
     */
    public void setXASContext(String domain, String appid, String appver, boolean autoUpdate) {
        // Call this before any checkApp. The domain must end with a slash, because paths are
        // appended to it directly.
        this.XAS_DOMAIN = domain;
        this.XAS_APP_ID = appid;
        this.XAS_APP_VER = appver;
        // Read by the next loadXAS, which is called from every checkApp variant.
        this.SO_LIVE_UPDATE = autoUpdate;
        this.httpConn = new HttpConnector(XAS_DOMAIN + "xasservice.do");
    }

    private native void CmvpInit(String cmvpPath);

    /**
     * Function native call(RootingCheck)
     */
    private native void ar();

    /**
     * Function native call(Anti debugging)
     */
    private native void ad();

    /**
     * Function native call(Anti debugging)
     */
    private native void ad(boolean isCallFromIntercept);

    /**
     * Function native call(checkApp)
     */
    private native int ca(String url, String param, String arch, int hashId, boolean base64Enable, byte[] digest, int digestLength);
    private native int ca(String url, String param, String arch, int hashId, boolean base64Enable, byte[] digest, int digestLength, int sslType, int sslVersion, boolean checkInstalledPackages);
    private native int ca(String url, String param, String arch, String pkgName, String cmvpPath, int hashId, boolean base64Enable, byte[] digest, int digestLength);
    /**
     * Used by checkApp on API 9 and later: the two extra strings receive mSOPath and mCMVPPath.
     */
    private native int ca(String url, String param, String arch, String pkgName, String cmvpPath, int hashId, boolean base64Enable, byte[] digest, int digestLength, int sslType, int sslVersion, boolean checkInstalledPackages);
    private native int ca(String url, String param, String arch, int hashId, boolean base64Enable, byte[] digest, int digestLength, boolean skipFlag);
    /**
     * Used by checkAppSkip on API 9 and later, with skipFlag passed as true.
     */
    private native int ca(String url, String param, String arch, String pkgName, String cmvpPath, int hashId, boolean base64Enable, byte[] digest, int digestLength, boolean skipFlag);
    public native int SOUpdate(String url);

    public native String GetErrorMsg(int nError);

    public native String GetDetailErrorMsg(int nError);
}
