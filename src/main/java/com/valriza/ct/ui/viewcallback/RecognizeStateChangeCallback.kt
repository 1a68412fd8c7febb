/*
 * A single listener for state changes that receives one of FastRecognizeCallback's RecognizeState
 * codes.
 */
package com.valriza.ct.ui.viewcallback

interface RecognizeStateChangeCallback {

    fun onRecognizeStateChange(@FastRecognizeCallback.RecognizeState recognizeState: Int)

}
