package com.telritra.pronounce.engine

interface VoiceRecognizerListener {
    /** The word being listened for, or null when no search is running. */
    fun onSearch(word: String?)

    /** The rating 0..5 of the searched word. */
    fun onResult(word: String, score: Float)

    /** A search could not be started. */
    fun onDone()
}
