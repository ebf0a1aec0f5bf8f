/*
 * Posts and cancels status-bar notifications for file transfers. It covers an indeterminate or
 * percentage progress bar, a bar with an explicit total, plain done and failed notices, and a
 * completion notice that opens the finished file. Every builder here takes its channel from the
 * string resource statusBarChannelId. NotificationManagerCompat.notify replaces any notification
 * with the same id, so a caller can reuse one id to move a transfer from progress to done, failed
 * or complete, and cancelNotification removes it. The group-call part holds two static flags and
 * cancels one fixed id.
 */
package com.brilalin.bizplay.collabo.comm.util;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.fcm.FlowNotificationManager;
import com.brilalin.bizplay.collabo.comm.ui.FileDownloadManager;
import com.brilalin.sws.comm.core.OsVersions;
import com.brilalin.sws.comm.debug.PrintLog;

import java.io.File;

public class NotificationUtils {


    /**
     * This is a resource id, not the channel id itself; each method resolves it through
     * context.getString when it is called.
     */
    public static int statusBarChannelId            = FlowNotificationManager.Companion.getCHANNEL_NOTI_STATUS_BAR_ID();
    /**
     * Content text is set only when it is non-empty. With isOngoing true the bar is indeterminate
     * and the notification is marked ongoing. With false, setProgress(0, 0, false) shows no bar.
     */
    public static NotificationCompat.Builder createNotificationBuilder(Context context, String title, String content, int smallIcon, boolean isOngoing) {
        String channelId = context.getString(statusBarChannelId);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId).setSmallIcon(smallIcon).setContentTitle(title);

        if (!TextUtils.isEmpty(content)) {
            builder.setContentText(content);
        }

