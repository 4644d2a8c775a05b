/*
 * Plain bean for one request's app ID, Accept-Language value and audit flag; the tests show
 * replies taking the app ID from it, translating by the language, and marking success messages
 * pending review while audit is true.
 */
package com.lanlera.client.context;

/**
 * 请求上下文, 由服务的 web filter 按请求填写
 *
 */
public class RequestContext {

    /**
     * 应用ID
     */
    private String appId;

    /**
     * 客户端请求语言 (Accept-Language)
     */
    private String language;

    /**
     * 是否在审核中
     */
    private boolean audit;

    public String getAppId() {
        return appId;
    }

    public String getLanguage() {
        return language;
    }

    public boolean isAudit() {
        return audit;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setAudit(boolean audit) {
        this.audit = audit;
    }
}
