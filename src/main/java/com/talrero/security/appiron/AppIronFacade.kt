package com.talrero.security.appiron

/**
 * Entry points for the two AppIron checks; results come back asynchronously, not as return values.
 */
interface AppIronFacade {

    /**
     * AppIron을 구동시킨다
     */
    fun startAppIron()

    /**
     * AppIronSuite 구동 및 delegate
     */
    fun startAppIronSuite()

}
