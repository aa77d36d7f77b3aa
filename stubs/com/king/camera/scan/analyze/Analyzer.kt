// Stand-in for camera-scan's com.king.camera.scan.analyze.Analyzer (not served here): the type of a
// frame analyser; with no camera here, no frame reaches one.
package com.king.camera.scan.analyze

interface Analyzer<T>
