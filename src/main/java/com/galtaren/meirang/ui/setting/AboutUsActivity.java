/*
 * Shows the about screen: a fixed version label, a service phone fetched from the server, and
 * links to two agreement pages. initData sets the version text and requests the about-us data, and
 * dataBack parses the code-1 reply into bean and shows its phone. onViewClicked routes taps by
 * view id. It either dials that phone once bean is set, or opens AgreementActivity with a title
 * under "extra" and a page address under "contact" built on BaseApi.base_url.
 */
package com.galtaren.meirang.ui.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.galtaren.meirang.R;
import com.galtaren.meirang.api.BaseApi;
import com.galtaren.meirang.base.BaseActivity;
import com.galtaren.meirang.bean.UsBean;
import com.galtaren.meirang.ui.user.AgreementActivity;
import com.galtaren.meirang.widget.MyItemTextView;

public class AboutUsActivity extends BaseActivity {


    @BindView(R.id.img_logo)
    ImageView imgLogo;
    @BindView(R.id.version_name)
    TextView versionName;
    @BindView(R.id.tv_version)
    MyItemTextView tvVersion;
    @BindView(R.id.tv_comment)
    MyItemTextView tvComment;

    @Override
    public void initView() {
        onSimpleActionBar();
        setSimpleActionBar("关于我们");

    }

    @Override
    public void initData() {

        versionName.setText("示例应用v1.0.2");
        tvVersion.setMsg("v1.0.2");
        httpCent.getAboutUs(this, 1);
    }

    /**
     * Null until the code-1 reply is parsed; the phone row checks it before dialing.
     */
    UsBean bean;

    @Override
    protected int getLayout() {
        return R.layout.activity_about_us;
    }

    @Override
    public void dataBack(Object data, int code) {
        super.dataBack(data, code);
        if (code == 1) {
            bean = JSONObject.parseObject((String) data, UsBean.class);
            if (bean != null){
                tvComment.setMsg(bean.getSERVER_PHONE());
            }
        }
    }

    @OnClick({R.id.tv_xie_1, R.id.tv_version, R.id.tv_xie, R.id.tv_comment})
    public void onViewClicked(View view) {
        Bundle bundle;
        // The version row is also bound to this handler but has no case here, so tapping it does
        // nothing.
        switch (view.getId()) {
            case R.id.tv_comment:
                if (bean != null)  callDial(bean.getSERVER_PHONE());
                break;
            case R.id.tv_xie:
                // A fresh Bundle is built on each tap, carrying the screen title and the page
                // address formed by appending a path to BaseApi.base_url.
                bundle = new Bundle();
                bundle.putString("extra","隐私协议");
                bundle.putString("contact",BaseApi.base_url + "agree/privacy_agreement.html");
                openActivity(AgreementActivity.class,bundle);

                break;
            case R.id.tv_xie_1:
                bundle = new Bundle();
                bundle.putString("extra","用户协议");
                bundle.putString("contact",BaseApi.base_url + "user_agreement");
                openActivity(AgreementActivity.class,bundle);

                break;
        }
    }


}
