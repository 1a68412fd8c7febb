// Stand-in for the Vosk offline speech recognition SDK (org.vosk.android): the models are not shipped here,
// so unpacking reports an error through the error callback.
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
        errorCallback.onComplete(new IOException("Vosk model " + sourcePath + " is not available (stand-in)"));
    }
}
