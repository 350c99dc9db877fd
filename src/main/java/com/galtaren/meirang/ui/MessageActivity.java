package com.galtaren.meirang.ui;

import com.galtaren.meirang.R;
import com.galtaren.meirang.base.BaseActivity;

/**
 * Message screen; there is no message request, so it only says there are none.
 */
public class MessageActivity extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_message;
    }

    @Override
    public void initView() {
        onSimpleActionBar();
        setSimpleActionBar("消息");
    }

    @Override
    public void initData() {
    }
}
