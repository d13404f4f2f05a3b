/*
 * Holds the reply to the query_vehicle call as a Thrift struct: field 0 carries a Vehicle on
 * success, and fields 1 to 4 carry a SessionExpiredException, InvalidParamException, UeResult or
 * ViolationException. read consumes field headers until the stop marker, builds a new member for
 * each recognised id with type 12 and skips the rest. write sends at most one member, picked in id
 * order. A member is present exactly when it is non-null, and that test drives isSetField,
 * equalsTyped, compareTypedTo and toString alike, while the static block records field metadata
 * for the class on first load.
 */
package cn.briletia.rpc;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * Result struct of the query_vehicle call.
 */
public class QueryVehicleResult implements RpcStruct, Serializable, Cloneable {
  /**
   * Struct name given to writeStructBegin on every write.
   */
  private static final TStruct STRUCT_DESC = new TStruct("query_vehicle_result");

  /**
   * Ids 0 to 4 here must match QueryVehicleResultField and the case labels in read; in this struct
   * ue takes id 3 and ae id 4, and all five use type 12, Thrift's struct code.
   */
  private static final TField SUCCESS_FIELD_DESC = new TField("success", (byte) 12, (short) 0);
  private static final TField SEE_FIELD_DESC = new TField("see", (byte) 12, (short) 1);
  private static final TField IIM_FIELD_DESC = new TField("iim", (byte) 12, (short) 2);
  private static final TField UE_FIELD_DESC = new TField("ue", (byte) 12, (short) 3);
  private static final TField AE_FIELD_DESC = new TField("ae", (byte) 12, (short) 4);


  /**
   * There are no setters; callers assign these public members directly, and null is what marks a
   * member absent.
   */
  public Vehicle success;
  public SessionExpiredException see;
  public InvalidParamException iim;
  public UeResult ue;
  public ViolationException ae;


  /**
   * Read-only once the static block has filled it.
   */
  public static final Map<QueryVehicleResultField, FieldMetaData> metaDataMap;

  static {
    Map<QueryVehicleResultField, FieldMetaData> tmpMetaDataMap = new EnumMap<QueryVehicleResultField, FieldMetaData>(QueryVehicleResultField.class);
    // Each entry uses requirement code 3, Thrift's default; success alone names its class through
    // StructMetaData, while see, iim, ue and ae record only the struct type code.
    tmpMetaDataMap.put(QueryVehicleResultField.SUCCESS, new FieldMetaData("success", (byte) 3,
        new StructMetaData((byte) 12, Vehicle.class)));
    tmpMetaDataMap.put(QueryVehicleResultField.SEE, new FieldMetaData("see", (byte) 3,
        new FieldValueMetaData((byte) 12)));
    tmpMetaDataMap.put(QueryVehicleResultField.IIM, new FieldMetaData("iim", (byte) 3,
        new FieldValueMetaData((byte) 12)));
    tmpMetaDataMap.put(QueryVehicleResultField.UE, new FieldMetaData("ue", (byte) 3,
        new FieldValueMetaData((byte) 12)));
    tmpMetaDataMap.put(QueryVehicleResultField.AE, new FieldMetaData("ae", (byte) 3,
        new FieldValueMetaData((byte) 12)));
    metaDataMap = Collections.unmodifiableMap(tmpMetaDataMap);
    // Runs once at class initialization and makes the map findable by class through FieldMetaData.
    FieldMetaData.addStructMetaDataMap(QueryVehicleResult.class, metaDataMap);
  }


  /**
   * Returns true if field success is set (has been assigned a value) and false otherwise
   */
  public boolean isSetSuccess() {
    return this.success != null;
  }

  /**
   * Returns true if field see is set (has been assigned a value) and false otherwise
   */
  public boolean isSetSee() {
    return this.see != null;
  }

  /**
   * Returns true if field iim is set (has been assigned a value) and false otherwise
   */
  public boolean isSetIim() {
    return this.iim != null;
  }

  /**
   * Returns true if field ue is set (has been assigned a value) and false otherwise
   */
  public boolean isSetUe() {
    return this.ue != null;
  }

  /**
   * Returns true if field ae is set (has been assigned a value) and false otherwise
   */
  public boolean isSetAe() {
    return this.ae != null;
  }

