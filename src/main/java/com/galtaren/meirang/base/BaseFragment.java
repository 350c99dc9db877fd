/*
 * Gives each fragment the same start-up in onCreateView: get the shared HttpCent, inflate
 * getLayout without attaching, bind views to the fragment, then call initView with the root view.
 * The fragment serves as the DataCallBack for its own requests, and HttpCent shows its dialog on
 * the fragment's activity.
 */
package com.galtaren.meirang.base;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galtaren.meirang.api.HttpCent;
import com.galtaren.meirang.api.myinterface.DataCallBack;
import com.galtaren.meirang.utils.MyUtils;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import butterknife.ButterKnife;

/**
 * Base of every tab and page fragment: inflate getLayout(), bind views, then initView.
 */
public abstract class BaseFragment extends Fragment implements DataCallBack, PullToRefreshBase.OnRefreshListener2 {

    protected HttpCent httpCent;

    public abstract int getLayout();

    public abstract void initView(View view);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The activity serves only as a context here; HttpCent keeps just its application context.
        httpCent = HttpCent.getInstance(getActivity());
        // false leaves attaching to the framework, which adds the returned view itself.
        View view = inflater.inflate(getLayout(), container, false);
        ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    public void openActivity(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    public void openActivity(Class<?> cls, Bundle bundle) {
        startActivity(new Intent(getActivity(), cls).putExtras(bundle));
    }

    public void openActivity(Class<?> cls, Parcelable parcelable) {
        // Uses the same extra key as BaseActivity's Parcelable overload, so either can open the
        // same screen.
        startActivity(new Intent(getActivity(), cls).putExtra("", parcelable));
    }

    @Override
    public void dataBack(Object data, int type) {
    }

    @Override
    public void errorBack(String error, int type) {
        // A detached fragment has no activity to show a toast on, so the error is dropped.
        if (getActivity() != null) MyUtils.mToast(getActivity(), error);
    }

    @Override
    public void solve(String ticket) {
    }

    @Override
    public void finishBack() {
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
    }
}
