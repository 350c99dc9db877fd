/*
 * Requests the user's profile when the screen loads and fills the head image, nickname, sex and
 * birth views from the reply. initData sends request code 1 and dataBack handles only that code,
 * so the two must change together.
 */
package com.galtaren.meirang.ui.setting;

import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.galtaren.meirang.R;
import com.galtaren.meirang.base.BaseActivity;
import com.galtaren.meirang.bean.PersonalBean;
import com.galtaren.meirang.utils.ImageUtils;

/**
 * Shows the profile that httpCent.personalInfo returns.
 */
public class PersonalInfoActivity extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_personal_info;
    }

    @Override
    public void initView() {
        onSimpleActionBar();
        setSimpleActionBar("个人信息");
    }

    @Override
    public void initData() {
        httpCent.personalInfo(this, 1);
    }

    @Override
    public void dataBack(Object data, int what) {
        super.dataBack(data, what);
        if (what == 1) {
            // The reply is a JSON string parsed into PersonalBean; sex 0 picks the first label,
            // and any other value picks the second.
            PersonalBean bean = JSONObject.parseObject((String) data, PersonalBean.class);
            ImageUtils.displayCircleImage(bean.getHeadImg(), findViewById(R.id.iv_head));
            ((TextView) findViewById(R.id.tv_nickname)).setText(bean.getNickname());
            ((TextView) findViewById(R.id.tv_sex)).setText(bean.getSex() == 0 ? "女" : "男");
            ((TextView) findViewById(R.id.tv_birth)).setText(bean.getBirth());
        }
    }
}
