// Stand-in for the Vosk offline speech recognition SDK (org.vosk.android): there is no microphone here. A
// listening session "hears" the text set in `heard` (a test's own choice; null = silence) and reports it
// on the main thread as the real service does: a partial result, then the result, as Vosk JSON.
package org.vosk.android;

import android.os.Handler;
import android.os.Looper;
import java.io.IOException;
import org.json.JSONObject;
import org.vosk.Recognizer;

public class SpeechService {
    /** What the next listening session hears (used once); null = nothing is said. */
    public static volatile String heard;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private RecognitionListener listener;

    public SpeechService(Recognizer recognizer, float sampleRate) throws IOException {
    }

    /**
     * Returns true even while already listening, where Vosk returns false.
     */
    public boolean startListening(RecognitionListener listener) {
        this.listener = listener;
        String text = heard;
        heard = null;
        if (text != null) {
            mainHandler.post(() -> {
                if (this.listener != listener) return;
                listener.onPartialResult("{\"partial\" : " + JSONObject.quote(text) + "}");
                listener.onResult("{\"text\" : " + JSONObject.quote(text) + "}");
            });
        }
        return true;
    }

    /**
     * No onFinalResult is sent here, unlike Vosk's stop().
     */
    public boolean stop() {
        listener = null;
        return true;
    }

    public boolean cancel() {
        listener = null;
        return true;
    }

    public void shutdown() {
        listener = null;
    }
}
