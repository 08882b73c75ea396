package com.raldezo.dividedroad.utils

import java.io.File

/**
 * Measures and empties the app's cache folders for the settings screen's "clear cache".
 */
object DataCleanManager {

    /** Total size in bytes of the files under [dir]; 0 for a missing folder. */
    @JvmStatic
    fun getFolderSize(dir: File?): Long {
        return dir?.listFiles()?.sumOf { if (it.isDirectory) getFolderSize(it) else it.length() } ?: 0L
    }

    /** Deletes everything under [dir], keeping [dir] itself. */
    @JvmStatic
    fun deleteFolderFiles(dir: File?) {
        dir?.listFiles()?.forEach { it.deleteRecursively() }
    }
}
