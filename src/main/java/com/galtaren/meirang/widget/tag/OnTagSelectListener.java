package com.galtaren.meirang.widget.tag;

/**
 * Tag tap in a FlowTagLayout.
 */
public interface OnTagSelectListener {
    void onItemSelect(FlowTagLayout parent, int position, boolean selected);
}
