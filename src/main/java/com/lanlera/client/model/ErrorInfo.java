/*
 * Describes one validation problem: the field that failed, the value it held and a text describing
 * the issue. Lists of these are carried as the detail of a Response or a BizException, giving one
 * entry per failing field.
 */
package com.lanlera.client.model;

import java.io.Serializable;

/**
 * 错误信息
 *
 */
public class ErrorInfo implements Serializable {
    /**
     * Fixed serial version ID, so serialized instances keep their stream compatibility.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 错误字段
     **/
    private String field;

    /**
     * 当前错误字段值
     **/
    private String value;

    /**
     * 错误描述
     **/
    private String issue;

    public String getField() {
        return field;
    }

    public String getValue() {
        return value;
    }

    public String getIssue() {
        return issue;
    }

    public void setField(String field) {
        this.field = field;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }
}
