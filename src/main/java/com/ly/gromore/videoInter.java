package com.ly.gromore;

/**
 * close fires when the interstitial closes, before its 3-minute cooldown starts.
 */
public interface videoInter {

    //广告加载失败 回调失败信息
    public void  loadFail(String errorMsg);
    // 广告加载成功回调
    public void adLoad();
    //视频以下载 回调
    public void videoCached();
    //插屏广告关闭回调
    public void close();
}
