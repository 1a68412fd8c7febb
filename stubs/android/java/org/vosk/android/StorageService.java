// Stand-in for the Vosk offline speech recognition SDK (org.vosk.android): the models are not shipped here;
// "unpacking" one gives a Model the stand-in SpeechService listens with.
package org.vosk.android;

import android.content.Context;
import java.io.IOException;
import org.vosk.Model;

public class StorageService {
    public interface Callback<R> {
        void onComplete(R result);
    }

    public static void unpack(Context context, String sourcePath, String targetPath,
                              Callback<Model> completeCallback, Callback<IOException> errorCallback) {
        // This runs at once on the caller's thread and never fails, while Vosk copies the assets
        // in the background first.
        completeCallback.onComplete(new Model(targetPath));
    }
}
