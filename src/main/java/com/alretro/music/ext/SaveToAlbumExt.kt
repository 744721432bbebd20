/*
 * Writes a Bitmap as a PNG into the shared Pictures collection on the IO dispatcher and returns
 * the content Uri of the new entry. From Android 10 on, it inserts a MediaStore row first and
 * streams the image into it; on older versions it writes a file in the public directory and then
 * registers its path.
 */
package com.alretro.music.ext

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

/**
 * 把图片保存到系统相册（Pictures/relativePath/fileName，PNG），返回相册中的 Uri。
 * 写入失败抛出 IOException；Android 10 以下需要存储权限，没有时抛出 SecurityException 等。
 */
suspend fun Bitmap.saveToAlbum(context: Context, fileName: String, relativePath: String?): Uri? =
    withContext(Dispatchers.IO) {
        val resolver = context.contentResolver
        // A null or empty relativePath puts the image directly under Pictures; "covers" gives
        // "Pictures/covers".
        val dir = if (relativePath.isNullOrEmpty()) Environment.DIRECTORY_PICTURES
        else "${Environment.DIRECTORY_PICTURES}/$relativePath"
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, dir)
            // IS_PENDING 1 keeps the entry hidden from other apps until the bytes are written and
            // the flag is cleared below.
            values.put(MediaStore.Images.Media.IS_PENDING, 1)
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                ?: throw IOException("无法创建相册文件 $fileName")
            try {
                val out = resolver.openOutputStream(uri) ?: throw IOException("无法打开 $uri")
                out.use { writePng(it) }
            } catch (e: IOException) {
                // Removes the half-created row so a failed write leaves no empty image behind,
                // then rethrows.
                resolver.delete(uri, null, null)
                throw e
            }
            // The update carries only IS_PENDING 0, so the name and path set at insert stay as
            // they are.
            values.clear()
            values.put(MediaStore.Images.Media.IS_PENDING, 0)
            resolver.update(uri, values, null, null)
            uri
        } else {
            @Suppress("DEPRECATION")
            val folder = Environment.getExternalStoragePublicDirectory(dir)
            if (!folder.exists() && !folder.mkdirs()) throw IOException("无法创建目录 $folder")
            val file = File(folder, fileName)
            FileOutputStream(file).use { writePng(it) }
            @Suppress("DEPRECATION")
            values.put(MediaStore.Images.Media.DATA, file.absolutePath)
            resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        }
    }

private fun Bitmap.writePng(out: OutputStream) {
    // PNG is lossless, so the quality 100 is ignored; the stream is left open for the caller's use
    // block to close.
    if (!compress(Bitmap.CompressFormat.PNG, 100, out)) throw IOException("图片压缩失败")
}
