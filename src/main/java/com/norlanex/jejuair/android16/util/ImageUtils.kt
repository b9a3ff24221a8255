/*
 * Saves remote images into a local directory and renders ZXing bit matrices into Android bitmaps.
 * To save an image, saveImage skips files already present. Otherwise it asks saveLocalImage to
 * look the URL up in a JSON map read from assets, and falls back to saveWebImage, which retries
 * itself when a load fails. Both loaders decode with Glide, write the bitmap as PNG on an IO
 * coroutine and report true or false through IResult on the main thread. The asset map is parsed
 * once and kept in the companion for every later call.
 */
package com.norlanex.jejuair.android16.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import com.norlanex.jejuair.android16.base.IResult
import com.norlanex.jejuair.android16.const_.DEFAULT_PATH_IMAGE_CACHE
import com.norlanex.jejuair.android16.dev.JJDev
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import org.json.JSONObject

class ImageUtils {
    companion object {

        val TAG = ImageUtils::class.java.simpleName
        /**
         * Starts saveImage on an IO coroutine, with count as the retry budget; the callback only
         * casts the result to Boolean, so the outcome is not passed back to the caller.
         */
        fun imageDownloadSingle(context: Context, url: String, downloadPath: String, count: Int) {
            CoroutineScope(Dispatchers.IO).launch {
                saveImage(context, url, downloadPath, count, object : IResult {
                    override fun OnResult(result: Any) {
                        result as Boolean
                    }
                })
            }
        }

        /**
         * Saves the image from the bundled asset cache, falling back to a web download.
         */
        fun saveImage(context: Context, url: String, path: String, retryCnt: Int = 0, resultCallback: IResult? = null) {
            val imageFile = Uri.parse(url)
            val name = imageFile.lastPathSegment!!
            val img = File(path)
            // mkdirs also creates any missing parent directories, so the target directory exists
            // before either loader writes into it.
            if (!img.exists()){
                img.mkdirs()
            }

            val fullPath = File(path, name)
            // A file already on disk under that name is reported as success without loading
            // anything.
            if (!fullPath.exists()) {
                // The web download runs only when the asset lookup reports false, and it gets the
                // retry count unchanged.
                saveLocalImage(context, url, name, path, object : IResult {
                    override fun OnResult(result: Any) {
                        if (!(result as Boolean)) {
                            saveWebImage(context, url, name, path, retryCnt, resultCallback)
                        } else {
                            resultCallback?.OnResult(true)
                        }
                    }
                })
            } else {
                resultCallback?.OnResult(true)
            }
        }

        /**
         * Holds the parsed asset map from URL to bundled file name; it is null until the first
         * saveLocalImage call reads it, then reused by every later call.
         */
        private var localImageCacheObject : JSONObject? = null
        fun saveLocalImage(context: Context, url: String, fileName: String, path: String, result: IResult? = null) {
            // The asset is read and parsed on first use only; a missing asset or invalid JSON
            // throws here rather than reporting false.
            if (localImageCacheObject == null) {
                localImageCacheObject = JSONObject(
                    context.assets.open(DEFAULT_PATH_IMAGE_CACHE).bufferedReader().use { it.readText() }
                )
            }
            // optString returns "" for a URL absent from the map, so unknown URLs take the blank
            // branch and report false at once.
            val localName = localImageCacheObject?.optString(url, "") ?: ""

            if(!localName.isBlank()) {
                // Glide reads the bundled copy through an android_asset file URI under the cache
                // folder, and SIZE_ORIGINAL keeps the full decoded dimensions.
                Glide.with(context)
                    .asBitmap()
                    .load("file:///android_asset/cache/${localName}")
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(object : CustomTarget<Bitmap?>(
                        Target.SIZE_ORIGINAL,
                        Target.SIZE_ORIGINAL
                    ) {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap?>?
                        ) {
                            val imageFile = File(path, fileName)

                            // The empty file is created on the calling thread before the write is
                            // dispatched, so the name already exists on disk while the PNG is
                            // still being written.
                            imageFile.createNewFile()
                            GlobalScope.launch(Dispatchers.IO) {
                                val written = try {
                                    // use closes the stream even when compress throws; compress
                                    // returns false if the bitmap cannot be encoded, and any
                                    // exception also yields false.
                                    FileOutputStream(imageFile).use { out: OutputStream ->
                                        resource.compress(
                                            Bitmap.CompressFormat.PNG,
                                            100,
                                            out
                                        )
                                    }
                                } catch (e: Exception) {
                                    false
                                }
                                // Deleting a failed write keeps a partial file from being taken as
                                // already saved by the next saveImage call.
                                if (!written) {
                                    imageFile.delete()
                                }
                                // Reports the outcome on the main thread, as Glide's callbacks
                                // came, once the background PNG write has finished.
                                withContext(Dispatchers.Main) { result?.OnResult(written) }
                                JJDev.d(TAG, "Local Image Down onResourceReady step02: ${localName}")
                            }
                        }

                        // Only logs; no result is reported from this callback.
                        override fun onLoadCleared(placeholder: Drawable?) {
                            JJDev.d(TAG, "Local Image Down onLoadCleared")
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            JJDev.d(TAG, "Local Image Down onLoadFailed")
                            // A failed asset decode reports false, which makes saveImage fall back
                            // to the web download.
                            result?.OnResult(false)
                        }
                    })
            } else {
                result?.OnResult(false)
            }
        }

