// Stand-in for camera-scan's com.king.camera.scan.CameraScan (its served builds need CameraX builds
// that are not served here). The camera is a device: this scan has no preview and delivers no frames.
package com.king.camera.scan

import com.king.camera.scan.analyze.Analyzer

class CameraScan<T> {
    var analyzer: Analyzer<T>? = null
    var playBeep = false
        private set
    var analyzeImage = true
        private set

    fun setPlayBeep(playBeep: Boolean): CameraScan<T> = apply { this.playBeep = playBeep }

    fun setAnalyzeImage(analyze: Boolean): CameraScan<T> = apply { analyzeImage = analyze }

    companion object {
        /** The Intent extra that holds a scan's text. */
        const val SCAN_RESULT = "SCAN_RESULT"
    }
}
