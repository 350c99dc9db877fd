package com.galtaren.meirang.utils;

import android.content.Context;

import com.bigkoo.svprogresshud.SVProgressHUD;

public class DialogUtils {

    /**
     * One HUD is shared by every caller. Each show method given a context replaces it with one on that context.
     */
    private static SVProgressHUD mDialog;

    //初始化dialog
    public static void initDialog(Context context) {
        // An existing HUD is dismissed and replaced by one on the new context.
        if (mDialog != null) {
            mDialog.dismiss();
        }
        mDialog = new SVProgressHUD(context);
    }

    //显示
    public void show() {
        // This is an instance method over static state. It throws if no HUD has been created yet.
        mDialog.show();
    }

    //显示带信息
    public static void showWithStatus(String info, Context context) {
        initDialog(context);
        mDialog.showWithStatus(info);
    }

    //显示带信息
    public static void showWithStatus(Context context) {
        initDialog(context);
        mDialog.showWithStatus("请稍等");
    }

    //显示带信息
    public static void showWithStatus(Context context,boolean isShow) {
        // When isShow is false, nothing is created or shown.
        if (isShow) {
            initDialog(context);
            mDialog.showWithStatus("请稍等");
        }
    }

    //显示带信息
    public static void showInfoWithStatus(String info, Context context) {
        initDialog(context);
        mDialog.showInfoWithStatus(info, SVProgressHUD.SVProgressHUDMaskType.BlackCancel);
    }

    // 显示“成功”并附带一段信息
    public static void showSuccessWithStatus(String info, Context context) {
        initDialog(context);
        mDialog.showSuccessWithStatus(info);
    }

    /**
     * 显示错误信息
     */
    public static void showErrorWithStatus(String info, Context context) {
        initDialog(context);
        mDialog.showErrorWithStatus(info, SVProgressHUD.SVProgressHUDMaskType.BlackCancel);
    }

    /**
     * 取消显示dialog
     */
    public static void dismissDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
            // Clearing the reference forces the next show to build a HUD with that caller's
            // context.
            mDialog = null;
        }
    }

    /**
     * 获得dialog
     */
    public static SVProgressHUD getDialog(Context context) {
        // Unlike initDialog, this returns an existing HUD without dismissing it.
        if (mDialog == null) {
            mDialog=new SVProgressHUD(context);
        }
        return mDialog;
    }
}
