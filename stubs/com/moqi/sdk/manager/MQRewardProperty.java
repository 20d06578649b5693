// Stand-in for the MQ ad SDK (com.moqi.sdk): delivers no ad unless a test sets MQAdTestHook.
package com.moqi.sdk.manager;

public class MQRewardProperty {
    public void setUserID(String userID) {
    }
}
