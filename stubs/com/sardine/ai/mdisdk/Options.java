// Stand-in for the Sardine risk SDK (device intelligence, not served): it collects and sends no device data.
package com.sardine.ai.mdisdk;

public class Options {
  public String clientId;
  public String parentSessionKey;
  public String sessionKey;
  public String userId;
  public String environment;

  public static class Builder {
    private final Options options = new Options();

    public Builder setClientID(String clientId) {
      options.clientId = clientId;
      return this;
    }

    public Builder setParentSessionKey(String parentSessionKey) {
      options.parentSessionKey = parentSessionKey;
      return this;
    }

    public Builder setSessionKey(String sessionKey) {
      options.sessionKey = sessionKey;
      return this;
    }

    public Builder setUserId(String userId) {
      options.userId = userId;
      return this;
    }

    public Builder setEnvironment(String environment) {
      options.environment = environment;
      return this;
    }

    public Options build() {
      return options;
    }
  }
}
