/*
 * Fills the webViewPool field of KrxConferenceBrowserFragment. injectMembers takes a value from
 * the provider on every call and hands it to the static injectWebViewPool, which assigns the field
 * directly; create is a static shorthand for the constructor.
 */
package com.brilalin.bizplay.collabo.config;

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
public final class KrxConferenceBrowserFragment_MembersInjector implements MembersInjector<KrxConferenceBrowserFragment> {
  public final Provider<WebViewPool> webViewPoolProvider;

  public KrxConferenceBrowserFragment_MembersInjector(Provider<WebViewPool> webViewPoolProvider) {
    this.webViewPoolProvider = webViewPoolProvider;
  }

  public static MembersInjector<KrxConferenceBrowserFragment> create(
      Provider<WebViewPool> webViewPoolProvider) {
    return new KrxConferenceBrowserFragment_MembersInjector(webViewPoolProvider);
  }

  @Override
  public void injectMembers(KrxConferenceBrowserFragment instance) {
    // Whether this yields a new pool or a shared one depends on how the provider is bound, not on
    // this class.
    injectWebViewPool(instance, webViewPoolProvider.get());
  }

  @InjectedFieldSignature("com.brilalin.bizplay.collabo.config.KrxConferenceBrowserFragment.webViewPool")
  public static void injectWebViewPool(KrxConferenceBrowserFragment instance,
      WebViewPool webViewPool) {
    instance.webViewPool = webViewPool;
  }
}
