/*
 * Shows a fixed note of invoice rules in the activity_descript_vip layout: no invoice for trades
 * older than three months, and none for totals under 10 yuan. It loads no data.
 */
package com.galtaren.meirang.ui.order;

import android.widget.TextView;

import butterknife.BindView;

import com.galtaren.meirang.R;
import com.galtaren.meirang.base.BaseActivity;

public class RemarkActivity extends BaseActivity {
    @BindView(R.id.tv_des)
    TextView tvDes;

    @Override
    public void initView() {
        onSimpleActionBar();
        setSimpleActionBar("备注");
        tvDes.setText("1.超过3个月的交易将无法开票。\n2.开票总金额低于10元无法开具发票");
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_descript_vip;
    }

    @Override
    public void initData() {

    }
}
