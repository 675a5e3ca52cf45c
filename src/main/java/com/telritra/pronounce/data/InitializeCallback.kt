package com.telritra.pronounce.data

/** Progress of the first-run data: step [fileIndex] of [numOfFile], [progress] 0-100. */
interface InitializeCallback {
    fun onProgress(fileIndex: Int, numOfFile: Int, progress: Int)
}
