/*
 * Builds a UserDataSource for Dagger from a UserService and an Android Context, each taken from
 * its own Provider. get() pulls both inputs on every call and passes them to newInstance, which
 * calls the constructor directly, while create() only stores the providers. The Singleton scope
 * and ApplicationContext qualifier recorded above are applied by the component. The factory keeps
 * no instance of its own.
 */
package core.data.datasource;

import android.content.Context;

import core.data.retrofit.service.UserService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserDataSource_Factory implements Factory<UserDataSource> {
  public final Provider<UserService> userServiceProvider;

  public final Provider<Context> contextProvider;

  public UserDataSource_Factory(Provider<UserService> userServiceProvider,
      Provider<Context> contextProvider) {
    this.userServiceProvider = userServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserDataSource get() {
    return newInstance(userServiceProvider.get(), contextProvider.get());
  }

  public static UserDataSource_Factory create(Provider<UserService> userServiceProvider,
      Provider<Context> contextProvider) {
    return new UserDataSource_Factory(userServiceProvider, contextProvider);
  }

  public static UserDataSource newInstance(UserService userService, Context context) {
    return new UserDataSource(userService, context);
  }
}
