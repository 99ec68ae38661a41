// Stand-in for the linphone SDK (org.linphone.core, not served by any registry): the account's proxy settings (a type only here).
package org.linphone.core;

public class ProxyConfig {}
