package lorbeDex.util;

import java.lang.reflect.Field;

public class Reflection {
    /** The value of a static field, a private one too. */
    public static Object getFieldValue(String fieldName, Class<?> fieldClass) {
        try {
            Field field = fieldClass.getDeclaredField(fieldName);
            field.setAccessible(true);
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** Sets a field of an object, a private one too. */
    public static void setFieldValue(String fieldName, Object target, Object value) {
        try {
            Field field = target.getClass().getDeclaredField(fieldName);
            field.setAccessible(true);
            field.set(target, value);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
