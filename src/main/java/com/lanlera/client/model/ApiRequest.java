/*
 * Carries an application ID and a validated payload. key and sign are kept on the object but left
 * out of fastjson output, and Jackson omits empty values.
 */
package com.lanlera.client.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * 内部转发请求
 *
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class ApiRequest<T extends Serializable> implements Serializable {
    static final long serialVersionUID = 1L;

    @NotNull(message = "data NotNull ")
    @Valid
    private T data;
    @NotBlank(message = "appId NotNull")
    private String appId;
    /**
     * Only fastjson skips key and sign; Jackson still writes them when they are non-empty.
     */
    @JSONField(serialize = false)
    private String key;

    @JSONField(serialize = false)
    private String sign;


    public void setData(T data) {
        this.data = data;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public T getData() {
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
