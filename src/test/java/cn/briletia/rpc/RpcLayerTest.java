/*
 * Round-trip tests of the generated Thrift code in cn.briletia.rpc. Every concrete TBase class
 * found among the compiled classes is filled through its field metadata by filled, value and
 * exception, which recurse into nested structs up to a depth limit. Each filled struct is then
 * written, read back and compared. The client test writes a canned REPLY into a TMemoryBuffer and
 * lets ViolationServiceClient read it, to check how declared exceptions and empty results surface.
 */
package cn.briletia.rpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import cn.briletia.takeout.util.ThriftSerializer;
import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import org.apache.thrift.TApplicationException;
import org.apache.thrift.TBase;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.EnumMetaData;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.SetMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TMessageType;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.transport.TMemoryBuffer;
import org.junit.Test;

public class RpcLayerTest {

    /** Every struct of the package (both generated forms), filled from its metadata with nested lists, sets,
     *  structs and enums, reads back what it wrote: through TBinaryProtocol and through ThriftSerializer's Base64. */
    @Test
    public void everyStructRoundTrips() throws Exception {
        // Failures are collected rather than thrown, so one run lists every broken struct.
        List<String> broken = new ArrayList<>();
        int checked = 0;
        // The path is relative to the working directory, so the test must run from the module
        // root; if the directory is missing, listFiles returns null and the loop fails.
        for (File f : new File("target/classes/cn/briletia/rpc").listFiles((d, n) -> n.endsWith(".class"))) {
            Class<?> c = Class.forName("cn.briletia.rpc." + f.getName().replace(".class", ""));
            if (!TBase.class.isAssignableFrom(c) || c.isInterface()) continue;
            checked++;
            try {
                TBase original = filled(c, 0);
                byte[] bytes = write(original);
                TBase copy = (TBase) c.getDeclaredConstructor().newInstance();
                // The anonymous TMemoryBuffer writes the bytes into itself in its initializer, so
                // the copy reads exactly what the original wrote.
                copy.read(new TBinaryProtocol(new TMemoryBuffer(0) {{ write(bytes); }}));
                for (TFieldIdEnum field : meta(c).keySet()) {
                    // Comparing isSet field by field catches a field that is written but not read
                    // back, or the reverse.
                    if (original.isSet(field) != copy.isSet(field)) broken.add(c.getSimpleName() + "." + field.getFieldName() + " lost");
                }
                // Rewriting the copy and comparing the bytes catches values that are read back
                // wrongly even when the set flags agree.
                if (!java.util.Arrays.equals(bytes, write(copy))) broken.add(c.getSimpleName() + " rewrites other bytes");
                String base64 = ThriftSerializer.serializeBase64(original);
                if (!base64.equals(ThriftSerializer.serializeBase64(ThriftSerializer.deserializeBase64(c, base64))))
                    broken.add(c.getSimpleName() + " Base64");
            } catch (Exception | AssertionError e) {
                // AssertionError is caught too, so a type that exception or value cannot build
                // becomes one entry instead of ending the run.
                broken.add(c.getSimpleName() + ": " + e);
            }
        }
        assertEquals(String.join("\n", broken), 0, broken.size());
        // This guards against an empty or partial scan passing with zero failures.
        assertTrue(checked > 130);
    }

    /** A reply's exception field becomes the declared exception; a reply with nothing set, MISSING_RESULT. */
    @Test
    public void receiveThrowsTheReplysException() throws Exception {
        QueryVehiclesResult reply = new QueryVehiclesResult();
        reply.see = new SessionExpiredException();
        try {
            // The message name written into the reply must be the one recvQueryVehicles expects.
            client(reply, "query_vehicles").recvQueryVehicles();
            fail();
        } catch (SessionExpiredException expected) {
        }
        try {
            // With no field set, the client has neither a success value nor an exception to hand
            // back.
            client(new QueryVehiclesResult(), "query_vehicles").recvQueryVehicles();
            fail();
        } catch (TApplicationException e) {
            assertEquals(TApplicationException.MISSING_RESULT, e.getType());
        }
    }

