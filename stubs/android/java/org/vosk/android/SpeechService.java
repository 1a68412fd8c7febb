// Stand-in for the Vosk offline speech recognition SDK (org.vosk.android): no microphone recognition here.
package org.vosk.android;

import java.io.IOException;
import org.vosk.Recognizer;

public class SpeechService {
    public SpeechService(Recognizer recognizer, float sampleRate) throws IOException {
    }

    public boolean startListening(RecognitionListener listener) {
        return false;
    }

    public boolean stop() {
        return false;
    }

    public boolean cancel() {
        return false;
    }

    public void shutdown() {
    }
}
