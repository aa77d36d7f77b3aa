// Stand-in for zxing-lite's com.king.zxing.BarcodeCameraScanActivity (its served builds need CameraX
// builds that are not served here). The screen shows its layout and makes its CameraScan and analyser;
// the camera is a device, so no frame is analysed and onScanResultCallback is not reached from here.
package com.king.zxing

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.zxing.Result
import com.king.camera.scan.AnalyzeResult
import com.king.camera.scan.CameraScan
import com.king.camera.scan.analyze.Analyzer

abstract class BarcodeCameraScanActivity : AppCompatActivity() {
    private val cameraScan = CameraScan<Result>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        initUI()
    }

    abstract fun getLayoutId(): Int

    /**
     * Only the analyser is set here, while the library also starts the camera.
     */
    open fun initUI() {
        initCameraScan(cameraScan)
    }

    open fun initCameraScan(cameraScan: CameraScan<Result>) {
        cameraScan.analyzer = createAnalyzer()
    }

    abstract fun createAnalyzer(): Analyzer<Result>?

    abstract fun onScanResultCallback(result: AnalyzeResult<Result>)

    fun getCameraScan(): CameraScan<Result> = cameraScan
}
