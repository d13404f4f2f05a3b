package cn.briletia.rpc;

import org.apache.thrift.TBase;
import org.apache.thrift.TDeserializer;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TSerializer;
import org.apache.thrift.meta_data.FieldMetaData;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The TBase members the shrinker removed from the generated structs and exceptions of this package
 * (getFieldValue, setFieldValue, deepCopy, clear), written once for all of them. A field is found
 * by its Thrift name (session_id is the member sessionId; see may be seeResult, id vehicleId).
 */
public interface RpcStruct extends TBase {

    default Object getFieldValue(TFieldIdEnum field) {
        try {
            return member(field).get(this);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sets through the struct's setter, or sets the member and marks it set (set<Name>IsSet, set<Name>Set, mark<Name>Set). */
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
            if (value != null || !f.getType().isPrimitive()) f.set(this, value);
            for (Method m : getClass().getMethods()) {
                String n = m.getName().toLowerCase();
                for (String base : new String[] {f.getName().toLowerCase(), field.getFieldName().replace("_", "").toLowerCase()}) {
                    if (m.getParameterCount() == 1 && m.getParameterTypes()[0] == boolean.class
                            && (n.equals("set" + base + "isset") || n.equals("set" + base + "set") || n.equals("mark" + base + "set"))) {
                        m.invoke(this, value != null);
                    }
                }
            }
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

    /**
     * The member holding a Thrift field: same name without underscores, else the only free member that starts
     * or ends with it (seeResult for see, vehicleId for id), else the one member no field names.
     */
    private Field member(TFieldIdEnum field) {
        Map<String, Field> byField = new HashMap<>();
        List<Field> free = new ArrayList<>();
        for (Field f : getClass().getDeclaredFields()) {
            if (!Modifier.isStatic(f.getModifiers()) && f.getType() != BitSet.class) free.add(f);
        }
        List<String> names = new ArrayList<>();
        for (Object id : FieldMetaData.getStructMetaDataMap(getClass()).keySet()) {
            names.add(((TFieldIdEnum) id).getFieldName());
        }
        for (int pass = 0; pass < 4; pass++) {
            for (String name : names) {
                String n = name.replace("_", "").toLowerCase();
                List<Field> hits = new ArrayList<>();
                for (Field f : free) {
                    String j = f.getName().toLowerCase();
                    if (pass == 0 ? j.equals(n) : pass == 1 ? j.startsWith(n) : pass == 2 ? j.endsWith(n) : true) hits.add(f);
                }
                if (!byField.containsKey(name) && hits.size() == 1 && (pass < 3 || names.size() - byField.size() == 1)) {
                    byField.put(name, hits.get(0));
                    free.remove(hits.get(0));
                }
            }
        }
        Field f = byField.get(field.getFieldName());
        if (f == null) throw new IllegalStateException("no member for " + field.getFieldName());
        f.setAccessible(true);
        return f;
    }
}
