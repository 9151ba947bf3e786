// Stand-in for the Sardine risk SDK (device intelligence, not served): it collects and sends no device data.
package com.sardine.ai.mdisdk;

public class UpdateOptions {
  public String flow;

  public static class Builder {
    private final UpdateOptions options = new UpdateOptions();

    public Builder setFlow(String flow) {
      options.flow = flow;
      return this;
    }

    public UpdateOptions build() {
      return options;
    }
  }
}
