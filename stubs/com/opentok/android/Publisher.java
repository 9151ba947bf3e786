// Stand-in for the OpenTok (Vonage) video SDK (not served): there is no video service here; connecting reports an error.
package com.opentok.android;

import android.content.Context;

public class Publisher extends PublisherKit {
  Publisher(Context context) {
    super(context);
  }

  public static class Builder {
    private final Context context;

    public Builder(Context context) {
      this.context = context;
    }

    public Publisher build() {
      return new Publisher(context);
    }
  }
}
