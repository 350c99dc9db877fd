/*
 * Lets the user request after-sales service on an order by picking preset reasons from a tag grid,
 * typing a free-text reason and attaching up to 9 photos. Photo picking starts in onClickAdd and
 * returns in onActivityResult. The chosen paths are passed to ImageTools.loadImages, and the
 * result arrives in dataBack case 1. The submit request reports back through dataBack case 2,
 * which closes the screen.
 */
package com.galtaren.meirang.ui.adapter.ui.order;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtaren.meirang.R;
import com.galtaren.meirang.base.BaseActivity;
import com.galtaren.meirang.bean.order.OrderListBean;
import com.galtaren.meirang.ui.adapter.AddPhotosAdapter;
import com.galtaren.meirang.ui.adapter.LabelAdapter;
import com.galtaren.meirang.utils.ImageTools;
import com.galtaren.meirang.utils.MyUtils;
import com.galtaren.meirang.utils.RegExpUtils;
import com.galtaren.meirang.widget.ShowAllGridView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ApplyAfterSaleActivity extends BaseActivity implements AddPhotosAdapter.OnClickAddListener {


    @BindView(R.id.gv_tag)
    ShowAllGridView gvTag;
    @BindView(R.id.edit_content)
    EditText editContent;
    @BindView(R.id.gv_photos)
    ShowAllGridView gvPhotos;
    private LabelAdapter labelAdapter;
    /**
     * Fixed-size list backed by the string array resource; the label adapter shows it, and its
     * selected subset is read on submit.
     */
    private List<String> tagList;
    private AddPhotosAdapter adapter;
    OrderListBean bean;

    @Override
    public void initView() {
        onSimpleActionBar();
        setSimpleActionBar("售后");
        bean = getIntent().getParcelableExtra("");
        tagList = Arrays.asList(getResources().getStringArray(R.array.sale_after_reason));
        labelAdapter = new LabelAdapter(this, tagList);
        gvTag.setAdapter(labelAdapter);

        // The 9 caps the number of photos; onClickAdd asks the picker only for the slots still
        // free.
        adapter = new AddPhotosAdapter(this, 9, this);
        gvPhotos.setAdapter(adapter);
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.tv_call, R.id.bt_submit})
    public void onClick(View view) {
        if (view.getId() == R.id.bt_submit) {
            List<String> selectedList = labelAdapter.getSelectedList();
            String content = editContent.getText().toString().trim();
            // Either a selected reason or non-empty text is enough; the submit is blocked only
            // when both are missing.
            if (TextUtils.isEmpty(content) && selectedList.size() == 0) {
                mToast("请填写原因");
                return;
            }
            if (RegExpUtils.containsEmoji(content)) {
                mToast("请勿输入表情内容");
                return;
            }

            // MyUtils.getStringSplitValue joins the selected reasons into one string and the photo
            // entries into another before the request; tag 2 routes the reply to dataBack case 2.
            String reason = MyUtils.getStringSplitValue(selectedList);
            String photos = MyUtils.getStringSplitValue(adapter.getDataList());
            httpCent.applySaleAfter(bean.getId(), reason, content, photos, this, 2);
        }
    }

    @Override
    public void onClickAdd(int position) {
        // Example: with 3 photos already added, the picker allows 6 more; request code 100 is
        // matched again in onActivityResult.
        MyUtils.startPhotoPicker(ApplyAfterSaleActivity.this, 9 - adapter.getPhotoCount(), 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Other request codes, cancelled picks and a null intent are ignored.
        if (resultCode == RESULT_OK && requestCode == 100 && intent != null) {
            ArrayList<String> selectedPhotos = intent.getStringArrayListExtra("SELECTED_PHOTOS");
            if (selectedPhotos != null) {
                ImageTools.loadImages(this, selectedPhotos, this, 1);
            }
        }
    }

    @Override
    public void dataBack(Object result, int type) {
        switch (type) {
            case 1:
                List<String> list = (List<String>) result;
                // Case 1 receives the list that ImageTools.loadImages returns for tag 1 and
                // appends it to the photo grid.
                adapter.addAllData(list);
                break;
            case 2:
                finish();
                break;
        }
        // Base handling runs after the local cases, for every tag, including tags not handled
        // here.
        super.dataBack(result, type);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_apply_after_sale;
    }
}
