/*
 * Masks, in place, every String field marked with SensitiveInfo on an object or on each element of
 * a collection, scanning the object's class and all its superclasses by reflection; a masked value
 * keeps its first and last characters and stars the rest.
 */
package com.lanlera.sensitive.utils;

import com.lanlera.sensitive.annotation.SensitiveInfo;

import java.lang.reflect.Field;
import java.util.Collection;

import org.apache.commons.lang.StringUtils;

/**
 * 敏感信息脱敏
 *
 */
public class SensitiveInfoUtils {

    private SensitiveInfoUtils() {
    }

    /**
     * 将对象 (或集合中每个对象) 中标记了 {@link SensitiveInfo} 的字段就地脱敏: 保留首尾字符, 其余替换为 *
     *
     * @param object 对象或集合
     * @throws Exception 标记的字段不是 String 时
     */
    public static void processObject(Object object) throws Exception {
        if (object == null) {
            return;
        }
        // A collection is not scanned for fields itself; each element is processed recursively, so
        // null elements and nested collections are handled too.
        if (object instanceof Collection) {
            for (Object item : (Collection<?>) object) {
                processObject(item);
            }
            return;
        }
        // Walking up to Object also reaches marked fields declared in superclasses.
        for (Class<?> clazz = object.getClass(); clazz != null; clazz = clazz.getSuperclass()) {
            for (Field field : clazz.getDeclaredFields()) {
                if (field.isAnnotationPresent(SensitiveInfo.class)) {
                    field.setAccessible(true);
                    // A marked field of any other type fails this cast with ClassCastException,
                    // which reaches the caller.
                    String value = (String) field.get(object);
                    if (value != null) {
                        field.set(object, mask(value));
                    }
                }
            }
        }
    }

    private static String mask(String value) {
        // One or two characters are fully starred, since keeping both ends would reveal them all.
        if (value.length() <= 2) {
            return StringUtils.repeat("*", value.length());
        }
        // Example: 13800138000, 11 characters, becomes 1, nine stars and 0.
        return value.charAt(0) + StringUtils.repeat("*", value.length() - 2) + value.charAt(value.length() - 1);
    }
}
