// Small replacement for the update_app library's download service (downloads through the app's HttpManager), written for this project.
package com.vector.update_app.service;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.vector.update_app.HttpManager;
import com.vector.update_app.UpdateAppBean;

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

    public static void start(final Context context, UpdateAppBean bean, final DownloadCallback callback) {
        String url = bean.getApkFileUrl();
        String name = Uri.parse(url).getLastPathSegment();
        bean.getHttpManager().download(url, bean.getTargetPath(), name == null ? "update.apk" : name, new HttpManager.FileCallback() {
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
                    context.startActivity(intent);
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
