/*
 * Carries a vehicle-violation query request across Thrift: a vehicle id, a handling status, a page
 * number, a new-violations string, a synchronous flag and a highest known violation id. read
 * decodes fields by id from a TProtocol, write encodes them, and isEqualTo, compareFields and
 * toString inspect them. Presence is tracked in a four-bit BitSet for the primitive fields and by
 * non-null for status and newViolations. The fluent setters mark presence as they assign, and the
 * static block registers field metadata with Thrift.
 */
package cn.briletia.rpc;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.EnumMetaData;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public class ViolationQuery implements RpcStruct, Serializable, Cloneable {
  /**
   * The wire struct name is QueryViolationReq, not the class name; toString uses the same label.
   */
  private static final TStruct STRUCT_DESC = new TStruct("QueryViolationReq");
  /**
   * Thrift types here: 8 is I32, 11 is STRING, 2 is BOOL. Ids jump from 3 to 10, 20 and 21, and
   * the switch in read must use the same numbers.
   */
  private static final TField VEHICLE_ID_FIELD_DESC = new TField("vehicle_id", (byte)8, (short)1);
  private static final TField STATUS_FIELD_DESC = new TField("status", (byte)8, (short)2);
  private static final TField PAGE_FIELD_DESC = new TField("page", (byte)8, (short)3);
  private static final TField NEW_VIOLATIONS_FIELD_DESC = new TField("new_violations", (byte)11, (short)10);
  private static final TField SYNCHRONOUS_FIELD_DESC = new TField("synchronous", (byte)2, (short)20);
  private static final TField MAX_VIOLATION_ID_FIELD_DESC = new TField("max_violation_id", (byte)8, (short)21);
  public int vehicleId;
  /**
   * Null means status is absent; it has no BitSet bit.
   */
  public HandleStatus status;
  public int page;
  public String newViolations;
  /**
   * These defaults apply when the field never arrives: synchronous false, maxViolationId 0, with
   * their presence bits left clear.
   */
  public boolean synchronous = false;
  public int maxViolationId = 0;
  // presence flags: vehicle_id, page, synchronous, max_violation_id
  private BitSet setFields = new BitSet(4);
  public static final Map metaDataMap;

  public QueryRequestField fieldForId(int fieldId) {
    return QueryRequestField.fromCode(fieldId);
  }

  @Override
  public void read(TProtocol iprot) throws TException
  {
    iprot.readStructBegin();
    while (true)
    {
      TField field = iprot.readFieldBegin();
      // Type 0 is the STOP marker that ends the struct.
      if (field.type == 0) {
        break;
      }
      // Each case checks the wire type before reading; a mismatched type is skipped so the
      // following field still starts at the right offset.
      switch (field.id)
      {
      case 1:
        if (field.type == 8) {
          this.vehicleId = iprot.readI32();
          setVehicleIdIsSet(true);
        } else {
          TProtocolUtil.skip(iprot, field.type);
        }break;
      case 2:
        if (field.type == 8) {
          // Status arrives as an I32 and is converted by HandleStatus.fromValue; no bit is set
          // because status presence means non-null.
          this.status = HandleStatus.fromValue(iprot.readI32());
        } else {
          TProtocolUtil.skip(iprot, field.type);
        }break;
      case 3:
        if (field.type == 8) {
          this.page = iprot.readI32();
          setPageIsSet(true);
        } else {
          TProtocolUtil.skip(iprot, field.type);
        }break;
      case 10:
        if (field.type == 11) {
          this.newViolations = iprot.readString();
        } else {
          TProtocolUtil.skip(iprot, field.type);
        }break;
      case 20:
        if (field.type == 2) {
          // Presence is marked separately so an explicit false can be told apart from the default
          // false.
          this.synchronous = iprot.readBool();
          setSynchronousIsSet(true);
        } else {
          TProtocolUtil.skip(iprot, field.type);
        }break;
      case 21:
        if (field.type == 8) {
          this.maxViolationId = iprot.readI32();
          setMaxViolationIdIsSet(true);
        } else {
          TProtocolUtil.skip(iprot, field.type);
        }break;
      // Unrecognised ids are skipped, not rejected.
      default:
        TProtocolUtil.skip(iprot, field.type);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();

    // validate is empty, so no field is required after reading.
    validate();
  }

  public void setVehicleIdIsSet(boolean value)
  {
    this.setFields.set(0, value);
  }

  public boolean isVehicleIdSet() {
    return this.setFields.get(0);
  }

  @Override
  public boolean isSet(TFieldIdEnum field) {
    // Throws ClassCastException for a field enum that is not a QueryRequestField.
    return isFieldSet((QueryRequestField) field);
  }

  public boolean equals(Object that) {
    if (that == null)
      return false;
    if ((that instanceof ViolationQuery))
      return isEqualTo((ViolationQuery)that);
    return false;
  }

  /**
   * Checks fields in id order and returns false at the first mismatch; for each optional field
   * both sides must agree on presence and, if present, on value. vehicleId is treated as always
   * present, so two queries differ whenever the raw ints differ, even if neither set it.
   */
  public boolean isEqualTo(ViolationQuery that) {
    if (that == null) {
      return false;
    }

    boolean this_present_vehicleId = true;
    boolean that_present_vehicleId = true;
    if ((this_present_vehicleId) || (that_present_vehicleId)) {
      if (!(this_present_vehicleId) || !(that_present_vehicleId)) {
        return false;
      }
      if (this.vehicleId != that.vehicleId) {
        return false;
      }
    }
    boolean this_present_status = isStatusSet();
    boolean that_present_status = that.isStatusSet();
    if ((this_present_status) || (that_present_status)) {
      if (!(this_present_status) || !(that_present_status)) {
        return false;
      }
      // Both statuses are non-null at this point, since presence means non-null.
      if (!this.status.equals(that.status)) {
        return false;
      }
    }
    boolean this_present_page = isPageSet();
    boolean that_present_page = that.isPageSet();
    if ((this_present_page) || (that_present_page)) {
      if (!(this_present_page) || !(that_present_page)) {
        return false;
      }
      if (this.page != that.page) {
        return false;
      }
    }
    boolean this_present_newViolations = isNewViolationsSet();
    boolean that_present_newViolations = that.isNewViolationsSet();
    if ((this_present_newViolations) || (that_present_newViolations)) {
      if (!(this_present_newViolations) || !(that_present_newViolations)) {
        return false;
      }
      if (!this.newViolations.equals(that.newViolations)) {
        return false;
      }
    }
    boolean this_present_synchronous = isSynchronousSet();
    boolean that_present_synchronous = that.isSynchronousSet();
    if ((this_present_synchronous) || (that_present_synchronous)) {
      if (!(this_present_synchronous) || !(that_present_synchronous)) {
        return false;
      }
      if (this.synchronous != that.synchronous) {
        return false;
      }
    }
    boolean this_present_maxViolationId = isMaxViolationIdSet();
    boolean that_present_maxViolationId = that.isMaxViolationIdSet();
    if ((this_present_maxViolationId) || (that_present_maxViolationId)) {
      if (!(this_present_maxViolationId) || !(that_present_maxViolationId)) {
        return false;
      }
      if (this.maxViolationId != that.maxViolationId) {
        return false;
      }
    }
    return true;
  }

  public int hashCode()
  {
    // A constant hash stays consistent with isEqualTo, since equal queries always get the same
    // value.
    return 0;
  }

  /**
   * Null throws IllegalArgumentException; a constant not covered by the switch falls through to
   * IllegalStateException.
   */
  public boolean isFieldSet(QueryRequestField fieldId) {
    if (fieldId == null) {
      throw new IllegalArgumentException();
    }
    switch (fieldId)
    {
    case VEHICLE_ID:
      return isVehicleIdSet();
    case STATUS:
      return isStatusSet();
    case PAGE:
      return isPageSet();
    case NEW_VIOLATIONS:
      return isNewViolationsSet();
    case SYNCHRONOUS:
      return isSynchronousSet();
    case MAX_VIOLATION_ID:
      return isMaxViolationIdSet();
    }
    throw new IllegalStateException();
  }

  @Override
  public int compareTo(Object obj)
  {
    return compareFields((ViolationQuery)obj);
  }

  /**
   * Orders by class name first, then for each field in id order: unset sorts before set, and
   * values are compared only when both are set. E.g. two queries for vehicle 7 with nothing else
   * set except page on one of them: the one without page comes first.
   */
  public int compareFields(ViolationQuery other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }
    int lastComparison = Boolean.valueOf(isVehicleIdSet()).compareTo(Boolean.valueOf(other.isVehicleIdSet()));
    if (lastComparison != 0)
      return lastComparison;
    if (isVehicleIdSet()) {
      lastComparison = TBaseHelper.compareTo(this.vehicleId, other.vehicleId);
      if (lastComparison != 0)
        return lastComparison;
    }
    lastComparison = Boolean.valueOf(isStatusSet()).compareTo(Boolean.valueOf(other.isStatusSet()));
    if (lastComparison != 0)
      return lastComparison;
    if (isStatusSet()) {
      lastComparison = TBaseHelper.compareTo(this.status, other.status);
      if (lastComparison != 0)
        return lastComparison;
    }
    lastComparison = Boolean.valueOf(isPageSet()).compareTo(Boolean.valueOf(other.isPageSet()));
    if (lastComparison != 0)
      return lastComparison;
    if (isPageSet()) {
      lastComparison = TBaseHelper.compareTo(this.page, other.page);
      if (lastComparison != 0)
        return lastComparison;
    }
    lastComparison = Boolean.valueOf(isNewViolationsSet()).compareTo(Boolean.valueOf(other.isNewViolationsSet()));
    if (lastComparison != 0)
      return lastComparison;
    if (isNewViolationsSet()) {
      lastComparison = TBaseHelper.compareTo(this.newViolations, other.newViolations);
      if (lastComparison != 0)
        return lastComparison;
    }
    lastComparison = Boolean.valueOf(isSynchronousSet()).compareTo(Boolean.valueOf(other.isSynchronousSet()));
    if (lastComparison != 0)
      return lastComparison;
    if (isSynchronousSet()) {
      lastComparison = TBaseHelper.compareTo(this.synchronous, other.synchronous);
      if (lastComparison != 0)
        return lastComparison;
    }
    lastComparison = Boolean.valueOf(isMaxViolationIdSet()).compareTo(Boolean.valueOf(other.isMaxViolationIdSet()));
    if (lastComparison != 0)
      return lastComparison;
    if (isMaxViolationIdSet()) {
      lastComparison = TBaseHelper.compareTo(this.maxViolationId, other.maxViolationId);
      if (lastComparison != 0)
        return lastComparison;
    }
    return 0;
  }


  @Override
  public void write(TProtocol oprot) throws TException
  {
    validate();

    oprot.writeStructBegin(STRUCT_DESC);
    // vehicle_id is written even when its bit is clear, so an unset id is sent as 0; each other
    // field is written only when present.
    oprot.writeFieldBegin(VEHICLE_ID_FIELD_DESC);
    oprot.writeI32(this.vehicleId);
    oprot.writeFieldEnd();
    if ((this.status != null) && (isStatusSet())) {
      oprot.writeFieldBegin(STATUS_FIELD_DESC);
      // Status is encoded as its getValue integer, matching the I32 that case 2 of read expects.
      oprot.writeI32(this.status.getValue());
      oprot.writeFieldEnd();
    }
    if (isPageSet()) {
      oprot.writeFieldBegin(PAGE_FIELD_DESC);
      oprot.writeI32(this.page);
      oprot.writeFieldEnd();
    }
    if ((this.newViolations != null) && (isNewViolationsSet())) {
      oprot.writeFieldBegin(NEW_VIOLATIONS_FIELD_DESC);
      oprot.writeString(this.newViolations);
      oprot.writeFieldEnd();
    }
    if (isSynchronousSet()) {
      oprot.writeFieldBegin(SYNCHRONOUS_FIELD_DESC);
      oprot.writeBool(this.synchronous);
      oprot.writeFieldEnd();
    }
    if (isMaxViolationIdSet()) {
      oprot.writeFieldBegin(MAX_VIOLATION_ID_FIELD_DESC);
      oprot.writeI32(this.maxViolationId);
      oprot.writeFieldEnd();
    }
    // The stop marker ends the field list; read loops until it sees it.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  /**
   * Primitive setters also set the presence bit, so write and equality then see the field; they
   * return this for chaining, e.g. new ViolationQuery().setVehicleId(7).setPage(2).
   */
  public ViolationQuery setVehicleId(int vehicleId)
  {
    this.vehicleId = vehicleId;
    setVehicleIdIsSet(true);
    return this;
  }

  /**
   * Bit 1 holds page presence and is shared with isPageSet, setPage and read.
   */
  public void setPageIsSet(boolean value)
  {
    this.setFields.set(1, value);
  }

  public boolean isPageSet() {
    return this.setFields.get(1);
  }

  public ViolationQuery setSynchronous(boolean synchronous) {
    this.synchronous = synchronous;
    setSynchronousIsSet(true);
    return this;
  }

  public boolean isStatusSet() {
    return this.status != null;
  }

  public int getPage() {
    return this.page;
  }

  public ViolationQuery setPage(int page) {
    this.page = page;
    setPageIsSet(true);
    return this;
  }

  public HandleStatus getStatus() {
    return this.status;
  }

  /**
   * There is no bit to set here: passing null makes status absent again.
   */
  public ViolationQuery setStatus(HandleStatus status)
  {
    this.status = status;
    return this;
  }

  public boolean isNewViolationsSet() {
    return this.newViolations != null;
  }

  /**
   * As with setStatus, presence follows nullness, so null drops the field from write.
   */
  public ViolationQuery setNewViolations(String newViolations)
  {
    this.newViolations = newViolations;
    return this;
  }

  public void setSynchronousIsSet(boolean value)
  {
    this.setFields.set(2, value);
  }

  public boolean isSynchronousSet() {
    return this.setFields.get(2);
  }

  /**
   * Bit 3 holds max_violation_id presence; without it write leaves the field out even when the
   * value is non-zero.
   */
  public void setMaxViolationIdIsSet(boolean value)
  {
    this.setFields.set(3, value);
  }

  public boolean isMaxViolationIdSet() {
    return this.setFields.get(3);
  }

  /**
   * vehicle_id always appears and other fields only when present, e.g.
   * QueryViolationReq(vehicle_id:7, page:2).
   */
  public String toString()
  {
    StringBuilder sb = new StringBuilder("QueryViolationReq");
    sb.append("(");
    sb.append("vehicle_id:");
    sb.append(this.vehicleId);
    if (isStatusSet()) {
      sb.append(", ");
      sb.append("status:");
      if (this.status == null)
        sb.append("null");
      else {
        sb.append(this.status);
      }
    }
    if (isPageSet()) {
      sb.append(", ");
      sb.append("page:");
      sb.append(this.page);
    }
    if (isNewViolationsSet()) {
      sb.append(", ");
      sb.append("new_violations:");
      if (this.newViolations == null)
        sb.append("null");
      else {
        sb.append(this.newViolations);
      }
    }
    if (isSynchronousSet()) {
      sb.append(", ");
      sb.append("synchronous:");
      sb.append(this.synchronous);
    }
    if (isMaxViolationIdSet()) {
      sb.append(", ");
      sb.append("max_violation_id:");
      sb.append(this.maxViolationId);
    }
    sb.append(")");
    return sb.toString();
  }

  public void validate()
  {
  }

  static
  {
    // Requirement 3 (DEFAULT) applies to vehicle_id and 2 (OPTIONAL) to the rest; status is
    // described as type 16, Thrift's ENUM, tied to HandleStatus.
    Map tmpMap = new EnumMap(QueryRequestField.class);

    tmpMap.put(QueryRequestField.VEHICLE_ID, new FieldMetaData("vehicle_id", (byte)3, new FieldValueMetaData((byte)8)));

    tmpMap.put(QueryRequestField.STATUS, new FieldMetaData("status", (byte)2, new EnumMetaData((byte)16, HandleStatus.class)));

    tmpMap.put(QueryRequestField.PAGE, new FieldMetaData("page", (byte)2, new FieldValueMetaData((byte)8)));

    tmpMap.put(QueryRequestField.NEW_VIOLATIONS, new FieldMetaData("new_violations", (byte)2, new FieldValueMetaData((byte)11)));

    tmpMap.put(QueryRequestField.SYNCHRONOUS, new FieldMetaData("synchronous", (byte)2, new FieldValueMetaData((byte)2)));

    tmpMap.put(QueryRequestField.MAX_VIOLATION_ID, new FieldMetaData("max_violation_id", (byte)2, new FieldValueMetaData((byte)8)));

    metaDataMap = Collections.unmodifiableMap(tmpMap);

    // Registers the map with Thrift's global FieldMetaData registry under this class.
    FieldMetaData.addStructMetaDataMap(ViolationQuery.class, metaDataMap);
  }
}
