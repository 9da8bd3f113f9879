/*
 * Fetches the remote ad configuration and caches it in shared preferences for the rest of the app
 * to read. getState hands the parameters to BaseOkhttp with this object as the callback, so the
 * response arrives later in onSuccess or onFailure. onSuccess parses the body into AdsConfig. It
 * then writes each screen's TypeBean as a JSON string under a fixed key, two derived booleans for
 * splash and incentive video, and the ad keys. A failed or unparseable response writes nothing,
 * leaving whatever an earlier success stored.
 */
package cn.evnovex.youshengxiaoshuodaquan.ads;

import android.util.Log;

import cn.evnovex.youshengxiaoshuodaquan.api.BaseOkhttp;
import cn.evnovex.youshengxiaoshuodaquan.util.SharedPreferencesUtil;

import com.google.gson.Gson;

import java.util.Map;

public class AdsManager implements BaseOkhttp.RequestCallback {
    public void getState(Map<String, String> paramMap) {
        BaseOkhttp.getInstance().getAdConfig(paramMap, this);
        // Absent map keys print as null here; the map was already passed to getAdConfig on the
        // line above.
        Log.e("广告请求参数",paramMap.get("name")+"|"+paramMap.get("channel")+"|"+ paramMap.get("version"));
    }

    @Override
    public void onSuccess(String result) {
        Gson gson = new Gson();
        AdsConfig adsConfig;
        try {
            // Gson returns null for an empty body, which is handled just below; malformed JSON
            // throws, and the catch returns before any preference is touched.
            adsConfig = gson.fromJson(result, AdsConfig.class);
            if (adsConfig == null) return;
            else {
                LogUtils.e("AdsStatus请求成功" + result);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        //初始化开屏广告参数
        try {
            // Every write below shares one try. A null anywhere in a getter chain throws and skips
            // all later writes, while earlier writes stay saved. A missing start_page or
            // spread_screen, setting_page or incentive_video, is stored as false.
            TypeBean startPage = adsConfig.getData().getStart_page();
            // The chain short-circuits, so with start_page present but no spread_screen the flag
            // is stored as false instead of throwing.
            SharedPreferencesUtil.getInstance().putBoolean("ad_splash_status", startPage != null && startPage.getSpread_screen() != null && startPage.getSpread_screen().getStatus());
            // Gson turns a null page into the text null, so a missing page is stored as that
            // string rather than left absent.
            SharedPreferencesUtil.getInstance().putString("start_page", gson.toJson(adsConfig.getData().getStart_page()));
            LogUtils.e("AdsManager----", "getStart_page===" + gson.toJson(adsConfig.getData().getStart_page()));
            //Home_page_new
            SharedPreferencesUtil.getInstance().putString("home_page_new", gson.toJson(adsConfig.getData().getHome_page_new()));
            LogUtils.e("AdsManager----", "getHome_pagenew===" + gson.toJson(adsConfig.getData().getHome_page_new()));
            //List_page
            SharedPreferencesUtil.getInstance().putString("home_page_list1", gson.toJson(adsConfig.getData().getList_page()));
            LogUtils.e("AdsManager----", "getList_page===" + gson.toJson(adsConfig.getData().getList_page()));
            //分类页面广告配置
            SharedPreferencesUtil.getInstance().putString("category_page", gson.toJson(adsConfig.getData().getCategory_page()));
            LogUtils.e("AdsManager----", "getCategory_page===" + gson.toJson(adsConfig.getData().getCategory_page()));
            //音乐详情页面广告配置
            SharedPreferencesUtil.getInstance().putString("music_detail", gson.toJson(adsConfig.getData().getMusic_detail()));
            LogUtils.e("AdsManager----", "getMusic_detail_page===" + gson.toJson(adsConfig.getData().getMusic_detail()));
            //正在播放页面广告配置
            SharedPreferencesUtil.getInstance().putString("listening_page", gson.toJson(adsConfig.getData().getListening_page()));
            LogUtils.e("AdsManager----", "getListening_page===" + gson.toJson(adsConfig.getData().getListening_page()));
            //搜索页面广告配置
            SharedPreferencesUtil.getInstance().putString("search_page", gson.toJson(adsConfig.getData().getSearch_page()));
            LogUtils.e("AdsManager----", "getSearch_page===" + gson.toJson(adsConfig.getData().getSearch_page()));
            //退出页面广告配置
            SharedPreferencesUtil.getInstance().putString("exit_page", gson.toJson(adsConfig.getData().getExit_page()));
            LogUtils.e("AdsManager----", "getExit_page===" + gson.toJson(adsConfig.getData().getExit_page()));
            //设置页面广告配置
            SharedPreferencesUtil.getInstance().putString("setting_page", gson.toJson(adsConfig.getData().getSetting_page()));
            LogUtils.e("AdsManager----", "getSetting_page===" + gson.toJson(adsConfig.getData().getSetting_page()));
            //是否支持激励视频
            TypeBean settingPage = adsConfig.getData().getSetting_page();
            // The incentive-video flag comes from the setting page's config only; for example, an
            // incentive_video with status true under any other page still yields false here.
            boolean hasVideo = settingPage != null && settingPage.getIncentive_video() != null && settingPage.getIncentive_video().getStatus();
            SharedPreferencesUtil.getInstance().putBoolean("has_video", hasVideo);
            LogUtils.e("AdsManager----", "getHas_Video===" + hasVideo);
            //广告Key
            SharedPreferencesUtil.getInstance().putObject("ad_keys", gson.toJson(adsConfig.getData().getAdvertisement()));
            // Only the banner key is also saved on its own, as null when the response has no
            // Advertisement block.
            SharedPreferencesUtil.getInstance().putString("ad_key_tt_banner",adsConfig.getData().getAdvertisement() == null ? null : adsConfig.getData().getAdvertisement().getkTouTiaoBannerKey());
            // These log lines read getAdvertisement() without a null check. When it is null, the
            // first one throws into the catch below, but by then every preference write has
            // already run.
            LogUtils.e("AdsManager----", "AD_KEYS===" + gson.toJson(adsConfig.getData().getAdvertisement().getkTouTiaoAppKey()));
            LogUtils.e("AdsManager----", "AD_KEYS===" + gson.toJson(adsConfig.getData().getAdvertisement().getkTouTiaoKaiPing()));
            LogUtils.e("AdsManager----", "AD_KEYS===" + gson.toJson(adsConfig.getData().getAdvertisement().getkTouTiaoBannerKey()));
            LogUtils.e("AdsManager----", "AD_KEYS===" + gson.toJson(adsConfig.getData().getAdvertisement().getkTouTiaoChaPingKey()));
            LogUtils.e("AdsManager----", "AD_KEYS===" + gson.toJson(adsConfig.getData().getAdvertisement().getkTouTiaoJiLiKey()));
            LogUtils.e("AdsManager----", "AD_KEYS===" + gson.toJson(adsConfig.getData().getAdvertisement().getkTouTiaoSeniorKey()));
            LogUtils.e("AdsManager----", "AD_KEYS===" + gson.toJson(adsConfig.getData().getAdvertisement().getkGDTMobSDKAppKey()));
            LogUtils.e("AdsManager----", "AD_KEYS===" + gson.toJson(adsConfig.getData().getAdvertisement().getkGDTMobSDKChaPingKey()));
            LogUtils.e("AdsManager----", "AD_KEYS===" + gson.toJson(adsConfig.getData().getAdvertisement().getkGDTMobSDKKaiPingKey()));
            LogUtils.e("AdsManager----", "AD_KEYS===" + gson.toJson(adsConfig.getData().getAdvertisement().getkGDTMobSDKBannerKey()));
            LogUtils.e("AdsManager----", "AD_KEYS===" + gson.toJson(adsConfig.getData().getAdvertisement().getkGDTMobSDKNativeKey()));
        } catch (Exception e) {
            // Errors are only printed; no retry is made, and writes done before the failure
            // remain.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(String message, Exception e) {
        // The message and exception are discarded and nothing is written, so stored ad settings
        // keep their last saved values.
        LogUtils.showLog("AdsManager 请求失败");
    }
}
