/*
 * Builds PublicCategoryViewModel instances for Dagger from two providers, one for the categories
 * use case and one for the SavedStateHandle. Each get() call asks both providers for a value and
 * passes the pair to newInstance, which runs the constructor. create() is the static way to wire
 * the providers, and newInstance builds directly from values that are already resolved.
 */
package team.flow.createproject.publiccategory;

import androidx.lifecycle.SavedStateHandle;

import core.domain.usecase.GetProjectPublicCategories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class PublicCategoryViewModel_Factory implements Factory<PublicCategoryViewModel> {
    public final Provider<GetProjectPublicCategories> categoriesProvider;
    public final Provider<SavedStateHandle> savedStateHandleProvider;

    @Override // javax.inject.Provider
    public PublicCategoryViewModel get() {
        // Because newInstance always calls the constructor, each get() returns a new view model;
        // whether the dependencies are shared depends on the providers.
        return newInstance(this.categoriesProvider.get(), this.savedStateHandleProvider.get());
    }

    public PublicCategoryViewModel_Factory(Provider<GetProjectPublicCategories> categoriesProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
        this.categoriesProvider = categoriesProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    public static PublicCategoryViewModel_Factory create(Provider<GetProjectPublicCategories> categoriesProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
        return new PublicCategoryViewModel_Factory(categoriesProvider, savedStateHandleProvider);
    }

    public static PublicCategoryViewModel newInstance(GetProjectPublicCategories categories, SavedStateHandle savedStateHandle) {
        return new PublicCategoryViewModel(categories, savedStateHandle);
    }
}
