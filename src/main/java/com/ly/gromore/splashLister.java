package com.ly.gromore;

/**
 * nextActivity can come from splash show failure, skip, dismiss or load failure.
 */
public interface splashLister {
    //开屏广告失败 回调 或者开屏广告播放结束为 切换当前的Activity
    public void nextActivity();
}
