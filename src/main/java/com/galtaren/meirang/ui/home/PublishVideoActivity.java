/*
 * A text post is published here, optionally with one video. When the launching intent's boolean
 * extra is set, the video frame shows. Tapping the frame opens PickVideoActivity if storage
 * reading is granted, and the choice returns as a VideoEventBus on the main thread. The handler
 * draws and saves a thumbnail, then loads the video tagged 3. dataBack case 3 stores video and
 * loads the saved image tagged 1, and case 1 stores thumb. Publishing waits for thumb, sends text,
 * video and thumb tagged 2, and case 2 posts PublishEventBus and closes.
 */
package com.galtaren.meirang.ui.home;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.galtaren.meirang.R;
import com.galtaren.meirang.base.BaseActivity;
import com.galtaren.meirang.bean.VideoInfo;
import com.galtaren.meirang.event.PublishEventBus;
import com.galtaren.meirang.event.VideoEventBus;
import com.galtaren.meirang.utils.ImageTools;
import com.galtaren.meirang.utils.MyUtils;
import com.galtaren.meirang.utils.RegExpUtils;
import com.galtaren.meirang.widget.ShowAllGridView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rebus.permissionutils.PermissionEnum;
import rebus.permissionutils.PermissionUtils;

public class PublishVideoActivity extends BaseActivity {

    @BindView(R.id.edt_post_cotent)
    EditText edtPostCotent;
    @BindView(R.id.btn_publish)
    TextView btnPublish;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.fl_layout)
    FrameLayout flLayout;
    @BindView(R.id.gv_photos)
    ShowAllGridView gvPhotos;

    boolean isVideo;
    String video;
    String thumb;
    String picPath;
    List<String> videoList;

    @Override
    protected int getLayout() {
        return R.layout.activity_publish_post;
    }

    @Override
    public void initView() {
        onSimpleActionBar();
        setSimpleActionBar("发布帖子");
        // The visibility calls below depend on this value; without the extra it stays false and
        // the frame stays hidden.
        isVideo = getIntent().getBooleanExtra("", false);

        gvPhotos.setVisibility(View.GONE);
        flLayout.setVisibility(isVideo ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initData() {
        ButterKnife.bind(this);
        // This registration is what lets onEventBus receive the picked video.
        EventBus.getDefault().register(this);
    }

    @OnClick({R.id.btn_publish, R.id.fl_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_publish:
                if (TextUtils.isEmpty(getStr(edtPostCotent))) {
                    mToast("请输入发帖内容");
                    return;
                } else if (RegExpUtils.containsEmoji(getStr(edtPostCotent))) {
                    mToast("请勿输入表情内容");
                    return;
                }
                if (isVideo) {
                    // thumb is set only at the end of the chain started in onEventBus. A tap
                    // before then just shows a wait toast and sends nothing.
                    if (thumb == null) {
                        mToast("请稍后,视频正在处理中");
                        return;
                    }
                    httpCent.forumCommit(getStr(edtPostCotent), video, thumb, this, 2);
                } else
                    httpCent.forumCommit(getStr(edtPostCotent), "", "", this, 2);
                break;
            case R.id.fl_layout:
                // Without READ_EXTERNAL_STORAGE, checkPermission runs instead and the picker is not
                // opened on this tap.
                if (PermissionUtils.isGranted(this, PermissionEnum.READ_EXTERNAL_STORAGE))
                    openActivity(PickVideoActivity.class);
                else
                    checkPermission(PermissionEnum.READ_EXTERNAL_STORAGE, PermissionEnum.READ_EXTERNAL_STORAGE);
                break;
        }
    }


    @Override
    public void dataBack(Object data, int requestCode) {
        super.dataBack(data, requestCode);
        switch (requestCode) {
            case 1://thumb
                thumb = (String) data;
                break;
            case 2://发帖
                mToast("发布成功！");
                EventBus.getDefault().post(new PublishEventBus());
                MyUtils.hideSoftInput(this);
                finish();
                break;
            case 3://video
                video = (String) data;
                // The thumbnail load is chained after the video result, so a non-null thumb means
                // both steps have finished.
                ImageTools.loadImage(this, picPath, this, 1);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(final VideoEventBus event) {
        final VideoInfo bean = event.getVideoInfo();
        // Glide draws the video's image into ivVideo, and onResourceReady also saves that bitmap
        // through MyUtils.saveVideoBitmap.
        ImageTools.thumbImage(this, bean.getPath(), new BitmapImageViewTarget(ivVideo) {
            @Override
            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> anim) {
                super.onResourceReady(bitmap, anim);
                MyUtils.saveVideoBitmap(PublishVideoActivity.this, "meirang.png", bitmap);
            }
        });

        // picPath is the file later passed to ImageTools.loadImage in dataBack case 3.
        picPath = getFilesDir().getAbsolutePath() + "/meirangmeirang.png";
        ImageTools.loadVideo(this,bean.getPath(), this, 3);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 获取文件的后缀名：如a.jpg ,返回 .jpg
     */
    public static String getHouzui(String file) {
        // Only the last dot counts, so "a.tar.gz" yields ".gz".
        return file.substring(file.lastIndexOf("."), file.length());
    }
}
