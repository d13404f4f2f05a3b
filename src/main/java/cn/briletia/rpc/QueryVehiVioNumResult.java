/*
 * Holds the reply to the query_vehi_vio_num call as a Thrift struct: field 0 carries a
 * VehicleViolationCount on success, and fields 1 to 3 carry the exceptions the call can report.
 * read walks the incoming field headers until the stop marker, builds the matching member for each
 * known id and skips everything else. write emits at most one member, chosen in id order. A member
 * counts as present exactly when it is non-null, and isSetField, equalsTyped, compareTypedTo and
 * toString all use that same test, while the static block registers the four fields' metadata when
 * the class is first loaded.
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
 * Result struct of the query_vehi_vio_num call.
 */
public class QueryVehiVioNumResult implements RpcStruct, Serializable, Cloneable {
  /**
   * Name handed to writeStructBegin at the start of every write.
   */
  private static final TStruct STRUCT_DESC = new TStruct("query_vehi_vio_num_result");

  /**
   * Each descriptor pairs a wire name with type code 12, Thrift's struct type, and the field id
   * that read switches on; ids 0 to 3 must stay in step with QueryVehiVioNumResultField and the
   * case labels in read.
   */
  private static final TField SUCCESS_FIELD_DESC = new TField("success", (byte) 12, (short) 0);
  private static final TField SEE_FIELD_DESC = new TField("see", (byte) 12, (short) 1);
  private static final TField IIM_FIELD_DESC = new TField("iim", (byte) 12, (short) 2);
  private static final TField AE_FIELD_DESC = new TField("ae", (byte) 12, (short) 3);


  /**
   * Public members with no setters; null means absent, and that is the only presence test the
   * class uses.
   */
  public VehicleViolationCount success;
  public SessionExpiredException see;
  public InvalidParamException iim;
  public ViolationException ae;


  /**
   * Per-field metadata keyed by the field enum, wrapped read-only once the static block has filled
   * it.
   */
  public static final Map<QueryVehiVioNumResultField, FieldMetaData> metaDataMap;

