/*
 * Carries the outcome of an update_global_config call as three optional exception structs, see,
 * iim and ae, and moves them to and from a Thrift protocol. read fills in whichever of ids 1 to 3
 * arrive, and write emits at most one of them, in the order see, iim, ae. The comparison methods
 * walk the fields in that same order. Fields are keyed by MessageLevel for isSet, fieldForId and
 * the static metadata map.
 */
package cn.briletia.rpc;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public class UpdateGlobalConfigResult
  implements RpcStruct, Serializable, Cloneable {
  private static final TStruct STRUCT_DESC = new TStruct("update_global_config_result");
  /**
   * Ids 1 to 3 must match the case labels in read and MessageLevel.findByThriftId.
   */
  private static final TField SEE_FIELD_DESC = new TField("see", (byte)12, (short)1);
  private static final TField IIM_FIELD_DESC = new TField("iim", (byte)12, (short)2);
  private static final TField AE_FIELD_DESC = new TField("ae", (byte)12, (short)3);
  /**
   * Null means unset for each of the three; none has a separate presence flag.
   */
  public SessionExpiredException see;
  public InvalidParamException iim;
  public ViolationException ae;
  /**
   * Built once in the static block from MessageLevel keys and registered with FieldMetaData for
   * this class.
   */
  public static final Map<MessageLevel, FieldMetaData> metaDataMap;

  public boolean isSetSee()
  {
    return this.see != null;
  }

  public boolean isSetIim()
  {
    return this.iim != null;
  }

  public boolean isSetAe()
  {
    return this.ae != null;
  }

  public MessageLevel fieldForId(int fieldId)
  {
    return MessageLevel.findByThriftId(fieldId);
  }

  // Reads the struct's fields from the protocol, skipping unknown ones.
  @Override
  public void read(TProtocol iprot) throws TException
  {
    iprot.readStructBegin();
    while (true) {
      TField schemeField = iprot.readFieldBegin();
      // Type 0 is the STOP marker and is the loop's only exit.
      if (schemeField.type == 0) {
        break;
      }
      // Nothing limits how many of ids 1 to 3 are read, so read can leave several fields set even
      // though write would send only one.
      switch (schemeField.id)
      {
      case 1:
        // Type 12 is struct; a known id carrying another type is skipped and leaves that field
        // untouched.
        if (schemeField.type == 12) {
          // Each occurrence gets a fresh exception object that reads its own nested fields; a
          // repeated id replaces the earlier one.
          this.see = new SessionExpiredException();
          this.see.read(iprot);
        } else {
          TProtocolUtil.skip(iprot, schemeField.type);
        }

        break;
      case 2:
        if (schemeField.type == 12) {
          this.iim = new InvalidParamException();
          this.iim.read(iprot);
        } else {
          TProtocolUtil.skip(iprot, schemeField.type);
        }

        break;
      case 3:
        if (schemeField.type == 12) {
          this.ae = new ViolationException();
          this.ae.read(iprot);
        } else {
          TProtocolUtil.skip(iprot, schemeField.type);
        }

        break;
      // skip consumes the whole value, nested structs included, so the reader stays aligned on the
      // next field header.
      default:
        TProtocolUtil.skip(iprot, schemeField.type);
      }

      iprot.readFieldEnd();
    }
    iprot.readStructEnd();

    validate();
  }

  // Writes only the first set field of the result to the protocol.
  @Override
  public void write(TProtocol oprot) throws TException {
    oprot.writeStructBegin(STRUCT_DESC);
    // The else-if chain sets precedence: see beats iim, which beats ae. For example, with iim and
    // ae both set, only iim goes out under id 2.
    if (isSetSee()) {
      oprot.writeFieldBegin(SEE_FIELD_DESC);
      this.see.write(oprot);
      oprot.writeFieldEnd();
    } else if (isSetIim()) {
      oprot.writeFieldBegin(IIM_FIELD_DESC);
      this.iim.write(oprot);
      oprot.writeFieldEnd();
    } else if (isSetAe()) {
      oprot.writeFieldBegin(AE_FIELD_DESC);
      this.ae.write(oprot);
      oprot.writeFieldEnd();
    }
    // A result with all three null still writes a struct holding only the stop marker.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  /**
   * Unlike write, this prints all three fields, so it can show values that write would drop.
   */
  public String toString()
  {
    StringBuilder sb = new StringBuilder("update_global_config_result(");

    sb.append("see:");
    if (null == this.see)
      sb.append("null");
    else {
      sb.append(this.see);
    }
    sb.append(", ");
    sb.append("iim:");
    if (null == this.iim)
      sb.append("null");
    else {
      sb.append(this.iim);
    }
    sb.append(", ");
    sb.append("ae:");
    if (null == this.ae)
      sb.append("null");
    else {
      sb.append(this.ae);
    }

    sb.append(")");
    return sb.toString();
  }

  public void validate()
  {
  }

  @Override
  public boolean isSet(TFieldIdEnum field) {
    return isSet((MessageLevel) field);
  }

  public boolean isSet(MessageLevel field) {
    // Null is rejected; another enum type fails earlier with ClassCastException in isSet(TFieldIdEnum).
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case SEE:
      return isSetSee();
    case IIM:
      return isSetIim();
    case AE:
      return isSetAe();
    }
    // Reached only if MessageLevel gains a constant with no case here.
    throw new IllegalStateException();
  }

  /**
   * Compares all three fields, so two results with see set can differ here while write writes the
   * same bytes for both, because write drops iim and ae once see is set.
   */
  public boolean deepEquals(UpdateGlobalConfigResult that)
  {
    if (that == null) {
      return false;
    }
    // Each field matches when both sides are unset, or both are set and equal by that exception's
    // own method: isEqualTo for see and iim, equalsStruct for ae.
    boolean this_present_see = isSetSee();
    boolean that_present_see = that.isSetSee();
    if ((this_present_see) || (that_present_see)) {
      if (!this_present_see) {
          return false;
      }
      if (!that_present_see) {
        return false;
      }
      if (!this.see.isEqualTo(that.see)) {
        return false;
      }
    }

    boolean this_present_iim = isSetIim();
    boolean that_present_iim = that.isSetIim();
    if ((this_present_iim) || (that_present_iim)) {
      if (!this_present_iim) {
        return false;
      }
      if (!that_present_iim) {
        return false;
      }
      if (!this.iim.isEqualTo(that.iim)) {
        return false;
      }
    }

    boolean this_present_ae = isSetAe();
    boolean that_present_ae = that.isSetAe();
    if ((this_present_ae) || (that_present_ae)) {
      if (!this_present_ae) {
        return false;
      }
      if (!that_present_ae) {
        return false;
      }
      if (!this.ae.equalsStruct(that.ae)) {
        return false;
      }
    }

    return true;
  }

  public int hashCode()
  {
    return 0;
  }

  @Override
  public int compareTo(Object other)
  {
    // Other types throw ClassCastException at the cast; a null other fails at getClass in
    // compareToTyped.
    return compareToTyped((UpdateGlobalConfigResult)other);
  }

  public int compareToTyped(UpdateGlobalConfigResult other)
  {
    int lastComparison = 0;

    // Classes can differ only when a subclass is involved, since compareTo's cast already required
    // this type; the class names then decide the order.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    // Presence is compared before value, with unset before set because false sorts below true. For
    // example, this without see against other with see gives -1 before any value is compared.
    lastComparison = Boolean.valueOf(isSetSee()).compareTo(Boolean.valueOf(other.isSetSee()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSee()) {
      // Both fields are set here, because a presence mismatch has already returned.
      lastComparison = TBaseHelper.compareTo(this.see, other.see);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIim()).compareTo(Boolean.valueOf(other.isSetIim()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIim()) {
      lastComparison = TBaseHelper.compareTo(this.iim, other.iim);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAe()).compareTo(Boolean.valueOf(other.isSetAe()));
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


  public boolean equals(Object that)
  {
    if ((that == null) || 
      (!(that instanceof UpdateGlobalConfigResult))) {
      return false;
    }

    return deepEquals((UpdateGlobalConfigResult)that);
  }

  static
  {
    // Unlike the args structs, each field here is described by a plain FieldValueMetaData of
    // struct type rather than StructMetaData, so no exception class is recorded. Requirement byte
    // 3 is Thrift's default requirement.
    Map tmpMap = new EnumMap(MessageLevel.class);
    tmpMap.put(MessageLevel.SEE, new FieldMetaData("see", (byte)3, new FieldValueMetaData((byte)12)));

    tmpMap.put(MessageLevel.IIM, new FieldMetaData("iim", (byte)3, new FieldValueMetaData((byte)12)));

    tmpMap.put(MessageLevel.AE, new FieldMetaData("ae", (byte)3, new FieldValueMetaData((byte)12)));

    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registration runs once, when the class initializes.
    FieldMetaData.addStructMetaDataMap(UpdateGlobalConfigResult.class, metaDataMap);
  }
}
