// Stand-in for the Sardine risk SDK (device intelligence, not served): it collects and sends no device data.
package com.sardine.ai.mdisdk;

import android.content.Context;

public final class MobileIntelligence {
  private static Options options;

  private MobileIntelligence() {
  }

  public static void init(Context context, Options options) {
    MobileIntelligence.options = options;
  }

  public static void updateOptions(UpdateOptions updateOptions) {
  }

  public static void submitData(Callback<SubmitResponse> callback) {
    callback.onSuccess(new SubmitResponse());
  }

  public interface Callback<T> {
    void onSuccess(T response);

    void onError(Exception e);
  }

  public static class SubmitResponse {
  }
}
