/*
 * Registers fake file-system stats for the external cache dir and checks the byte count DeviceUtil
 * reports, the recording seconds derived from it, and the millisecond value returned for 129_999.
 */
package com.brilalin.sws.comm.device

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowStatFs

@RunWith(RobolectricTestRunner::class)
class DeviceUtilTest {
    @Test fun recordingTimeFollowsFreeSpaceOfTheCacheDir() {
        val app = RuntimeEnvironment.getApplication()
        // The counts are total, free and available blocks; available space becomes 30 × BLOCK_SIZE
        // bytes.
        ShadowStatFs.registerStats(app.externalCacheDir!!, 100, 30, 30)
        val free = DeviceUtil.getAvailableSpaceInBytes(app)
        assertEquals(30L * ShadowStatFs.BLOCK_SIZE, free)
        assertEquals(free / 12_000, DeviceUtil.Record.getRecordingTimeInSeconds(free))
        assertEquals(10_000L, DeviceUtil.Record.getRecordingTimeInMs(129_999L))
    }
}
