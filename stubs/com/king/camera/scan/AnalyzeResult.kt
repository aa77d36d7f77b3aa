// Stand-in for camera-scan's com.king.camera.scan.AnalyzeResult (not served here): one analysis' result.
package com.king.camera.scan

class AnalyzeResult<T>(val result: T)
