/*
 * Carries the eleven ad key strings from the server reply as package-private fields with read-only
 * getters and no setters, so their values are set only by reflective binding or by code in this
 * package.
 */
package cn.evnovex.youshengxiaoshuodaquan.ads;

/**
 * The ad keys. Gson binds these fields by name, so each matches its key in the server JSON.
 */
public class AdKeys {
    String kTouTiaoAppKey;
    String kTouTiaoKaiPing;
    String kTouTiaoBannerKey;
    String kTouTiaoChaPingKey;
    String kTouTiaoJiLiKey;
    String kTouTiaoSeniorKey;
    String kGDTMobSDKAppKey;
    String kGDTMobSDKChaPingKey;
    String kGDTMobSDKKaiPingKey;
    String kGDTMobSDKBannerKey;
    String kGDTMobSDKNativeKey;

    /**
     * No getter checks for null, and a key absent from the JSON leaves its field null, so any of
     * these can return null to callers.
     */
    public String getkTouTiaoAppKey() {
        return kTouTiaoAppKey;
    }

    public String getkTouTiaoKaiPing() {
        return kTouTiaoKaiPing;
    }

    public String getkTouTiaoBannerKey() {
        return kTouTiaoBannerKey;
    }

    public String getkTouTiaoChaPingKey() {
        return kTouTiaoChaPingKey;
    }

    public String getkTouTiaoJiLiKey() {
        return kTouTiaoJiLiKey;
    }

    public String getkTouTiaoSeniorKey() {
        return kTouTiaoSeniorKey;
    }

    public String getkGDTMobSDKAppKey() {
        return kGDTMobSDKAppKey;
    }

    public String getkGDTMobSDKChaPingKey() {
        return kGDTMobSDKChaPingKey;
    }

    public String getkGDTMobSDKKaiPingKey() {
        return kGDTMobSDKKaiPingKey;
    }

    public String getkGDTMobSDKBannerKey() {
        return kGDTMobSDKBannerKey;
    }

    public String getkGDTMobSDKNativeKey() {
        return kGDTMobSDKNativeKey;
    }
}
