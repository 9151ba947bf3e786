// Stand-in for Firebase Remote Config (firebase-config, not served): there is no config backend here, so a fetch fails.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
  public static class Builder {
    public FirebaseRemoteConfigSettings build() {
      return new FirebaseRemoteConfigSettings();
    }
  }
}
