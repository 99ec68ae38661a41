// Stand-in for the linphone SDK (org.linphone.core, not served by any registry): a SIP address made from a dialled number.
package org.linphone.core;

public class Address {
    private final String username;
    private String displayName = "";

    Address(String username) {
        this.username = username;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getUsername() {
        return username;
    }

    public String asStringUriOnly() {
        return "sip:" + username;
    }
}
