/* Declared by the fruit calendar screen, which never builds one; callers use notifyDataSetChanged only. */
package com.galtaren.meirang.ui.adapter;

import android.widget.BaseAdapter;

public abstract class FruitCalendarAdapter extends BaseAdapter {
}
