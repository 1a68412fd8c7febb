/*
 * Pairs start and stop calls for fast recognition.
 */
package com.valriza.ct.ui.cooperation

interface FastRecognizeCooperation {

    /**
     * 启动快速识别
     */
    fun startRecognize()

    /**
     * 停止快速识别
     */
    fun stopRecognize()
}
