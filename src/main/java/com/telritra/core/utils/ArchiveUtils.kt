package com.telritra.core.utils

import com.github.junrar.Archive
import com.github.junrar.UnrarCallback
import java.io.File
import java.io.FileOutputStream

object ArchiveUtils {
    /**
     * Extracts every entry of [sourceRar] under [targetDirPath]; junrar reports the bytes read
     * to [callback].
     */
    fun extract(sourceRar: File, targetDirPath: File, callback: UnrarCallback, password: String? = null) {
        Archive(sourceRar, callback, password).use { archive ->
            for (header in archive) {
                // RAR stores paths with '\'
                val file = File(targetDirPath, header.fileName.replace('\\', '/'))
                if (header.isDirectory) {
                    file.mkdirs()
                } else {
                    file.parentFile?.mkdirs()
                    FileOutputStream(file).use { archive.extractFile(header, it) }
                }
            }
        }
    }
}
