/*
 * Keeps the view passed to the constructor and returns it from provideVideoConferenceView, which
 * also rewrites the static state field from the static counter.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

public class VideoConferencePresenterModule {
   private static int state = 1;
   private static int counter;
   private final VideoConferenceContract.View mView;

   public VideoConferencePresenterModule(VideoConferenceContract.View mView) {
      this.mView = mView;
   }

   VideoConferenceContract.View provideVideoConferenceView() {
      int start = counter;
      int next = start + 9;
      state = next % 128;
      VideoConferenceContract.View view;
      // With counter at its default 0, next is 9, which is odd, so this branch is taken and mView
      // is returned.
      if ((next % 2 == 0 ? 0 : 1) != 0) {
         view = this.mView;
      } else {
         view = this.mView;
         try {
            int trap = 37 / 0;
         } catch (Throwable e) {
            throw e;
         }
      }

      start += 3;
      state = start % 128;
      int parity = start % 2;
      return view;
   }
}
