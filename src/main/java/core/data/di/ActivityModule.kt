/*
 * Binds the home use cases and the home and project repositories to their implementations in the
 * activity-retained component, which lives through configuration changes. The bindings carry no
 * scope annotation, so unless an implementation class is itself scoped, each injection point gets
 * a new instance.
 */
package core.data.di

import core.data.repository.HomeRepositoryImpl
import core.data.repository.ProjectRepositoryImpl
import core.data.usecase.GetTodayUseCaseImpl
import core.data.usecase.GetWelcomeTextUseCaseImpl
import core.domain.repository.HomeRepository
import core.domain.repository.ProjectRepository
import core.domain.usecase.home.GetTodayUseCase
import core.domain.usecase.home.GetWelcomeTextUseCase

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

@Module
@InstallIn(ActivityRetainedComponent::class)
abstract class ActivityModule {

    @Binds
    abstract fun bindsGetTodayUseCase(useCaseImpl: GetTodayUseCaseImpl): GetTodayUseCase

    @Binds
    abstract fun bindsGetWelcomeTextUseCase(useCaseImpl: GetWelcomeTextUseCaseImpl): GetWelcomeTextUseCase

    @Binds
    abstract fun bindsHomeRepository(repositoryImpl: HomeRepositoryImpl): HomeRepository

    @Binds
    abstract fun bindsProjectRepository(repositoryImpl: ProjectRepositoryImpl): ProjectRepository
}
