// Stand-in for pocketsphinx's Config (the library is not available here): the decoder's named
// settings. Like pocketsphinx, "-samprate" is 16000 unless set.
package edu.cmu.pocketsphinx;

import java.util.HashMap;
import java.util.Map;

public class Config {
    private final Map<String, Object> values = new HashMap<>();

    Config() {
        values.put("-samprate", 16000.0);
    }

    public void setString(String key, String value) {
        values.put(key, value);
    }

    public String getString(String key) {
        return (String) values.get(key);
    }

    public double getFloat(String key) {
        return (Double) values.get(key);
    }
}
