/*
 * Ad response shape: BaseNetBean's fields plus the per-screen AdPage under data.
 */
package cn.evnovex.youshengxiaoshuodaquan.ads;

public class AdsConfig extends BaseNetBean {
    AdPage data;

    public AdPage getData() {
        return data;
    }

    public void setData(AdPage data) {
        this.data = data;
    }
}
