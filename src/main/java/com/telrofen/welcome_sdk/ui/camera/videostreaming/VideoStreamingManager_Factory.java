/*
 * Supplies VideoStreamingManager instances from two injected providers: get calls createManager,
 * which resolves the application and the repository and passes them to newInstance. Every method
 * advances the shared static fields counter and index modulo 128.
 */
package com.telrofen.welcome_sdk.ui.camera.videostreaming;

import android.app.Application;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import javax.inject.Provider;

public final class VideoStreamingManager_Factory implements Provider {
   // Parity counters updated on each call.
   private static int counter = 1;
   private static int index;
   private final Provider<Application> applicationProvider;
   private final Provider<IncodeWelcomeRepository> repositoryProvider;

   public VideoStreamingManager_Factory(Provider<Application> applicationProvider, Provider<IncodeWelcomeRepository> repositoryProvider) {
      this.applicationProvider = applicationProvider;
      this.repositoryProvider = repositoryProvider;
   }

   /**
    * Only stores the two providers without calling them, so nothing is resolved until get or
    * createManager runs.
    */
   public static VideoStreamingManager_Factory create(Provider<Application> applicationProvider, Provider<IncodeWelcomeRepository> repositoryProvider) {
      VideoStreamingManager_Factory factory = new VideoStreamingManager_Factory(applicationProvider, repositoryProvider);
      int next = counter + 83;
      // If counter is still 1, next is 84 and index becomes 84.
      index = next % 128;
      if ((next % 2 != 0 ? 25 : 15) != 15) {
         int quotient = 20 / 0;
         return factory;
      }

      return factory;
   }

   /**
    * Builds a manager from values that are already resolved, so neither provider is used.
    */
   public static VideoStreamingManager newInstance(Application application, IncodeWelcomeRepository repository) {
      VideoStreamingManager manager = new VideoStreamingManager(application, repository);
      // For example, index 84 gives next 191, so counter becomes 191 % 128 = 63.
      int next = index + 107;
      counter = next % 128;
      int parity = next % 2;
      return manager;
   }

   public final VideoStreamingManager createManager() {
      int next = counter + 107;
      index = next % 128;
      int parity = next % 2;
      // Java evaluates arguments left to right, so the application provider is called before the
      // repository provider.
      VideoStreamingManager manager = newInstance(this.applicationProvider.get(), this.repositoryProvider.get());
      int following = index + 119;
      counter = following % 128;
      if (following % 2 != 0) {
         return manager;
      }

      throw null;
   }

   @Override
   public final Object get() {
      int next = index + 115;
      counter = next % 128;
      if (next % 2 != 0) {
         return this.createManager();
      }

      this.createManager();
      throw null;
   }
}
