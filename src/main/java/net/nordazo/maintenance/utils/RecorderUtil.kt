/*
 * Records microphone audio to a file in the app cache, plays it back through one reused
 * MediaPlayer, and can read the file into bytes. A recording runs from startRecording to
 * stopRecording or cancelRecording, and playback needs playPrepare before startPlay. filePath
 * links every step: it is set on start, cleared by a failed start or by deleteRecordFile, and
 * checked by stop, play and getDate. recordFlag holds the outcome: 1 while recording, 2 after a
 * kept recording, and 0 when there is none.
 */
package net.nordazo.maintenance.utils

import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Environment

import com.kongzue.dialogx.dialogs.PopTip
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog

import java.io.File
import java.io.IOException
import java.io.RandomAccessFile

import net.nordazo.maintenance.MyApplication

class RecorderUtil {

    private var mRecorder: MediaRecorder? = null
    private var isRecording = false
    var filePath: String? = null
    /**
     * This is taken before prepare(), so the measured length includes preparation time.
     */
    private var startTime: Long = 0
    private var intervalMillis: Long = 0
    private var player: MediaPlayer? = MediaPlayer()
    private var prepared = false
    private var popTip: PopTip? = null

    private var listener: OnCompletionListener? = null

    fun startRecording() {
        // Each start builds a new name from the current time in milliseconds, so earlier
        // recordings are not overwritten.
        filePath = MyApplication.app.cacheDir.absolutePath + "/" + System.currentTimeMillis() + ".mp3"
        Logger.e(filePath!!)
        if (isRecording) {
            mRecorder!!.release()
            mRecorder = null
        }
        mRecorder = MediaRecorder()
        // MediaRecorder needs this order: the source, then the output format, then the file and
        // encoder, all before prepare().
        mRecorder!!.setAudioSource(MediaRecorder.AudioSource.MIC)
        mRecorder!!.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
        mRecorder!!.setOutputFile(filePath)
        mRecorder!!.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
        startTime = System.currentTimeMillis()
        try {
            mRecorder!!.prepare()
            mRecorder!!.start()
            isRecording = true
            recordFlag = 1
            // With noAutoDismiss the tip stays up until stopRecording dismisses it.
            popTip = PopTip.show("正在录音中...").noAutoDismiss()
        } catch (e: Exception) {
            Logger.e("prepare() failed")
            mRecorder!!.release()
            mRecorder = null
            filePath = null
        }
    }

    fun stopRecording() {
        popTip?.dismiss()
        if (filePath == null) {
            recordFlag = 0
            return
        }
        // For example, stopping 800 ms after the start gives 800, which is under 1000, so the flag
        // returns to 0. At 2500 ms the flag becomes 2 and timeInterval reports 2.
        intervalMillis = System.currentTimeMillis() - startTime
        // Under one second, the recorder is released and the recording is not kept.
        if (intervalMillis < 1000) {
            TipDialog.show("录音时间太短！", WaitDialog.TYPE.WARNING)
            recordFlag = 0
            mRecorder?.release()
            mRecorder = null
            isRecording = false
            return
        }
        recordFlag = 2
        try {
            mRecorder!!.release()
            mRecorder = null
            isRecording = false
        } catch (e: Exception) {
            Logger.e("release() failed")
        }
    }


    fun deleteRecordFile() {
        recordFlag = 0
        val path = filePath
        if (!path.isNullOrEmpty()) {
            // The file is removed immediately.
            File(path).delete()
        }
        filePath = null
    }

    val isPlaying: Boolean
        get() = player?.isPlaying ?: false

    fun playPrepare() {
        if (filePath == null || filePath!!.isEmpty()) {
            recordFlag = 0
            return
        }
        // The completion callback goes to the listener set through setOnCompletionListener, so one
        // must be set before playback ends.
        player!!.setOnCompletionListener { listener!!.onComplete() }
        try {
            prepared = false
            // reset() puts the reused player back to idle so setDataSource is allowed again. If
            // prepare throws, prepared stays false and startPlay does nothing.
            player!!.reset()
            player!!.setDataSource(filePath)
            player!!.prepare()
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
        if (filePath ==null) return
            player?.stop()
    }

    fun destroy() {
        player?.let {
            it.stop()
            it.release()
        }
        player = null
    }


    interface OnCompletionListener {
        fun onComplete()
    }

    fun setOnCompletionListener(listener: OnCompletionListener?) {
        this.listener = listener
    }

    /**
     * Releases an active recorder and deletes its file, but leaves filePath and recordFlag as they
     * are.
     */
    @Synchronized
    fun cancelRecording() {
        if (mRecorder != null) {
            try {
                mRecorder!!.release()
                mRecorder = null
            } catch (e: Exception) {
                e.printStackTrace()
            }
            File(filePath!!).delete()
        }
        isRecording = false
    }


    /**
     * Returns the whole file as bytes, or null when no path is set or the read fails.
     */
    fun getDate(): ByteArray? {
        var date: ByteArray? = null
        if (filePath != null) {
            try {
                date = readFile(File(filePath!!))
            } catch (e: IOException) {
                Logger.e("read file error" + e)
            }
        }
        return date
    }

    /**
     * The value is whole seconds and truncated, so 2999 ms gives 2.
     */
    val timeInterval: Long
        get() = intervalMillis / 1000

    var recordFlag = 0

    companion object {

        @Throws(IOException::class)
        private fun readFile(file: File): ByteArray {
            return RandomAccessFile(file, "r").use { input ->
                val length = input.length()
                // The byte array is indexed by Int, so longer files are rejected. readFully throws
                // if the file ends early, and use closes the file on every path.
                if (length > Int.MAX_VALUE) {
                    throw IOException("File size >= 2 GB")
                }
                val data = ByteArray(length.toInt())
                input.readFully(data)
                data
            }
        }


        private fun generateVoicePath(): String? {
            return getAppDir() + System.currentTimeMillis() + ".mp3"
        }

        /**
         * When external storage is mounted, the path is the storage root plus maintenance/voice/;
         * otherwise that relative part alone is used. The method returns null if the directory
         * cannot be created.
         */
        private fun getAppDir(): String? {
            val sb = StringBuilder()
            if (isSDCardAvailable()) {
                sb.append(getAppExternalStoragePath())
            }
            sb.append("maintenance/voice").append(File.separator)
            val isCreated = createDirs(sb.toString())
            return if (isCreated) {
                sb.toString()
            } else null
        }


        private fun isSDCardAvailable(): Boolean {
            return (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState())
        }

        private fun getAppExternalStoragePath(): String {
            return (Environment.getExternalStorageDirectory().absolutePath + File.separator)
        }

        private fun createDirs(dirPath: String): Boolean {
            val file = File(dirPath)
            // Here && binds before ||, so an existing directory returns true at once, and only
            // otherwise does mkdirs run.
            return file.exists() && file.isDirectory || file.mkdirs()
        }

    }

}
