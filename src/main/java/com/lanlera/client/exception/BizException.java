/*
 * Runtime exception carrying a business code, message, originating system and HTTP status, built
 * from either a ReturnCode or a Response. Each constructor copies those four values and passes
 * "code:…,msg:…" to the superclass. All constructors log the exception at error level, except the
 * boolean one when its flag is false. Field-level ErrorInfo entries can be attached afterwards
 * through setDetail.
 */
package com.lanlera.client.exception;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.lanlera.client.model.ErrorInfo;
import com.lanlera.client.model.Response;
import com.lanlera.client.model.ReturnCode;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;

public class BizException extends RuntimeException {
    private static final Logger log = LoggerFactory.getLogger(BizException.class);

    /**
     * Format for the superclass message; with SUCCESS it yields "code:SUCCESS,msg:successful".
     */
    public static final String CODE_S_MSG_S = "code:%s,msg:%s";
    private final String system;
    private final String code;
    /**
     * getMessage returns this plain message, not the formatted "code:…,msg:…" string passed to
     * super.
     */
    private final String message;

    @JSONField(serialize = false)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    private List<ErrorInfo> detail;

    /**
     * Left out of both fastjson and Jackson output.
     */
    @JSONField(serialize = false)
    @JsonIgnore
    protected final HttpStatus httpStatus;

    public BizException(Response<?> response) {
        super(String.format(CODE_S_MSG_S, response.getCode(), response.getMessage()));
        this.system = response.getSystem();
        this.code = response.getCode();
        this.message = response.getMessage();
        this.httpStatus = response.getHttpStatus();
        // Passing the exception itself records the stack trace at construction time, even if a
        // caller later catches the exception.
        log.error(this.message, this);
    }

    public BizException(ReturnCode returnCode) {
        super(String.format(CODE_S_MSG_S, returnCode.getCode(), returnCode.getMessage()));
        this.system = returnCode.getSystem();
        this.code = returnCode.getCode();
        this.message = returnCode.getMessage();
        this.httpStatus = returnCode.getHttpStatus();
        log.error(this.message, this);
    }

    /**
     * Same as the ReturnCode constructor, except that it logs only when printLog is true.
     */
    public BizException(ReturnCode returnCode, boolean printLog) {
        super(String.format(CODE_S_MSG_S, returnCode.getCode(), returnCode.getMessage()));
        this.system = returnCode.getSystem();
        this.code = returnCode.getCode();
        this.message = returnCode.getMessage();
        this.httpStatus = returnCode.getHttpStatus();
        if (printLog) {
            log.error(this.message, this);
        }
    }

    public BizException(ReturnCode returnCode, Throwable cause) {
        super(String.format(CODE_S_MSG_S, returnCode.getCode(), returnCode.getMessage()), cause);
        this.system = returnCode.getSystem();
        this.code = returnCode.getCode();
        this.message = returnCode.getMessage();
        this.httpStatus = returnCode.getHttpStatus();
        log.error(this.message, this);
    }

    /**
     * Returns this, so the detail can be chained onto a new exception inside a throw expression.
     */
    public BizException setDetail(List<ErrorInfo> detail) {
        this.detail = detail;
        return this;
    }


    public String getSystem() {
        return system;
    }

    public String getCode() {
        return code;
    }


    @Override
    public String getMessage() {
        return message;
    }

    public List<ErrorInfo> getDetail() {
        return detail;
    }

    public HttpStatus getHttpStatus() {
        return httpStatus;
    }
}
