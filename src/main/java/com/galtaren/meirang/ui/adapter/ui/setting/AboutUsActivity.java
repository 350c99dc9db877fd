/*
 * Shows a fixed version label, requests about-us data with request id 1, and stores the parsed
 * UsBean so its service phone fills the comment row and can be dialled when that row is tapped.
 * Until that response arrives, taps on the comment row do nothing. The agreement row opens
 * AgreementActivity.
 */
package com.galtaren.meirang.ui.adapter.ui.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.galtaren.meirang.R;
import com.galtaren.meirang.base.BaseActivity;
import com.galtaren.meirang.bean.UsBean;
import com.galtaren.meirang.ui.adapter.ui.user.AgreementActivity;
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
	/**
	 * Stays null until the id 1 response parses; both dataBack and the click handler check it, so
	 * it gates dialling.
	 */
	UsBean bean;

	@Override
	public void initView() {
		onSimpleActionBar();
		setSimpleActionBar("关于我们");
	}

	@Override
	public void initData() {
		versionName.setText("示例商城v1.0.2");
		tvVersion.setMsg("v1.0.2");
		// The id 1 passed here is the key that dataBack switches on when the response arrives.
		httpCent.getAboutUs(this, 1);
	}

	@Override
	public void dataBack(Object object, int id) {
		super.dataBack(object, id);
		switch (id) {
			case 1:
				bean = JSONObject.parseObject((String) object,UsBean.class);
				if (bean!=null){
					// The same service phone is shown here and later dialled from the click
					// handler.
					tvComment.setMsg(bean.getSERVER_PHONE());
				}
				break;
		}
	}

	@Override
	protected int getLayout() {
		return R.layout.activity_about_us;
	}

	@OnClick({R.id.tv_version, R.id.tv_comment,R.id.tv_xie})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.tv_version:
				// The version row is bound for clicks but has no action.
				break;
			case R.id.tv_comment:
				if (bean!=null){
					callDial(bean.getSERVER_PHONE());

				}
				break;
			case R.id.tv_xie:
				openActivity(AgreementActivity.class);
				break;
		}
	}
}
