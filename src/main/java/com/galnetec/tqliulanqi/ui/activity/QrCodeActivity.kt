/*
 * Reads QR codes from the camera or from a picked image and returns the decoded text as
 * CameraScan.SCAN_RESULT in a RESULT_OK intent. show starts it for a result with request code 1234
 * through RootActivity's callback overload. Camera frames go to a QRCodeAnalyzer limited to a
 * centered area, while gallery images are decoded on a single background thread and the outcome is
 * posted back to the UI thread. An interstitial ad is requested on entry when AppConst.is_show_ad
 * is set.
 */
package com.galnetec.tqliulanqi.ui.activity

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import android.webkit.ValueCallback
import android.widget.ImageView
import android.widget.TextView
import com.galnetec.tqliulanqi.AppConst
import com.galnetec.tqliulanqi.R
import com.galnetec.tqliulanqi.base.RootActivity
import com.galnetec.tqliulanqi.csjinit.GMAutoLoadCPAdUtils
import com.galnetec.tqliulanqi.ext.thrillClickListener
import com.blankj.utilcode.util.LogUtils
import com.google.zxing.Result
import com.king.camera.scan.AnalyzeResult
import com.king.camera.scan.CameraScan
import com.king.camera.scan.analyze.Analyzer
import com.king.zxing.BarcodeCameraScanActivity
import com.king.zxing.DecodeConfig
import com.king.zxing.DecodeFormatManager
import com.king.zxing.analyze.QRCodeAnalyzer
import com.king.zxing.util.CodeUtils
import com.kongzue.dialogx.dialogs.PopTip
import java.io.Closeable
import java.util.concurrent.Executors

class QrCodeActivity : BarcodeCameraScanActivity() {

    val TAG = "QrCodeActivity"

    companion object {
        /**
         * The callback's Pair is declared as an Int with an Intent.
         */
        fun show(activity: RootActivity, callback: ValueCallback<Pair<Int, Intent>>) {
            activity.startActivityForResult(Intent(activity, QrCodeActivity::class.java), 1234, callback)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_qr_code

    }

    override fun initUI() {
        super.initUI()
        showAdCp()
        findViewById<ImageView>(R.id.iv_close).thrillClickListener {
            finish()
        }
        findViewById<TextView>(R.id.btn_photo).thrillClickListener {
            openSystemImageChooser()
        }
    }


    override fun initCameraScan(cameraScan: CameraScan<Result>) {
        super.initCameraScan(cameraScan)
        // 开启播放声音
        cameraScan.setPlayBeep(true)
    }

    override fun createAnalyzer(): Analyzer<Result>? {
        // QR_CODE_HINTS limits decoding to QR codes, and with full-area scan off only a centered
        // rectangle scaled by 0.8, with no vertical or horizontal offset, is analyzed.
        val config = DecodeConfig()
        config.hints = DecodeFormatManager.QR_CODE_HINTS
        // 如果只有识别矩形区域内的结果 才触发回调
        config.isFullAreaScan = false
        config.areaRectRatio = 0.8f
        config.areaRectVerticalOffset = 0
        config.areaRectHorizontalOffset = 0
        config.getAnalyzeAreaRect()
        return QRCodeAnalyzer(config)
    }

    override fun onScanResultCallback(result: AnalyzeResult<Result>) {
        // 关闭识别
        getCameraScan().setAnalyzeImage(false)
        val intent = Intent()
        // The caller reads the decoded text from this extra, the same key the gallery path uses.
        intent.putExtra(CameraScan.SCAN_RESULT, result.result.text)
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun showAdCp(){
        // The listener set below only logs, so ad success or failure never changes the scanning
        // flow.
        if (AppConst.is_show_ad){
            Log.e(TAG,"当前GMAutoLoadCPAdUtils.isReady():${GMAutoLoadCPAdUtils.isReady()}")
            // Assigned on a shared holder before showing, so it replaces whatever listener was set
            // before.
            GMAutoLoadCPAdUtils.mListener = object : GMAutoLoadCPAdUtils.GirdMenuStateListener {
                override fun onSuccess() {
                    Log.e(TAG,"firstInfoCp GMAutoLoadCPAdUtils onSuccess")
                }

                override fun onError() {
                    Log.e(TAG,"firstInfoCp GMAutoLoadCPAdUtils onError")
                }

                override fun showVideoClosed() {
                    Log.e(TAG,"firstInfoCp GMAutoLoadCPAdUtils showVideoClosed")
                }

                override fun onShowError() {
                    Log.e(TAG,"firstInfoCp GMAutoLoadCPAdUtils onShowError")
                }
            }
            GMAutoLoadCPAdUtils.showInterFullAd(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The decoding thread ends with the screen.
        executor.shutdown()
    }

    //系统图库获取图片进行识别
    private fun openSystemImageChooser(requestCode: Int = 1224) {
        // The request code defaults to 1224, the only code handled in onActivityResult.
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.type = "image/*"
        startActivityForResult(intent, requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled picks end here, as do any results that were not OK.
        if (resultCode != RESULT_OK) {
            Log.d("TAG", "onActivityResult not ok.")
            return
        }

        when (requestCode) {
            1224 -> {
                try {
                    // A result without an intent or URI returns silently, with no tip shown.
                    data ?: return
                    val url: Uri = data.data ?: return
                    LogUtils.d("url:$url")
                    // The bitmap is loaded on the UI thread and only parseCode runs on the
                    // executor, so the try covers loading and scheduling but not decoding.
                    val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, url)

                    asyncThread {
                        val result = CodeUtils.parseCode(bitmap)

                        LogUtils.d("parseCode:$result")
                        runOnUiThread {
                            // isEmpty is true for both null and "", so a failed decode shows the
                            // failure tip and the screen stays open.
                            if (!TextUtils.isEmpty(result)) {
                                val intent = Intent()
                                intent.putExtra(CameraScan.SCAN_RESULT, result)
                                setResult(RESULT_OK, intent)
                                finish()
                            } else {
                                PopTip.show("解析失败")
                            }

                        }

                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    // An image that cannot be opened or read fails as an image without a code does.
                    PopTip.show("解析失败")
                }
            }
        }
    }
    /**
     * One worker thread runs decodes in submission order, created on first use.
     */
    private val executor by lazy { Executors.newSingleThreadExecutor() }

    private fun asyncThread(runnable: Runnable) = executor.execute(runnable)

    /**
     * A null receiver is a no-op; an exception from close is printed rather than thrown.
     */
    private fun Closeable?.closeStream() {
        try {
            this?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