    private static ViolationServiceClient client(TBase result, String method) throws Exception {
        // The same buffer serves both ends: the reply is written into it, and the client's
        // protocol then reads it back. The initial size of 64 grows as needed.
        TMemoryBuffer in = new TMemoryBuffer(64);
        TBinaryProtocol p = new TBinaryProtocol(in);
        p.writeMessageBegin(new TMessage(method, TMessageType.REPLY, 0));
        result.write(p);
        p.writeMessageEnd();
        return new ViolationServiceClient(p);
    }

    private static byte[] write(TBase s) throws Exception {
        TMemoryBuffer out = new TMemoryBuffer(64);
        s.write(new TBinaryProtocol(out));
        // getArray may be longer than the bytes written, so it is trimmed to length(); it is
        // copied only when the two differ.
        return out.getArray().length == out.length() ? out.getArray() : java.util.Arrays.copyOf(out.getArray(), out.length());
    }

    /** Results write one field only (success or the exception), so they get their first one; others all. */
    private static TBase filled(Class<?> c, int depth) throws Exception {
        TBase s = (TBase) c.getDeclaredConstructor().newInstance();
        Map<? extends TFieldIdEnum, FieldMetaData> meta = meta(c);
        // A class counts as a result when it has a success field, or a struct field whose metadata
        // is not StructMetaData, which is how its exception fields appear.
        boolean result = meta.values().stream().anyMatch(m -> m.fieldName.equals("success")
                || m.valueMetaData.type == TType.STRUCT && !(m.valueMetaData instanceof StructMetaData));
        for (Map.Entry<? extends TFieldIdEnum, FieldMetaData> e : meta.entrySet()) {
            FieldValueMetaData vm = e.getValue().valueMetaData;
            // Past depth 3 no value is built, which stops structs that contain themselves; a null
            // value leaves the field unset.
            Object v = depth > 3 ? null : vm.type == TType.STRUCT && !(vm instanceof StructMetaData)
                    ? exception(c, e.getValue().fieldName) : value(vm, depth);
            if (v == null) continue;
            s.setFieldValue(e.getKey(), v);
            // A result gets only the first field that takes a value, in the metadata map's order.
            if (result) break;
        }
        return s;
    }

    @SuppressWarnings("unchecked")
    private static Map<? extends TFieldIdEnum, FieldMetaData> meta(Class<?> c) {
        return FieldMetaData.getStructMetaDataMap((Class) c);
    }

    /** exception fields name no class in their metadata: the member's own type */
    private static Object exception(Class<?> c, String name) throws Exception {
        for (java.lang.reflect.Field f : c.getFields())
            if (f.getName().toLowerCase().startsWith(name.replace("_", ""))) return f.getType().getDeclaredConstructor().newInstance();
        throw new AssertionError(c + " " + name);
    }

    private static Object value(FieldValueMetaData m, int depth) throws Exception {
        switch (m.type) {
            case TType.BOOL: return true;
            case TType.BYTE: return (byte) 7;
            case TType.I32: return 7;
            case TType.I64: return 7L;
            case TType.DOUBLE: return 7.5;
            case TType.STRING: return "s";
            // The last constant is used, so the value written differs from the first one whenever
            // the enum has more than one.
            case TType.ENUM: Object[] all = ((EnumMetaData) m).enumClass.getEnumConstants(); return all[all.length - 1];
            case TType.STRUCT:
                return filled(((StructMetaData) m).structClass, depth + 1);
            // List and set elements are built at the same depth; a struct element still goes one
            // level deeper through the STRUCT case.
            case TType.LIST: List<Object> l = new ArrayList<>(); l.add(value(((ListMetaData) m).elemMetaData, depth)); return l;
            case TType.SET: HashSet<Object> h = new HashSet<>(); h.add(value(((SetMetaData) m).elemMetaData, depth)); return h;
        }
        // Other types, such as maps, end here, and the test loop reports them as broken.
        throw new AssertionError("type " + m.type);
    }
}
