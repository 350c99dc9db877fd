// Small replacement for the update_app library's manager (downloads through the app's HttpManager, then offers the install), written for this project.
package com.vector.update_app;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.vector.update_app.service.DownloadService;

import java.io.File;

public class UpdateAppManager {

    /**
     * Calls the bean's HttpManager directly, with no service or notification, where the update_app
     * library runs the download in its DownloadService; callback is used without a null check.
     */
    public static void download(final Context context, UpdateAppBean bean, final DownloadService.DownloadCallback callback) {
        String url = bean.getApkFileUrl();
        bean.getHttpManager().download(url, bean.getTargetPath(), Uri.parse(url).getLastPathSegment(), new HttpManager.FileCallback() {
            private long max = -1;

            @Override
            public void onBefore() {
                callback.onStart();
            }

            @Override
            public void onProgress(float progress, long total) {
                if (total != max) callback.setMax(max = total);
                callback.onProgress(progress, total);
            }

            @Override
            public void onResponse(File file) {
                if (!callback.onFinish(file) || callback.onInstallAppAndAppOnForeground(file)) return;
                Intent intent = new Intent(Intent.ACTION_VIEW)
                        .setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    context.getApplicationContext().startActivity(intent);
                } catch (RuntimeException e) {
                    callback.onError(e.toString());
                }
            }

            @Override
            public void onError(String error) {
                callback.onError(error);
            }
        });
    }
}
