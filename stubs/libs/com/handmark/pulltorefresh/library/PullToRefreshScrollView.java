// Small replacement for the Android-PullToRefresh library (handmark) scroll view, written for this project.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

public class PullToRefreshScrollView extends PullToRefreshBase<ScrollView> {

    public PullToRefreshScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ScrollView createRefreshableView(Context context) {
        return new ScrollView(context);
    }

    @Override
    protected boolean isReadyForPullStart() {
        return getRefreshableView().getScrollY() == 0;
    }

    @Override
    protected boolean isReadyForPullEnd() {
        ScrollView s = getRefreshableView();
        View child = s.getChildAt(0);
        // With no child inside the scroll view this reports ready to pull up, where the handmark
        // library returns false.
        return child == null || s.getScrollY() >= child.getHeight() - s.getHeight();
    }
}
