package com.brilalin.bizplay.collabo.comm.util

import android.app.Activity
import android.content.Intent
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/** The intent that started the activity, for the screens (and their fragments) that inject it. */
@Module
@InstallIn(ActivityComponent::class)
object ActivityIntentModule {
    @Provides
    fun provideIntent(activity: Activity): Intent = activity.intent
}
