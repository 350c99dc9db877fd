// Small replacement for the update_app library's HTTP layer interface (the app hands in its own), written for this project.
package com.vector.update_app;

import java.io.File;

public interface HttpManager {

    /** Downloads url into path/fileName, reporting through callback. */
    void download(String url, String path, String fileName, FileCallback callback);

    interface FileCallback {
        void onBefore();

        void onProgress(float progress, long total);

        void onResponse(File file);

        void onError(String error);
    }
}
