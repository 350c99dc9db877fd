/*
 * Shows the link from httpCent.getShare() as text, and on a tap of the share view hands the same
 * link to MyShare.share and posts a ShareEventBus.
 */
package com.galtaren.meirang.ui.join;

import android.view.View;
import android.widget.TextView;

import com.galtaren.meirang.R;
import com.galtaren.meirang.base.BaseActivity;
import com.galtaren.meirang.event.ShareEventBus;
import com.galtaren.meirang.utils.MyShare;

import org.greenrobot.eventbus.EventBus;

/**
 * Join rebate: shares the invite link with friends; the My page then reloads its join info.
 */
public class ShareFriendActivity extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_share_friend;
    }

    @Override
    public void initView() {
        onSimpleActionBar();
        setSimpleActionBar("加盟返利");
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.tv_link)).setText(httpCent.getShare());
        findViewById(R.id.tv_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyShare.share(ShareFriendActivity.this, null, httpCent.getShare());
                // Posted right after MyShare.share returns, without waiting for the share to
                // finish, so subscribers react to the tap itself.
                EventBus.getDefault().post(new ShareEventBus());
            }
        });
    }
}
