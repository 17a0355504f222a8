package com.talnobex.common.utils;

import android.content.Context;

import com.talnobex.appsdkdex.utils.HttpNetUtils;
import com.talnobex.common.bean.ActionReqBean;

/**
 * Sends an error report (code, title, detail) to the WM report host; a failure to send is only logged.
 */
public class ReportUtils {

    public static void exReport(Context context, int code, String title, String detail) {
        exReport(context, ConstantInfo.getAppKey(), code, title, detail);
    }

    public static void exReport(Context context, String appId, int code, String title, String detail) {
        try {
            ActionReqBean bean = new ActionReqBean();
            bean.appId = appId;
            bean.code = code;
            bean.title = title;
            bean.detail = detail;
            HttpNetUtils.getInstance().reportAction(bean);
        } catch (Throwable e) {
            DebugLog.common_w("exReport fail " + e);
        }
    }
}
