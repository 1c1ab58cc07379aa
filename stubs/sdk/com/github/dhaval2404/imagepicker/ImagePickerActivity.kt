// Stand-in for the dhaval2404 ImagePicker library's picker screen (not served here). It lets the user
// pick an image through the system's content picker (ACTION_GET_CONTENT, image/*), crops it to a
// centred square when asked, scales it down to fit the maximum size, and saves it as a JPEG (lowering
// the quality until it fits the KB limit) in the save folder. It answers RESULT_OK with the saved
// file's Uri as the result data, RESULT_CANCELED when nothing was picked, or ImagePicker.RESULT_ERROR
// with a message (ImagePicker.getError).
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import kotlin.math.min

class ImagePickerActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            // Only the system picker is opened; the library can also take the image from the
            // camera.
            val pick = Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
            startActivityForResult(pick, PICK_REQUEST_CODE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != PICK_REQUEST_CODE) return
        val picked = data?.data
        if (resultCode != RESULT_OK || picked == null) {
            setResult(RESULT_CANCELED)
        } else {
            try {
                setResult(RESULT_OK, Intent().setData(Uri.fromFile(save(picked))))
            } catch (e: IOException) {
                setResult(ImagePicker.RESULT_ERROR, Intent().putExtra(EXTRA_ERROR, e.message))
            }
        }
        finish()
    }

    private fun save(picked: Uri): File {
        var bitmap = contentResolver.openInputStream(picked)?.use { BitmapFactory.decodeStream(it) }
            ?: throw IOException("Could not read the picked image")

        // Crops the centre square at once, whereas the library opens a crop screen for the user.
        if (intent.getBooleanExtra(EXTRA_CROP_SQUARE, false)) {
            val side = min(bitmap.width, bitmap.height)
            bitmap = Bitmap.createBitmap(bitmap, (bitmap.width - side) / 2, (bitmap.height - side) / 2, side, side)
        }

        val maxWidth = intent.getIntExtra(EXTRA_MAX_WIDTH, 0)
        val maxHeight = intent.getIntExtra(EXTRA_MAX_HEIGHT, 0)
        if (maxWidth > 0 && maxHeight > 0 && (bitmap.width > maxWidth || bitmap.height > maxHeight)) {
            val scale = min(maxWidth.toFloat() / bitmap.width, maxHeight.toFloat() / bitmap.height)
            bitmap = Bitmap.createScaledBitmap(
                bitmap,
                (bitmap.width * scale).toInt().coerceAtLeast(1),
                (bitmap.height * scale).toInt().coerceAtLeast(1),
                true
            )
        }

        val maxBytes = intent.getIntExtra(EXTRA_MAX_SIZE_KB, 0) * 1024L
        val jpeg = ByteArrayOutputStream()
        var quality = 100
        do {
            jpeg.reset()
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, jpeg)
            quality -= 10
        } while (maxBytes > 0 && jpeg.size() > maxBytes && quality > 0)

        val dir = intent.getStringExtra(EXTRA_SAVE_DIR)?.let { File(it) } ?: cacheDir
        if (!dir.isDirectory && !dir.mkdirs()) throw IOException("Could not create $dir")
        val file = File(dir, "IMG_${System.currentTimeMillis()}.jpg")
        file.writeBytes(jpeg.toByteArray())
        return file
    }

    internal companion object {
        const val PICK_REQUEST_CODE = 1
        const val EXTRA_CROP_SQUARE = "stand_in.crop_square"
        const val EXTRA_MAX_SIZE_KB = "stand_in.max_size_kb"
        const val EXTRA_SAVE_DIR = "stand_in.save_dir"
        const val EXTRA_MAX_WIDTH = "stand_in.max_width"
        const val EXTRA_MAX_HEIGHT = "stand_in.max_height"
        const val EXTRA_ERROR = "stand_in.error"
    }
}
