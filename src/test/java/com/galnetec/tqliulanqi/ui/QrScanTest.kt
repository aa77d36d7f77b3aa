/*
 * Drives QR scanning under Robolectric against the loopback backend. The home page's scan button
 * shows a permission explanation popup, asks for the camera and image permissions, and then starts
 * QrCodeActivity. A photo is picked through a faked document result, and ShadowPickedImage decodes
 * its bytes. The decoded text goes back to the home page to load, while a blank photo shows a
 * failure pop-up. The backend starts with each test instance and stops after each test.
 */
package com.galnetec.tqliulanqi.ui

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ContentResolver
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import com.galnetec.tqliulanqi.R
import com.galnetec.tqliulanqi.ui.activity.QUBrowserActivity
import com.galnetec.tqliulanqi.ui.activity.QrCodeActivity
import com.google.zxing.BarcodeFormat
import com.kongzue.dialogx.R as DialogxR
import com.google.zxing.qrcode.QRCodeWriter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.time.Duration

/** Robolectric's MediaStore hands back a blank bitmap for any image; this one reads the picked image, as a device does. */
@Implements(MediaStore.Images.Media::class)
class ShadowPickedImage {
    companion object {
        /**
         * JvmStatic puts getBitmap on the class as a static method, the shape Robolectric needs to
         * replace the static MediaStore method.
         */
        @JvmStatic
        @Implementation
        fun getBitmap(resolver: ContentResolver, uri: Uri): Bitmap = resolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it) }
    }
}

/** QR scanning from the home page; the camera gives no frames here, so a code comes from a picked photo. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowPickedImage::class])
class QrScanTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val backend = Backend.start()

    @After
    fun stop() = backend.stop()

    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Taps btn_photo and picks an image showing [text] as a QR code, or a blank one; waits for the decoding. */
    private fun pick(qr: QrCodeActivity, text: String?) {
        // A white 240×240 image; with text, the QR matrix's set modules are painted black pixel by
        // pixel, and without it the image holds no code.
        val image = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        if (text != null) {
            val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240)
            for (x in 0 until 240) for (y in 0 until 240) if (matrix[x, y]) image.setPixel(x, y, Color.BLACK)
        }
        // The uri varies with text's hash (null gives 0), and the PNG bytes registered for it are
        // what ShadowPickedImage decodes.
        val uri = Uri.parse("content://media/external/images/media/${text.hashCode()}")
        shadowOf(app.contentResolver).registerInputStream(uri,
            ByteArrayInputStream(ByteArrayOutputStream().also { image.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()))
        qr.findViewById<View>(R.id.btn_photo).performClick()
        // The button must launch ACTION_OPEN_DOCUMENT for a result; answering it with RESULT_OK
        // and the uri plays the user's choice.
        val chooser = shadowOf(qr).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, chooser.intent.action)
        shadowOf(qr).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(uri))
        // Decoding ends either by finishing the activity when a code is found or by the DialogX
        // pop text appearing on failure. The loop polls for either for up to 10 s, running posted
        // main-thread work every 20 ms.
        val end = System.currentTimeMillis() + 10_000
        while (!qr.isFinishing && qr.window.decorView.findViewById<View>(DialogxR.id.txt_dialogx_pop_text) == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            idle()
        }
    }

    /** Scan → explanation and permissions → QrCodeActivity → a photo's code → the home page opens it; a second tap opens the scanner again, or hints at settings once a permission is gone. */
    @Test
    fun photoCodeOpensAsAPage() {
        val from = Robolectric.buildActivity(Activity::class.java).create().get()
        QUBrowserActivity.forward(from)
        val browser = Robolectric.buildActivity(QUBrowserActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val scan = browser.homeFragment.requireView().findViewById<View>(R.id.btn_scan)
        scan.performClick()
        // The description popup must be showing before the permissions are answered and gone
        // afterwards, matching PermissionInterceptor's show and dismiss.
        val explanation = shadowOf(app).latestPopupWindow
        assertTrue(explanation.isShowing)
        assertEquals("用于扫码功能", explanation.contentView.findViewById<TextView>(R.id.tv_permission_description_message).text.toString())
        val asked = shadowOf(browser).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES), asked.requestedPermissions.toList())
        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        // Calling onRequestPermissionsResult by hand delivers the grant, which closes the popup
        // and lets the scanner start.
        browser.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(2) { PackageManager.PERMISSION_GRANTED })
        assertFalse(explanation.isShowing)

        val started = shadowOf(browser).nextStartedActivityForResult
        val qr = Robolectric.buildActivity(QrCodeActivity::class.java, started.intent).setup().get()
        pick(qr, "https://qr.example/page")
        assertTrue(qr.isFinishing)
        // The scanner's result code and intent are passed back to the browser, which loads the
        // decoded url in the home fragment's WebView.
        shadowOf(browser).receiveResult(started.intent, shadowOf(qr).resultCode, shadowOf(qr).resultIntent)
        assertEquals("https://qr.example/page", shadowOf(browser.homeFragment.webView).lastLoadedUrl)

        idle(1000)
        scan.performClick()
        assertEquals(QrCodeActivity::class.java.name, shadowOf(browser).nextStartedActivityForResult.intent.component!!.className)
        // With the camera permission denied, the next tap shows the settings hint toast instead of
        // starting the scanner.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA)
        idle(1000)
        scan.performClick()
        assertEquals("请去设置页面开启相机权限、存储权限", ShadowToast.getTextOfLatestToast())
    }

    /** A photo without a code shows "解析失败" and the screen stays; iv_close closes it. */
    @Test
    fun blankPhotoFailsAndCloseEnds() {
        val qr = Robolectric.buildActivity(QrCodeActivity::class.java).setup().get()
        pick(qr, null)
        // No code was found, so the activity stays open with the failure pop-up text.
        assertFalse(qr.isFinishing)
        assertEquals("解析失败", qr.window.decorView.findViewById<TextView>(DialogxR.id.txt_dialogx_pop_text).text.toString())
        qr.findViewById<View>(R.id.iv_close).performClick()
        assertTrue(qr.isFinishing)
    }
}
