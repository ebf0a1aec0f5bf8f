/*
 * Makes Hilt supply VideoRepositoryImpl wherever VideoRepository is injected.
 */
package com.brilalin.bizplay.collabo.video

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class BindVideoRepositoryModule {

	/**
	 * Singleton scope means every injection shares one implementation instance.
	 */
	@Singleton
	@Binds
	abstract fun bindVideoRepository(
		videoRepository: VideoRepositoryImpl
	): VideoRepository
}
