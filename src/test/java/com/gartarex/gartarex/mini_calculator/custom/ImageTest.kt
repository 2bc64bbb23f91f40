package com.gartarex.gartarex.mini_calculator.custom

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import coil.drawable.CrossfadeDrawable
import com.gartarex.gartarex.mini_calculator.AppRunner
import com.gartarex.gartarex.mini_calculator.R
import com.gartarex.gartarex.mini_calculator.ui.CustomActivity
import com.gartarex.gartarex.mini_calculator.ui.CustomViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayOutputStream
import java.io.File

@RunWith(AppRunner::class)
@Config(qualifiers = "w400dp-h900dp")
class ImageTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun grantPictures() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // FileProvider keeps its roots in a static cache, which would still point at an earlier test's folders.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    private fun png(w: Int, h: Int) = ByteArrayOutputStream().also {
        Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it)
    }.toByteArray()

    /** Content at uri; Robolectric cannot close a provider's file descriptor on this JVM, so the bytes are served directly. */
    private fun serve(uri: Uri, bytes: ByteArray) = uri.also { shadowOf(app.contentResolver).registerInputStreamSupplier(it) { bytes.inputStream() } }

    /** A gallery item named name, as a content URI of the app's own FileProvider, which tells its name. */
    private fun picked(name: String, bytes: ByteArray) = serve(FileProvider.getUriForFile(app,
        "com.gartarex.gartarex.mini_calculator.provider", File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name)), bytes)

    /** Taps the image tab's picture, then the camera dialog's entry; returns what was started for a result. */
    private fun choose(a: Activity, entry: Int): Intent? {
        a.tap(R.id.imageCashingView)
        ShadowDialog.getLatestDialog().findViewById<View>(entry).performClick(); settle()
        return shadowOf(a).nextStartedActivityForResult?.intent
    }

    private fun openImagePanel(): CustomActivity = start(CustomActivity::class.java).apply {
        tap(R.id.coverView)
        assertEquals(listOf("Background", "Image"), tabs())
        tab(1)
    }

    private fun save(a: Activity) {
        a.onBackPressed(); settle(); a.onBackPressed(); settle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positiveTextView).performClick()
        settle { a.isFinishing }
    }

    /** Size of the picture v shows; Coil shows it inside a CrossfadeDrawable unless it came from its memory cache. */
    private fun shown(v: ImageView) = (v.drawable.let { (it as? CrossfadeDrawable)?.end ?: it } as? BitmapDrawable)?.bitmap?.let { it.width to it.height }

    /** A gallery picture, then a camera shot in its place, converted, stored with the look and shown. */
    @Test
    fun galleryAndCameraPicturesAreStoredAndShown() {
        val a = openImagePanel()
        val ml = a.findViewById<ImageView>(R.id.mlImageView)
        val pick = choose(a, R.id.albumTextView)!!
        assertEquals(Intent.ACTION_PICK, pick.action)
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, Intent().setData(picked("cat.png", png(40, 30))))
        settle { shown(ml) == 40 to 30 }
        assertEquals("cat.png", a.findViewById<TextView>(R.id.imageNameText).text)

        val shot = choose(a, R.id.cameraTextView)!!
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.action)
        serve(shot.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!, png(60, 20))
        shadowOf(a).receiveResult(shot, Activity.RESULT_OK, null)
        settle { shown(ml) == 60 to 20 }
        assertTrue(a.findViewById<TextView>(R.id.imageNameText).text.startsWith("JPEG_"))
        a.tap(R.id.imageScaleLayout)
        assertEquals(ImageView.ScaleType.FIT_XY, ml.scaleType)
        save(a)

        val floating = floatingCalculator().findViewById<ImageView>(R.id.mlImageView)
        assertEquals(60 to 20, shown(floating))
        assertEquals(ImageView.ScaleType.FIT_XY, floating.scaleType)
    }

    /** A picture that cannot be read changes nothing; Delete removes the picture from the look. */
    @Test
    fun nonPictureIsRefusedAndDeleteRemovesThePicture() {
        val a = openImagePanel()
        val ml = a.findViewById<ImageView>(R.id.mlImageView)
        shadowOf(a).receiveResult(choose(a, R.id.albumTextView)!!, Activity.RESULT_OK, Intent().setData(picked("cat.png", png(40, 30))))
        settle { shown(ml) != null }
        val gone = FileProvider.getUriForFile(app, "com.gartarex.gartarex.mini_calculator.provider", File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "gone.png"))
        shadowOf(a).receiveResult(choose(a, R.id.albumTextView)!!, Activity.RESULT_OK, Intent().setData(gone))
        assertEquals(40 to 30, shown(ml))
        // A new picture under an earlier name is shown, not the earlier one.
        shadowOf(a).receiveResult(choose(a, R.id.albumTextView)!!, Activity.RESULT_OK, Intent().setData(picked("cat.png", png(50, 50))))
        settle { shown(ml) == 50 to 50 }
        assertEquals(50 to 50, shown(a.findViewById(R.id.imageCashingView)))

        choose(a, R.id.deleteTextView)
        assertEquals("", a.findViewById<TextView>(R.id.imageNameText).text)
        assertNull(shown(ml))
        val stored = ViewModelProvider(a)[CustomViewModel::class.java].repository
        save(a)
        assertNull(runBlocking { stored.selectCustomUiData(27) }!!.uiDataModel.imageModel)
    }

    /** A rotation while the camera dialog shows closes the dialog, and the image page works again. */
    @Test
    fun rotationClosesTheCameraDialogAndTheImagePageStillWorks() {
        val c = Robolectric.buildActivity(CustomActivity::class.java).setup().also { ready(it.get()) }
        c.get().apply { tap(R.id.coverView); tab(1); tap(R.id.imageCashingView) }
        val dialog = ShadowDialog.getLatestDialog()
        c.recreate(); ready(c.get())
        assertFalse(dialog.isShowing)
        val a = c.get()
        a.tap(R.id.coverView); a.tab(1)
        shadowOf(a).receiveResult(choose(a, R.id.albumTextView)!!, Activity.RESULT_OK, Intent().setData(picked("cat.png", png(40, 30))))
        settle { shown(a.findViewById(R.id.mlImageView)) == 40 to 30 }
    }
}
