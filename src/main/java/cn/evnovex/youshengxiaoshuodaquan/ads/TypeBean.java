package cn.evnovex.youshengxiaoshuodaquan.ads;

/**
 * One screen's ad settings. Gson binds the fields by their JSON keys.
 */
public class TypeBean {
    StatusBean spread_screen;
    StatusBean incentive_video;

    public StatusBean getSpread_screen() {
        return spread_screen;
    }

    public StatusBean getIncentive_video() {
        return incentive_video;
    }

    public static class StatusBean {
        boolean status;

        public boolean getStatus() {
            return status;
        }
    }
}
