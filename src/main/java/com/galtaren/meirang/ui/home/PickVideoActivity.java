/*
 * Reads the file path of every video in the device's shared media store, newest first, and shows
 * them as plain text rows. A tap wraps the chosen path in a VideoInfo, posts it on the default
 * EventBus and closes the screen, so the result reaches whatever subscriber is registered at that
 * moment.
 */
package com.galtaren.meirang.ui.home;

import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.galtaren.meirang.R;
import com.galtaren.meirang.base.BaseActivity;
import com.galtaren.meirang.bean.VideoInfo;
import com.galtaren.meirang.event.VideoEventBus;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Lists the device's videos; the chosen one goes back to PublishVideoActivity as a VideoEventBus.
 */
public class PickVideoActivity extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_pick_video;
    }

    @Override
    public void initView() {
        onSimpleActionBar();
        setSimpleActionBar("选择视频");
    }

    @Override
    public void initData() {
        final List<String> paths = new ArrayList<>();
        // Only the DATA column is requested, which holds each file's path, and rows are sorted by
        // DATE_ADDED descending so the latest videos come first.
        Cursor c = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.Media.DATA}, null, null, MediaStore.Video.Media.DATE_ADDED + " DESC");
        // A null cursor leaves the list empty; the cursor is closed once all its rows are copied
        // into paths.
        if (c != null) {
            while (c.moveToNext()) paths.add(c.getString(0));
            c.close();
        }
        // With no videos a toast is shown, but the empty list is still set up.
        if (paths.isEmpty()) mToast("暂无视频");
        ListView lvVideo = findViewById(R.id.lv_video);
        lvVideo.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, paths));
        lvVideo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // paths is final and filled before the listener exists, so the clicked position
                // indexes straight into it.
                EventBus.getDefault().post(new VideoEventBus(new VideoInfo(paths.get(position))));
                finish();
            }
        });
    }
}
