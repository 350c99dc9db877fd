/*
 * Loads images into ImageViews with Glide and uploads local files one at a time to the server's
 * upload endpoint. url turns a relative server path into a full address, and every display method
 * goes through it. The three upload methods share a private recursive upload that sends the next
 * file after each success. It reports through DataCallBack with dataBack carrying the returned
 * server paths, or with errorBack, and calls finishBack in either case.
 */
package com.galtaren.meirang.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.galtaren.meirang.api.BaseApi;
import com.galtaren.meirang.api.manager.AuthManager;
import com.galtaren.meirang.api.myinterface.DataCallBack;
import com.galtaren.meirang.bean.auth.Auth;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Image display with Glide (relative paths get BaseApi.IMAGE_URL) and file upload to BaseApi.base_url + "upload".
 */
public class ImageTools {

    /**
     * Null, http addresses and paths starting with / pass through unchanged; anything else is
     * relative to the image server, so "a/b.jpg" becomes BaseApi.IMAGE_URL + "a/b.jpg".
     */
    static String url(String path) {
        return path == null || path.startsWith("http") || path.startsWith("/") ? path : BaseApi.IMAGE_URL + path;
    }

    public static void displayImage(String path, ImageView imageView) {
        Glide.with(imageView.getContext()).load(url(path)).into(imageView);
    }

    public static void displayImage(String path, ImageView imageView, int placeholder) {
        Glide.with(imageView.getContext()).load(url(path)).placeholder(placeholder).into(imageView);
    }

    public static void displayCircleImage(String path, final ImageView imageView) {
        // Loading as a bitmap lets setResource wrap the result in a circular RoundedBitmapDrawable
        // instead of Glide setting it on the view directly.
        Glide.with(imageView.getContext()).load(url(path)).asBitmap().centerCrop().into(new BitmapImageViewTarget(imageView) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable d = RoundedBitmapDrawableFactory.create(imageView.getResources(), resource);
                d.setCircular(true);
                imageView.setImageDrawable(d);
            }
        });
    }

    //视频首帧
    public static void thumbImage(Context context, String videoPath, BitmapImageViewTarget target) {
        Glide.with(context).load(Uri.fromFile(new File(videoPath))).asBitmap().into(target);
    }

    //上传图片: dataBack(List<String> of uploaded paths, code), then finishBack
    public static void loadImages(Context context, List<String> paths, DataCallBack callBack, int code) {
        // The paths are copied, so the caller may change its own list during the upload; an empty
        // list calls dataBack with an empty list at once, without any request.
        upload(context, new ArrayList<>(paths), new ArrayList<String>(), callBack, code, true);
    }

    //上传视频: dataBack(String path, code), then finishBack
    public static void loadVideo(Context context, String videoPath, DataCallBack callBack, int code) {
        // With asList false the result is done.get(0), a single String, instead of the list.
        upload(context, Collections.singletonList(videoPath), new ArrayList<String>(), callBack, code, false);
    }

    public static void loadImage(Context context, String imagePath, DataCallBack callBack, int code) {
        upload(context, Collections.singletonList(imagePath), new ArrayList<String>(), callBack, code, false);
    }

    private static void upload(final Context context, final List<String> files, final List<String> done, final DataCallBack callBack, final int code, final boolean asList) {
        // done also counts progress: its size is the index of the next file, and when it equals
        // the file count every upload has succeeded. Example: with three files, the calls send
        // files 0, 1 and 2 in turn, and the fourth call reports the three returned paths.
        if (done.size() == files.size()) {
            callBack.dataBack(asList ? done : done.get(0), code);
            callBack.finishBack();
            return;
        }
        RequestParams params = new RequestParams(BaseApi.base_url + "upload");
        Auth auth = AuthManager.getAuth(context);
        // The token header is added only when a stored login with a token exists.
        if (auth != null && auth.getToken() != null) params.addHeader("token", auth.getToken());
        params.setMultipart(true);
        params.addBodyParameter("file", new File(files.get(done.size())));
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                JSONObject reply = JSONObject.parseObject(result);
                // A reply code of 0 counts as success, and its data string is the stored path. Any
                // other code ends the chain, so the files after a failed one are never sent.
                if (reply.getIntValue("code") == 0) {
                    done.add(reply.getString("data"));
                    upload(context, files, done, callBack, code, asList);
                } else {
                    callBack.errorBack(reply.getString("msg"), code);
                    callBack.finishBack();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A request error also ends the chain, with a fixed message; the paths uploaded
                // before it are not reported.
                callBack.errorBack("上传失败", code);
                callBack.finishBack();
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
