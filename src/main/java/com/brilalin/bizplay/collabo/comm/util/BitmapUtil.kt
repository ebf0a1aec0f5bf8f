/*
 * Shrinks a bitmap whose byte size is over a limit, 3 MiB by default, by repeatedly halving both
 * sides. It returns null when no resize is needed or when scaling fails, so callers must keep the
 * original in that case.
 */
package com.brilalin.bizplay.collabo.comm.util

import android.graphics.Bitmap

import com.brilalin.sws.comm.debug.PrintLog

class BitmapUtil {
    companion object {
        fun resizeImage(image: Bitmap, maxSize: Int = 1024 * 1024 * 3): Bitmap? {
            if (image.byteCount <= maxSize) {
                return null
            }

            var w = image.width
            var h = image.height

            var resultBitmap: Bitmap? = null
            var loopCount = 0

            try {
                while (true) {
                    // Each pass scales from the original image. For example, 4000×3000 ARGB_8888
                    // (48,000,000 bytes) becomes 2000×1500, then 1000×750 at 3,000,000 bytes,
                    // which is within the limit after 2 passes.
                    w /= 2
                    h /= 2
                    resultBitmap = Bitmap.createScaledBitmap(
                        image,
                        w,
                        h,
                        false
                    )

                    // After 5 passes (1/32 of each side) the result is returned even if it is
                    // still over the limit.
                    loopCount++

                    if ((resultBitmap?.byteCount
                            ?: 0) <= maxSize || loopCount >= 5
                    ) {
                        return resultBitmap
                    }
                }
            } catch (e: Exception) {
                PrintLog.printSingleLog("SG2", "resizeImage Exception : " + e.message)
            }

            return null
        }
    }
}
