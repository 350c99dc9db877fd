/*
 * Lets the user write a post, attach up to nine pictures and submit it. Tapping the grid's add
 * cell opens a photo picker with request code 100, and onActivityResult hands the chosen paths to
 * ImageTools.loadImages. That result comes back through dataBack with code 1 and is appended to
 * the adapter. Publishing checks the text, joins the adapter's list into one string and calls
 * forumCommit with code 2, whose success posts a PublishEventBus and closes the screen.
 */
package com.galtaren.meirang.ui.adapter.ui.home;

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

public class PublishPostActivity extends BaseActivity implements AddPhotosAdapter.OnClickAddListener{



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

    /**
     * Grid adapter created in initData with a cap of nine items; it owns the list that publish
     * sends.
     */
    private AddPhotosAdapter adapter;
    List<String> videoList;

    private boolean isVideo=false;


    
    @Override
    public void initView() {
        onSimpleActionBar();
        setSimpleActionBar("发布帖子");
        flLayout.setVisibility(View.GONE);
        gvPhotos.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        ButterKnife.bind(this);
        adapter=new AddPhotosAdapter(this,9,this);
        gvPhotos.setAdapter(adapter);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_publish_post;
    }

    @OnClick({R.id.btn_publish})
    public void onViewClicked() {
        // Text is checked before emoji so an empty post gets the plainer message; either failure
        // returns before any request is made.
        if(TextUtils.isEmpty(getStr(edtPostCotent))){
            mToast("请输入发帖内容");
            return;
        }
        if(RegExpUtils.containsEmoji(getStr(edtPostCotent))){
            mToast("请勿输入表情内容");
            return;
        }
        // The adapter's items are joined by MyUtils.getStringSplitValue into the single string
        // that forumCommit takes.
        String dataStr= MyUtils.getStringSplitValue(adapter.getDataList());
        if(isVideo){
            if(videoList!=null&&videoList.size()!=0){
                dataStr=MyUtils.getStringSplitValue(videoList);
            }
        }
        // Request code 2 routes the reply to the success branch of dataBack.
        httpCent.forumCommit(getStr(edtPostCotent),dataStr,this,2);
    }


    @Override
    public void onClickAdd(int position) {
        // Asks only for the slots still free: with 3 pictures already added, the picker allows 9 -
        // 3 = 6 more. Code 100 is matched in onActivityResult.
        MyUtils.startPhotoPicker(this,9 - adapter.getPhotoCount(),100);
    }

    @Override
    public void dataBack(Object data, int requestCode) {
        super.dataBack(data, requestCode);
        switch (requestCode){
            case 1:
                // Code 1 carries the loaded picture list from ImageTools.loadImages, which is
                // added after any earlier pictures.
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
        // Cancelled picks, other request codes and a null intent are all ignored.
        if (resultCode == RESULT_OK && requestCode == 100 && data != null) {
            ArrayList<String> mSelectedImages = data.getStringArrayListExtra("SELECTED_PHOTOS");
            if (mSelectedImages != null) {
                ImageTools.loadImages(this,mSelectedImages,this,1);
            }
        }
    }

}
