// Stand-in for the linphone SDK (org.linphone.core, not served by any registry): reasons a call ends or fails.
package org.linphone.core;

public enum Reason {
    None, Declined, Busy, NotFound, Forbidden, NotAcceptable, IOError
}
