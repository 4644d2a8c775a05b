/*
 * Numeric response states. A Response starts as FAIL (1), and success() checks only for SUCCESS
 * (0).
 */
package com.lanlera.client.constant;

public enum CommonStateEnum {
    SUCCESS(0, "SUCCESS"), FAIL(1, "FAIL"), ACCEPT(2, "ACCEPT"), TIMEOUT(3, "TIMEOUT"),VERIFICATION(4, "VERIFICATION"),QUERY_FAIL(5, "QUERY_FAIL");
    public final int code;
    public final String desc;
    CommonStateEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