  /**
   * Ids outside 0 to 4 yield null.
   */
  public QueryVehicleResultField findByThriftId(int fieldId) {
    return QueryVehicleResultField.findByThriftId(fieldId);
  }

  @Override
  @SuppressWarnings("unchecked") public void read(TProtocol iprot) throws TException {
    // Members are not cleared before reading, so any member whose id does not appear in the stream
    // keeps its earlier value.
    TField schemeField;
    iprot.readStructBegin();
    while (true) {
      schemeField = iprot.readFieldBegin();
      // Type 0 is the stop marker and ends the loop.
      if (schemeField.type == 0) {
        break;
      }

      switch (schemeField.id) {
        case 0: // SUCCESS
          // The type code must equal the 12 declared for this id. Any other type goes to
          // TProtocolUtil.a instead of being parsed into the field.
          if (schemeField.type == 12) {
            // Each occurrence builds a new object, so a repeated id leaves only the last value.
            this.success = new Vehicle();
            this.success.read(iprot);
          } else {
            // skip reads past the value according to its type code, leaving the stream at the next
            // field header.
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 1: // SEE
          if (schemeField.type == 12) {
            this.see = new SessionExpiredException();
            this.see.read(iprot);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 2: // IIM
          if (schemeField.type == 12) {
            this.iim = new InvalidParamException();
            this.iim.read(iprot);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 3: // UE
          if (schemeField.type == 12) {
            // UeResult is read the same way as the exception members, as a nested struct.
            this.ue = new UeResult();
            this.ue.read(iprot);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 4: // AE
          if (schemeField.type == 12) {
            this.ae = new ViolationException();
            this.ae.read(iprot);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        default:
          // Ids beyond 4 are consumed and dropped, so the struct still parses.
          TProtocolUtil.skip(iprot, schemeField.type);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();

    // validate's body is empty here, so a reply with none of the five members set is accepted as
    // read.
    validate();
  }

  @Override
  public void write(TProtocol oprot) throws TException {

    // The priority order is success, see, iim, ue, ae; for example, if read left both ue and ae
    // set, only ue with id 3 is written and ae does not survive the next round trip.
    oprot.writeStructBegin(STRUCT_DESC);
    // only the first set field is written
    if (this.isSetSuccess()) {
      oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
      this.success.write(oprot);
      oprot.writeFieldEnd();
    } else if (this.isSetSee()) {
      oprot.writeFieldBegin(SEE_FIELD_DESC);
      this.see.write(oprot);
      oprot.writeFieldEnd();
    } else if (this.isSetIim()) {
      oprot.writeFieldBegin(IIM_FIELD_DESC);
      this.iim.write(oprot);
      oprot.writeFieldEnd();
    } else if (this.isSetUe()) {
      oprot.writeFieldBegin(UE_FIELD_DESC);
      this.ue.write(oprot);
      oprot.writeFieldEnd();
    } else if (this.isSetAe()) {
      oprot.writeFieldBegin(AE_FIELD_DESC);
      this.ae.write(oprot);
      oprot.writeFieldEnd();
    }
    // Written in every branch, so a result with no members set goes out as an empty struct.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override public String toString() {
    // All five members appear in id order, with null for absent ones, so toString can show more
    // than write would send.
    StringBuilder sb = new StringBuilder("query_vehicle_result(");

    sb.append("success:");
    if (this.success == null) {
      sb.append("null");
    } else {
      sb.append(this.success);
    }
    sb.append(", ");
    sb.append("see:");
    if (this.see == null) {
      sb.append("null");
    } else {
      sb.append(this.see);
    }
    sb.append(", ");
    sb.append("iim:");
    if (this.iim == null) {
      sb.append("null");
    } else {
      sb.append(this.iim);
    }
    sb.append(", ");
    sb.append("ue:");
    if (this.ue == null) {
      sb.append("null");
    } else {
      sb.append(this.ue);
    }
    sb.append(", ");
    sb.append("ae:");
    if (this.ae == null) {
      sb.append("null");
    } else {
      sb.append(this.ae);
    }
    sb.append(")");
    return sb.toString();
  }

  public void validate() {
  }


  @Override
  public boolean equals(Object that) {
    // null and other types give false; instanceof lets subclasses through to equalsTyped.
    if (that == null) return false;
    if (that instanceof QueryVehicleResult) return this.equalsTyped((QueryVehicleResult) that);
    return false;
  }

  public boolean equalsTyped(QueryVehicleResult that) {
    if (that == null) return false;

    // Each member pair must match in presence: absent on both sides passes, and a presence
    // mismatch returns false. Present pairs are compared with the method their own type provides,
    // which differs from member to member.
    boolean this_present_success = this.isSetSuccess();
    boolean that_present_success = that.isSetSuccess();
    if (this_present_success || that_present_success) {
      if (!(this_present_success && that_present_success)) {
        return false;
      }
      if (!this.success.isEqualTo(that.success)) return false;
    }

    boolean this_present_see = this.isSetSee();
    boolean that_present_see = that.isSetSee();
    if (this_present_see || that_present_see) {
      if (!(this_present_see && that_present_see)) {
        return false;
      }
      if (!this.see.isEqualTo(that.see)) return false;
    }

    boolean this_present_iim = this.isSetIim();
    boolean that_present_iim = that.isSetIim();
    if (this_present_iim || that_present_iim) {
      if (!(this_present_iim && that_present_iim)) {
        return false;
      }
      if (!this.iim.isEqualTo(that.iim)) return false;
    }

    boolean this_present_ue = this.isSetUe();
    boolean that_present_ue = that.isSetUe();
    if (this_present_ue || that_present_ue) {
      if (!(this_present_ue && that_present_ue)) {
        return false;
      }
      if (!this.ue.deepEquals(that.ue)) return false;
    }

    boolean this_present_ae = this.isSetAe();
    boolean that_present_ae = that.isSetAe();
    if (this_present_ae || that_present_ae) {
      if (!(this_present_ae && that_present_ae)) {
        return false;
      }
      if (!this.ae.equalsStruct(that.ae)) return false;
    }

    return true;
  }

  @Override public int hashCode() {
    return 0;
  }

  @Override
  public int compareTo(Object other) {
    // A non-QueryVehicleResult argument throws ClassCastException at the cast, and null throws
    // NullPointerException at other.getClass().
    return compareTypedTo((QueryVehicleResult) other);
  }

  public int compareTypedTo(QueryVehicleResult other) {
    // instances of different classes are ordered by class name
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    // Comparison goes member by member in id order, presence before value, and false sorts before
    // true, so a result lacking success precedes one holding it with -1. TBaseHelper.compareTo
    // decides only where both sides have the member, and the first nonzero result is returned.
    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(other.isSetSuccess());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSuccess()) {
      lastComparison = TBaseHelper.compareTo(this.success, other.success);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSee()).compareTo(other.isSetSee());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSee()) {
      lastComparison = TBaseHelper.compareTo(this.see, other.see);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIim()).compareTo(other.isSetIim());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIim()) {
      lastComparison = TBaseHelper.compareTo(this.iim, other.iim);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetUe()).compareTo(other.isSetUe());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUe()) {
      lastComparison = TBaseHelper.compareTo(this.ue, other.ue);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAe()).compareTo(other.isSetAe());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAe()) {
      lastComparison = TBaseHelper.compareTo(this.ae, other.ae);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  @Override
  public TFieldIdEnum fieldForId(int fieldId) {
    // Unknown ids come back as null.
    return findByThriftId(fieldId);
  }

  @Override
  public boolean isSet(TFieldIdEnum field) {
    // The cast needs a QueryVehicleResultField; another struct's field enum throws
    // ClassCastException.
    return isSetField((QueryVehicleResultField) field);
  }

  public boolean isSetField(QueryVehicleResultField field) {
    // Null, which fieldForId returns for unknown ids, is rejected with IllegalArgumentException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
      case SUCCESS:
        return isSetSuccess();
      case SEE:
        return isSetSee();
      case IIM:
        return isSetIim();
      case UE:
        return isSetUe();
      case AE:
        return isSetAe();
    }
    // Reached only if QueryVehicleResultField gains a constant with no case above.
    throw new IllegalStateException();
  }


}
