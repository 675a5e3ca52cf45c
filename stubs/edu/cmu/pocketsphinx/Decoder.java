// Stand-in for pocketsphinx's Decoder (the library is not available here). It decodes nothing; like
// the real decoder it fails when the acoustic model folder or the dictionary is missing.
package edu.cmu.pocketsphinx;

import java.io.File;

public class Decoder {
    private final Config config;

    public Decoder(Config config) {
        if (!new File(config.getString("-hmm")).isDirectory() || !new File(config.getString("-dict")).isFile())
            throw new RuntimeException("Decoder(): model or dictionary not found");
        this.config = config;
    }

    public Config getConfig() {
        return config;
    }
}
