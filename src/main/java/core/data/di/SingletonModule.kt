/*
 * Binds each repository interface to its implementation in the application-wide component. Every
 * binding is marked @Singleton, so Hilt creates one implementation instance on first use and
 * shares it with all injectors, activity-retained objects included, for the life of the process;
 * any state a repository holds is therefore shared app-wide. Swapping an implementation only needs
 * the parameter type here to change, as long as the new class can be injected.
 */
package core.data.di

import core.data.repository.AttendeeRepositoryImpl
import core.data.repository.CacheRepositoryImpl
import core.data.repository.CalendarRepositoryImpl
import core.data.repository.DevSettingRepositoryImpl
import core.data.repository.FuncDeployListRepositoryImpl
import core.data.repository.GoogleCalendarCacheRepositoryImpl
import core.data.repository.GoogleCalendarRepositoryImpl
import core.data.repository.ScheduleRepositoryImpl
import core.domain.repository.AttendeeRepository
import core.domain.repository.CacheRepository
import core.domain.repository.CalendarRepository
import core.domain.repository.DevSettingRepository
import core.domain.repository.FuncDeployListRepository
import core.domain.repository.GoogleCalendarCacheRepository
import core.domain.repository.GoogleCalendarRepository
import core.domain.repository.ScheduleRepository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class SingletonModule {

    @Singleton
    @Binds
    abstract fun bindsAttendeeRepository(repository: AttendeeRepositoryImpl): AttendeeRepository

    @Singleton
    @Binds
    abstract fun bindsCacheRepository(repository: CacheRepositoryImpl): CacheRepository

    @Singleton
    @Binds
    abstract fun bindsCalendarRepository(repository: CalendarRepositoryImpl): CalendarRepository

    /**
     * Binds GoogleCalendarCacheRepository; look it up by that type, because the method name leaves
     * out the Google part.
     */
    @Singleton
    @Binds
    abstract fun bindsCalendarCacheRepository(repository: GoogleCalendarCacheRepositoryImpl): GoogleCalendarCacheRepository

    @Singleton
    @Binds
    abstract fun bindsDevSettingRepository(repository: DevSettingRepositoryImpl): DevSettingRepository

    @Singleton
    @Binds
    abstract fun bindsFuncDeployListRepository(repository: FuncDeployListRepositoryImpl): FuncDeployListRepository

    @Singleton
    @Binds
    abstract fun bindsGoogleCalendarRepository(repository: GoogleCalendarRepositoryImpl): GoogleCalendarRepository

    @Singleton
    @Binds
    abstract fun bindsScheduleRepository(repository: ScheduleRepositoryImpl): ScheduleRepository

}
