/*
 * Copies bundled assets to the file system. listAssets returns one directory's listing, or an
 * empty array on error; copyAssets recurses, treating a path with a non-empty listing as a
 * directory and anything else as a file streamed into targetFile. Errors are printed and
 * swallowed, so callers can't tell a partial copy from a full one.
 */
package o

import android.content.res.AssetManager
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream

fun AssetManager.listAssets(path: String): Array<String> {
    return try {
        list(path)
    } catch (e: Exception) {
        null
    }
        ?: arrayOf()
}


fun AssetManager.copyAssets(
    path: String,
    targetFile: File
) {
    try {
        val list = list(path)
        targetFile.parentFile?.apply {
            if (!exists()) {
                mkdirs()
            }
        }
        // A missing path also lists as empty, so it lands here and open throws before any output
        // file is created.
        if (list?.isNotEmpty() == true) {
            list.forEach {
                val childFile = File(targetFile, it)
                val parentFileOfChild = childFile.parentFile
                if (parentFileOfChild?.exists() == false) {
                    parentFileOfChild.mkdirs()
                }
                copyAssets("$path/$it", childFile)
            }
        } else {
            var fis: InputStream? = null
            var fos: OutputStream? = null
            try {
                fis = open(path)
                fos = FileOutputStream(targetFile)
                fis.copyTo(fos)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            } finally {
                fos?.close()
                fis?.close()
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
