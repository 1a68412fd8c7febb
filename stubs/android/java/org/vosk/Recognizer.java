// Stand-in for the Vosk offline speech recognition SDK (org.vosk). Recognition itself is done by the
// stand-in SpeechService (which "hears" the text a test chooses); this only carries the model and rate.
package org.vosk;

import java.io.IOException;

public class Recognizer {
    /**
     * The arguments are ignored and nothing is thrown, unlike Vosk, which throws IOException on
     * failure.
     */
    public Recognizer(Model model, float sampleRate) throws IOException {
    }

    public void close() {
    }
}
