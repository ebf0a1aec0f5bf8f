/*
 * Supplies an AttendeeService from a Retrofit instance. get() resolves the Retrofit provider on
 * each call and passes it to provideAttendeeService, which asks RetrofitModule for the service and
 * throws a NullPointerException on null. The recorded qualifier is CommonRetrofit, the same one
 * the common Retrofit factory in this package carries.
 */
package core.data.di;

import core.data.retrofit.service.AttendeeService;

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
public final class RetrofitModule_ProvideAttendeeServiceFactory implements Factory<AttendeeService> {
  // Resolved only in get(), so the Retrofit instance is not obtained until a service is first
  // requested.
  public final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_ProvideAttendeeServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AttendeeService get() {
    return provideAttendeeService(retrofitProvider.get());
  }

  public static RetrofitModule_ProvideAttendeeServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideAttendeeServiceFactory(retrofitProvider);
  }

  public static AttendeeService provideAttendeeService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideAttendeeService(retrofit));
  }
}
