/*
 * Binds EcommerceRepositoryImpl as the EcommerceRepository implementation in Hilt's singleton
 * component, so every injection point shares one instance.
 */
package com.data.repository.ecommerce

import com.domain.repository.EcommerceRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class EcommerceRepositoryModule {

    @Singleton
    @Binds
    abstract fun bindEcommerceRepository(
        ecommerceRepositoryImpl: EcommerceRepositoryImpl
    ): EcommerceRepository
}
