// Stand-in for the Vosk offline speech recognition SDK (org.vosk). No recognizer is available here:
// creating one fails the way the real one does when its native library/model can't be loaded.
package org.vosk;

import java.io.IOException;

public class Recognizer {
    public Recognizer(Model model, float sampleRate) throws IOException {
        throw new IOException("Vosk speech recognition is not available (stand-in)");
    }

    public void close() {
    }
}
