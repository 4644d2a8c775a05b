/*
 * Standard result envelope: source system, numeric state, code, message, optional error details
 * and business data, plus an HTTP status kept out of serialization. The static buildResult
 * overloads start from a code and message and stamp the configured system name. They then copy the
 * HTTP status, and for the Response overload the state as well. The setters return this, so
 * results can be built in one chain. A new Response reads as failed until setState marks it
 * SUCCESS.
 */
package com.lanlera.client.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.lanlera.client.constant.CommonReturnCode;
import com.lanlera.client.constant.CommonStateEnum;
import com.lanlera.client.exception.BizException;
import com.lanlera.client.system.SystemUtil;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotBlank;

import org.springframework.http.HttpStatus;

/**
 * 响应
 *
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Response<T> implements Serializable {
    private static final long serialVersionUID = 1L;

    @NotBlank
    private String system;

    /**
     * Defaults to FAIL (1), so success() stays false unless a caller sets 0 explicitly.
     */
    private int state = CommonStateEnum.FAIL.code;

    @NotBlank
    private String code;

    /**
     * 详细描述
     */
    @NotBlank
    private String message;

    @JsonInclude(JsonInclude.Include.NON_NULL)
    private List<ErrorInfo> detail;

    @JsonInclude(JsonInclude.Include.NON_NULL)
    private T data;

    /**
     * Not written by fastjson or Jackson; it stays at 200 OK unless a builder or setter replaces
     * it.
     */
    @JSONField(serialize = false)
    @JsonIgnore
    protected HttpStatus httpStatus = HttpStatus.OK;

    /**
     * Protected, so instances come from the static builders or from subclasses.
     */
    protected Response() {

    }

    public static Response buildResult(String code, String message) {
        Response response = new Response();
        // The system name is null when no system config is available.
        response.setSystem(SystemUtil.getSystemConfig() != null ? SystemUtil.getSystemConfig().getName() : null);
        response.setCode(code);
        response.setMessage(message);
        return response;
    }

    /**
     * Copies the code, message and HTTP status; the state stays FAIL.
     */
    public static Response buildResult(ReturnCode returnCode) {
        return buildResult(returnCode.getCode(), returnCode.getMessage())
                .setHttpStatus(returnCode.getHttpStatus());
    }

    /**
     * Same copy, taken from an exception; the exception's system is replaced by this system's
     * name.
     */
    public static Response buildResult(BizException exception) {
        return buildResult(exception.getCode(), exception.getMessage())
                .setHttpStatus(exception.getHttpStatus());
    }


    /**
     * Copies the state as well, but not the data, the detail or the original system, which is
     * replaced by this system's name.
     */
    public static Response buildResult(Response response) {
        return buildResult(response.getCode(), response.getMessage())
                .setState(response.getState())
                .setHttpStatus(response.getHttpStatus());
    }

    /**
     * Yields code SUCCESS, message "successful", state 0 and HTTP 200.
     */
    public static Response buildSuccess() {
        return buildResult(CommonReturnCode.SUCCESS).setState(CommonStateEnum.SUCCESS.code);
    }

    public boolean success() {
        return CommonStateEnum.SUCCESS.code == state;
    }

    /**
     * @param system 系统标识
     * @return
     */
    public Response setSystem(String system) {
        this.system = system;
        return this;
    }

    /**
     * @param code 错误码
     * @return
     */
    public Response setCode(String code) {
        this.code = code;
        return this;
    }

    /**
     * @param message 详细描述
     * @return
     */
    public Response setMessage(String message) {
        this.message = message;
        return this;
    }

    /**
     * @param data 返回的业务数据
     * @return
     */
    public Response setData(T data) {
        this.data = data;
        return this;
    }

    /**
     * Accepts any int, but success() gives meaning only to CommonStateEnum codes.
     */
    public Response setState(int state) {
        this.state = state;
        return this;
    }

    public Response setDetail(List<ErrorInfo> detail) {
        this.detail = detail;
        return this;
    }

    /**
     * Passing null here replaces the OK default with null.
     */
    public Response setHttpStatus(HttpStatus httpStatus) {
        this.httpStatus = httpStatus;
        return this;
    }

    @Override
    public String toString() {
        return "Response{" +
                "system='" + system + '\'' +
                ", state='" + state + '\'' +
                ", code='" + code + '\'' +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }

    public String getSystem() {
        return system;
    }

    public int getState() {
        return state;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<ErrorInfo> getDetail() {
        return detail;
    }

    public T getData() {
        return data;
    }

    public HttpStatus getHttpStatus() {
        return httpStatus;
    }
}
