/*
 * Screen for writing a post with an optional video; it shares the post layout but hides the
 * picture grid. When a VideoEventBus brings a picked video, a thumbnail is drawn into ivVideo and
 * saved, and the video goes through ImageTools.loadVideo. That result (code 3) stores video and
 * starts loading the image at picPath, and that result (code 1) stores thumb. In video mode,
 * publishing waits until thumb is set, then sends the text, video and thumb with code 2. Success
 * posts PublishEventBus and closes the screen.
 */
package com.galtaren.meirang.ui.adapter.ui.home;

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
import com.galtaren.meirang.ui.home.PickVideoActivity;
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

public class PublishVideoActivity extends BaseActivity{



    @BindView(R.id.edt_post_cotent)
    EditText edtPostCotent;
    @BindView(R.id.btn_publish)
    TextView btnPublish;
    @BindView(R.id.gv_photos)
    ShowAllGridView gvPhotos;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.fl_layout)
    FrameLayout flLayout;

    List<String> videoList;

    /**
     * Read once from the intent in initView. It decides whether the video frame is shown and
     * whether publish sends video data.
     */
    boolean isVideo;
    String picPath;
    /**
     * Filled in that order by dataBack codes 3 and 1, so a non-null thumb means both steps have
     * returned.
     */
    String video,thumb;

    /**
     * Returns the suffix from the last dot to the end, with the dot included: "clip.mp4" gives
     * ".mp4". A path with no dot makes lastIndexOf return -1, and substring then throws.
     */
    public static String getHouzui(String path){
        return path.substring(path.lastIndexOf("."), path.length());
    }

    @Override
    public void initView() {
        onSimpleActionBar();
        setSimpleActionBar("发布帖子");
        isVideo=getIntent().getBooleanExtra("",false);
        gvPhotos.setVisibility(View.GONE);
        flLayout.setVisibility(isVideo?View.VISIBLE:View.GONE);
    }

    @Override
    public void initData() {
        ButterKnife.bind(this);
        // Registration lets onEventBus receive the VideoEventBus sent after a video is picked.
        EventBus.getDefault().register(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_publish_post;
    }

    @OnClick({R.id.btn_publish, R.id.fl_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_publish:
                if(TextUtils.isEmpty(getStr(edtPostCotent))){
                    mToast("请输入发帖内容");
                    return;
                }
                if(RegExpUtils.containsEmoji(getStr(edtPostCotent))){
                    mToast("请勿输入表情内容");
                    return;
                }
                if(isVideo){
                    if(thumb==null){
                        mToast("请稍后,视频正在处理中");
                        return;
                    }
                    httpCent.forumCommit(getStr(edtPostCotent),video,thumb,this,2);
                }else {
                    // Outside video mode, both media arguments are empty strings.
                    httpCent.forumCommit(getStr(edtPostCotent),"","",this,2);
                }
                break;
            case R.id.fl_layout:
                // The picker opens only when storage read access is already granted. Otherwise
                // checkPermission is called and nothing is opened here.
                if(PermissionUtils.isGranted(this, PermissionEnum.READ_EXTERNAL_STORAGE)) {
                    openActivity(PickVideoActivity.class);
                }else {
                    checkPermission(PermissionEnum.READ_EXTERNAL_STORAGE,PermissionEnum.READ_EXTERNAL_STORAGE);
                }
                break;

        }
    }



    @Override
    public void dataBack(Object data, int requestCode) {
        super.dataBack(data, requestCode);
        switch (requestCode){
            case 1:
                thumb= (String) data;
                break;
            case 2:
                mToast("发布成功！");
                EventBus.getDefault().post(new PublishEventBus());
                MyUtils.hideSoftInput(this);
                finish();
                break;
            case 3:
                video= (String) data;
                ImageTools.loadImage(this,picPath,this,1);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(VideoEventBus videoEventBus) {
        VideoInfo videoInfo=videoEventBus.getVideoInfo();
        ImageTools.thumbImage(this,videoInfo.getPath(),new BitmapImageViewTarget(ivVideo){
            @Override
            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> anim) {
                super.onResourceReady(bitmap, anim);
                // Saving happens only once Glide delivers the bitmap, which is after this method
                // has already returned.
                MyUtils.saveVideoBitmap(PublishVideoActivity.this,"meirang.png",bitmap);
            }
        });
        // picPath is the path handed to ImageTools.loadImage once the video result arrives.
        picPath=getFilesDir().getAbsolutePath()+"/meirang"+"meirang.png";
        ImageTools.loadVideo(this,videoInfo.getPath(),this,3);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
