/*
 * Keeps a static list of activities so they can be finished together. addAct appends; removeAct
 * removes the given activity and finishes it. finishAllAct finishes each listed activity not
 * already finishing, then empties the list. The list is shared by every caller and holds its
 * activities until they are removed or cleared.
 */
package com.galtaren.meirang.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class AllActivitiesHolder {
    private static List<Activity> allActivities = new ArrayList<>();//记录activity的集合

    /**
     * 添加Activity
     */
    public static void addAct(Activity act) {
        allActivities.add(act);

    }

    /**
     * 移除Activity
     */
    public static void removeAct(Activity act) {
        allActivities.remove(act);
        act.finish();
    }

    /**
     * finish掉所有activity
     */
    public static void finishAllAct() {
        for (Activity a : allActivities) {
            if (!a.isFinishing()) {
                a.finish();
            }
        }
        allActivities.clear();
    }

    /**
     * 获取activity的数量
     */
    public static int getActivityNum() {
        return allActivities.size();
    }
}
