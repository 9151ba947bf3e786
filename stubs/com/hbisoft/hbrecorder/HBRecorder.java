// Stand-in for HBRecorder (screen recorder, JitPack only, not served): it records nothing and reports that to its listener.
package com.hbisoft.hbrecorder;

import android.content.Context;
import android.content.Intent;

public class HBRecorder {
  public static final int SCREEN_RECORDING_UNAVAILABLE = 100;

  private final HBRecorderListener listener;

  public HBRecorder(Context context, HBRecorderListener listener) {
    this.listener = listener;
  }

  public void enableCustomSettings() {
  }

  public void isAudioEnabled(boolean enabled) {
  }

  public void setVideoEncoder(String encoder) {
  }

  public void setScreenDimensions(int height, int width) {
  }

  public void setVideoFrameRate(int frameRate) {
  }

  public void setVideoBitrate(int bitrate) {
  }

  public void setOutputPath(String path) {
  }

  public void setFileName(String fileName) {
  }

  public void startScreenRecording(Intent data, int resultCode) {
    // Reports error 100 at once and records nothing, unlike HBRecorder, which starts a recording
    // service.
    listener.HBRecorderOnError(SCREEN_RECORDING_UNAVAILABLE, "screen recording is not available");
  }

  public void stopScreenRecording() {
  }

  public boolean isBusyRecording() {
    return false;
  }
}
