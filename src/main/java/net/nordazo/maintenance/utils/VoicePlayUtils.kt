/*
 * Wraps a single shared MediaPlayer in an app-wide singleton. The expected order is
 * setOnCompletionListener, then playPrepare, which prepares synchronously, then startPlay and
 * stopPlay. destroy is terminal: it releases the player and sets it to null, and nothing creates a
 * new one.
 */
package net.nordazo.maintenance.utils

import android.annotation.SuppressLint
import android.media.MediaPlayer
import java.io.IOException

@SuppressLint("StaticFieldLeak")
object VoicePlayUtils {
    var filePath: String? = null
    private var player: MediaPlayer? = MediaPlayer()
    private var listener: OnCompletionListener? = null
    private var prepared = false
    val isPlaying: Boolean
        get() = if (player == null) false else player!!.isPlaying

    fun playPrepare(fileName: String) {
        filePath = fileName
        // listener is dereferenced with !!, so it must be set before playback finishes.
        player!!.setOnCompletionListener { listener!!.onComplete() }
        try {
            // prepared is cleared first, so if preparation throws, startPlay stays a no-op.
            prepared = false
            player!!.reset()
            player!!.setDataSource(fileName)
            player!!.prepare() // 缓冲
            prepared = true
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    fun startPlay() {
        if (prepared && !player!!.isPlaying) {
            player!!.start()
        }
    }

    fun stopPlay() {
        // stopPlay does nothing until playPrepare has set filePath at least once.
        if (filePath == null) {
            return
        }
        if (player != null) {
            player!!.stop()
        }
    }

    fun destroy() {
        if (player != null) {
            player!!.stop()
            player!!.release()
        }
        player = null
    }

    fun setOnCompletionListener(onCompletionListener: OnCompletionListener?) {
        listener = onCompletionListener
    }

    interface OnCompletionListener {
        fun onComplete()
    }
}
