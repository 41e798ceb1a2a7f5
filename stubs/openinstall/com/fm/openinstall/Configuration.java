// Stand-in for com.fm.openinstall.Configuration (OpenInstall, not served): the SDK's options.
package com.fm.openinstall;

public class Configuration {
    boolean adEnabled;
    String oaid;

    public static class Builder {
        private final Configuration configuration = new Configuration();

        public Builder adEnabled(boolean enabled) {
            configuration.adEnabled = enabled;
            return this;
        }

        public Builder oaid(String oaid) {
            configuration.oaid = oaid;
            return this;
        }

        public Configuration build() {
            return configuration;
        }
    }
}
