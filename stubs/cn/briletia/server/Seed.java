/*
 * Turns each data file into ordered maps from trimmed header names to trimmed cell text, skipping
 * blank lines, lines starting with '#' and empty cells, then fills Thrift structs from those maps
 * by finding each name among the struct's field metadata. The field's type picks the conversion:
 * I64 text containing '-' is read as a Shanghai-time minute timestamp, and SET and LIST cells are
 * split on commas and converted element by element.
 */
package cn.briletia.server;

import org.apache.thrift.TBase;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.EnumMetaData;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.SetMetaData;
import org.apache.thrift.protocol.TType;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.function.Supplier;

/**
 * Stands in for the app's backend (README, "stubs/"): reads the server's seed files (data/*.txt: a
 * header line of Thrift field names, then one record a line, cells split by '|') and fills the app's
 * structs by Thrift field name.
 */
final class Seed {

    static List<Map<String, String>> rows(String file) {
        List<Map<String, String>> rows = new ArrayList<>();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                Seed.class.getResourceAsStream("data/" + file), "UTF-8"))) {
            String[] header = null;
            for (String line; (line = in.readLine()) != null; ) {
                if (line.trim().isEmpty() || line.startsWith("#")) continue;
                String[] cells = line.split("\\|", -1);
                if (header == null) {
                    header = cells;
                    continue;
                }
                Map<String, String> row = new LinkedHashMap<>();
                for (int i = 0; i < header.length && i < cells.length; i++) {
                    if (!cells[i].isEmpty()) row.put(header[i].trim(), cells[i].trim());
                }
                rows.add(row);
            }
        } catch (IOException e) {
            throw new IllegalStateException("seed file " + file, e);
        }
        return rows;
    }

    static <T extends TBase> List<T> load(String file, Supplier<T> make) {
        List<T> list = new ArrayList<>();
        for (Map<String, String> row : rows(file)) list.add(fill(make.get(), row));
        return list;
    }

    /** Sets each cell whose name is a field of the struct; other cells are the caller's. */
    static <T extends TBase> T fill(T struct, Map<String, String> row) {
        for (Map.Entry<String, String> cell : row.entrySet()) {
            TFieldIdEnum field = field(struct, cell.getKey());
            if (field != null) {
                FieldMetaData meta = FieldMetaData.getStructMetaDataMap(struct.getClass()).get(field);
                struct.setFieldValue(field, value(meta.valueMetaData, cell.getValue()));
            }
        }
        return struct;
    }

    /** set(struct, "name", value, ...) by Thrift field name. */
    static <T extends TBase> T set(T struct, Object... nameValues) {
        for (int i = 0; i < nameValues.length; i += 2) {
            TFieldIdEnum field = field(struct, (String) nameValues[i]);
            if (field == null) throw new IllegalArgumentException(struct.getClass() + " has no " + nameValues[i]);
            struct.setFieldValue(field, nameValues[i + 1]);
        }
        return struct;
    }

    static TFieldIdEnum field(TBase struct, String name) {
        for (TFieldIdEnum field : FieldMetaData.getStructMetaDataMap(struct.getClass()).keySet()) {
            if (field.getFieldName().equals(name)) return field;
        }
        return null;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static Object value(FieldValueMetaData meta, String text) {
        switch (meta.type) {
            case TType.I32: return Integer.valueOf(text);
            case TType.I64: return text.contains("-") ? time(text) : Long.valueOf(text);
            case TType.DOUBLE: return Double.valueOf(text);
            case TType.BOOL: return Boolean.valueOf(text);
            case TType.ENUM: return Enum.valueOf((Class) ((EnumMetaData) meta).enumClass, text);
            case TType.SET:
            case TType.LIST:
                FieldValueMetaData elem = meta.type == TType.SET ? ((SetMetaData) meta).elemMetaData : ((ListMetaData) meta).elemMetaData;
                Collection<Object> values = meta.type == TType.SET ? new HashSet<>() : new ArrayList<>();
                for (String item : text.split(",")) values.add(value(elem, item.trim()));
                return values;
            default: return text;
        }
    }

    /** "2014-03-05 08:30" in China's time, as ms. */
    static long time(String text) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        format.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        try {
            return format.parse(text).getTime();
        } catch (ParseException e) {
            throw new IllegalArgumentException(text, e);
        }
    }
}
