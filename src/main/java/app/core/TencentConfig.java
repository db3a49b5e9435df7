package app.core;

/**
 * The Tencent cloud application (IM and the room's audio) the app signs in to: one for the global
 * (LAN test) environment, one for China. MainActivity.config picks one from the base URL.
 * The real application ids are not in the first commit; these are the app's ids as set for the
 * stand-in IM and room services.
 */
public final class TencentConfig {
    public static final TencentConfig GLOBAL_CONFIG = new TencentConfig(20000001);
    public static final TencentConfig CHINA_CONFIG = new TencentConfig(1400000001);

    /**
     * Each config holds one application id for the IM and room audio sign-in.
     */
    public final int sdkAppId;

    public TencentConfig(int sdkAppId) {
        this.sdkAppId = sdkAppId;
    }
}
