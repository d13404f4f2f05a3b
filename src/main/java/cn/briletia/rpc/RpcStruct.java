package cn.briletia.rpc;

import org.apache.thrift.TBase;
import org.apache.thrift.TDeserializer;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TSerializer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * The TBase members the shrinker removed from the generated structs and exceptions of this package
 * (getFieldValue, setFieldValue, deepCopy, clear), written once for all of them. A field is found
 * by its Thrift name (session_id is the member sessionId; see may be seeResult).
 */
public interface RpcStruct extends TBase {

    default Object getFieldValue(TFieldIdEnum field) {
        try {
            return member(field).get(this);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sets through the struct's setter, so a primitive is also marked set; null clears the member. */
    default void setFieldValue(TFieldIdEnum field, Object value) {
        Field f = member(field);
        try {
            if (value != null) {
                for (Method m : getClass().getMethods()) {
                    if (m.getParameterCount() == 1 && m.getName().equalsIgnoreCase("set" + f.getName())) {
                        m.invoke(this, value);
                        return;
                    }
                }
            }
            f.set(this, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A copy that shares nothing with this one: written and read back through TBinaryProtocol. */
    default TBase deepCopy() {
        try {
            TBase copy = getClass().getDeclaredConstructor().newInstance();
            new TDeserializer().deserialize(copy, new TSerializer().serialize(this));
            return copy;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Every member, set-flags included, back to the value of a new instance. */
    default void clear() {
        try {
            Object fresh = getClass().getDeclaredConstructor().newInstance();
            for (Field f : getClass().getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers())) {
                    f.setAccessible(true);
                    f.set(this, f.get(fresh));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private Field member(TFieldIdEnum field) {
        String name = field.getFieldName().replace("_", "");
        Field prefixed = null;
        for (Field f : getClass().getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers())) continue;
            if (f.getName().equalsIgnoreCase(name)) {
                f.setAccessible(true);
                return f;
            }
            if (f.getName().toLowerCase().startsWith(name.toLowerCase())) prefixed = f;
        }
        if (prefixed == null) throw new IllegalStateException("no member for " + field.getFieldName());
        prefixed.setAccessible(true);
        return prefixed;
    }
}
