// Stand-in for the linphone SDK (org.linphone.core, not served by any registry): SIP transports.
package org.linphone.core;

public enum TransportType {
    Udp
}