        builder.setTicker(title);
        builder.setProgress(0, 0, isOngoing);
        builder.setOngoing(isOngoing);
        builder.setAutoCancel(true);
        return builder;
    }

    /**
     * Posts a notification that opens the finished file with ACTION_VIEW when tapped. Any
     * exception is printed, and then nothing is posted, because notify is the last step.
     */
    public static void completeNotification(Context context, String title, int notificationId, String cryptoPath, Uri cryptoUri, String fileName) {
        try {
            FileDownloadManager fileDownloadManager = new FileDownloadManager();
            String type = "";

            PrintLog.printSingleLog("sds", "downloadFileOpen // fileName >> " + fileName);

            if (fileDownloadManager.isExcel(fileName)) {
                PrintLog.printSingleLog("sds", "excel ");
                type = "application/vnd.ms-excel";
            } else if (fileDownloadManager.isPowerPoint(fileName)) {
                PrintLog.printSingleLog("sds", "powerpoint ");
                type = "application/vnd.ms-powerpoint";
            } else if (fileDownloadManager.isMSWord(fileName)) {
                PrintLog.printSingleLog("sds", "msword ");
                type = "application/msword";
            } else if (fileDownloadManager.isHWP(fileName)) {
                PrintLog.printSingleLog("sds", " haansofthwp");
                type = "application/haansofthwp";
            } else if (fileDownloadManager.isPDF(fileName)) {
                PrintLog.printSingleLog("sds", "pdf ");
                type = "application/pdf";
            } else if (fileDownloadManager.isImageFile(fileName)) {
                PrintLog.printSingleLog("sds", "image ");
                type = "image/*";
            } else if (fileDownloadManager.isMP3(fileName)) {
                PrintLog.printSingleLog("sds", "mp3 ");
                type = "audio/*";
            } else if (fileDownloadManager.isMP4(fileName)) {
                PrintLog.printSingleLog("sds", "mp4 ");
                type = "video/*";
            } else if (fileDownloadManager.getExtension(fileName).toLowerCase().equalsIgnoreCase("txt")) {
                PrintLog.printSingleLog("sds", "txt ");
                type = "text/*";
            }


            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // When OsVersions reports R or later, the content Uri is used with the type the
            // ContentResolver gives it, and read permission is granted. The type chosen above and
            // cryptoPath apply only in the else branch, through FileDownloadManager.getDataType.
            if (OsVersions.INSTANCE.isGreaterThanOrEqualsR()) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(cryptoUri, context.getContentResolver().getType(cryptoUri));
            }
            else
                intent = fileDownloadManager.getDataType(intent, new File(cryptoPath), type);
            // The notification id doubles as the request code, so each notification gets its own
            // PendingIntent. FLAG_CANCEL_CURRENT replaces an earlier one that has the same request
            // code and intent.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            String channelId = context.getString(statusBarChannelId);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                    .setSmallIcon(R.drawable.ic_done_white_24dp)
                    .setContentTitle(title)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent);


            NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
            notificationManagerCompat.notify(notificationId, builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Shows an indeterminate bar with the upload icon; because indeterminate is true, the values
     * 100 and 0 have no visible effect.
     */
    public static void showProgressBarNotification(Context context, String title, String content, boolean isOngoing, int notificationId) {
        String channelId = context.getString(statusBarChannelId);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(android.R.drawable.stat_sys_upload)
                .setContentTitle(title)
                .setContentText(content)
                .setProgress(100, 0, true)
                .setOngoing(isOngoing)
                .setAutoCancel(true);


        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
        notificationManagerCompat.notify(notificationId, builder.build());
    }



    /**
     * Percentage form: total is fixed at 100, so a progress of 40 fills 40% of the bar.
     */
    public static void showProgress(Context context, String title, String content, boolean isOngoing, int progress, int notificationId) {
        showProgress(context, title, content, isOngoing, 100, progress, notificationId);
    }

    /**
     * Determinate bar with the download icon. For example, total 2048 with progress 512 shows a
     * bar a quarter full. Posting again with the same id updates it in place.
     */
    public static void showDownloadProgress(Context context, String title, String content, boolean isOngoing, int total, int progress, int notificationId) {
        final String channelId = context.getString(statusBarChannelId);
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(title)
                .setAutoCancel(true);

        builder.setProgress(total, progress, false);

        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
        notificationManagerCompat.notify(notificationId, builder.build());
    }


    /**
     * Works like showDownloadProgress but shows the upload icon.
     */
    public static void showProgress(Context context, String title, String content, boolean isOngoing, int total, int progress, int notificationId) {
        final String channelId = context.getString(statusBarChannelId);
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(android.R.drawable.stat_sys_upload)
                .setContentTitle(title)
                .setAutoCancel(true);

        builder.setProgress(total, progress, false);

        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
        notificationManagerCompat.notify(notificationId, builder.build());
    }



    /**
     * Uses createNotificationBuilder with the done icon. Reusing a transfer's id replaces its
     * progress notification.
     */
    public static void doneNotification(Context context, String title, String content, boolean isOngoing, int notificationId){
        NotificationCompat.Builder builder = createNotificationBuilder(context, title, content, R.drawable.ic_done_white_24dp, isOngoing);
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
        notificationManagerCompat.notify(notificationId, builder.build());
    }



    /**
     * Returns channel ids held by FlowNotificationManager; these are not the status-bar channel
     * the static methods post to.
     */
    public int getChannelFlowId(){
        return FlowNotificationManager.Companion.getCHANNEL_NOTI_ID();
    }
    public int getChannelChatId(){
        return FlowNotificationManager.Companion.getCHANNEL_NOTI_CHAT_ID();
    }




    /**
     * Uses the title as both title and ticker. It is not auto-cancelled and has no tap action.
     */
    public static void failNotification(Context context, String title, String content, int notificationId) {
        String channelId = context.getString(statusBarChannelId);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId).setSmallIcon(R.drawable.ic_error_outline_white_24dp).setContentTitle(title).setTicker(title).setOngoing(false);

        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
        notificationManagerCompat.notify(notificationId, builder.build());
    }

    public static void cancelNotification(Context context, int notificationId){
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
        notificationManagerCompat.cancel(notificationId);
    }




    /**
     * Process-wide static flags; this class only declares them.
     */
    public static boolean groupCallActive = false;
    public static boolean groupCallNotificationShown = false;
    /**
     * This has an effect only if the group call notification was posted under the same fixed id.
     */
    public static void cancelGroupCallNotification(Context context) {
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
        // notification id of the group call
        notificationManagerCompat.cancel(90000);
    }

    public static void showGroupCallingNotification(Context context) {
    }

}
