// Stand-in for the dhaval2404 ImagePicker library (not served here): the builder calls the app makes,
// handing an Intent for ImagePickerActivity, plus the error result code and message.
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import java.io.File

class ImagePicker private constructor() {

    class Builder internal constructor(private val fragment: Fragment) {
        private var cropSquare = false
        private var maxSizeKb = 0
        private var saveDir: File? = null
        private var maxWidth = 0
        private var maxHeight = 0

        fun cropSquare(): Builder {
            cropSquare = true
            return this
        }

        /** Largest size of the saved JPEG in kilobytes. */
        fun compress(maxSize: Int): Builder {
            maxSizeKb = maxSize
            return this
        }

        fun saveDir(file: File): Builder {
            saveDir = file
            return this
        }

        fun maxResultSize(width: Int, height: Int): Builder {
            maxWidth = width
            maxHeight = height
            return this
        }

        fun createIntent(onResult: (Intent) -> Unit) {
            val intent = Intent(fragment.requireActivity(), ImagePickerActivity::class.java)
                .putExtra(ImagePickerActivity.EXTRA_CROP_SQUARE, cropSquare)
                .putExtra(ImagePickerActivity.EXTRA_MAX_SIZE_KB, maxSizeKb)
                .putExtra(ImagePickerActivity.EXTRA_SAVE_DIR, saveDir?.absolutePath)
                .putExtra(ImagePickerActivity.EXTRA_MAX_WIDTH, maxWidth)
                .putExtra(ImagePickerActivity.EXTRA_MAX_HEIGHT, maxHeight)
            onResult(intent)
        }
    }

    companion object {
        /** Result code of a failed pick; getError(data) tells why. */
        const val RESULT_ERROR = Activity.RESULT_FIRST_USER

        @JvmStatic
        fun with(fragment: Fragment): Builder = Builder(fragment)

        @JvmStatic
        fun getError(data: Intent?): String =
            data?.getStringExtra(ImagePickerActivity.EXTRA_ERROR) ?: "Unknown error"
    }
}
