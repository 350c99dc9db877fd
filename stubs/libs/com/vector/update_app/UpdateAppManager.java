// Small replacement for the update_app library's manager, written for this project.
package com.vector.update_app;

import android.content.Context;

import com.vector.update_app.service.DownloadService;

public class UpdateAppManager {

    public static void download(Context context, UpdateAppBean bean, DownloadService.DownloadCallback callback) {
        DownloadService.start(context.getApplicationContext(), bean, callback);
    }
}
