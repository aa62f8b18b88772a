/*
 * Shows an image from a path or URL in an ImageView through Glide. The default user picture is
 * used for empty paths, while the image loads and on error.
 */
package app.util

import android.text.TextUtils
import android.widget.ImageView
import android.widget.ProgressBar
import com.pritera.bkhv.R
import com.bumptech.glide.Glide

object ImageLoader {
    @JvmStatic
    fun loadImage(filepath: String, iv: ImageView, progressBar: ProgressBar?) {
        when {
            TextUtils.isEmpty(filepath) -> {
                iv.setImageResource(R.drawable.user_default)
            }
            else -> {
                Glide.with(iv.context)
                    .load(filepath)
                    .placeholder(R.drawable.user_default)
                    .error(R.drawable.user_default)
                .into(iv)
            }
        }
    }
}
