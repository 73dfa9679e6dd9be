package com.ly.gromore;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

/**
 * The app's labels: the <meta-data> entries of the application in its manifest.
 */
public class LabelUtil {
    private static LabelUtil labelUtil = null;

    private static String TAG = "LabelUtil";

    private Context mContext;

    private String mChannel;

    public static LabelUtil getInstance() {
        if (labelUtil == null) {
            labelUtil = new LabelUtil();
        }
        return labelUtil;
    }

    public void init(Context context, String channel) {
        mContext = context.getApplicationContext();
        mChannel = channel;
        Log.d(TAG, "渠道 " + mChannel);
    }

    /**
     * 开关标签, false when the app has no such label.
     */
    public Boolean labelValue(Context context, String name) {
        Bundle metaData = metaData(context);
        return metaData != null && metaData.getBoolean(name, false);
    }

    /**
     * 数值标签, read through the context that init kept; defaultValue before init or without it.
     */
    public int getSelfValue(String name, int defaultValue) {
        Bundle metaData = mContext == null ? null : metaData(mContext);
        return metaData == null ? defaultValue : metaData.getInt(name, defaultValue);
    }

    private static Bundle metaData(Context context) {
        try {
            return context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "读取标签失败 " + e);
            return null;
        }
    }
}
