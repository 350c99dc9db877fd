/*
 * Bridges update_app's HttpManager download contract to xUtils. download issues a GET that xUtils
 * saves to path/fileName, and relays xUtils' callbacks into the FileCallback: start becomes
 * onBefore, each loading tick becomes a 0..1 fraction, success hands over the saved File, and an
 * error becomes a message string. Waiting, cancel and finish are not passed on.
 */
package com.galtaren.meirang.utils;

import com.vector.update_app.HttpManager;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import java.io.File;

/**
 * The download layer UpdateAppManager uses, through xUtils.
 */
public class UpdateAppHttpUtil implements HttpManager {

    @Override
    public void download(String url, String path, String fileName, final FileCallback callback) {
        RequestParams params = new RequestParams(url);
        // The File(path, fileName) join treats path as a directory; xUtils writes the response to
        // this absolute file and hands that file back in onSuccess.
        params.setSaveFilePath(new File(path, fileName).getAbsolutePath());
        x.http().get(params, new Callback.ProgressCallback<File>() {
            @Override
            public void onWaiting() {
            }

            @Override
            public void onStarted() {
                callback.onBefore();
            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {
                // Fraction done, guarded for an unknown or zero length: total 2000 and current 500
                // give 0.25, while a total of 0 or -1 reports 0 instead of dividing by zero.
                callback.onProgress(total > 0 ? current / (float) total : 0, total);
            }

            @Override
            public void onSuccess(File file) {
                callback.onResponse(file);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // String.valueOf turns a null exception message into the text "null" rather than
                // passing null on.
                callback.onError(String.valueOf(ex.getMessage()));
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }
}
