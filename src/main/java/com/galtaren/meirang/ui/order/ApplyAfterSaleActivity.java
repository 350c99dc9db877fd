/*
 * Lets the user request after-sales service for one order, using a grid of preset reasons from a
 * string array, free text and up to nine photos. Photos are picked in another screen, loaded
 * through ImageTools and handed back to dataBack with type 1. Submit sends the order id, joined
 * reasons, text and joined photos through httpCent. Its success returns as type 2 and closes the
 * screen.
 */
package com.galtaren.meirang.ui.order;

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

/**
 * 申请售后
 */
public class ApplyAfterSaleActivity extends BaseActivity implements AddPhotosAdapter.OnClickAddListener {

    /**
     * Photo grid adapter, created with a cap of nine that onClickAdd also uses.
     */
    private AddPhotosAdapter adapter;

    @BindView(R.id.gv_tag)
    ShowAllGridView gvTag;
    @BindView(R.id.edit_content)
    EditText editContent;
    @BindView(R.id.gv_photos)
    ShowAllGridView gvPhotos;
    private List<String> tagList;
    private LabelAdapter labelAdapter;
    OrderListBean bean;
    @Override
    public void initView() {
        onSimpleActionBar();
        setSimpleActionBar("售后");
        // Order being claimed; submit reads its id, so the launching intent has to supply it.
        bean = getIntent().getParcelableExtra("");
        tagList = Arrays.asList(this.getResources().getStringArray(R.array.sale_after_reason));
        labelAdapter = new LabelAdapter(this, tagList);
        gvTag.setAdapter(labelAdapter);
        adapter = new AddPhotosAdapter(this, 9, this);
        gvPhotos.setAdapter(adapter);

    }

    @OnClick({R.id.bt_submit, R.id.tv_call})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_submit:
                List<String> list = labelAdapter.getSelectedList();
                String content = editContent.getText().toString().trim();
                // Either a chosen reason or some text is enough; only both empty is refused.
                if (TextUtils.isEmpty(content) && list.size() == 0) {
                    mToast("请填写原因");
                    return;
                }
                // Emoji are refused in the text even when reasons were picked.
                if (RegExpUtils.containsEmoji(content)) {
                    mToast("请勿输入表情内容");
                    return;
                }
                String reason = MyUtils.getStringSplitValue(list);
                String photos = MyUtils.getStringSplitValue(adapter.getDataList());
                httpCent.applySaleAfter(bean.getId(),reason,content,photos,this,2);
                break;

        }
    }

    @Override
    public void onClickAdd(int position) {
        MyUtils.startPhotoPicker(
                this,
                9 - adapter.getPhotoCount(),
                100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the picker's result with request code 100 is handled; a missing intent or photo
        // list is ignored.
        if (resultCode == RESULT_OK && requestCode == 100) {
            if (data == null) {
                return;
            }
            ArrayList<String> result = data.getStringArrayListExtra("SELECTED_PHOTOS");
            if (result != null) {
                ImageTools.loadImages(this,result, this,1);
            }
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_apply_after_sale;
    }

    @Override
    public void initData() {

    }

    @Override
    public void dataBack(Object result, int type) {
        // Type 1 carries the loaded photo list and type 2 the submit response; the base handler
        // runs after either.
        switch (type) {
            case 1:
                List<String> photos = (List<String>) result;
                adapter.addAllData(photos);
                break;
            case 2:
                finish();
                break;
        }
        super.dataBack(result, type);
    }
}
