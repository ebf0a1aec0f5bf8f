/*
 * Sets WebDashboardFragment's webViewPool field from a WebViewPool provider. The constructor and
 * create only store the provider. Each injectMembers call asks the provider for a pool and assigns
 * it through the static setter, which can also be used on its own.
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
public final class WebDashboardFragment_MembersInjector implements MembersInjector<WebDashboardFragment> {
  public final Provider<WebViewPool> webViewPoolProvider;

  public WebDashboardFragment_MembersInjector(Provider<WebViewPool> webViewPoolProvider) {
    this.webViewPoolProvider = webViewPoolProvider;
  }

  public static MembersInjector<WebDashboardFragment> create(
      Provider<WebViewPool> webViewPoolProvider) {
    return new WebDashboardFragment_MembersInjector(webViewPoolProvider);
  }

  @Override
  public void injectMembers(WebDashboardFragment instance) {
    // A pool is requested on every call, so injecting the same fragment twice asks the provider
    // twice.
    injectWebViewPool(instance, webViewPoolProvider.get());
  }

  @InjectedFieldSignature("com.brilalin.bizplay.collabo.web.WebDashboardFragment.webViewPool")
  public static void injectWebViewPool(WebDashboardFragment instance, WebViewPool webViewPool) {
    instance.webViewPool = webViewPool;
  }
}
