/*
 * ViewGroup that creates one child per adapter item and places the children left to right,
 * wrapping to a new row when the next child would overflow the width. setAdapter registers a
 * DataSetObserver, so each data change rebuilds all the children. Each child toggles its own
 * selected state on tap and reports its position and new state to the OnTagSelectListener.
 * Measuring and layout share one row walk, rows, which either only sums the row heights or also
 * places the children.
 */
package com.galtaren.meirang.widget.tag;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

/**
 * Lays out the adapter's views in rows that wrap; mode 1 selects a single tag at a time.
 */
public class FlowTagLayout extends ViewGroup {

    private ListAdapter adapter;
    private OnTagSelectListener listener;
    /**
     * Only the value 1 changes behaviour, giving single choice; any other value, including the
     * default 0, lets tags toggle independently.
     */
    private int mode;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            reload();
        }
    };

    public FlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTagCheckedMode(int mode) {
        this.mode = mode;
    }

    public void setOnTagSelectListener(OnTagSelectListener listener) {
        this.listener = listener;
    }

    public void setAdapter(ListAdapter adapter) {
        // Unregistering from the old adapter keeps its later changes from rebuilding this layout.
        if (this.adapter != null) this.adapter.unregisterDataSetObserver(observer);
        this.adapter = adapter;
        adapter.registerDataSetObserver(observer);
        reload();
    }

    private void reload() {
        // Rebuilds from scratch: every child is created anew through getView with no convertView,
        // so the selection on the old children is lost.
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            final View child = adapter.getView(i, null, this);
            child.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read before mode 1 clears every child, so tapping the already-selected tag
                    // deselects it instead of selecting it again.
                    boolean selected = !child.isSelected();
                    if (mode == 1) {
                        for (int j = 0; j < getChildCount(); j++) getChildAt(j).setSelected(false);
                    }
                    child.setSelected(selected);
                    if (listener != null) listener.onItemSelect(FlowTagLayout.this, position, selected);
                }
            });
            addView(child);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        for (int i = 0; i < getChildCount(); i++) {
            // Children are measured against the full specs with no space marked as used; rows then
            // reads their measured sizes.
            measureChildWithMargins(getChildAt(i), widthMeasureSpec, 0, heightMeasureSpec, 0);
        }
        // Height is the rows' total for the width inside the padding, plus the vertical padding;
        // resolveSize then fits it to the parent's height spec.
        int height = rows(MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight(), false)
                + getPaddingTop() + getPaddingBottom();
        // Width always takes the spec size, so the layout fills whatever width the parent offers
        // even when the tags are narrow.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        rows(r - l - getPaddingLeft() - getPaddingRight(), true);
    }

    /** Walks the children in rows that wrap at width, placing them when layout is set; returns the height used. */
    private int rows(int width, boolean layout) {
        int x = 0, y = 0, lineH = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            MarginLayoutParams p = (MarginLayoutParams) c.getLayoutParams();
            int w = c.getMeasuredWidth() + p.leftMargin + p.rightMargin;
            int h = c.getMeasuredHeight() + p.topMargin + p.bottomMargin;
            // The x > 0 test keeps a child wider than the whole row alone on its row instead of
            // wrapping it before an empty row. With width 300 and three children 120 wide, the
            // third starts at x 240; 360 > 300, so it begins row two.
            if (x + w > width && x > 0) {
                x = 0;
                y += lineH;
                lineH = 0;
            }
            int cl = getPaddingLeft() + x + p.leftMargin, ct = getPaddingTop() + y + p.topMargin;
            if (layout) c.layout(cl, ct, cl + c.getMeasuredWidth(), ct + c.getMeasuredHeight());
            x += w;
            lineH = Math.max(lineH, h);
        }
        // The heights of the completed rows plus the last row's tallest child; 0 when there are no
        // children.
        return y + lineH;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // rows casts every child's params to MarginLayoutParams, so children added without params
        // get this type.
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }
}
