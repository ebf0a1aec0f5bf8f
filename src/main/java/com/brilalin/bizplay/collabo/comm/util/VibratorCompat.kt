package com.brilalin.bizplay.collabo.comm.util

import android.os.VibrationEffect
import android.os.Vibrator
import com.brilalin.sws.comm.core.OsVersions

fun Vibrator.vibrateOneShot(milliseconds: Long) {
    // VibrationEffect exists only from API 26, so older devices use the long-based vibrate call.
    if (OsVersions.isGreaterThanOrEqualsO()) {
        vibrate(VibrationEffect.createOneShot(
                milliseconds,
                VibrationEffect.DEFAULT_AMPLITUDE
        ))
    } else {
        vibrate(milliseconds)
    }
}

/**
 * @param pattern an array of longs of times for which to turn the vibrator on or off.
 * @param repeat the index into pattern at which to repeat, or -1 if you don't want to repeat.
 */
fun Vibrator.vibrateWave(pattern: LongArray, repeat: Int = 0) {
    // The default repeat of 0 loops the whole pattern until cancelled. Pass -1 to play it once.
    if (OsVersions.isGreaterThanOrEqualsO()) {
        vibrate(VibrationEffect.createWaveform(
                pattern,
                repeat
        ))
    } else {
        vibrate(pattern, repeat)
    }
}
