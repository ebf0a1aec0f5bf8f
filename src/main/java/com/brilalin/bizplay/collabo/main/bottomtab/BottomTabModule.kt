package com.brilalin.bizplay.collabo.main.bottomtab

import core.conf.Conf
import core.domain.usecase.GetFuncDeployListUseCase

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

/**
 * Scoped to ActivityRetainedComponent, so the choice is made when the scope is created and holds
 * across configuration changes.
 */
@InstallIn(ActivityRetainedComponent::class)
@Module
object BottomTabModule {

    /**
     * [BottomTabConfig] 인스턴스를 Provide하는 함수.
     *
     * @param funcDeployListUseCase 배치구분 데이터를 조회하는 UseCase
     * @param defaultBottomTabConfig 기본으로 사용되는 BottomTab의 Config
     * @param krxBottomTabConfig Conf.IS_KRX 일 때 사용되는 BottomTab의 Config.
     * @param ksfcBottomTabConfig Conf.IS_KSFC 일 때 사용되는 BottomTab의 Config.
     * @param renewalBottomTabConfig 홈 탭이 활성화된 경우 사용되는 BottomTab의 Config.
     */
    @Provides
    fun provideBottomTabConfig(
        funcDeployListUseCase: GetFuncDeployListUseCase,
        defaultBottomTabConfig: DefaultBottomTabConfig,
        krxBottomTabConfig: KrxBottomTabConfig,
        ksfcBottomTabConfig: KsfcBottomTabConfig,
        renewalBottomTabConfig: RenewalBottomTabConfig
    ) : BottomTabConfig {
        // Order matters: the IS_KRX and IS_KSFC build flags win over the home tab deploy flag,
        // which is checked only when neither is set.
        val config = when {
            Conf.IS_KRX -> krxBottomTabConfig
            Conf.IS_KSFC -> ksfcBottomTabConfig
            // The use case is called only when neither build flag is set.
            funcDeployListUseCase().isEnabledHomeTab() -> renewalBottomTabConfig
            else -> defaultBottomTabConfig
        }
        return config
    }
}
