// Small replacement for the Android-PullToRefresh library (handmark) base view, written for this project.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /**
     * Only two modes here; the library's Mode also has DISABLED, PULL_FROM_END and
     * MANUAL_REFRESH_ONLY, so a pull-up-only list cannot be set in this stub.
     */
    public enum Mode { PULL_FROM_START, BOTH }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T refreshableView;
    private final TextView header, footer;
    private final int slop, threshold;
    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener2<T> listener;
    private float downY;
    private TextView pulling;
    private boolean refreshing;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        slop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = (int) (60 * getResources().getDisplayMetrics().density);
        header = label(context);
        refreshableView = createRefreshableView(context);
        super.addView(refreshableView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        footer = label(context);
    }

    private TextView label(Context context) {
        TextView t = new TextView(context);
        t.setGravity(Gravity.CENTER);
        t.setVisibility(GONE);
        super.addView(t, -1, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        return t;
    }

    protected abstract T createRefreshableView(Context context);

    protected abstract boolean isReadyForPullStart();

    protected abstract boolean isReadyForPullEnd();

    public final T getRefreshableView() {
        return refreshableView;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        ((ViewGroup) refreshableView).addView(child, index, params);
    }

    public final void setMode(Mode mode) {
        this.mode = mode;
    }

    /**
     * Only the two-callback listener is accepted here; the library also has an overload taking the
     * single-callback OnRefreshListener.
     */
    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        this.listener = listener;
    }

    public final void onRefreshComplete() {
        refreshing = false;
        pulling = null;
        show(header, 0, null);
        show(footer, 0, null);
    }

    private void show(TextView t, int height, String text) {
        t.setText(text);
        t.setVisibility(height > 0 ? VISIBLE : GONE);
        t.getLayoutParams().height = height;
        t.requestLayout();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (refreshing) return false;
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
        } else if (e.getAction() == MotionEvent.ACTION_MOVE && pulling == null) {
            float dy = e.getY() - downY;
            if (dy > slop && isReadyForPullStart()) pulling = header;
            else if (dy < -slop && mode == Mode.BOTH && isReadyForPullEnd()) pulling = footer;
        }
        return pulling != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (refreshing) return false;
        if (pulling == null && !onInterceptTouchEvent(e)) {
            return e.getAction() == MotionEvent.ACTION_DOWN;
        }
        int height = (int) Math.max(0, (pulling == header ? e.getY() - downY : downY - e.getY()) / 2);
        boolean ready = height >= threshold;
        switch (e.getAction()) {
            case MotionEvent.ACTION_MOVE:
                show(pulling, height, ready ? "松开刷新" : pulling == header ? "下拉刷新" : "上拉加载更多");
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!ready || e.getAction() == MotionEvent.ACTION_CANCEL) {
                    onRefreshComplete();
                    break;
                }
                refreshing = true;
                show(pulling, threshold, pulling == header ? "正在刷新..." : "正在加载...");
                if (listener != null) {
                    if (pulling == header) listener.onPullDownToRefresh(this);
                    else listener.onPullUpToRefresh(this);
                }
                break;
        }
        return true;
    }
}
