/*
 * Sets WebViewFragment's webViewPool field from a WebViewPool provider. The constructor and create
 * only store the provider, and each injectMembers call fetches a pool and assigns it through the
 * static setter.
 */
package com.brilalin.bizplay.collabo.web;

import com.brilalin.bizplay.collabo.web.cache.WebViewPool;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  public final Provider<WebViewPool> webViewPoolProvider;

  public WebViewFragment_MembersInjector(Provider<WebViewPool> webViewPoolProvider) {
    this.webViewPoolProvider = webViewPoolProvider;
  }

  public static MembersInjector<WebViewFragment> create(Provider<WebViewPool> webViewPoolProvider) {
    return new WebViewFragment_MembersInjector(webViewPoolProvider);
  }

  @Override
  public void injectMembers(WebViewFragment instance) {
    injectWebViewPool(instance, webViewPoolProvider.get());
  }

  @InjectedFieldSignature("com.brilalin.bizplay.collabo.web.WebViewFragment.webViewPool")
  public static void injectWebViewPool(WebViewFragment instance, WebViewPool webViewPool) {
    // Direct field write, so webViewPool must be accessible from this package. The pool is
    // assigned exactly as returned, with no check.
    instance.webViewPool = webViewPool;
  }
}
