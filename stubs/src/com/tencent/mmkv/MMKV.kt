// Stand-in for MMKV (com.tencent:mmkv is served, but its Android native library cannot load on
// the JVM under Robolectric): the member the app calls.
package com.tencent.mmkv

import android.content.Context
import java.io.File

object MMKV {
    var rootDir: String? = null
        private set

    /** Prepares the storage folder under the app's files and returns its path. */
    @JvmStatic
    fun initialize(context: Context): String {
        val dir = File(context.filesDir, "mmkv").apply { mkdirs() }
        return dir.absolutePath.also { rootDir = it }
    }
}
