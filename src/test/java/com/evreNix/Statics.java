package com.evreNix;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;

/**
 * The tests share one JVM, so a class's static state is put back as a new process has it.
 */
public final class Statics {
    public static void reset(Class<?>... classes) throws IllegalAccessException {
        for (Class<?> type : classes) {
            for (Field field : type.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                field.setAccessible(true);
                if (!Modifier.isFinal(field.getModifiers())) {
                    field.set(null, Array.get(Array.newInstance(field.getType(), 1), 0));
                } else if (field.get(null) instanceof Collection) {
                    ((Collection<?>) field.get(null)).clear();
                }
            }
        }
    }
}
