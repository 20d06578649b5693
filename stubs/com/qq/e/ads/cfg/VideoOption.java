// Stand-in for the GDT ad SDK (com.qq.e): delivers no ad unless a test sets GdtAdTestHook.
package com.qq.e.ads.cfg;

public class VideoOption {
    public static class Builder {
        public Builder setAutoPlayPolicy(int policy) {
            return this;
        }

        public Builder setAutoPlayMuted(boolean muted) {
            return this;
        }

        /**
         * The policy and muted flag are ignored here, while the GDT builder keeps them in the
         * option it builds.
         */
        public VideoOption build() {
            return new VideoOption();
        }
    }
}
