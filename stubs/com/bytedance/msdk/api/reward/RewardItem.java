// Stand-in for the mediation ad SDK, which can't be had here: not the real SDK.
package com.bytedance.msdk.api.reward;

/**
 * The reward that a rewarded video grants when it closes; the library reads nothing of it.
 */
public class RewardItem {
}
