// Stand-in for com.nlbn.ads.banner.BannerPlugin of the private com.nlbn.ads ads library, because
// that library is not served by Maven Central (nor any public registry). Only its Config holder
// and BannerType are used by the app (passed to Admob.loadBannerPlugin).
package com.nlbn.ads.banner;

public class BannerPlugin {

    public enum BannerType {
        Adaptive,
        CollapsibleBottom
    }

    /** What banner to request: unit id, kind and refresh intervals in seconds. */
    public static class Config {
        public String defaultAdUnitId;
        public BannerType defaultBannerType;
        public int defaultRefreshRateSec;
        public int defaultCBFetchIntervalSec;
    }
}
