package com.jalletia.jetpack.util.voice.idealrecorder

/**
 * What [IdealRecorder] tells its caller, on the main thread: the recording started, its voice level
 * every volume interval, an error, and whether the file was written.
 */
open class StatusListener {
    open fun onStartRecording() {}

    open fun onVoiceVolume(volume: Int) {}

    open fun onRecordError(code: Int, msg: String) {}

    open fun onFileSaveFailed(error: String) {}

    open fun onFileSaveSuccess(fileUri: String) {}
}
