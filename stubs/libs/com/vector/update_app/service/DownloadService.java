// Small replacement for the update_app library's download service: only the callback the app hands to UpdateAppManager, written for this project.
package com.vector.update_app.service;

import java.io.File;

public class DownloadService {

    public interface DownloadCallback {
        void onStart();

        void onProgress(float progress, long total);

        void setMax(long total);

        /** Returns true to have the downloaded file installed. */
        boolean onFinish(File file);

        void onError(String msg);

        /** Returns true when the app installs the file itself. */
        boolean onInstallAppAndAppOnForeground(File file);
    }
}
