/*
 * Supplies a CalendarService made by RetrofitModule from a Retrofit instance. get() resolves the
 * Retrofit provider each time and forwards it to provideCalendarService, which fails with a
 * NullPointerException if the module returns null. It records the CommonRetrofit qualifier and
 * follows the same pattern as the attendee service factory.
 */
package core.data.di;

import core.data.retrofit.service.CalendarService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("core.data.di.CommonRetrofit")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RetrofitModule_ProvideCalendarServiceFactory implements Factory<CalendarService> {
  public final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_ProvideCalendarServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CalendarService get() {
    // The factory caches nothing; the Singleton scope recorded above is applied by the component.
    return provideCalendarService(retrofitProvider.get());
  }

  public static RetrofitModule_ProvideCalendarServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideCalendarServiceFactory(retrofitProvider);
  }

  public static CalendarService provideCalendarService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideCalendarService(retrofit));
  }
}
