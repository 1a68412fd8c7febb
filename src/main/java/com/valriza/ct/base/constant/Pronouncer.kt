/*
 * Holds voice-type integer constants, a listener for playback prepared, complete and error events,
 * and a static toast toggle forwarded to the bridge.
 */
package com.valriza.ct.base.constant

import com.valriza.ct.base.SMCameraTranslator

class Pronouncer {

    companion object {

        @JvmStatic
        fun setShowToast(showToast: Boolean) {
            SMCameraTranslator.bridge.pronounceShowToast(showToast)
        }

        const val TTS_VOICE = 0
        const val UK_VOICE = 1
        const val US_A_VOICE = 2
        const val US_B_VOICE = 3
        const val INVALID_VOICE = -100
    }

    interface VoicePlayListener {
        fun onPrepared()
        fun onComplete()
        fun onError()
    }
}
