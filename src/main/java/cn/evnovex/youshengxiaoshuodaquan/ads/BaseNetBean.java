package cn.evnovex.youshengxiaoshuodaquan.ads;

/**
 * Base of the server's response beans; nothing reads its members yet.
 */
public class BaseNetBean {
}
