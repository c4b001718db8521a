package net.nordazo.maintenance.utils

import android.content.Context
import android.os.Environment
import java.io.File
import java.util.Locale

/**
 * The app's cache: its internal cache folder and, when external storage is mounted, its external
 * one (Glide's image cache lives there too).
 */
object DataCleanManager {

    private fun cacheDirs(context: Context): List<File> {
        val dirs = arrayListOf(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            context.externalCacheDir?.let { dirs.add(it) }
        }
        return dirs
    }

    /** The size of the cache, e.g. "0KB", "12.50KB", "3.20MB". */
    fun getTotalCacheSize(context: Context): String {
        var size = 0L
        for (dir in cacheDirs(context)) {
            size += dir.walkTopDown().filter { it.isFile }.sumOf { it.length() }
        }
        return formatSize(size)
    }

    /** Deletes everything inside the cache folders, keeping the folders. */
    fun clearAllCache(context: Context) {
        for (dir in cacheDirs(context)) {
            dir.listFiles()?.forEach { it.deleteRecursively() }
        }
    }

    private fun formatSize(size: Long): String {
        val kb = size / 1024.0
        if (kb < 1) return "0KB"
        if (kb < 1024) return String.format(Locale.US, "%.2fKB", kb)
        val mb = kb / 1024
        if (mb < 1024) return String.format(Locale.US, "%.2fMB", mb)
        return String.format(Locale.US, "%.2fGB", mb / 1024)
    }
}