  static {
    // Requirement code 3 in each entry is Thrift's default requirement, so none of the four fields
    // is marked required or optional; only success records its concrete class through
    // StructMetaData, while the exception fields carry just the type code.
    Map<QueryVehiVioNumResultField, FieldMetaData> tmpMetaDataMap = new EnumMap<QueryVehiVioNumResultField, FieldMetaData>(QueryVehiVioNumResultField.class);
    tmpMetaDataMap.put(QueryVehiVioNumResultField.SUCCESS, new FieldMetaData("success", (byte) 3,
        new StructMetaData((byte) 12, VehicleViolationCount.class)));
    tmpMetaDataMap.put(QueryVehiVioNumResultField.SEE, new FieldMetaData("see", (byte) 3,
        new FieldValueMetaData((byte) 12)));
    tmpMetaDataMap.put(QueryVehiVioNumResultField.IIM, new FieldMetaData("iim", (byte) 3,
        new FieldValueMetaData((byte) 12)));
    tmpMetaDataMap.put(QueryVehiVioNumResultField.AE, new FieldMetaData("ae", (byte) 3,
        new FieldValueMetaData((byte) 12)));
    metaDataMap = Collections.unmodifiableMap(tmpMetaDataMap);
    // Registering under this class lets Thrift's metadata lookup by class find the map; this runs
    // once, when the class initializes.
    FieldMetaData.addStructMetaDataMap(QueryVehiVioNumResult.class, metaDataMap);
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
   * Returns true if field ae is set (has been assigned a value) and false otherwise
   */
  public boolean isSetAe() {
    return this.ae != null;
  }

  /**
   * Returns null for any id outside 0 to 3, for example 4 or -1.
   */
  public QueryVehiVioNumResultField findByThriftId(int fieldId) {
    return QueryVehiVioNumResultField.findByThriftId(fieldId);
  }

  @Override
  @SuppressWarnings("unchecked") public void read(TProtocol iprot) throws TException {
    // Members are not reset before reading, so a member whose id is absent from the stream keeps
    // whatever value it held before the call.
    TField schemeField;
    iprot.readStructBegin();
    while (true) {
      schemeField = iprot.readFieldBegin();
      // Type code 0 is Thrift's stop marker, which ends the field list.
      if (schemeField.type == 0) {
        break;
      }

      switch (schemeField.id) {
        case 0: // SUCCESS
          // The type code must equal the 12 declared for this id. Any other type is handed to
          // TProtocolUtil.a instead of being parsed into the field.
          if (schemeField.type == 12) {
            // A fresh object is made for each occurrence, so if the same id appears twice the
            // later value replaces the earlier one.
            this.success = new VehicleViolationCount();
            this.success.read(iprot);
          } else {
            // skip consumes the whole value of the given type, so the next readFieldBegin starts
            // at a field header.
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
        case 3: // AE
          if (schemeField.type == 12) {
            this.ae = new ViolationException();
            this.ae.read(iprot);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        default:
          // Ids outside 0 to 3 are consumed and ignored rather than rejected, so the struct still
          // parses.
          TProtocolUtil.skip(iprot, schemeField.type);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();

    // validate checks nothing here, so a reply with no member set is accepted and reads back with
    // all four members null.
    validate();
  }

  @Override
  public void write(TProtocol oprot) throws TException {
    // Even if read left several members populated, the else-if chain below sends just one, in the
    // order success, see, iim, ae; for example, with see and ae both non-null only field id 1 is
    // written. With none set, the struct holds only the stop marker.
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
    } else if (this.isSetAe()) {
      oprot.writeFieldBegin(AE_FIELD_DESC);
      this.ae.write(oprot);
      oprot.writeFieldEnd();
    }
    // The stop marker is written in every case, so an all-null result serializes as an empty
    // struct that read accepts.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override public String toString() {
    // Every member is printed in id order, with absent ones shown as null, for example
    // query_vehi_vio_num_result(success:null, see:null, iim:null, ae:null) for a fresh object;
    // unlike write, this shows every set member.
    StringBuilder sb = new StringBuilder("query_vehi_vio_num_result(");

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
    // Only a QueryVehiVioNumResult, including a subclass, can compare equal; null or any other
    // type gives false.
    if (that == null) return false;
    if (that instanceof QueryVehiVioNumResult) return this.equalsTyped((QueryVehiVioNumResult) that);
    return false;
  }

  public boolean equalsTyped(QueryVehiVioNumResult that) {
    if (that == null) return false;

    // For each member both sides must agree on presence: two absent members count as equal, one
    // present and one absent ends the check with false, and two present members are compared with
    // their own type's comparison method.
    boolean this_present_success = this.isSetSuccess();
    boolean that_present_success = that.isSetSuccess();
    if (this_present_success || that_present_success) {
      if (!(this_present_success && that_present_success)) {
        return false;
      }
      if (!this.success.matches(that.success)) return false;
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

  /**
   * The cast throws ClassCastException when other is not a QueryVehiVioNumResult, and a null
   * argument ends in NullPointerException at other.getClass().
   */
  @Override
  public int compareTo(Object other) {
    return compareTypedTo((QueryVehiVioNumResult) other);
  }

  public int compareTypedTo(QueryVehiVioNumResult other) {
    // instances of different classes are ordered by class name
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    // Members are compared in id order, presence first, and false sorts before true. A result
    // without success therefore comes before one that has it, because
    // Boolean.valueOf(false).compareTo(true) gives -1, which is returned at once. Only when
    // presence matches and the member is set does TBaseHelper.compareTo decide, and the first
    // nonzero result wins.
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
    // Passes on null for ids the enum does not know.
    return findByThriftId(fieldId);
  }

  @Override
  public boolean isSet(TFieldIdEnum field) {
    // The cast requires a QueryVehiVioNumResultField; a field enum belonging to another struct
    // throws ClassCastException.
    return isSetField((QueryVehiVioNumResultField) field);
  }

  public boolean isSetField(QueryVehiVioNumResultField field) {
    // A null field, such as the null that fieldForId returns for an unknown id, is rejected here.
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
      case AE:
        return isSetAe();
    }
    // Every current constant has a case above, so this throw is reached only if a constant is
    // added to the enum without a matching case.
    throw new IllegalStateException();
  }


}
