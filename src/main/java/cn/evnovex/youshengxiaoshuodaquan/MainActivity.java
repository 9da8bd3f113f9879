/*
 * At launch, puts the package name, the manifest's channel meta-data value and the version name
 * into a query map, then passes it to AdsManager.getState.
 */
package cn.evnovex.youshengxiaoshuodaquan;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import cn.evnovex.youshengxiaoshuodaquan.ads.AdsManager;
import cn.evnovex.youshengxiaoshuodaquan.util.SharedPreferencesUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * The launcher: asks the ad-config server for the ad settings, which AdsManager stores.
 */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come first because it sets the preferences field that SharedPreferencesUtil's
        // put methods use, and that field is null until then.
        SharedPreferencesUtil.init(this);
        Map<String, String> params = new HashMap<>();
        params.put("name", getPackageName());
        try {
            PackageManager pm = getPackageManager();
            params.put("channel", pm.getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData.getString("channel"));
            params.put("version", pm.getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        new AdsManager().getState(params);
    }
}
