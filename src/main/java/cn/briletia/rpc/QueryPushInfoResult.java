/*
 * Carries the outcome of a query_push_info call: a PushInfo payload under id 0, or one of two
 * exception structs, SessionExpiredException under id 1 and ViolationException under id 2. read
 * dispatches on field id, creates a fresh object for each struct-typed field and lets it read its
 * own body, skipping anything with an unexpected id or type. write emits at most one field,
 * choosing the first non-null of success, see and ae in that order, then the stop marker. Presence
 * of each field is its non-null test, shared by isSet, equals, compareTo and write.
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

public class QueryPushInfoResult implements RpcStruct, Serializable, Cloneable  {

  /**
   * QueryPushInfo Result
   */
  public PushInfo success;
  /**
   * SEE
   */
  public SessionExpiredException see;
  /**
   * AE
   */
  public ViolationException ae;


  /**
   * Metadata for all three fields: success is described with StructMetaData naming PushInfo, while
   * see and ae carry only a plain value type 12. The map is registered with FieldMetaData under
   * this class once the class loads.
   */
  public final static Map metaDataMap;
  static {
    Map tmpMetaDataMap = new EnumMap(QueryPushInfoResultField.class);
    tmpMetaDataMap.put(QueryPushInfoResultField.SUCCESS,
        new FieldMetaData("success", (byte) 3, new StructMetaData((byte) 12, PushInfo.class)));
    tmpMetaDataMap.put(QueryPushInfoResultField.SEE,
        new FieldMetaData("see", (byte) 3, new FieldValueMetaData((byte) 12)));
    tmpMetaDataMap.put(QueryPushInfoResultField.AE,
        new FieldMetaData("ae", (byte) 3, new FieldValueMetaData((byte) 12)));

    metaDataMap = Collections.unmodifiableMap(tmpMetaDataMap);

    FieldMetaData.addStructMetaDataMap(QueryPushInfoResult.class, metaDataMap);
  }

  public QueryPushInfoResult() {
  }

  /**
   * @return If the specified field is set to a value.
   */
  public boolean isSetSuccess()
  {
    return this.success != null;
  }

  /**
   * @return If the specified field is set to a value.
   */
  public boolean isSetSee()
  {
    return this.see != null;
  }

  /**
   * @return If the specified field is set to a value.
   */
  public boolean isSetAe()
  {
    return this.ae != null;
  }
  public QueryPushInfoResultField findFieldById(int fieldId) {
    return QueryPushInfoResultField.findByValue(fieldId);
  }

  @Override
  public boolean isSet(TFieldIdEnum field) {
    return isSetField((QueryPushInfoResultField)field);
  }

  private static final TStruct STRUCT_DESC = new TStruct("query_push_info_result");
  /**
   * Ids 0, 1 and 2 and type 12 on these descriptors must stay in step with the case labels and
   * type checks in read.
   */
  private static final TField SUCCESS_FIELD_DESC = new TField("success", (byte) 12, (short)0);
  private static final TField SEE_FIELD_DESC = new TField("see", (byte) 12, (short)1);
  private static final TField AE_FIELD_DESC = new TField("ae", (byte) 12, (short)2);


  @Override
  public void read(TProtocol iprot) throws TException {
    // Fields are not cleared first, so a field absent from the stream keeps its earlier value, and
    // a stream carrying several of the three fields sets all of them.
    iprot.readStructBegin();
    while (true) {
      TField _field = iprot.readFieldBegin();
      // type 0 marks the end of the struct
      if (_field.type == 0) { break; }
      switch (_field.id)
      {
        case 0:
          if (_field.type == 12) {
            // A new PushInfo is created for each occurrence, so if id 0 appears twice only the
            // last one read remains.
            this.success = new PushInfo();
            this.success.read(iprot);
          } else {
            TProtocolUtil.skip(iprot, _field.type);
          }
          break;
        case 1:
          if (_field.type == 12) {
            this.see = new SessionExpiredException();
            this.see.read(iprot);
          } else {
            TProtocolUtil.skip(iprot, _field.type);
          }
          break;
        case 2:
          if (_field.type == 12) {
            this.ae = new ViolationException();
            this.ae.read(iprot);
          } else {
            TProtocolUtil.skip(iprot, _field.type);
          }
          break;
        default:
          TProtocolUtil.skip(iprot, _field.type);
          break;
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();

    validate();
  }

  @Override
  public void write(TProtocol oprot) throws TException {
    oprot.writeStructBegin(STRUCT_DESC);
    // The else-if chain writes a single field: with success and see both non-null, only success
    // goes out, so reading the output back yields a result holding success alone.
    if (this.isSetSuccess()) {
      if (this.success != null) {
        oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
        this.success.write(oprot);
        oprot.writeFieldEnd();
      }
    } else if (this.isSetSee()) {
      if (this.see != null) {
        oprot.writeFieldBegin(SEE_FIELD_DESC);
        this.see.write(oprot);
        oprot.writeFieldEnd();
      }
    } else if (this.isSetAe()) {
      if (this.ae != null) {
        oprot.writeFieldBegin(AE_FIELD_DESC);
        this.ae.write(oprot);
        oprot.writeFieldEnd();
      }
    }
    // The stop marker is written even when no field is set, producing an empty struct.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  public void validate() {
  }

  public boolean isSetField(QueryPushInfoResultField field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
      case SUCCESS:
        return isSetSuccess();
      case SEE:
        return isSetSee();
      case AE:
        return isSetAe();
    }
    // Reached only if the enum gains a constant that the switch does not cover.
    throw new IllegalStateException();
  }

  @Override
  public TFieldIdEnum fieldForId(int fieldId) {
    return findFieldById(fieldId);
  } 
  
  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public boolean equals(Object _that) {
    if (_that == null || !(_that instanceof QueryPushInfoResult)) return false;
    return deepEquals((QueryPushInfoResult)_that);
  }

  @Override
  public int compareTo(Object o) {
    return compareToTyped((QueryPushInfoResult)o);
  }

  /**
   * Each field is checked in turn: if only one side has it, the result is false; if both do, the
   * nested objects decide, via isEqualTo for success and see and equalsStruct for ae; a field
   * absent on both sides counts as equal.
   */
  public boolean deepEquals(final QueryPushInfoResult that) {
    if (that == null) return false;
    boolean this_present_success = isSetSuccess();
    boolean that_present_success = that.isSetSuccess();
    if (this_present_success || that_present_success) {
      if (!(this_present_success && that_present_success)) return false;
      if (!this.success.isEqualTo(that.success)) return false;
    }
    boolean this_present_see = isSetSee();
    boolean that_present_see = that.isSetSee();
    if (this_present_see || that_present_see) {
      if (!(this_present_see && that_present_see)) return false;
      if (!this.see.isEqualTo(that.see)) return false;
    }
    boolean this_present_ae = isSetAe();
    boolean that_present_ae = that.isSetAe();
    if (this_present_ae || that_present_ae) {
      if (!(this_present_ae && that_present_ae)) return false;
      if (!this.ae.equalsStruct(that.ae)) return false;
    }
    return true;
  }

  public int compareToTyped(final QueryPushInfoResult that) {
    if (!this.getClass().equals(that.getClass())) {
      return this.getClass().getName().compareTo(that.getClass().getName());
    }

    int lastComparison = 0;
    QueryPushInfoResult typedThat = (QueryPushInfoResult)that;

    // Ordering goes success, then see, then ae; for each, presence is compared first, with unset
    // before set since false sorts below true, and contents are compared only when both have the
    // field. For example, a result holding only see sorts before one holding only success, because
    // the success step already compares false against true and returns -1.
    lastComparison = Boolean.valueOf(this.isSetSuccess()).compareTo(Boolean.valueOf(typedThat.isSetSuccess()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.isSetSuccess()) {
      lastComparison = TBaseHelper.compareTo(this.success, typedThat.success);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(this.isSetSee()).compareTo(Boolean.valueOf(typedThat.isSetSee()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.isSetSee()) {
      lastComparison = TBaseHelper.compareTo(this.see, typedThat.see);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(this.isSetAe()).compareTo(Boolean.valueOf(typedThat.isSetAe()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.isSetAe()) {
      lastComparison = TBaseHelper.compareTo(this.ae, typedThat.ae);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  @Override
  public String toString() {
    // Every field is printed, null ones as the word null, so more than one set field shows up here
    // even though write would send only one.
    StringBuilder ret = new StringBuilder("query_push_info_result(");

    ret.append("success:");
    if (this.success == null) {
      ret.append("null");
    } else {
      ret.append(this.success);
    }
    ret.append(", ");

    ret.append("see:");
    if (this.see == null) {
      ret.append("null");
    } else {
      ret.append(this.see);
    }
    ret.append(", ");

    ret.append("ae:");
    if (this.ae == null) {
      ret.append("null");
    } else {
      ret.append(this.ae);
    }

    ret.append(")");

    return ret.toString();
  }
}
