/*
 * Makes FuncDeployListRepositoryImpl objects by taking a FuncDeployListManager from one provider
 * at get() time and passing it through newInstance() to the repository constructor. The factory
 * holds only the provider, so the manager it hands out is whatever that provider returns on each
 * call, shared or new.
 */
package core.data.repository;

import core.data.manager.FuncDeployListManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FuncDeployListRepositoryImpl_Factory implements Factory<FuncDeployListRepositoryImpl> {
  public final Provider<FuncDeployListManager> funcDeployListManagerProvider;

  public FuncDeployListRepositoryImpl_Factory(
      Provider<FuncDeployListManager> funcDeployListManagerProvider) {
    this.funcDeployListManagerProvider = funcDeployListManagerProvider;
  }

  @Override
  public FuncDeployListRepositoryImpl get() {
    return newInstance(funcDeployListManagerProvider.get());
  }

  public static FuncDeployListRepositoryImpl_Factory create(
      Provider<FuncDeployListManager> funcDeployListManagerProvider) {
    return new FuncDeployListRepositoryImpl_Factory(funcDeployListManagerProvider);
  }

  // Builds the repository from an already resolved manager without touching any provider; get() is
  // just this call fed by the provider.
  public static FuncDeployListRepositoryImpl newInstance(
      FuncDeployListManager funcDeployListManager) {
    return new FuncDeployListRepositoryImpl(funcDeployListManager);
  }
}
