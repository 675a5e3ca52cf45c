// Stand-in for pocketsphinx's RecognitionListener (the library is not available here): the events a
// SpeechRecognizer reports to its listeners on the main thread.
package edu.cmu.pocketsphinx;

public interface RecognitionListener {
    void onBeginningOfSpeech();

    void onEndOfSpeech();

    void onPartialResult(Hypothesis hypothesis);

    void onResult(Hypothesis hypothesis);

    void onError(Exception e);

    void onTimeout();
}
