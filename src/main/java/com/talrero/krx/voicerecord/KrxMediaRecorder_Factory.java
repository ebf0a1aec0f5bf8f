/*
 * Dagger factory that builds a KrxMediaRecorder from an application Context. get() asks the
 * provider for a Context and constructs a new recorder on every call; reuse of one instance
 * depends on the component's Singleton scope, not on this class.
 */
package com.talrero.krx.voicerecord;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class KrxMediaRecorder_Factory implements Factory<KrxMediaRecorder> {
   public final Provider<Context> contextProvider;

   public KrxMediaRecorder_Factory(Provider<Context> contextProvider) {
      this.contextProvider = contextProvider;
   }

   public static KrxMediaRecorder_Factory create(Provider<Context> contextProvider) {
      return new KrxMediaRecorder_Factory(contextProvider);
   }

   /**
    * Lets callers build a recorder directly from a known context, skipping the provider.
    */
   public static KrxMediaRecorder newInstance(Context context) {
      return new KrxMediaRecorder(context);
   }

   @Override
   public KrxMediaRecorder get() {
      return newInstance(this.contextProvider.get());
   }
}
