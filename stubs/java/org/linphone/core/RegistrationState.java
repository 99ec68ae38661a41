// Stand-in for the linphone SDK (org.linphone.core, not served by any registry): registration states.
package org.linphone.core;

public enum RegistrationState {
    None, Progress, Ok, Cleared, Failed;

    public int toInt() {
        return ordinal();
    }
}
