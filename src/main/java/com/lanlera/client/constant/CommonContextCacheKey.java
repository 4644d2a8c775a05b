/*
 * Holds the string keys under which request-scoped values are cached, including the header names
 * for the client's language, access token and request ID.
 */
package com.lanlera.client.constant;

/**
 * *缓存key
 *
 */
public class CommonContextCacheKey {
    /**
     * Protected rather than private, so subclasses can add their own keys; the class itself holds
     * only constants.
     */
    protected CommonContextCacheKey() {

    }

    /**
     * 用户名
     */
    public static final String USER_NAME = "userName";
    /**
     * 用户
     */
    public static final String USER = "user";

    /**
     * 应用ID
     */
    public static final String APP_ID = "appId";
    /**
     * 加密秘钥
     */
    public static final String KEY = "key";

    /**
     * 数据
     */
    public static final String DATA = "data";
    /**
     * 应答签名
     */
    public static final String SIGN = "sign";

    /**
     * 客户端请求语言
     */
    public static final String LANGUAGE = "Accept-Language";
    /**
     * 客户端token
     */
    public static final String TOKEN = "Access-Token";

    /**
     * 客户端Request-ID
     */
    public static final String REQUEST_ID = "Request-ID";


}
