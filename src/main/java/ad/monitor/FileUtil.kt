/*
 * Reads, writes and deletes named files in the app's private files directory. The Context comes
 * from MonitorManager.config, so MonitorManager must be initialized before any call. Each method
 * catches and logs exceptions instead of throwing, and a failed read returns an empty string.
 */
package ad.monitor

import android.content.Context
import java.io.File

abstract class FileUtil {
    companion object {

        fun writeToFile(fileName: String, content: String) {
            try {
                Logger.info("TanxFileUtil", "writeToFile", "fileName: $fileName, content: $content")
                val context = MonitorManager.config.context as Context
                val file = File(context.filesDir, fileName)
                if (!file.exists()) {
                    file.createNewFile() // 创建文件
                }
                // writeText replaces any earlier content rather than appending, so each call
                // stores the whole state it is given.
                file.writeText(content)
            } catch (e: Exception) {
                Logger.error("TanxFileUtil", "writeToFile", e.stackTraceToString())
                e.printStackTrace()
            }
        }

        fun readFromFile(fileName: String): String {
            return try {
                val context = MonitorManager.config.context as Context
                val file = File(context.filesDir, fileName)
                // Creating a missing file means a first read returns the empty text of a new file,
                // and callers get an empty string instead of an error.
                if (!file.exists()) {
                    file.createNewFile() // 创建文件
                }
                val content = file.readText()
                Logger.info("TanxFileUtil", "readFromFile", "fileName: $fileName, content: $content")
                content
            } catch (e: Exception) {
                Logger.error("TanxFileUtil", "readFromFile", e.stackTraceToString())
                ""
            }
        }

        fun deleteFile(fileName: String) {
            try {
                val context = MonitorManager.config.context as Context
                val file = File(context.filesDir, fileName)
                // Only an existing file is deleted, so a missing name leaves nothing to do.
                if (file.exists()) {
                    file.delete()
                }
            } catch (e: Exception) {
                Logger.error("TanxFileUtil", "deleteFile", e.stackTraceToString())
                e.printStackTrace()
            }
        }

    }
}
