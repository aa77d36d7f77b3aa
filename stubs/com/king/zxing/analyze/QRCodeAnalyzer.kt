// Stand-in for zxing-lite's com.king.zxing.analyze.QRCodeAnalyzer (its served builds need CameraX builds
// that are not served here): the QR analyser for camera frames, which this build has none of.
package com.king.zxing.analyze

import com.google.zxing.Result
import com.king.camera.scan.analyze.Analyzer
import com.king.zxing.DecodeConfig

class QRCodeAnalyzer(val config: DecodeConfig) : Analyzer<Result>
