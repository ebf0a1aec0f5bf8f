/*
 * Reports device facts: the free bytes on the volume that holds the app's external cache, an
 * estimate of how long a recording fits in that space at a given audio bit rate, and a device name
 * built from the build manufacturer and model.
 */
package com.brilalin.sws.comm.device

import android.content.Context
import android.os.Build
import android.os.StatFs

object DeviceUtil {
    fun getAvailableSpaceInBytes(context: Context): Long {
        return try {
            val file = context.externalCacheDir

            // Returns 0 both when there is no external cache directory and when StatFs throws, so
            // callers cannot tell "unavailable" apart from "full".
            if (null != file) {
                val stat = StatFs(file.path)
                val availableBlocks = stat.availableBlocksLong
                val blockSize = stat.blockSizeLong

                return (availableBlocks * blockSize)
            }
            0
        } catch (e: Throwable) {
            0
        }
    }

    object Record {
        const val RECORD_OUTPUT_EXTENSION = ".mp4"
        const val RECORD_FILE_MIME_TYPE = "video/mp4"
        const val RECORD_SAMPLING_RATE = 44100
        const val RECORD_BIT_RATE = 96000

        fun getRecordingTimeInSeconds(bytesAvailable: Long, bitRate: Int = RECORD_BIT_RATE): Long {
            // Integer division: 96000 / 8 gives 12000 bytes per second, so 1,200,000 free bytes
            // give 100 seconds. A bitRate below 8 makes bytesPerSecond zero, so callers must pass
            // at least 8.
            val bytesPerSecond = bitRate / 8

            return (bytesAvailable / bytesPerSecond)
        }

        fun getRecordingTimeInMs(bytesAvailable: Long, bitRate: Int = RECORD_BIT_RATE): Long {
            // The seconds are truncated before multiplying, so the result is always a multiple of
            // 1000.
            return getRecordingTimeInSeconds(bytesAvailable, bitRate) * 1000
        }
    }

    fun getDeviceName(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        return "Android_$manufacturer" + "_$model"
    }
}
