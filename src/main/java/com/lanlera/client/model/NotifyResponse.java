/*
 * Pairs a Response with notification routing data: the target application, the URL to notify and a
 * notification type. Unlike ApiResponse, it is not Serializable and has no builders.
 */
package com.lanlera.client.model;

import java.io.Serializable;

/**
 * 通知应答
 *
 */
public class NotifyResponse<T extends Serializable> {

    /**
     * Package-private fields, so other classes in this package can set them directly.
     */
    String appId;
    String notifyUrl;
    String notifyType;
    private Response<T> data;

    public String getAppId() {
        return appId;
    }

    public String getNotifyUrl() {
        return notifyUrl;
    }

    public String getNotifyType() {
        return notifyType;
    }

    public Response<T> getData() {
        return data;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setNotifyUrl(String notifyUrl) {
        this.notifyUrl = notifyUrl;
    }

    public void setNotifyType(String notifyType) {
        this.notifyType = notifyType;
    }

    public void setData(Response<T> data) {
        this.data = data;
    }
}
