/*
 * Serializable record of one call for monitoring: the calling application, the requested service,
 * and the response's state, code, message, time and source system. The class only holds these
 * values through getters and setters and adds no logic of its own.
 */
package com.lanlera.client.model;

import java.io.Serializable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * MonitorInfo
 */
public class MonitorInfo implements Serializable {
    private static final Logger log = LoggerFactory.getLogger(MonitorInfo.class);

    private static final long serialVersionUID = 1L;


    private String appId;
    private String requestService;
    /**
     * A boxed Integer, so an unset state reads as null rather than 0, which CommonStateEnum uses
     * for SUCCESS.
     */
    private Integer responseState;
    /**
     * Holds a code string such as those in CommonReturnCode, for example "SUCCESS" or "FAIL".
     */
    private String responseCode;
    private String responseMessage;
    /**
     * A boxed Long, so it stays null until set; nothing in this class defines its unit.
     */
    private Long responseTime;
    private String responseSystem;


    public String getAppId() {
        return appId;
    }

    public String getRequestService() {
        return requestService;
    }

    public Integer getResponseState() {
        return responseState;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public Long getResponseTime() {
        return responseTime;
    }

    public String getResponseSystem() {
        return responseSystem;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setRequestService(String requestService) {
        this.requestService = requestService;
    }

    public void setResponseState(Integer responseState) {
        this.responseState = responseState;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setResponseTime(Long responseTime) {
        this.responseTime = responseTime;
    }

    public void setResponseSystem(String responseSystem) {
        this.responseSystem = responseSystem;
    }
}
