/*
 * Produces PostRangeRepositoryImpl objects from an UpdatePostRangeDatasource and a Context, which
 * the metadata qualifies as Hilt's ApplicationContext. The constructor or create captures both
 * providers. Each get() resolves them and forwards them to newInstance.
 */
package com.data.repository.post;

import android.content.Context;

import com.data.datasource.post.UpdatePostRangeDatasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PostRangeRepositoryImpl_Factory implements Factory<PostRangeRepositoryImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<UpdatePostRangeDatasource> updatePostRangeDatasourceProvider;

  public PostRangeRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<UpdatePostRangeDatasource> datasourceProvider) {
    this.contextProvider = contextProvider;
    // The constructor parameter is named datasourceProvider but is stored as
    // updatePostRangeDatasourceProvider. Only its second position matters to callers.
    this.updatePostRangeDatasourceProvider = datasourceProvider;
  }

  @Override
  public PostRangeRepositoryImpl get() {
    // Context comes first here, matching the PostRangeRepositoryImpl constructor's parameter
    // order, whereas the lock screen factory puts its data source first. A new repository is made
    // per call.
    return newInstance(contextProvider.get(), updatePostRangeDatasourceProvider.get());
  }

  public static PostRangeRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<UpdatePostRangeDatasource> datasourceProvider) {
    return new PostRangeRepositoryImpl_Factory(contextProvider, datasourceProvider);
  }

  public static PostRangeRepositoryImpl newInstance(Context context,
      UpdatePostRangeDatasource datasource) {
    return new PostRangeRepositoryImpl(context, datasource);
  }
}
