/*
 * Wraps a Response together with the caller's application ID, key and sign. Every buildResult
 * overload ends in the Response-taking one, which copies the appId from the current thread's
 * RequestContext. The other overloads first build a Response from a code and message.
 */
package com.lanlera.client.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.lanlera.client.constant.CommonReturnCode;
import com.lanlera.client.constant.CommonStateEnum;
import com.lanlera.client.context.RequestContext;
import com.lanlera.client.context.RequestContextHolder;
import com.lanlera.client.exception.BizException;

import java.io.Serializable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 内部转发应答
 *
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class ApiResponse<T extends Serializable> implements Serializable {
    private static final Logger log = LoggerFactory.getLogger(ApiResponse.class);
    static final long serialVersionUID = 1L;

    private Response<T> data;
    private String appId;
    private String key;
    private String sign;

    /**
     * Private constructor: instances come only from the static builders.
     */
    private ApiResponse() {
    }

    public static ApiResponse buildResult(Response response) {
        ApiResponse apiResponse = new ApiResponse();
        apiResponse.setData(response);
        RequestContext requestContext = RequestContextHolder.getContext();
        // getContext never returns null, so this branch always runs.
        if (requestContext != null) {
            apiResponse.setAppId(requestContext.getAppId());
        }
        return apiResponse;
    }

    public static ApiResponse buildResult(String code, String message) {
        return buildResult(Response.buildResult(code, message));
    }

    /**
     * Only the code and message are copied, so the ReturnCode's HTTP status is not carried over as
     * it is in Response.buildResult(ReturnCode).
     */
    public static ApiResponse buildResult(ReturnCode returnCode) {
        return buildResult(returnCode.getCode(), returnCode.getMessage());
    }

    public static ApiResponse buildResult(BizException exception) {
        return buildResult(exception.getCode(), exception.getMessage());
    }

    public static ApiResponse buildSuccess() {
        // setState is needed after buildResult because a new Response starts in the FAIL state.
        return buildResult(CommonReturnCode.SUCCESS).setState(CommonStateEnum.SUCCESS.code);
    }

    /**
     * False when no Response is wrapped; otherwise true only if the wrapped state is 0 (SUCCESS).
     */
    public boolean success() {
        return data != null && CommonStateEnum.SUCCESS.code == data.getState();
    }


    public ApiResponse setData(Response data) {
        this.data = data;
        return this;
    }

    public ApiResponse setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public ApiResponse setKey(String key) {
        this.key = key;
        return this;
    }

    public ApiResponse setSign(String sign) {
        this.sign = sign;
        return this;
    }

    /**
     * Writes through to the wrapped Response, so data must already be set before this is called.
     */
    public ApiResponse setState(int state) {
        this.data.setState(state);
        return this;
    }


    @Override
    public String toString() {
        return "ApiResponse{" +
                "appId='" + appId + '\'' +
                ", data=" + data +
                ", key='" + key + '\'' +
                ", sign='" + sign + '\'' +
                '}';
    }

    public Response<T> getData() {
        return data;
    }

    public String getAppId() {
        return appId;
    }

    public String getKey() {
        return key;
    }

    public String getSign() {
        return sign;
    }
}
