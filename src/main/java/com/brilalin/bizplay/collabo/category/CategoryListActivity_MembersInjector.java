/*
 * Dagger members injector for CategoryListActivity. It holds one provider per injected field,
 * including the two inherited from BaseActivity, and injectMembers sets all three fields from
 * provider lookups made at that moment.
 */
package com.brilalin.bizplay.collabo.category;

import com.brilalin.bizplay.collabo.category.repository.ProjectFolderRepository;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity_MembersInjector;
import com.brilalin.bizplay.collabo.comm.util.LogoutService;
import com.brilalin.bizplay.collabo.status.RegionViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CategoryListActivity_MembersInjector implements MembersInjector<CategoryListActivity> {
  /**
   * Each provider's get() is called only during injection, not when the injector is built.
   */
  public final Provider<LogoutService> logoutServiceProvider;

  public final Provider<RegionViewModelFactory> regionViewModelFactoryProvider;

  public final Provider<ProjectFolderRepository> projectFolderRepositoryProvider;

  public CategoryListActivity_MembersInjector(Provider<LogoutService> logoutServiceProvider,
      Provider<RegionViewModelFactory> regionViewModelFactoryProvider,
      Provider<ProjectFolderRepository> projectFolderRepositoryProvider) {
    this.logoutServiceProvider = logoutServiceProvider;
    this.regionViewModelFactoryProvider = regionViewModelFactoryProvider;
    this.projectFolderRepositoryProvider = projectFolderRepositoryProvider;
  }

  /**
   * Factory method Dagger calls; it only wraps the three providers, which stay unresolved until
   * injection.
   */
  public static MembersInjector<CategoryListActivity> create(
      Provider<LogoutService> logoutServiceProvider,
      Provider<RegionViewModelFactory> regionViewModelFactoryProvider,
      Provider<ProjectFolderRepository> projectFolderRepositoryProvider) {
    return new CategoryListActivity_MembersInjector(logoutServiceProvider, regionViewModelFactoryProvider, projectFolderRepositoryProvider);
  }

  @Override
  public void injectMembers(CategoryListActivity instance) {
    // The inherited BaseActivity fields are set through BaseActivity's own injector before the
    // activity's field, so superclass members are filled first.
    BaseActivity_MembersInjector.injectLogoutService(instance, logoutServiceProvider.get());
    BaseActivity_MembersInjector.injectRegionViewModelFactory(instance, regionViewModelFactoryProvider.get());
    injectProjectFolderRepository(instance, projectFolderRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, so projectFolderRepository must stay visible outside the class;
   * the annotation names the field this method sets.
   */
  @InjectedFieldSignature("com.brilalin.bizplay.collabo.category.CategoryListActivity.projectFolderRepository")
  public static void injectProjectFolderRepository(CategoryListActivity instance,
      ProjectFolderRepository projectFolderRepository) {
    instance.projectFolderRepository = projectFolderRepository;
  }
}
