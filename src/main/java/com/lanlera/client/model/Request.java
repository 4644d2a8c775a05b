/*
 * Outgoing request holding an application ID and a validated payload. The appId comes from the
 * current thread's context, or from the configured system name when the context has none.
 */
package com.lanlera.client.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.lanlera.client.context.RequestContextHolder;
import com.lanlera.client.system.SystemUtil;

import java.io.Serializable;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;

import org.apache.commons.lang.StringUtils;

/**
 * 请求
 *
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Request<T extends Serializable> implements Serializable {
    static final long serialVersionUID = 1L;

    /**
     * Set from the thread's context before the constructor body runs; getContext creates an empty
     * context if the thread has none.
     */
    @NotBlank(message = "appId NotNull")
    private String appId = RequestContextHolder.getContext().getAppId();
    @Valid
    private T data;

    public Request setData(T data) {
        this.data = data;
        return this;
    }

    /**
     * Falls back to the configured system name when the context's appId is null, empty or
     * whitespace.
     */
    public Request() {
        // 上下文中没有appId时使用本系统名称
        if (StringUtils.isBlank(appId)) {
            appId = SystemUtil.getSystemConfig().getName();
        }
    }

    public String getAppId() {
        return appId;
    }

    public T getData() {
        return data;
    }

}
