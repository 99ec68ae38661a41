// Stand-in for the linphone SDK (org.linphone.core, not served by any registry): a sound output the engine can route to.
package org.linphone.core;

public class AudioDevice {
    public enum Type {
        Earpiece, Speaker, Bluetooth, Headset
    }

    private final Type type;

    AudioDevice(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }
}
