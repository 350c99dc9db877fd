/*
 * Home tab that lists forum posts page by page in a pull-to-refresh list, with a floating menu for
 * publishing a post or a video. Every load goes through findPage, which requests ten entries with
 * flag 1. dataBack parses the reply, and MyUtils.findPage combines it with pageData, the last page
 * state, given the current pageNo. Pulling down and receiving a PublishEventBus event both restart
 * from page 1. Pulling up requests another page only when MyUtils.pageHasNext allows it.
 */
package com.galtaren.meirang.ui.adapter.ui.fragment.home;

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
import com.galtaren.meirang.ui.adapter.ui.home.PublishPostActivity;
import com.galtaren.meirang.ui.adapter.ui.home.PublishVideoActivity;
import com.galtaren.meirang.utils.MyUtils;
import com.galtaren.meirang.utils.StatusBarCompat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 * 美食达人
 */
public class GourmetMasterFragment extends BaseFragment {
    @BindView(R.id.pl_list)
    PullToRefreshListView plList;
    @BindView(R.id.fab1)
    FloatingActionButton fab1;
    @BindView(R.id.fab2)
    FloatingActionButton fab2;
    @BindView(R.id.menu_red)
    FloatingActionMenu menuRed;
    private GourmetMasterAdapter adapter;
    /**
     * Last page state returned by MyUtils.findPage; it stays null until the first reply arrives.
     */
    private DataList pageData;
    /**
     * Page number of the current request, which dataBack reads again, so it must be set before
     * findPage is called.
     */
    private int pageNo = 1;

    @Override
    public void initView(View view) {
        // Registered here and unregistered in onDestroyView to match the view's lifetime; EventBus
        // throws if the same subscriber registers twice.
        EventBus.getDefault().register(this);
        StatusBarCompat.compat(getActivity());

        adapter = new GourmetMasterAdapter(getActivity());
        MyUtils.initListViewFragment(plList, adapter, this);

        findPage(1);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_gourmet_master;
    }

    private void findPage(int page) {
        // The page size of 10 must match the 10 passed to MyUtils.findPage and
        // MyUtils.pageHasNext.
        httpCent.onForum(page, 10, this, 1);
    }

    @Override
    public void dataBack(Object data, int flag) {
        super.dataBack(data, flag);
        switch (flag) {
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
        // Stops the list's refresh indicator once a request reports that it has completed.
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
        // The next page is pageData.getPages() plus one, or 1 before anything has loaded, so
        // getPages() of 2 gives pageNo 3; pageNo is updated even when the check below stops the
        // request.
        pageNo = pageData == null ? 1 : pageData.getPages() + 1;
        if (!MyUtils.pageHasNext(pageData, 10, plList)) {
            return;
        }
        findPage(pageNo);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adapter != null) {
            // Stops any video playing in the list when the fragment leaves the foreground.
            adapter.closeVideo();
        }

    }

    /**
     * fab3 has no field in this class; its click reaches this method only through the binding
     * class.
     */
    @OnClick({R.id.fab1, R.id.fab2, R.id.fab3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fab1:
                // Every branch closes the menu with animation before opening the next screen.
                menuRed.close(true);
                openActivity(PublishPostActivity.class);
                break;
            case R.id.fab2:
                menuRed.close(true);
                Bundle video = new Bundle();
                // The boolean under this key is the only difference between the fab2 and fab3
                // launches: true for fab2 and false for fab3.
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

    /**
     * Runs on the main thread after each publish event and reloads the list from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PublishEventBus event) {
        pageNo = 1;
        findPage(pageNo);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
