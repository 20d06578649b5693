// Stand-in for the GDT ad SDK (com.qq.e): delivers no ad unless a test sets GdtAdTestHook.
package com.qq.e.ads.nativ;

public class ADSize {
    public static final int AUTO_HEIGHT = -2;

    /**
     * Width and height are ignored here, while the GDT ADSize keeps them.
     */
    public ADSize(int width, int height) {
    }
}
