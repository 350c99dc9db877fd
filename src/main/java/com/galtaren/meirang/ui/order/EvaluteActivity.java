/*
 * Lets the user review an order with a star rating, a comment of up to 50 characters and up to
 * nine photos, then submits the review through httpCent. On success it posts ResfreshOrder and
 * closes. All request results come back through dataBack and are split by type code: 1 is loaded
 * photos, 2 is a submitted comment, 3 is a successful like. Photo picking runs from onClickAdd,
 * which starts the picker with request code 100, to onActivityResult, which hands the chosen paths
 * to ImageTools.loadImages with this activity and type 1. ZanEventBus events arriving over
 * EventBus trigger like requests.
 */
package com.galtaren.meirang.ui.order;

import android.app.Activity;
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

    @BindView(R.id.tv_rangbar)
    TextView tvRangbar;
    @BindView(R.id.rb_describe)
    RatingBar rbDescribe;
    @BindView(R.id.edit_content)
    EditText editContent;
    @BindView(R.id.gv_photos)
    ShowAllGridView gvPhotos;
    @BindView(R.id.lv_product)
    ShowAllListView lvProduct;
    @BindView(R.id.btn_commit)
    TextView btnCommit;
    @BindView(R.id.tv_input_number)
    TextView tvInputNumber;

    private AddPhotosAdapter addPhotosAdapter;
    /**
     * This is the order being reviewed, read from the intent in initView. Only its id is used, as
     * the subject of the comment request.
     */
    OrderListBean bean;

    @Override
    protected int getLayout() {
        return R.layout.activity_evalute;
    }

    @Override
    public void initView() {
        // Registration happens here so that onEvent receives ZanEventBus posts on the main thread
        // for as long as the activity is registered.
        EventBus.getDefault().register(this);
        onSimpleActionBar();
        setSimpleActionBar("评价");
        bean = getIntent().getParcelableExtra("");
        lvProduct.setAdapter(new ZanItemAdapter(bean.getProductList(), this));
        // 9 is the photo cap. onClickAdd uses the same figure to work out how many more photos the
        // picker may return.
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
                // Above 50 characters, every edit shows the toast and the counter keeps its
                // previous value. The text itself is not shortened.
                if (s.length() > 50) {
                    mToast("请输入不超过50字的评论");
                    return;
                }
                // For example, a 12-character comment shows "12/50字".
                tvInputNumber.setText(s.length() + "/50字");
            }
        });
        rbDescribe.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // The threshold is 3 stars: a rating of 2 shows the dissatisfied label and a
                // rating of 3 or more shows the satisfied one.
                if (rating < 3) {
                    tvRangbar.setText("不满意");
                    return;
                }
                tvRangbar.setText("满意");
            }
        });
    }

    @OnClick(R.id.btn_commit)
    public void onViewClicked() {
        // The text is trimmed first, so a comment made only of whitespace counts as empty and is
        // rejected.
        final String content = editContent.getText().toString().trim();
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
        // The adapter's photo entries are joined into one string value, which is sent as the
        // photo_url argument.
        String photo_url = MyUtils.getStringSplitValue(addPhotosAdapter.getDataList());
        // The cast drops any fraction, so a rating of 3.5 is sent as 3.
        int star = (int) rbDescribe.getRating();
        // Result type 2 sends the response to the case 2 branch of dataBack, which refreshes
        // orders and closes this screen.
        httpCent.addServiceShopComment(bean.getId(), star, photo_url, content, this, 2);
    }


    @Override
    public void onClickAdd(int position) {
        // The picker limit is the remaining room. For example, with 4 photos already added it
        // allows 5 more. Request code 100 must match the check in onActivityResult.
        MyUtils.startPhotoPicker(this, 9 - addPhotosAdapter.getPhotoCount(), 100);
    }

    @Override
    public void dataBack(Object o, int type) {
        // The base handling runs before the type-specific branches below.
        super.dataBack(o, type);
        switch (type) {
            case 1:
                // Case 1 expects a List<String> of image entries, and the cast is unchecked.
                List<String> photos = (List<String>) o;
                addPhotosAdapter.addAllData(photos);
                addPhotosAdapter.notifyDataSetChanged();
                break;
            case 2:
                // The ResfreshOrder event tells subscribers that the order data changed, and then
                // the review screen closes.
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
        // 选择图片返回
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            if (data != null) {
                // The key "SELECTED_PHOTOS" must match the one the photo picker uses for its
                // result list. A missing list ends handling quietly.
                ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                if (photos == null) return;
                ImageTools.loadImages(this, photos, this, 1);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final ZanEventBus event) {
        // The event's id is stored in zanId before the like request is sent. Its result returns
        // as type 3 and shows a success toast.
        this.zanId = event.getId();
        httpCent.zan(event.getId(), this, 3);
    }

    int zanId = 0;

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
