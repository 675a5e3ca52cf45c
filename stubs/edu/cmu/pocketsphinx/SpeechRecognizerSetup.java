// Stand-in for pocketsphinx's SpeechRecognizerSetup (the library is not available here): collects
// the decoder settings and builds the SpeechRecognizer stand-in.
package edu.cmu.pocketsphinx;

import java.io.File;
import java.io.IOException;

public class SpeechRecognizerSetup {
    private final Config config = new Config();

    public static SpeechRecognizerSetup defaultSetup() {
        return new SpeechRecognizerSetup();
    }

    public SpeechRecognizerSetup setAcousticModel(File model) {
        config.setString("-hmm", model.getPath());
        return this;
    }

    public SpeechRecognizerSetup setDictionary(File dictionary) {
        config.setString("-dict", dictionary.getPath());
        return this;
    }

    public SpeechRecognizerSetup setRawLogDir(File folder) {
        config.setString("-rawlogdir", folder.getPath());
        return this;
    }

    public SpeechRecognizer getRecognizer() throws IOException {
        return new SpeechRecognizer(config);
    }
}
