package com.ly.gromore;

/**
 * rewardSuccess fires when the rewarded ad closes, not on reward verification.
 */
public interface rewardVideo {
    //广告加载失败 回调失败信息
    public void  loadFail(String errorMsg);
    // 广告加载成功回调
    public void adLoad();
    // 广告播放结束 是否发放奖励
    public void rewardSuccess();
    //广告播放以缓存
    public void videoCached();


}
