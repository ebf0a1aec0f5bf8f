/*
 * Builds a MediaRecorder through its Context constructor, which Android offers from API level 31.
 * create forwards to createMediaRecorder.
 */
package com.talrero.krx.voicerecord;

import android.content.Context;
import android.media.MediaRecorder;

public final class VoiceRecorderProvider {
    public static MediaRecorder createMediaRecorder(Context context) {
        return new MediaRecorder(context);
    }

    public static MediaRecorder create(Context context) {
        return createMediaRecorder(context);
    }
}
