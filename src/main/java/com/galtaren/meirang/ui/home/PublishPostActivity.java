/*
 * A text post with up to nine attached photos is written and submitted here. The grid's add cell
 * opens the photo picker with request code 100. Picked paths go through ImageTools.loadImages
 * tagged 1, and dataBack case 1 appends the result to the grid. Publishing sends the text and the
 * grid's photos through httpCent.forumCommit tagged 2. dataBack case 2 posts PublishEventBus and
 * closes the screen.
 */
package com.galtaren.meirang.ui.home;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtaren.meirang.R;
import com.galtaren.meirang.base.BaseActivity;
import com.galtaren.meirang.event.PublishEventBus;
import com.galtaren.meirang.ui.adapter.AddPhotosAdapter;
import com.galtaren.meirang.utils.ImageTools;
import com.galtaren.meirang.utils.MyUtils;
import com.galtaren.meirang.utils.RegExpUtils;
import com.galtaren.meirang.widget.ShowAllGridView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PublishPostActivity extends BaseActivity implements AddPhotosAdapter.OnClickAddListener {

    @BindView(R.id.edt_post_cotent)
    EditText edtPostCotent;
    @BindView(R.id.gv_photos)
    ShowAllGridView gvPhotos;
    @BindView(R.id.btn_publish)
    TextView btnPublish;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.fl_layout)
    FrameLayout flLayout;

    List<String> videoList;
    private boolean isVideo = false;
    private AddPhotosAdapter adapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_publish_post;
    }

    @Override
    public void initView() {
        onSimpleActionBar();
        setSimpleActionBar("发布帖子");

        // The layout is shared with PublishVideoActivity; here the video frame is hidden and only
        // the photo grid shows.
        flLayout.setVisibility(View.GONE);
        gvPhotos.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        ButterKnife.bind(this);
        // The 9 is the photo cap. onClickAdd subtracts the current count from the same number, so
        // the two must change together.
        adapter = new AddPhotosAdapter(this, 9, this);
        gvPhotos.setAdapter(adapter);
    }

    @OnClick({R.id.btn_publish})
    public void onViewClicked() {
        // Empty text, or text containing emoji, is rejected with a toast before any request goes
        // out.
        if (TextUtils.isEmpty(getStr(edtPostCotent))) {
            mToast("请输入发帖内容");
            return;
        } else if (RegExpUtils.containsEmoji(getStr(edtPostCotent))) {
            mToast("请勿输入表情内容");
            return;
        }
        // The attachment value defaults to the adapter's photo list passed through
        // MyUtils.getStringSplitValue. A non-empty videoList replaces it only while isVideo is
        // set.
        String video = MyUtils.getStringSplitValue(adapter.getDataList());
        if (isVideo && videoList != null && videoList.size() != 0)
            video = MyUtils.getStringSplitValue(videoList);

        httpCent.forumCommit(getStr(edtPostCotent), video, this, 2);
    }

    @Override
    public void onClickAdd(int position) {
        // Only the remaining slots are offered, e.g. with 3 photos already added the picker allows
        // 9 - 3 = 6. Request code 100 is what onActivityResult checks.
        MyUtils.startPhotoPicker(this, 9 - adapter.getPhotoCount(), 100);
    }


    @Override
    public void dataBack(Object data, int requestCode) {
        super.dataBack(data, requestCode);

        switch (requestCode) {
            case 1:
                // Tag 1 comes from the loadImages call in onActivityResult. Its list is added to
                // what the grid already holds, not swapped in.
                adapter.addAllData((List<String>) data);
                break;

            case 2:
                mToast("发布成功！");
                MyUtils.hideSoftInput(this);
                EventBus.getDefault().post(new PublishEventBus());
                finish();
                break;

        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick, another request code or a missing SELECTED_PHOTOS list leaves the grid
        // unchanged.
        if (resultCode == RESULT_OK && requestCode == 100) {
            if (data != null) {
                ArrayList<String> list = data.getStringArrayListExtra("SELECTED_PHOTOS");
                if (list != null) {
                    ImageTools.loadImages(this, list, this, 1);
                }
            }
        }
    }
}
