// Stand-in for pocketsphinx's SpeechRecognizer (the library is not available here). There is no
// microphone or decoder: nothing is heard, so a search ends by its timeout (onTimeout on the main
// looper) unless a test delivers a hypothesis to the registered listeners (getListeners()). Like
// the real recognizer, stop() reports the decoder's final hypothesis, which here is always null.
package edu.cmu.pocketsphinx;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpeechRecognizer {
    private final Decoder decoder;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<RecognitionListener> listeners = new ArrayList<>();
    private final Map<String, File> searches = new HashMap<>();
    private boolean listening;

    private final Runnable timeout = () -> {
        listening = false;
        for (RecognitionListener listener : getListeners()) listener.onTimeout();
    };

    SpeechRecognizer(Config config) {
        decoder = new Decoder(config);
    }

    public Decoder getDecoder() {
        return decoder;
    }

    public synchronized void addListener(RecognitionListener listener) {
        listeners.add(listener);
    }

    public synchronized List<RecognitionListener> getListeners() {
        return new ArrayList<>(listeners);
    }

    public void addGrammarSearch(String name, File file) {
        searches.put(name, file);
    }

    /** Starts a search; after timeout ms listeners get onTimeout. Does nothing while listening. */
    public synchronized boolean startListening(String searchName, int timeout) {
        if (!searches.containsKey(searchName))
            throw new IllegalArgumentException("No such search: " + searchName);
        if (listening)
            return false;
        listening = true;
        mainHandler.postDelayed(this.timeout, timeout);
        return true;
    }

    public synchronized boolean stop() {
        if (!listening)
            return false;
        listening = false;
        mainHandler.removeCallbacks(timeout);
        mainHandler.post(() -> {
            for (RecognitionListener listener : getListeners()) listener.onResult(null);
        });
        return true;
    }

    public void shutdown() {
        mainHandler.removeCallbacksAndMessages(null);
    }
}
