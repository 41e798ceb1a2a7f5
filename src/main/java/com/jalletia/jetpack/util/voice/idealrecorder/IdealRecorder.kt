package com.jalletia.jetpack.util.voice.idealrecorder

import android.annotation.SuppressLint
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.RandomAccessFile
import kotlin.concurrent.thread
import kotlin.math.log10

/**
 * The app's voice recorder: records the microphone with Android's AudioRecord as 16-bit PCM into a
 * WAV file at [setRecordFilePath], reports the voice level every volume interval and stops by
 * itself after the maximum record time. One recording at a time.
 */
class IdealRecorder private constructor() {

    /** The capture format: 16 kHz mono 16-bit PCM unless told otherwise. */
    class RecordConfig(
        val audioSource: Int = MediaRecorder.AudioSource.MIC,
        val sampleRate: Int = 16000,
        val channelConfig: Int = AudioFormat.CHANNEL_IN_MONO,
        val audioFormat: Int = AudioFormat.ENCODING_PCM_16BIT
    )

    private val main = Handler(Looper.getMainLooper())
    private var filePath: String? = null
    private var config = RecordConfig()
    private var maxRecordTime = 60000L
    private var volumeInterval = 200L
    private var listener: StatusListener? = null

    @Volatile
    private var recording = false

    private var worker: Thread? = null

    fun setRecordFilePath(path: String?): IdealRecorder {
        filePath = path
        return this
    }

    fun setRecordConfig(config: RecordConfig): IdealRecorder {
        this.config = config
        return this
    }

    fun setMaxRecordTime(ms: Long): IdealRecorder {
        maxRecordTime = ms
        return this
    }

    fun setVolumeInterval(ms: Long): IdealRecorder {
        volumeInterval = ms
        return this
    }

    fun setStatusListener(listener: StatusListener?): IdealRecorder {
        this.listener = listener
        return this
    }

    fun removeStateListener() {
        listener = null
    }

    private fun notify(block: StatusListener.() -> Unit) {
        main.post { listener?.block() }
    }

    /** Starts recording; false when a recording is running or the microphone can't be opened. */
    @SuppressLint("MissingPermission")
    fun start(): Boolean {
        if (recording) return false
        worker?.join()
        val path = filePath
        if (path.isNullOrEmpty()) {
            notify { onRecordError(1, "no record file path") }
            return false
        }
        val cfg = config
        val bufferSize = AudioRecord.getMinBufferSize(cfg.sampleRate, cfg.channelConfig, cfg.audioFormat)
        if (bufferSize <= 0) {
            notify { onRecordError(2, "unsupported record config") }
            return false
        }
        val record = try {
            AudioRecord(cfg.audioSource, cfg.sampleRate, cfg.channelConfig, cfg.audioFormat, bufferSize * 2)
        } catch (e: Exception) {
            notify { onRecordError(3, e.message ?: "microphone unavailable") }
            return false
        }
        if (record.state != AudioRecord.STATE_INITIALIZED) {
            record.release()
            notify { onRecordError(3, "microphone unavailable") }
            return false
        }
        recording = true
        worker = thread(name = "IdealRecorder") { record(record, cfg, File(path), bufferSize) }
        return true
    }

    /** Ends the recording; the file is then written and reported. */
    fun stop() {
        recording = false
    }

    private fun record(record: AudioRecord, cfg: RecordConfig, file: File, bufferSize: Int) {
        val buffer = ShortArray(bufferSize / 2)
        val bytes = ByteArray(buffer.size * 2)
        var dataLength = 0L
        var error: String? = null
        try {
            file.parentFile?.mkdirs()
            RandomAccessFile(file, "rw").use { out ->
                out.setLength(0)
                out.write(ByteArray(44))
                record.startRecording()
                notify { onStartRecording() }
                val startTime = System.currentTimeMillis()
                var lastVolume = startTime
                var sum = 0.0
                var count = 0
                while (recording && System.currentTimeMillis() - startTime < maxRecordTime) {
                    val read = record.read(buffer, 0, buffer.size)
                    if (read < 0) {
                        error = "read failed: $read"
                        break
                    }
                    for (i in 0 until read) {
                        val s = buffer[i].toInt()
                        sum += (s * s).toDouble()
                        bytes[i * 2] = (s and 0xff).toByte()
                        bytes[i * 2 + 1] = (s shr 8 and 0xff).toByte()
                    }
                    count += read
                    out.write(bytes, 0, read * 2)
                    dataLength += read * 2
                    val now = System.currentTimeMillis()
                    if (now - lastVolume >= volumeInterval && count > 0) {
                        val mean = sum / count
                        val volume = if (mean > 1) (10 * log10(mean)).toInt() else 0
                        notify { onVoiceVolume(volume) }
                        lastVolume = now
                        sum = 0.0
                        count = 0
                    }
                }
                out.seek(0)
                out.write(wavHeader(cfg, dataLength))
            }
        } catch (e: Exception) {
            error = e.message ?: e.toString()
        } finally {
            recording = false
            runCatching { record.stop() }
            record.release()
        }
        val failure = error
        if (failure == null) notify { onFileSaveSuccess(file.absolutePath) } else notify { onFileSaveFailed(failure) }
    }

    private fun wavHeader(cfg: RecordConfig, dataLength: Long): ByteArray {
        val channels = if (cfg.channelConfig == AudioFormat.CHANNEL_IN_STEREO) 2 else 1
        val bits = if (cfg.audioFormat == AudioFormat.ENCODING_PCM_8BIT) 8 else 16
        val byteRate = cfg.sampleRate * channels * bits / 8
        val header = java.nio.ByteBuffer.allocate(44).order(java.nio.ByteOrder.LITTLE_ENDIAN)
        header.put("RIFF".toByteArray()).putInt((dataLength + 36).toInt()).put("WAVE".toByteArray())
        header.put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(channels.toShort())
        header.putInt(cfg.sampleRate).putInt(byteRate).putShort((channels * bits / 8).toShort()).putShort(bits.toShort())
        header.put("data".toByteArray()).putInt(dataLength.toInt())
        return header.array()
    }

    companion object {
        private val recorder by lazy { IdealRecorder() }

        @JvmStatic
        fun getInstance(): IdealRecorder = recorder
    }
}
