/*
 * Queries and switches the linphone Core's output audio device by device type. Every helper goes
 * through find, which scans core.getAudioDevices() in order and returns the first device of the
 * wanted type, or null. The availability checks are find != null. The route methods call
 * setOutputAudioDevice only when find returns a device.
 */
package com.veldevel.yuntongnumber.module.phone.linphone.utils;

import org.linphone.core.AudioDevice;
import org.linphone.core.Core;

/** Routes the call audio to one of the engine's output devices; a missing device leaves the route as it is. */
public class AudioRouteUtils {
    public static boolean isBluetoothAudioRouteAvailable(Core core) {
        return find(core, AudioDevice.Type.Bluetooth) != null;
    }

    public static boolean isBluetoothAudioRouteCurrentlyUsed(Core core) {
        // This reads the selected output rather than the device list, so a Bluetooth device that
        // is present but not selected gives false, and so does a null output.
        AudioDevice device = core.getOutputAudioDevice();
        return device != null && device.getType() == AudioDevice.Type.Bluetooth;
    }

    public static boolean isHeadsetAudioRouteAvailable(Core core) {
        return find(core, AudioDevice.Type.Headset) != null;
    }

    public static void routeAudioToSpeaker(Core core) {
        route(core, AudioDevice.Type.Speaker);
    }

    public static void routeAudioToEarpiece(Core core) {
        route(core, AudioDevice.Type.Earpiece);
    }

    public static void routeAudioToBluetooth(Core core) {
        route(core, AudioDevice.Type.Bluetooth);
    }

    public static void routeAudioToHeadset(Core core) {
        route(core, AudioDevice.Type.Headset);
    }

    private static void route(Core core, AudioDevice.Type type) {
        AudioDevice device = find(core, type);
        if (device != null) core.setOutputAudioDevice(device);
    }

    private static AudioDevice find(Core core, AudioDevice.Type type) {
        for (AudioDevice device : core.getAudioDevices()) {
            // When several devices share a type, the first one in the list is used.
            if (device.getType() == type) return device;
        }
        return null;
    }
}
