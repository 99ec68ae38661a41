// Stand-in for the linphone SDK (org.linphone.core, not served by any registry): the registered account and its state.
package org.linphone.core;

public class Account {
    RegistrationState state = RegistrationState.None;

    public RegistrationState getState() {
        return state;
    }
}
