/*
 * Looks for signs of a rooted or Magisk-patched device and ends its own process when one is found.
 * dr runs a fixed series of checks and kills the current pid on the first positive result. Some
 * checks are pure Java (build tags, running services, shell execution). Others use native lists of
 * file names, directories and package names. dm works on its own: it scans this process's mount
 * table for known Magisk paths and falls back to the native AntiMagisk check when too few turn up.
 * The Context given at construction is used for system services and the package manager.
 */
package com.nortevia.xas;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RoConfig {
    private static final String TAG = "DetectMagisk";
    /**
     * Substrings matched against each line of the mount table by dm; one line can match several of
     * them, and each match counts.
     */
    private String[] blackListedMountPaths = {"/sbin/.magisk/", "/sbin/.core/mirror", "/sbin/.core/img",
            "/sbin/.core/db-0/magisk.db"};
    /**
     * Used for ActivityManager and PackageManager lookups, so it must be non-null before dr runs.
     */
    Context context;

    public RoConfig(Context context) {
        this.context = context;
    }

    private native boolean AntiMagisk();

    private native ArrayList<String> getFilePaths();

    private native ArrayList<String> getInstalledFiles();

    private native ArrayList<String> getInstalledPackages();

    // Kills the own process as soon as any rooting indicator is found.
    public void dr() {
        // Read before any check runs; when false, the listing-based package check at the end is
        // skipped entirely.
        boolean checkInstallPackages = getRootingCheckInstallPackages();
        // Each check below kills the current process as soon as it reports true, so later checks
        // only run while earlier ones come back false.
        if (hasTestKeys()) {
            int pid = Process.myPid();
            Process.killProcess(pid);
        }
        if (hasSuperUserService()) {
            int pid2 = Process.myPid();
            Process.killProcess(pid2);
        }
        if (canExecuteShell()) {
            int pid3 = Process.myPid();
            Process.killProcess(pid3);
        }
        if (hasRootFiles()) {
            int pid4 = Process.myPid();
            Process.killProcess(pid4);
        }
        if (hasRootPackageInstalled()) {
            int pid5 = Process.myPid();
            Process.killProcess(pid5);
        }
        if (checkInstallPackages && hasRootPackageListed()) {
            int myPid = Process.myPid();
            Process.killProcess(myPid);
        }
    }

    private boolean hasRootPackageInstalled() {
        ArrayList<String> packages = getInstalledPackages();
        PackageManager pm = this.context.getPackageManager();
        Iterator<String> it = packages.iterator();
        while (it.hasNext()) {
            try {
                // getApplicationInfo throws NameNotFoundException for a package that is not
                // installed, so a normal return means the package exists; an empty native list
                // yields false.
                pm.getApplicationInfo(it.next(), 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        return false;
    }

    private boolean hasTestKeys() {
        String buildTags = Build.TAGS;
        return buildTags != null && buildTags.contains("test-keys");
    }

    private boolean canExecuteShell() {
        boolean canExecute = false;
        try {
            // The shell counts as executable when exec returns without throwing; an IOException or
            // IllegalArgumentException yields false.
            Runtime.getRuntime().exec("");
            canExecute = true;
            return true;
        } catch (IOException | IllegalArgumentException e) {
            canExecute = false;
        }
        return canExecute;
    }

    private boolean hasRootFiles() {
        ArrayList<String> paths = getFilePaths();
        Iterator<String> it = getInstalledFiles().iterator();
        while (it.hasNext()) {
            String fileName = it.next();
            Iterator<String> pathIterator = paths.iterator();
            while (pathIterator.hasNext()) {
                // Tries every native file name under every native directory, so n names and m
                // directories mean up to n×m existence checks, stopping at the first hit.
                if (new File(pathIterator.next(), fileName).exists()) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean getRootingCheckInstallPackages() {
        return XecureAppShield.getInstance().getRoCheckInstalledPackages();
    }

    private boolean hasSuperUserService() {
        boolean ret = false;
        this.context.getSystemService("activity");
        // Asks for at most 400 running services; a process name containing "supersu" or
        // "superuser" marks the device.
        List<ActivityManager.RunningServiceInfo> RunningServiceList = ((ActivityManager) this.context.getSystemService("activity")).getRunningServices(400);
        if (RunningServiceList != null) {
            for (int idx = 0; idx < RunningServiceList.size(); idx++) {
                if (RunningServiceList.get(idx).process.contains("supersu") || RunningServiceList.get(idx).process.contains("superuser")) {
                    ret = true;
                    break;
                }
            }
        }
        return ret;
    }

    private boolean hasRootPackageListed() {
        ArrayList<String> packages = getInstalledPackages();
        boolean ret = false;
        // Compares the native names against the full installed-application list instead of looking
        // each one up.
        List<ApplicationInfo> infos = this.context.getPackageManager().getInstalledApplications(0);
        Iterator<String> it = packages.iterator();
        while (true) {
            if (it.hasNext()) {
                String root_name = it.next();
                Iterator<ApplicationInfo> infoIterator = infos.iterator();
                while (true) {
                    if (infoIterator.hasNext()) {
                        if (infoIterator.next().packageName.equals(root_name)) {
                            ret = true;
                            // Leaves only the inner loop; the outer loop goes on through the
                            // remaining names, but ret stays true once set.
                            break;
                        }
                    } else {
                        break;
                    }
                }
            } else {
                break;
            }
        }
        return ret;
    }

    // Counts blacklisted Magisk paths in the own mount table; with fewer than two, asks the native check.
    public boolean dm() {
        boolean isMagisk = false;
        FileInputStream oFileInputStream = null;
        BufferedReader oBufferedReader = null;
        InputStreamReader oInputStreamReader = null;
        int count = 0;
        int i = 0;
        // Path of this process's own mount table; pid 1234, for example, gives /proc/1234/mounts.
        String format = String.format("/proc/%d/mounts", Integer.valueOf(Process.myPid()));
        try {
            oFileInputStream = new FileInputStream(new File(format));
            oInputStreamReader = new InputStreamReader(oFileInputStream);
            oBufferedReader = new BufferedReader(oInputStreamReader);
            while (true) {
                String line = oBufferedReader.readLine();
                if (line != null) {
                    String[] mountPaths = this.blackListedMountPaths;
                    int length = mountPaths.length;
                    while (i < length) {
                        String blacklisted = mountPaths[i];
                        if (line.contains(blacklisted)) {
                            Log.d(TAG, "Blacklisted Path found " + blacklisted);
                            count++;
                        }
                        i++;
                    }
                    // i is declared outside the loop, so it must be reset for the next line to be
                    // checked against every blacklisted path again.
                    i = 0;
                } else {
                    oBufferedReader.close();
                    oFileInputStream.close();
                    Log.d(TAG, "Count of paths " + count);
                    // Needs at least two matches in total. One line holding /sbin/.magisk/ and
                    // another holding /sbin/.core/mirror give count 2 and true without the native
                    // call. A single match defers to AntiMagisk.
                    if (count > 1) {
                        Log.d(TAG, "Found atleast more than 1 path ");
                        isMagisk = true;
                    } else {
                        isMagisk = AntiMagisk();
                    }
                    Log.d(TAG, "Found Magisk in Mount " + isMagisk);
                    return isMagisk;
                }
            }
        } catch (IOException e) {
            // A read failure leaves isMagisk false, so an unreadable mount table reports no
            // Magisk.
            e.printStackTrace();
        }
        return isMagisk;
    }
}
