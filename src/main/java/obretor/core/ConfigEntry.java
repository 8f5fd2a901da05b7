package obretor.core;

import android.content.Context;
import android.net.Network;

/**
 * 一个运营商渠道的取号配置: 是否启用, 结果缓存多久, 上次的结果; 具体怎么取号与缓存键的前缀由各渠道给出.
 */
public abstract class ConfigEntry {
    public final Config config = new Config();
    public TokenResult result;
    public long cacheMillis;

    /** 本渠道在 SharedPreferences 里各键的前缀. */
    public abstract String keyPrefix();

    /** 经 network (蜂窝网络) 向运营商取一次号. */
    public abstract TokenResult requestToken(Context context, Network network);

    public static final class Config {
        public boolean enabled;
    }
}
