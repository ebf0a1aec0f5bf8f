/*
 * Builds QRCodeViewModel for dependency injection. create stores a Context provider and a
 * CoroutineDispatcher provider. Each get reads both providers and passes the results to
 * newInstance, which calls the constructor, so every call yields a new view model. The qualifier
 * metadata names the application-context and dispatcher qualifiers that select these two inputs.
 */
package team.flow.feature.qrcode;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext","core.domain.di.Dispatcher"})
@DaggerGenerated
public final class QRCodeViewModel_Factory implements Factory<QRCodeViewModel> {
  public final Provider<Context> contextProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public QRCodeViewModel_Factory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public QRCodeViewModel get() {
    // The arguments follow the constructor order, context first and dispatcher second, so swapping
    // the provider fields would not compile.
    return newInstance(contextProvider.get(), dispatcherProvider.get());
  }

  public static QRCodeViewModel_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new QRCodeViewModel_Factory(contextProvider, dispatcherProvider);
  }

  // Lets callers that already hold both values build the view model without going through
  // providers.
  public static QRCodeViewModel newInstance(Context context, CoroutineDispatcher dispatcher) {
    return new QRCodeViewModel(context, dispatcher);
  }
}
