/*
 * Shows a description text passed in through the launching intent, under a simple action bar.
 */
package com.galtaren.meirang.ui.adapter.ui.store;

import android.widget.TextView;

import butterknife.BindView;

import com.galtaren.meirang.R;
import com.galtaren.meirang.base.BaseActivity;

public class VipDescriptActivity extends BaseActivity {

    @BindView(R.id.tv_des)
    TextView tvDes;

    @Override
    protected int getLayout() {
        return R.layout.activity_descript_vip;
    }

    @Override
    public void initView() {
        onSimpleActionBar();
        setSimpleActionBar("会员卡说明");
        // getStringExtra returns null when the extra is absent, and the TextView then shows no
        // text.
        tvDes.setText(getIntent().getStringExtra(""));
    }

    @Override
    public void initData() {

    }
}
