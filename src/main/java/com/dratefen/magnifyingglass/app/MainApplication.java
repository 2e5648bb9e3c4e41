package com.dratefen.magnifyingglass.app;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.dratefen.magnifyingglass.BuildConfig;
import com.dratefen.magnifyingglass.R;
import com.dratefen.magnifyingglass.video.utils.DeviceDesc;
import com.dratefen.magnifyingglass.video.utils.DeviceSettingInfo;

public class MainApplication extends Application {

    @SuppressLint("StaticFieldLeak")
    public static Context mContext;

    private static MainApplication sApplication;

    private final DeviceSettingInfo deviceSettingInfo = new DeviceSettingInfo();

    private final DeviceDesc deviceDesc = new DeviceDesc();

    @Override
    public void onCreate() {
        super.onCreate();
        sApplication = this;
        mContext = this;
        Utils.init(this);
    }

    public static MainApplication getApplication() {
        return sApplication;
    }

    public String getAppVersion() {
        return BuildConfig.VERSION_NAME;
    }

    public String getAppName() {
        return getString(R.string.app_name);
    }

    public DeviceSettingInfo getDeviceSettingInfo() {
        return deviceSettingInfo;
    }

    public DeviceDesc getDeviceDesc() {
        return deviceDesc;
    }
}
