// Stand-in for the linphone SDK (org.linphone.core, not served by any registry): entry point that makes configs and cores.
package org.linphone.core;

import android.content.Context;

public class Factory {
    private static final Factory INSTANCE = new Factory();

    public static Factory instance() {
        return INSTANCE;
    }

    public void enableLogCollection(LogCollectionState state) {}
    public void enableLogcatLogs(boolean enabled) {}
    public void setDebugMode(boolean enabled, String tag) {}

    public Config createConfigWithFactory(String path, String factoryPath) {
        return new Config();
    }

    public Core createCoreWithConfig(Config config, Context context) {
        return new Core();
    }
}
