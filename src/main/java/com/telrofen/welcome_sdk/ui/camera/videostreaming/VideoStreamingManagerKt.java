/*
 * Holds four static char fields that are set once at class load, and advances a small modular
 * counter in the same static block.
 */
package com.telrofen.welcome_sdk.ui.camera.videostreaming;

import android.view.ViewConfiguration;

public final class VideoStreamingManagerKt {
   private static char cancelKey;
   private static int cipherIndex;
   private static int counter = 1;
   private static char dispatchKey;
   private static char expiryKey;
   private static char welcomeApiKey;
   static  {
      // Runs first in the static block, so the four fields hold their values before any other code
      // in this class can read them.
      initKeys();
      ViewConfiguration.getMaximumFlingVelocity();
      // Parity counter updated once at class load.
      int next = counter + 81;
      // With counter at its starting 1, next is 82, so cipherIndex becomes 82.
      cipherIndex = next % 128;
      int parity = next % 2;
   }

   static void initKeys() {
      cancelKey = '\u8136';
      welcomeApiKey = '\u6c2b';
      dispatchKey = '\ue51e';
      expiryKey = '\u249a';
   }
}
