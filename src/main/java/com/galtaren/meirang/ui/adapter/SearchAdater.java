/* Paged search results: the same product rows as the store. */
package com.galtaren.meirang.ui.adapter;

import android.content.Context;

public class SearchAdater extends StoreAdapter {

    public SearchAdater(Context mContext) {
        super(mContext);
    }
}
