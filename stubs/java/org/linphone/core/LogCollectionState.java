// Stand-in for the linphone SDK (org.linphone.core, not served by any registry): log collection setting.
package org.linphone.core;

public enum LogCollectionState {
    Enabled
}
