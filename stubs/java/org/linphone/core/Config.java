// Stand-in for the linphone SDK (org.linphone.core, not served by any registry): settings kept in memory, section/key to value.
package org.linphone.core;

import java.util.HashMap;
import java.util.Map;

/**
 * Nothing here is written to a file, whereas linphone's Config keeps its sections in its
 * configuration file.
 */
public class Config {
    private final Map<String, String> values = new HashMap<>();

    public boolean getBool(String section, String key, boolean def) {
        String v = values.get(section + "/" + key);
        return v == null ? def : v.equals("1");
    }

    public void setBool(String section, String key, boolean value) {
        values.put(section + "/" + key, value ? "1" : "0");
    }

    public int getInt(String section, String key, int def) {
        String v = values.get(section + "/" + key);
        return v == null ? def : Integer.parseInt(v);
    }

    public void setInt(String section, String key, int value) {
        values.put(section + "/" + key, String.valueOf(value));
    }

    public String getString(String section, String key, String def) {
        String v = values.get(section + "/" + key);
        return v == null ? def : v;
    }

    public void setString(String section, String key, String value) {
        values.put(section + "/" + key, value);
    }
}
