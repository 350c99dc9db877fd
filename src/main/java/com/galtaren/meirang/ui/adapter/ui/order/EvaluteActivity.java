/*
 * Collects a review for an order, made up of a star rating, text of up to 50 characters and up to
 * 9 photos, then submits it and posts an order-refresh event. Photos go out through onClickAdd and
 * the picker and come back in onActivityResult. ImageTools.loadImages loads them, and dataBack
 * case 1 adds them to the grid. Separately, ZanEventBus events received over EventBus trigger a
 * like request whose reply is shown as a toast in dataBack case 3.
 */
package com.galtaren.meirang.ui.adapter.ui.order;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtaren.meirang.R;
import com.galtaren.meirang.base.BaseActivity;
import com.galtaren.meirang.bean.order.OrderListBean;
import com.galtaren.meirang.event.ResfreshOrder;
import com.galtaren.meirang.event.ZanEventBus;
import com.galtaren.meirang.ui.adapter.AddPhotosAdapter;
import com.galtaren.meirang.ui.adapter.ui.adapter.ZanItemAdapter;
import com.galtaren.meirang.utils.ImageTools;
import com.galtaren.meirang.utils.MyUtils;
import com.galtaren.meirang.utils.RegExpUtils;
import com.galtaren.meirang.widget.ShowAllGridView;
import com.galtaren.meirang.widget.ShowAllListView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EvaluteActivity extends BaseActivity implements AddPhotosAdapter.OnClickAddListener {


    @BindView(R.id.lv_product)
    ShowAllListView lvProduct;
    @BindView(R.id.rb_describe)
    RatingBar rbDescribe;
    @BindView(R.id.tv_rangbar)
    TextView tvRangbar;
    @BindView(R.id.edit_content)
    EditText editContent;
    @BindView(R.id.tv_input_number)
    TextView tvInputNumber;
    @BindView(R.id.gv_photos)
    ShowAllGridView gvPhotos;
    @BindView(R.id.btn_commit)
    TextView btnCommit;
    private AddPhotosAdapter addPhotosAdapter;
    OrderListBean bean;
    /**
     * Holds the id from the last ZanEventBus event.
     */
    int zanId = 0;

    @Override
    public void initView() {
        // Registration is needed for onEvent(ZanEventBus) to receive events.
        EventBus.getDefault().register(this);
        onSimpleActionBar();
        setSimpleActionBar("评价");
        bean = getIntent().getParcelableExtra("");
        lvProduct.setAdapter(new ZanItemAdapter(bean.getProductList(), this));
        addPhotosAdapter = new AddPhotosAdapter(this, 9, this);
        gvPhotos.setAdapter(addPhotosAdapter);
    }

    @Override
    public void initData() {
        editContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Above 50 characters only a toast is shown and the counter keeps its last value;
                // the text itself is not cut.
                if (s.length() > 50) {
                    mToast("请输入不超过50字的评论");
                    return;
                }
                // Example: 12 characters show as 12/50字.
                tvInputNumber.setText(s.length() + "/50字");
            }
        });

        rbDescribe.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Ratings below 3, such as 2.5, read as 不满意; 3 and above read as 满意.
                if (rating < 3) {
                    tvRangbar.setText("不满意");
                } else {
                    tvRangbar.setText("满意");
                }
            }
        });
    }

    /**
     * 提交评论
     */
    @OnClick(R.id.btn_commit)
    public void onViewClicked() {
        String content = editContent.getText().toString().trim();
        // Here the text is required, while photos stay optional.
        if (TextUtils.isEmpty(content)) {
            mToast("请输入评价内容");
            return;
        }
        if (RegExpUtils.containsEmoji(content)) {
            mToast("请勿输入表情内容");
            return;
        }
        if (content.length() > 50) {
            mToast("请输入不超过50字的评论");
            return;
        }
        String photoUrl = MyUtils.getStringSplitValue(addPhotosAdapter.getDataList());
        // The rating is truncated to an int, so 3.5 stars is sent as 3; tag 2 routes the reply to
        // dataBack case 2.
        int star = (int) rbDescribe.getRating();
        httpCent.addServiceShopComment(bean.getId(), star, photoUrl, content, this, 2);
    }


    @Override
    public void onClickAdd(int position) {
        // Asks only for the free slots; with 4 photos added, 5 more can be picked, and request
        // code 100 is matched in onActivityResult.
        MyUtils.startPhotoPicker(EvaluteActivity.this, 9 - addPhotosAdapter.getPhotoCount(), 100);
    }


    @Override
    public void dataBack(Object result, int type) {
        super.dataBack(result, type);
        switch (type) {
            case 1:
                List<String> photos = (List<String>) result;
                addPhotosAdapter.addAllData(photos);
                // Redraws the grid so the newly added photos appear.
                addPhotosAdapter.notifyDataSetChanged();
                break;
            case 2:
                // ResfreshOrder is posted before finish so its subscribers learn that the review
                // was submitted.
                EventBus.getDefault().post(new ResfreshOrder());
                finish();
                break;
            case 3:
                mToast("点赞成功！");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && requestCode == 100 && data != null) {
            ArrayList<String> selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            // A missing photo list ends here without loading anything.
            if (selectedPhotos == null) {
                return;
            }
            ImageTools.loadImages(this, selectedPhotos, this, 1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ZanEventBus event) {
        // Stores the liked id and sends the like request with tag 3, whose reply is shown as a
        // toast.
        zanId = event.getId();
        httpCent.zan(event.getId(), this, 3);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_evalute;
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
