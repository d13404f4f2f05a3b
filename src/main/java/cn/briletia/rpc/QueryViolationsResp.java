/*
 * Holds the reply to a violation query and converts it to and from a Thrift protocol stream. The
 * reply is a list of Violation structs plus totals, a data timestamp, a vehicle status, a message
 * and a page size. Field ids and names come from ViolationResponseField, and static metadata is
 * registered with FieldMetaData when the class loads. The reference fields count as present when
 * non-null; the six primitive fields use a BitSet that read and the set…Set methods keep up to
 * date. write, isEqualTo, compareToTyped and toString all consult these presence flags, so a
 * primitive assigned directly without its flag is handled as absent wherever a flag is checked.
 */
package cn.briletia.rpc;

import cn.briletia.rpc.model.Violation;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.EnumMetaData;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class QueryViolationsResp implements RpcStruct, Serializable, Cloneable {
    /**
     * Each descriptor carries the wire name, Thrift type code and field id written ahead of a
     * value; type codes follow TType: 15 list, 10 i64, 11 string, 8 i32. The constants are not
     * declared in id order, and only the id identifies a field on the wire.
     */
    private static final TField DATA_DESC = new TField("data", (byte) 15, (short) 1);
    private static final TField DATA_TIMESTAMP_DESC = new TField("data_timestamp", (byte) 10, (short) 3);
    private static final TField MESSAGE_DESC = new TField("message", (byte) 11, (short) 5);
    /**
     * Unmodifiable map from every ViolationResponseField constant to its FieldMetaData, built in
     * the static block below.
     */
    public static final Map METADATA_MAP;
    private static final TField NEW_VIOLATION_COUNT_DESC = new TField("new_violation_count", (byte) 8, (short) 8);
    private static final TField PAGE_SIZE_DESC = new TField("page_size", (byte) 8, (short) 9);
    /**
     * Struct name handed to writeStructBegin.
     */
    private static final TStruct STRUCT_DESC = new TStruct("QueryViolationsResp");
    private static final TField TOTAL_COUNT_DESC = new TField("total_count", (byte) 8, (short) 2);
    private static final TField TOTAL_FINE_DESC = new TField("total_fine", (byte) 8, (short) 6);
    private static final TField TOTAL_POINT_DESC = new TField("total_point", (byte) 8, (short) 7);
    private static final TField VEHICLE_STATUS_DESC = new TField("vehicle_status", (byte) 8, (short) 4);
    /**
     * Holds Violation structs; read builds it as an ArrayList, and write casts each element to
     * Violation, so any other element type makes write throw ClassCastException.
     */
    public List data;
    public long dataTimestamp;
    public String message;
    public int newViolationCount;
    public int pageSize;
    // Tracks which primitive fields have been assigned
    private BitSet setFieldsBits = new BitSet(6);
    /**
     * Assigning this or another primitive field directly leaves its bit clear, so its isSet…
     * method stays false until the matching set…Set(true) is called.
     */
    public int totalCount;
    public int totalFine;
    public int totalPoint;
    /**
     * Sent on the wire as the i32 from getValue, and read back through ResponseCode.findByValue.
     */
    public ResponseCode vehicleStatus;

    static {
        // Requirement bytes follow TFieldRequirementType: 3 is default (data, total_count,
        // data_timestamp, vehicle_status) and 2 is optional (the other five fields).
        Map enumMap = new EnumMap(ViolationResponseField.class);
        // Describes a list (15) of struct (12) elements of type Violation.
        enumMap.put(ViolationResponseField.DATA, new FieldMetaData("data", (byte) 3, new ListMetaData((byte) 15, new StructMetaData((byte) 12, Violation.class))));
        enumMap.put(ViolationResponseField.TOTAL_COUNT, new FieldMetaData("total_count", (byte) 3, new FieldValueMetaData((byte) 8)));
        enumMap.put(ViolationResponseField.DATA_TIMESTAMP, new FieldMetaData("data_timestamp", (byte) 3, new FieldValueMetaData((byte) 10)));
        // Type 16 marks an enum in metadata only; the value itself travels as an i32, as read and
        // write show.
        enumMap.put(ViolationResponseField.VEHICLE_STATUS, new FieldMetaData("vehicle_status", (byte) 3, new EnumMetaData((byte) 16, ResponseCode.class)));
        enumMap.put(ViolationResponseField.MESSAGE, new FieldMetaData("message", (byte) 2, new FieldValueMetaData((byte) 11)));
        enumMap.put(ViolationResponseField.TOTAL_FINE, new FieldMetaData("total_fine", (byte) 2, new FieldValueMetaData((byte) 8)));
        enumMap.put(ViolationResponseField.TOTAL_POINT, new FieldMetaData("total_point", (byte) 2, new FieldValueMetaData((byte) 8)));
        enumMap.put(ViolationResponseField.NEW_VIOLATION_COUNT, new FieldMetaData("new_violation_count", (byte) 2, new FieldValueMetaData((byte) 8)));
        enumMap.put(ViolationResponseField.PAGE_SIZE, new FieldMetaData("page_size", (byte) 2, new FieldValueMetaData((byte) 8)));
        METADATA_MAP = Collections.unmodifiableMap(enumMap);
        // Registers the map under this class so generic Thrift helpers can look up the field
        // descriptions by class.
        FieldMetaData.addStructMetaDataMap(QueryViolationsResp.class, METADATA_MAP);
    }

    /**
     * Returns null for any id outside 1 to 9.
     */
    public ViolationResponseField findField(int i) {
        return ViolationResponseField.fromCode(i);
    }

    public List getData() {
        return this.data;
    }

    @Override
    public void read(TProtocol protocol) throws TException {
        protocol.readStructBegin();
        // Reads one field per pass until the STOP marker; fields may arrive in any order, and a
        // repeated id overwrites the earlier value.
        while (true) {
            TField field = protocol.readFieldBegin();
            // Type 0 is the STOP marker that ends the struct; only here do the loop and the
            // readStructEnd/validate pair finish.
            if (field.type == (byte) 0) {
                protocol.readStructEnd();
                validate();
                return;
            }
            TList list;
            int index;
            switch (field.id) {
                case (short) 1:
                    // A field whose wire type differs from the expected one is skipped, not
                    // rejected. The field's value and set flag stay as they were: for example, id
                    // 2 arriving as a string (11) leaves totalCount unchanged.
                    if (field.type != (byte) 15) {
                        TProtocolUtil.skip(protocol, field.type);
                        break;
                    }
                    list = protocol.readListBegin();
                    // Replaces any earlier list and sizes it from the element count declared in
                    // the list header.
                    this.data = new ArrayList(list.size);
                    for (index = 0; index < list.size; index++) {
                        Violation violation = new Violation();
                        // Each element is decoded as a nested struct by Violation.read before it
                        // is appended.
                        violation.read(protocol);
                        this.data.add(violation);
                    }
                    protocol.readListEnd();
                    break;
                case (short) 2:
                    if (field.type != (byte) 8) {
                        TProtocolUtil.skip(protocol, field.type);
                        break;
                    }
                    this.totalCount = protocol.readI32();
                    // Sets bit 0, so isSetTotalCount and compareToTyped treat total_count as
                    // present.
                    setTotalCountSet(true);
                    break;
                case (short) 3:
                    if (field.type != (byte) 10) {
                        TProtocolUtil.skip(protocol, field.type);
                        break;
                    }
                    this.dataTimestamp = protocol.readI64();
                    setDataTimestampSet(true);
                    break;
                case (short) 4:
                    if (field.type != (byte) 8) {
                        TProtocolUtil.skip(protocol, field.type);
                        break;
                    }
                    // The raw i32 is mapped to a ResponseCode through findByValue.
                    this.vehicleStatus = ResponseCode.findByValue(protocol.readI32());
                    break;
                case (short) 5:
                    if (field.type != (byte) 11) {
                        TProtocolUtil.skip(protocol, field.type);
                        break;
                    }
                    // Presence of message is its non-null value, so no flag call is needed here.
                    this.message = protocol.readString();
                    break;
                case (short) 6:
                    if (field.type != (byte) 8) {
                        TProtocolUtil.skip(protocol, field.type);
                        break;
                    }
                    this.totalFine = protocol.readI32();
                    setTotalFineSet(true);
                    break;
                case (short) 7:
                    if (field.type != (byte) 8) {
                        TProtocolUtil.skip(protocol, field.type);
                        break;
                    }
                    this.totalPoint = protocol.readI32();
                    setTotalPointSet(true);
                    break;
                case (short) 8:
                    if (field.type != (byte) 8) {
                        TProtocolUtil.skip(protocol, field.type);
                        break;
                    }
                    this.newViolationCount = protocol.readI32();
                    setNewViolationCountSet(true);
                    break;
                case (short) 9:
                    if (field.type != (byte) 8) {
                        TProtocolUtil.skip(protocol, field.type);
                        break;
                    }
                    this.pageSize = protocol.readI32();
                    setPageSizeSet(true);
                    break;
                default:
                    // Ids 10 and above, or any id not listed, are consumed and ignored, so the
                    // loop stays aligned with the next field.
                    TProtocolUtil.skip(protocol, field.type);
                    break;
            }
            // Runs after every field, skipped ones included, to keep the protocol's field framing
            // balanced.
            protocol.readFieldEnd();
        }
    }

    public void setTotalCountSet(boolean z) {
        this.setFieldsBits.set(0, z);
    }

    @Override
    public boolean isSet(TFieldIdEnum fieldIdEnum) {
        // The cast throws ClassCastException for a field enum of another type, such as
        // QueryRequestField.
        return isSet((ViolationResponseField) fieldIdEnum);
    }

    /**
     * Every field is checked in id order. An optional or nullable field matches when it is unset
     * on both sides, or set on both with equal values. Set on one side only gives false, and a
     * null argument also gives false.
     */
    public boolean isEqualTo(QueryViolationsResp queryViolationsResp) {
        if (queryViolationsResp == null) {
            return false;
        }
        boolean isSetData = isSetData();
        boolean isSetData2 = queryViolationsResp.isSetData();
        if ((isSetData || isSetData2) && !(isSetData && isSetData2 && this.data.equals(queryViolationsResp.data))) {
            return false;
        }
        // These two are compared by value only, ignoring their set bits: an object whose
        // total_count bit is clear with value 0 equals one whose bit is set with value 0.
        if (this.totalCount != queryViolationsResp.totalCount || this.dataTimestamp != queryViolationsResp.dataTimestamp) {
            return false;
        }
        isSetData = isSetVehicleStatus();
        isSetData2 = queryViolationsResp.isSetVehicleStatus();
        if ((isSetData || isSetData2) && !(isSetData && isSetData2 && this.vehicleStatus.equals(queryViolationsResp.vehicleStatus))) {
            return false;
        }
        isSetData = isSetMessage();
        isSetData2 = queryViolationsResp.isSetMessage();
        if ((isSetData || isSetData2) && !(isSetData && isSetData2 && this.message.equals(queryViolationsResp.message))) {
            return false;
        }
        isSetData = isSetTotalFine();
        isSetData2 = queryViolationsResp.isSetTotalFine();
        if ((isSetData || isSetData2) && !(isSetData && isSetData2 && this.totalFine == queryViolationsResp.totalFine)) {
            return false;
        }
        isSetData = isSetTotalPoint();
        isSetData2 = queryViolationsResp.isSetTotalPoint();
        if ((isSetData || isSetData2) && !(isSetData && isSetData2 && this.totalPoint == queryViolationsResp.totalPoint)) {
            return false;
        }
        isSetData = isSetNewViolationCount();
        isSetData2 = queryViolationsResp.isSetNewViolationCount();
        if ((isSetData || isSetData2) && !(isSetData && isSetData2 && this.newViolationCount == queryViolationsResp.newViolationCount)) {
            return false;
        }
        isSetData = isSetPageSize();
        isSetData2 = queryViolationsResp.isSetPageSize();
        // Neither side has page_size set, and every earlier field matched, so the objects are
        // equal.
        if (!(isSetData || isSetData2)) {
            return true;
        }
        if (isSetData && isSetData2 && this.pageSize == queryViolationsResp.pageSize) {
            return true;
        }
        return false;
    }

    public boolean isSet(ViolationResponseField violationResponseField) {
        // A null field throws IllegalArgumentException rather than returning false.
        if (violationResponseField == null) {
            throw new IllegalArgumentException();
        }
        switch (violationResponseField) {
            case DATA:
                return isSetData();
            case TOTAL_COUNT:
                return isSetTotalCount();
            case DATA_TIMESTAMP:
                return isSetDataTimestamp();
            case VEHICLE_STATUS:
                return isSetVehicleStatus();
            case MESSAGE:
                return isSetMessage();
            case TOTAL_FINE:
                return isSetTotalFine();
            case TOTAL_POINT:
                return isSetTotalPoint();
            case NEW_VIOLATION_COUNT:
                return isSetNewViolationCount();
            case PAGE_SIZE:
                return isSetPageSize();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Orders field by field in id order. A field's presence is compared first, and its value only
     * when both sides have it; the first difference decides. The argument's getClass call means a
     * null argument throws NullPointerException.
     */
    public int compareToTyped(QueryViolationsResp queryViolationsResp) {
        int result;
        if (getClass().equals(queryViolationsResp.getClass())) {
            // Boolean ordering puts unset (false) before set (true): if this object lacks data and
            // the other has it, the result is -1 and this sorts first.
            result = Boolean.valueOf(isSetData()).compareTo(Boolean.valueOf(queryViolationsResp.isSetData()));
            if (result != 0) {
                return result;
            }
            if (isSetData()) {
                // TBaseHelper compares the two lists, returning the first non-zero result.
                result = TBaseHelper.compareTo(this.data, queryViolationsResp.data);
                if (result != 0) {
                    return result;
                }
            }
            result = Boolean.valueOf(isSetTotalCount()).compareTo(Boolean.valueOf(queryViolationsResp.isSetTotalCount()));
            if (result != 0) {
                return result;
            }
            if (isSetTotalCount()) {
                result = TBaseHelper.compareTo(this.totalCount, queryViolationsResp.totalCount);
                if (result != 0) {
                    return result;
                }
            }
            result = Boolean.valueOf(isSetDataTimestamp()).compareTo(Boolean.valueOf(queryViolationsResp.isSetDataTimestamp()));
            if (result != 0) {
                return result;
            }
            if (isSetDataTimestamp()) {
                result = TBaseHelper.compareTo(this.dataTimestamp, queryViolationsResp.dataTimestamp);
                if (result != 0) {
                    return result;
                }
            }
            result = Boolean.valueOf(isSetVehicleStatus()).compareTo(Boolean.valueOf(queryViolationsResp.isSetVehicleStatus()));
            if (result != 0) {
                return result;
            }
            if (isSetVehicleStatus()) {
                result = TBaseHelper.compareTo(this.vehicleStatus, queryViolationsResp.vehicleStatus);
                if (result != 0) {
                    return result;
                }
            }
            result = Boolean.valueOf(isSetMessage()).compareTo(Boolean.valueOf(queryViolationsResp.isSetMessage()));
            if (result != 0) {
                return result;
            }
            if (isSetMessage()) {
                result = TBaseHelper.compareTo(this.message, queryViolationsResp.message);
                if (result != 0) {
                    return result;
                }
            }
            result = Boolean.valueOf(isSetTotalFine()).compareTo(Boolean.valueOf(queryViolationsResp.isSetTotalFine()));
            if (result != 0) {
                return result;
            }
            if (isSetTotalFine()) {
                result = TBaseHelper.compareTo(this.totalFine, queryViolationsResp.totalFine);
                if (result != 0) {
                    return result;
                }
            }
            result = Boolean.valueOf(isSetTotalPoint()).compareTo(Boolean.valueOf(queryViolationsResp.isSetTotalPoint()));
            if (result != 0) {
                return result;
            }
            if (isSetTotalPoint()) {
                result = TBaseHelper.compareTo(this.totalPoint, queryViolationsResp.totalPoint);
                if (result != 0) {
                    return result;
                }
            }
            result = Boolean.valueOf(isSetNewViolationCount()).compareTo(Boolean.valueOf(queryViolationsResp.isSetNewViolationCount()));
            if (result != 0) {
                return result;
            }
            if (isSetNewViolationCount()) {
                result = TBaseHelper.compareTo(this.newViolationCount, queryViolationsResp.newViolationCount);
                if (result != 0) {
                    return result;
                }
            }
            result = Boolean.valueOf(isSetPageSize()).compareTo(Boolean.valueOf(queryViolationsResp.isSetPageSize()));
            if (result != 0) {
                return result;
            }
            if (isSetPageSize()) {
                result = TBaseHelper.compareTo(this.pageSize, queryViolationsResp.pageSize);
                if (result != 0) {
                    return result;
                }
            }
            return 0;
        }
        // For objects of different runtime classes, the order is by class name.
        result = getClass().getName().compareTo(queryViolationsResp.getClass().getName());
        if (result != 0) {
            return result;
        }
        return 0;
    }

    @Override
    public TFieldIdEnum fieldForId(int i) {
        return findField(i);
    }

    @Override
    public void write(TProtocol protocol) throws TException {
        // Runs validate before anything is emitted.
        validate();
        protocol.writeStructBegin(STRUCT_DESC);
        // data is left out entirely when null, so readers see it as absent.
        if (this.data != null) {
            protocol.writeFieldBegin(DATA_DESC);
            // The list header declares struct elements (12) and the current size, and write emits
            // one nested struct per element.
            protocol.writeListBegin(new TList((byte) 12, this.data.size()));
            for (Violation violation : (List<Violation>) this.data) {
                violation.write(protocol);
            }
            protocol.writeListEnd();
            protocol.writeFieldEnd();
        }
        // total_count and data_timestamp are written unconditionally, whatever their bits say; a
        // freshly built object sends 0 for both.
        protocol.writeFieldBegin(TOTAL_COUNT_DESC);
        protocol.writeI32(this.totalCount);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin(DATA_TIMESTAMP_DESC);
        protocol.writeI64(this.dataTimestamp);
        protocol.writeFieldEnd();
        if (this.vehicleStatus != null) {
            protocol.writeFieldBegin(VEHICLE_STATUS_DESC);
            protocol.writeI32(this.vehicleStatus.getValue());
            protocol.writeFieldEnd();
        }
        // message is written only when non-null.
        if (this.message != null && isSetMessage()) {
            protocol.writeFieldBegin(MESSAGE_DESC);
            protocol.writeString(this.message);
            protocol.writeFieldEnd();
        }
        // The optional i32 fields are written only when their bit is set: totalFine = 500 assigned
        // without setTotalFineSet(true) is omitted from the output.
        if (isSetTotalFine()) {
            protocol.writeFieldBegin(TOTAL_FINE_DESC);
            protocol.writeI32(this.totalFine);
            protocol.writeFieldEnd();
        }
        if (isSetTotalPoint()) {
            protocol.writeFieldBegin(TOTAL_POINT_DESC);
            protocol.writeI32(this.totalPoint);
            protocol.writeFieldEnd();
        }
        if (isSetNewViolationCount()) {
            protocol.writeFieldBegin(NEW_VIOLATION_COUNT_DESC);
            protocol.writeI32(this.newViolationCount);
            protocol.writeFieldEnd();
        }
        if (isSetPageSize()) {
            protocol.writeFieldBegin(PAGE_SIZE_DESC);
            protocol.writeI32(this.pageSize);
            protocol.writeFieldEnd();
        }
        // Emits the STOP marker (type 0) that ends the loop in read.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public void setDataTimestampSet(boolean z) {
        this.setFieldsBits.set(1, z);
    }

    public boolean isSetData() {
        return this.data != null;
    }

    public int getTotalCount() {
        return this.totalCount;
    }

    public void setTotalFineSet(boolean z) {
        this.setFieldsBits.set(2, z);
    }

    @Override
    public int compareTo(Object obj) {
        // An argument that is not a QueryViolationsResp throws ClassCastException; a null one
        // throws NullPointerException in compareToTyped.
        return compareToTyped((QueryViolationsResp) obj);
    }

    public void setTotalPointSet(boolean z) {
        this.setFieldsBits.set(3, z);
    }

    public boolean isSetTotalCount() {
        return this.setFieldsBits.get(0);
    }

    public long getDataTimestamp() {
        return this.dataTimestamp;
    }

    public void setNewViolationCountSet(boolean z) {
        this.setFieldsBits.set(4, z);
    }

    @Override
    public boolean equals(Object obj) {
        // A null argument or one of another type is never equal; the field-by-field rules live in
        // isEqualTo.
        if (obj == null || !(obj instanceof QueryViolationsResp)) {
            return false;
        }
        return isEqualTo((QueryViolationsResp) obj);
    }

    public void setPageSizeSet(boolean z) {
        this.setFieldsBits.set(5, z);
    }

    public boolean isSetDataTimestamp() {
        return this.setFieldsBits.get(1);
    }

    public ResponseCode getVehicleStatus() {
        return this.vehicleStatus;
    }

    public boolean isSetVehicleStatus() {
        return this.vehicleStatus != null;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public boolean isSetMessage() {
        return this.message != null;
    }

    public boolean isSetTotalFine() {
        return this.setFieldsBits.get(2);
    }

    public boolean isSetTotalPoint() {
        return this.setFieldsBits.get(3);
    }

    public boolean isSetNewViolationCount() {
        return this.setFieldsBits.get(4);
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public boolean isSetPageSize() {
        return this.setFieldsBits.get(5);
    }

    /**
     * Called at the end of read and the start of write; the body performs no checks.
     */
    public void validate() {
    }

    @Override
    public String toString() {
        // data, total_count, data_timestamp and vehicle_status are always printed; the others only
        // when set. For example: QueryViolationsResp(data:null, total_count:0, data_timestamp:0,
        // vehicle_status:null).
        StringBuilder stringBuilder = new StringBuilder("QueryViolationsResp(");
        stringBuilder.append("data:");
        if (this.data == null) {
            stringBuilder.append("null");
        } else {
            stringBuilder.append(this.data);
        }
        stringBuilder.append(", ");
        stringBuilder.append("total_count:");
        stringBuilder.append(this.totalCount);
        stringBuilder.append(", ");
        stringBuilder.append("data_timestamp:");
        stringBuilder.append(this.dataTimestamp);
        stringBuilder.append(", ");
        stringBuilder.append("vehicle_status:");
        if (this.vehicleStatus == null) {
            stringBuilder.append("null");
        } else {
            stringBuilder.append(this.vehicleStatus);
        }
        // message is appended only when non-null, so an absent message leaves no key at all.
        if (isSetMessage()) {
            stringBuilder.append(", ");
            stringBuilder.append("message:");
            if (this.message == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append(this.message);
            }
        }
        // The remaining i32 fields follow their set bits, so a value assigned without its flag
        // does not appear.
        if (isSetTotalFine()) {
            stringBuilder.append(", ");
            stringBuilder.append("total_fine:");
            stringBuilder.append(this.totalFine);
        }
        if (isSetTotalPoint()) {
            stringBuilder.append(", ");
            stringBuilder.append("total_point:");
            stringBuilder.append(this.totalPoint);
        }
        if (isSetNewViolationCount()) {
            stringBuilder.append(", ");
            stringBuilder.append("new_violation_count:");
            stringBuilder.append(this.newViolationCount);
        }
        if (isSetPageSize()) {
            stringBuilder.append(", ");
            stringBuilder.append("page_size:");
            stringBuilder.append(this.pageSize);
        }
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