        /**
         * Loads url with Glide and writes it as PNG to path/fileName, reporting through result;
         * retryCnt counts the extra attempts allowed after the first failure.
         */
        fun saveWebImage(context: Context, url: String, fileName: String, path: String, retryCnt: Int = 0, result: IResult? = null) {

            Glide.with(context)
                .asBitmap()
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(object : CustomTarget<Bitmap?>(
                    Target.SIZE_ORIGINAL,
                    Target.SIZE_ORIGINAL
                ) {
                    // Same ordering as the asset path: the file is created here, then filled
                    // asynchronously, and the outcome is reported once the write finishes.
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap?>?
                    ) {
                        val imageFile = File(path, fileName)

                        imageFile.createNewFile()
                        GlobalScope.launch(Dispatchers.IO) {
                            val written = try {
                                FileOutputStream(imageFile).use { out: OutputStream ->
                                    resource.compress(
                                        Bitmap.CompressFormat.PNG,
                                        100,
                                        out
                                    )
                                }
                            } catch (e: Exception) {
                                false
                            }
                            if (!written) {
                                imageFile.delete()
                            }
                            withContext(Dispatchers.Main) { result?.OnResult(written) }
                            JJDev.d(TAG, "Image Down onResourceReady step02: ${fileName}")
                        }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        JJDev.d(TAG, "Image Down onLoadCleared :${fileName}")
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        JJDev.d(TAG, "Image Down onLoadFailed ${fileName}")
                        // Each failure retries with one fewer attempt, so retryCnt 2 allows up to
                        // three loads in total before false is reported.
                        if(retryCnt > 0) {
                            saveWebImage(context, url, fileName, path, retryCnt - 1, result)
                        } else {
                            // When retries run out, false reaches the caller through the same
                            // result callback that every attempt shared.
                            result?.OnResult(false)
                        }
                    }
                })
        }

        /**
         * QRCodeWriter accepts only BarcodeFormat.QR_CODE and throws IllegalArgumentException for
         * any other format; the matrix then goes through toBitmap into an RGB_565 bitmap.
         */
        fun generateRQCode(s: String?, format: BarcodeFormat, width: Int, height: Int): Bitmap {
            val codeWriter: QRCodeWriter = QRCodeWriter()
            val bitMatrix: BitMatrix = codeWriter.encode(s, format, width, height)
            return toBitmap(bitMatrix)
        }

        /**
         * MultiFormatWriter picks the ZXing writer that matches format, so this serves both 1D and
         * 2D codes, and the result is ARGB_8888 rather than the RGB_565 used by toBitmap.
         */
        fun getBarcodeImage(contents: String, format: BarcodeFormat, width: Int, height: Int): Bitmap? {
            val bitMatrix: BitMatrix = MultiFormatWriter().encode(
                contents, format, width, height
            )
            // The bitmap is sized from the matrix, and each pixel is set from the matrix at the
            // same coordinate.
            val result: Bitmap = Bitmap.createBitmap(bitMatrix.width, bitMatrix.height, Bitmap.Config.ARGB_8888)

            // Pixels are set one call at a time, so a 300 by 300 matrix makes 90,000 setPixel
            // calls.
            for (x in 0 until bitMatrix.width) {
                for (y in 0 until bitMatrix.height) {
                    result.setPixel(x, y, if (bitMatrix.get(x, y)) BLACK else WHITE)
                }
            }
            return result
        }

        /**
         * Copies a bit matrix into a bitmap of the same size, with set cells black and the rest
         * white.
         */
        fun toBitmap(matrix: BitMatrix): Bitmap {
            val height: Int = matrix.getHeight()
            val width: Int = matrix.getWidth()
            // RGB_565 has no alpha channel, which is enough here because both colours are fully
            // opaque.
            val bmp: Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)

            for (x in 0 until width) {
                for (y in 0 until height) {
                    bmp.setPixel(x, y, if (matrix.get(x, y)) BLACK else WHITE)
                }
            }
            return bmp
        }

        /**
         * Packed ARGB ints: -0x1000000 is 0xFF000000, opaque black, and -0x1 is 0xFFFFFFFF, opaque
         * white.
         */
        private const val BLACK: Int = -0x1000000
        private const val WHITE: Int = -0x1

    }

}
