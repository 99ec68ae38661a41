// Stand-in for the linphone SDK (org.linphone.core, not served by any registry): the parameters of a call.
package org.linphone.core;

public class CallParams {
    private boolean videoEnabled;

    public void setLowBandwidthEnabled(boolean enabled) {}

    public void setVideoEnabled(boolean enabled) {
        videoEnabled = enabled;
    }

    public boolean isVideoEnabled() {
        return videoEnabled;
    }
}
