// Part of the Firestore stand-in: turns a plain Java object into document data through its public
// getters and fields, and document data back into an object through its setters and fields.
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class ObjectMapper {

    private ObjectMapper() {
    }

    static Map<String, Object> toMap(Object bean) {
        Map<String, Object> map = new TreeMap<>();
        Class<?> type = bean.getClass();
        for (Field field : type.getFields()) {
            if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers())) {
                try {
                    map.put(field.getName(), Values.encode(field.get(bean)));
                } catch (IllegalAccessException e) {
                    throw new IllegalArgumentException("Cannot read field " + field.getName(), e);
                }
            }
        }
        for (Method method : type.getMethods()) {
            if (Modifier.isStatic(method.getModifiers()) || method.getParameterCount() != 0
                    || method.getDeclaringClass() == Object.class) {
                continue;
            }
            String name = method.getName();
            String property;
            if (name.startsWith("get") && name.length() > 3) {
                property = decapitalize(name.substring(3));
            } else if (name.startsWith("is") && name.length() > 2
                    && (method.getReturnType() == boolean.class || method.getReturnType() == Boolean.class)) {
                property = decapitalize(name.substring(2));
            } else {
                continue;
            }
            try {
                method.setAccessible(true);
                map.put(property, Values.encode(method.invoke(bean)));
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Cannot read property " + property + " of " + type.getName(), e);
            }
        }
        return new LinkedHashMap<>(map);
    }

    private static String decapitalize(String name) {
        if (name.length() > 1 && Character.isUpperCase(name.charAt(0)) && Character.isUpperCase(name.charAt(1))) {
            return name;
        }
        return Character.toLowerCase(name.charAt(0)) + name.substring(1);
    }

    @SuppressWarnings("unchecked")
    static <T> T toObject(Map<String, Object> data, Class<T> type) {
        if (Map.class.isAssignableFrom(type)) {
            return (T) Values.copyMap(data);
        }
        T bean;
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            bean = constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Class " + type.getName() + " does not define a no-argument constructor.", e);
        }
        for (Map.Entry<String, Object> entry : data.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            Method setter = findSetter(type, key);
            try {
                if (setter != null) {
                    setter.setAccessible(true);
                    setter.invoke(bean, convert(value, setter.getParameterTypes()[0], key));
                    continue;
                }
                Field field = findField(type, key);
                if (field != null) {
                    field.setAccessible(true);
                    field.set(bean, convert(value, field.getType(), key));
                }
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Could not set property " + key + " of " + type.getName(), e);
            }
        }
        return bean;
    }

    private static Method findSetter(Class<?> type, String key) {
        String name = "set" + Character.toUpperCase(key.charAt(0)) + key.substring(1);
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.getName().equals(name) && method.getParameterCount() == 1
                        && !Modifier.isStatic(method.getModifiers())) {
                    return method;
                }
            }
        }
        return null;
    }

    private static Field findField(Class<?> type, String key) {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.getName().equals(key) && !Modifier.isStatic(field.getModifiers())) {
                    return field;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static Object convert(Object value, Class<?> target, String key) {
        if (value == null) {
            if (target.isPrimitive()) {
                throw new RuntimeException("Cannot set null to primitive property " + key);
            }
            return null;
        }
        if (target.isInstance(value)) {
            return value instanceof Map || value instanceof List ? Values.copy(value) : value;
        }
        if (value instanceof Number) {
            Number n = (Number) value;
            if (target == int.class || target == Integer.class) {
                return n.intValue();
            }
            if (target == long.class || target == Long.class) {
                return n.longValue();
            }
            if (target == double.class || target == Double.class) {
                return n.doubleValue();
            }
            if (target == float.class || target == Float.class) {
                return n.floatValue();
            }
            if (target == short.class || target == Short.class) {
                return n.shortValue();
            }
            if (target == byte.class || target == Byte.class) {
                return n.byteValue();
            }
        }
        if (value instanceof Boolean && target == boolean.class) {
            return value;
        }
        if (target == String.class && (value instanceof Number || value instanceof Boolean)) {
            return String.valueOf(value);
        }
        if (value instanceof Timestamp && target == Date.class) {
            return ((Timestamp) value).toDate();
        }
        if (value instanceof String && target.isEnum()) {
            return Enum.valueOf((Class<? extends Enum>) target, (String) value);
        }
        if (value instanceof List && Collection.class.isAssignableFrom(target)) {
            return new ArrayList<>((List<Object>) value);
        }
        if (value instanceof Map && !target.isPrimitive() && !target.getName().startsWith("java.")) {
            return toObject((Map<String, Object>) value, target);
        }
        throw new RuntimeException("Failed to convert value of type " + value.getClass().getName()
                + " to " + target.getName() + " (found in field '" + key + "')");
    }
}
