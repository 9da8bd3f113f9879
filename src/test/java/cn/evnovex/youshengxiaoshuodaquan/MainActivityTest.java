/*
 * Launches the app's launcher activity under Robolectric against a MockWebServer, then checks the
 * query it sends and the preferences written from the reply. A second test calls AdsManager's
 * callbacks directly with failing, malformed and partial replies.
 */
package cn.evnovex.youshengxiaoshuodaquan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import cn.evnovex.youshengxiaoshuodaquan.ads.AdsManager;
import cn.evnovex.youshengxiaoshuodaquan.util.SharedPreferencesUtil;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Index 2 is stored under a different key; see the assertion loop.
     */
    private static final String[] PAGES = {"start_page", "home_page_new", "list_page", "category_page",
            "music_detail", "listening_page", "search_page", "exit_page", "setting_page"};
    /**
     * Values 1 to 11 are distinct, so a key stored under the wrong preference would show;
     * kTouTiaoBannerKey is 3.
     */
    private static final String KEYS = "{\"kTouTiaoAppKey\":\"1\",\"kTouTiaoKaiPing\":\"2\",\"kTouTiaoBannerKey\":\"3\","
            + "\"kTouTiaoChaPingKey\":\"4\",\"kTouTiaoJiLiKey\":\"5\",\"kTouTiaoSeniorKey\":\"6\",\"kGDTMobSDKAppKey\":\"7\","
            + "\"kGDTMobSDKChaPingKey\":\"8\",\"kGDTMobSDKKaiPingKey\":\"9\",\"kGDTMobSDKBannerKey\":\"10\",\"kGDTMobSDKNativeKey\":\"11\"}";
    private final Context app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences(SharedPreferencesUtil.NAME, Context.MODE_PRIVATE);

    /** Page i's JSON, a different one for each: spread_screen and incentive_video absent, true or false. */
    private static String page(int i) {
        // The two indices walk the three states so that the nine pages cover every combination
        // once. For i = 5, spread is status[2] (false) and video is status[1] (true), giving
        // {"spread_screen":{"status":false},"incentive_video":{"status":true}}.
        String[] status = {"", "{\"status\":true}", "{\"status\":false}"};
        String spread = status[(i / 3 + 1) % 3], video = status[(i + 2) % 3];
        // The comma goes in only when both entries are present, so i = 7 gives just {}.
        return "{" + (spread.isEmpty() ? "" : "\"spread_screen\":" + spread)
                + (spread.isEmpty() || video.isEmpty() ? "" : ",")
                + (video.isEmpty() ? "" : "\"incentive_video\":" + video) + "}";
    }

    @Test
    @SuppressWarnings("unchecked")
    public void launchStoresTheServedAdSettings() throws Exception {
        StringBuilder data = new StringBuilder("{\"home_page\":{}");
        for (int i = 0; i < PAGES.length; i++) data.append(",\"").append(PAGES[i]).append("\":").append(page(i));
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{\"data\":" + data + ",\"Advertisement\":" + KEYS + "}}"));
        // This is set before the launch because BaseOkhttp reads the property on each request.
        System.setProperty("ad.config.url", server.url("/ad/config").toString());

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity((Class<Activity>) Class.forName(launch.getComponent().getClassName()), launch).create();

        HttpUrl sent = server.takeRequest(10, TimeUnit.SECONDS).getRequestUrl();
        assertEquals("cn.evnovex.youshengxiaoshuodaquan", sent.queryParameter("name"));
        // Channel and version must match the meta-data and version name in the manifest the test
        // build uses.
        assertEquals("official", sent.queryParameter("channel"));
        assertEquals("1.0", sent.queryParameter("version"));
        // The reply is handled on a background thread, so the test polls up to 200 times at 50 ms,
        // about 10 seconds, until ad_key_tt_banner appears.
        for (int i = 0; i < 200 && !prefs.contains("ad_key_tt_banner"); i++) Thread.sleep(50);
        for (int i = 0; i < PAGES.length; i++) {
            // list_page (i = 2) is expected under home_page_list1, and each other page under its
            // own name, with the JSON unchanged.
            assertEquals(page(i), prefs.getString(i == 2 ? "home_page_list1" : PAGES[i], null));
        }
        assertTrue(prefs.getBoolean("ad_splash_status", false));
        assertTrue(prefs.getBoolean("has_video", false));
        assertEquals(KEYS, prefs.getString("ad_keys", null));
        assertEquals("3", prefs.getString("ad_key_tt_banner", null));
        server.shutdown();
    }

    @Test
    public void failuresWriteNothingAndMissingPagesStopNoLaterWrites() {
        // No activity is created here, so preferences must be set up by hand.
        SharedPreferencesUtil.init(app);
        // commit writes at once, giving a known value that the failing calls must leave in place.
        prefs.edit().putString("start_page", "earlier").commit();
        AdsManager manager = new AdsManager();
        manager.onFailure("HTTP 500", null);
        manager.onSuccess("");
        manager.onSuccess("{\"data\":");
        assertEquals("earlier", prefs.getString("start_page", null));
        // A reply without start_page still writes the pages it has.
        manager.onSuccess("{\"data\":{\"home_page_new\":{}}}");
        assertEquals("{}", prefs.getString("home_page_new", null));

        manager.onSuccess("{\"data\":{\"start_page\":{\"spread_screen\":{\"status\":true}},\"exit_page\":{},"
                + "\"Advertisement\":{\"kTouTiaoBannerKey\":\"b\"}}}");
        assertEquals("{}", prefs.getString("exit_page", null));
        // A page absent from the data is stored as the string null, not left unset.
        assertEquals("null", prefs.getString("setting_page", null));
        // Because the default is true, this passes only if has_video was written as false.
        assertFalse(prefs.getBoolean("has_video", true));
        assertEquals("b", prefs.getString("ad_key_tt_banner", null));
    }
}
