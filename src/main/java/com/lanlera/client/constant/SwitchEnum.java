/*
 * Two-valued switch: OPEN carries code 0 and CLOSE carries code 1.
 */
package com.lanlera.client.constant;

public enum SwitchEnum {
    OPEN(0, "OPEN"), CLOSE(1, "CLOSE");
    public final int code;
    public final String desc;
    SwitchEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
