// Stand-in for the Vosk offline speech recognition SDK (org.vosk, com.alphacephei:vosk-android), which is not
// served here and needs native libraries. Only the members the app calls (MainViewModel ASR) are present.
package org.vosk;

public class Model {
    /**
     * The path is ignored and nothing is thrown, while Vosk throws IOException when no model
     * loads.
     */
    public Model(String path) {
    }

    public void close() {
    }
}
