// Stand-in for HBRecorder (screen recorder, JitPack only, not served): it records nothing and reports that to its listener.
package com.hbisoft.hbrecorder;

public interface HBRecorderListener {
  void HBRecorderOnStart();

  void HBRecorderOnComplete();

  void HBRecorderOnError(int errorCode, String reason);

  void HBRecorderOnPause();

  void HBRecorderOnResume();
}
