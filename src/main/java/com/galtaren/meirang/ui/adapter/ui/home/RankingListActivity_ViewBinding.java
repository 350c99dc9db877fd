/* ButterKnife view binding for RankingListActivity. */
package com.galtaren.meirang.ui.adapter.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtaren.meirang.R;

public class RankingListActivity_ViewBinding<T extends RankingListActivity> implements Unbinder {
    protected T target;

    @UiThread
    public RankingListActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.plRankingList = Utils.findRequiredViewAsType(source, R.id.pl_ranking_list, "field 'plRankingList'", PullToRefreshListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.plRankingList = null;
    }
}
