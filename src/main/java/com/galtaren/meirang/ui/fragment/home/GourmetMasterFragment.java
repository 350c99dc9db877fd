/*
 * Shows a paged pull-to-refresh list with inline video, plus a floating menu that opens the post
 * and video publishing screens. findPage requests one page of 10 from httpCent, tagged type 1.
 * dataBack parses the reply into a GourmetList, and MyUtils.findPage merges it into pageData
 * according to pageNo. Pull down restarts at page 1, pull up asks for the following page, and
 * finishBack closes the refresh indicator. A PublishEventBus event reloads page 1.
 */
package com.galtaren.meirang.ui.fragment.home;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.galtaren.meirang.R;
import com.galtaren.meirang.base.BaseFragment;
import com.galtaren.meirang.bean.DataList;
import com.galtaren.meirang.bean.home.GourmetList;
import com.galtaren.meirang.event.PublishEventBus;
import com.galtaren.meirang.ui.adapter.GourmetMasterAdapter;
import com.galtaren.meirang.ui.home.PublishPostActivity;
import com.galtaren.meirang.ui.home.PublishVideoActivity;
import com.galtaren.meirang.utils.MyUtils;
import com.galtaren.meirang.utils.StatusBarCompat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GourmetMasterFragment extends BaseFragment {

    @BindView(R.id.pl_list)
    PullToRefreshListView plList;
    /**
     * Holds the accumulated page state returned by MyUtils.findPage. It stays null until the first
     * response is merged.
     */
    private DataList pageData;
    /**
     * This value is passed to MyUtils.findPage when a response arrives, so it must be set before
     * the request whose reply it describes.
     */
    private int pageNo = 1;
    private GourmetMasterAdapter adapter;
    @BindView(R.id.fab1)
    FloatingActionButton fab1;
    @BindView(R.id.fab2)
    FloatingActionButton fab2;
    @BindView(R.id.menu_red)
    FloatingActionMenu menuRed;

    @Override
    public void initView(View view) {
        // Registering here lets onEvent receive PublishEventBus posts.
        EventBus.getDefault().register(this);
        StatusBarCompat.compat(getActivity());
        adapter = new GourmetMasterAdapter(getActivity());
        MyUtils.initListViewFragment(plList, adapter, this);
        findPage(1);
    }

    private void findPage(int page) {
        // The page size 10 must match the 10 passed to MyUtils.findPage and MyUtils.pageHasNext.
        httpCent.onForum(page, 10, this, 1);
    }

    @Override
    public void dataBack(Object data, int type) {
        super.dataBack(data, type);
        switch (type) {
            case 1:
                MyUtils.log(getActivity(), (String) data);
                GourmetList gourmetList = JSONObject.parseObject((String) data, GourmetList.class);
                pageData = MyUtils.findPage(pageData, pageNo, 10, plList, adapter, gourmetList);
                break;
        }
    }

    @Override
    public void finishBack() {
        super.finishBack();
        // Closes the pull-to-refresh indicator once the request has finished.
        MyUtils.closeRefresh(plList);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        super.onPullDownToRefresh(refreshView);
        pageNo = 1;
        findPage(pageNo);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        super.onPullUpToRefresh(refreshView);
        // The next page is one past the page count held in pageData; for example, getPages 2 gives
        // pageNo 3. pageNo is updated even when pageHasNext then stops the request.
        pageNo = pageData == null ? 1 : pageData.getPages() + 1;
        if (MyUtils.pageHasNext(pageData, 10, plList))
            findPage(pageNo);
    }

    @Override
    public void onPause() {
        super.onPause();
        // adapter is created in initView, so this check covers a pause that happens before the
        // view is set up.
        if (adapter != null) {
            adapter.closeVideo();
        }
    }

    @OnClick({R.id.fab1, R.id.fab2, R.id.fab3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fab1:
                // The menu is collapsed with animation before the new screen opens.
                menuRed.close(true);
                openActivity(PublishPostActivity.class);
                break;
            case R.id.fab2:
                menuRed.close(true);
                // fab2 and fab3 open the same screen and differ only in this boolean extra: true
                // for fab2, false for fab3.
                Bundle video = new Bundle();
                video.putBoolean("", true);
                openActivity(PublishVideoActivity.class, video);
                break;
            case R.id.fab3:
                menuRed.close(true);
                Bundle noVideo = new Bundle();
                noVideo.putBoolean("", false);
                openActivity(PublishVideoActivity.class, noVideo);
                break;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_gourmet_master;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PublishEventBus eventBus) {
        // Delivered on the main thread, so the reload request starts from the UI thread.
        pageNo = 1;
        findPage(pageNo);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
