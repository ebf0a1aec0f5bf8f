/*
 * Creates ParsingRepositoryImpl instances from a single ParsingDataSource provider, with no scope
 * or qualifier recorded in its metadata.
 */
package com.data.repository.parsing;

import com.data.remote.datasource.parsing.ParsingDataSource;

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
public final class ParsingRepositoryImpl_Factory implements Factory<ParsingRepositoryImpl> {
  public final Provider<ParsingDataSource> parsingDataSourceProvider;

  public ParsingRepositoryImpl_Factory(Provider<ParsingDataSource> parsingDataSourceProvider) {
    this.parsingDataSourceProvider = parsingDataSourceProvider;
  }

  @Override
  public ParsingRepositoryImpl get() {
    // Fetches the data source from the provider on each call and wraps it in a new repository.
    // Nothing is shared between calls unless the provider itself hands back a shared source.
    return newInstance(parsingDataSourceProvider.get());
  }

  public static ParsingRepositoryImpl_Factory create(
      Provider<ParsingDataSource> parsingDataSourceProvider) {
    return new ParsingRepositoryImpl_Factory(parsingDataSourceProvider);
  }

  // Lets callers who already hold a ParsingDataSource build the repository without going through a
  // Provider.
  public static ParsingRepositoryImpl newInstance(ParsingDataSource parsingDataSource) {
    return new ParsingRepositoryImpl(parsingDataSource);
  }
}
