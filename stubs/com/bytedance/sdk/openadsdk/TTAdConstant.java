// Stand-in for the CSJ ad SDK (com.bytedance.sdk.openadsdk): delivers no ad unless a test sets TTAdTestHook.
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
    public enum RitScenes {
        CUSTOMIZE_SCENES
    }
}
