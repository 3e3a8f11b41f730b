package com.melletec.myles.zero.helper

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import java.io.File
import java.io.FileNotFoundException

object FileUtils {

    /**
     * A file Uri gives its own path; a content Uri gives the provider's DATA path when it names a
     * readable file, otherwise a copy in the cache directory under the document's display name.
     */
    @JvmStatic
    fun getRealPathFromUri(context: Context, uri: Uri): String {
        // A file Uri without a path throws rather than returning null.
        if (ContentResolver.SCHEME_FILE == uri.scheme) return uri.path ?: throw FileNotFoundException(uri.toString())
        val resolver = context.contentResolver
        // This fallback name is used when the provider gives no display name.
        var name = "upload"
        try {
            resolver.query(uri, null, null, null, null)?.use { c ->
                if (c.moveToFirst()) {
                    val data = c.getColumnIndex(MediaStore.MediaColumns.DATA)
                    // The provider's path is returned only when this app can read it; otherwise
                    // the stream is copied.
                    if (data >= 0 && !c.isNull(data) && File(c.getString(data)).canRead()) return c.getString(data)
                    val display = c.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    // Keeping only the last segment puts a display name containing slashes
                    // directly in the cache directory.
                    if (display >= 0 && !c.isNull(display)) name = File(c.getString(display)).name
                }
            }
        } catch (e: Exception) {
            // a provider without these columns still serves the stream below
        }
        // A copy under the same name overwrites the previous one.
        val file = File(context.cacheDir, name)
        // A null stream means nothing can be read, which is reported as FileNotFoundException.
        resolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
            ?: throw FileNotFoundException(uri.toString())
        return file.absolutePath
    }
}
