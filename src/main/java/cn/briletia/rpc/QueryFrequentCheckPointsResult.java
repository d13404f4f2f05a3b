/*
 * Carries the outcome of the query_frequent_check_points call: either a list of CheckPoint values
 * in field 0 or one of three error structs in fields 1 to 3. write sends at most one of them,
 * picking the first non-null in the order success, see, ue, ae. read fills whichever fields the
 * stream carries, building each nested struct through its own read. Every field counts as set when
 * non-null, and equality and ordering walk the four fields in id order, while the metadata map
 * registers them with Thrift's registry at class load.
 */
package cn.briletia.rpc;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Result of query_frequent_check_points: success, or the exception the server raised.
 */
public class QueryFrequentCheckPointsResult implements RpcStruct, Serializable, Cloneable {
  /**
   * success uses id 0 and the others 1 to 3; each id and type here must match the corresponding
   * case in read.
   */
  private static final TStruct STRUCT_DESC = new TStruct("query_frequent_check_points_result");
  private static final TField SUCCESS_FIELD_DESC = new TField("success", TType.LIST, (short)0);
  private static final TField SEE_FIELD_DESC = new TField("see", TType.STRUCT, (short)1);
  private static final TField UE_FIELD_DESC = new TField("ue", TType.STRUCT, (short)2);
  private static final TField AE_FIELD_DESC = new TField("ae", TType.STRUCT, (short)3);

  /**
   * All four are null when unset; write relies on that to choose which single field to send.
   */
  public List<CheckPoint> success;
  public SessionExpiredException see;
  public UeResult ue;
  public ViolationException ae;

  public static final Map<QueryFrequentCheckPointsResultField, FieldMetaData> metaDataMap;
  static {
    Map<QueryFrequentCheckPointsResultField, FieldMetaData> tmpMap = new EnumMap<QueryFrequentCheckPointsResultField, FieldMetaData>(QueryFrequentCheckPointsResultField.class);
    // Only success records its element class; the three error fields are described as plain STRUCT
    // values without naming a class.
    tmpMap.put(QueryFrequentCheckPointsResultField.SUCCESS, new FieldMetaData("success", TFieldRequirementType.DEFAULT, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, CheckPoint.class))));
    tmpMap.put(QueryFrequentCheckPointsResultField.SEE, new FieldMetaData("see", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRUCT)));
    tmpMap.put(QueryFrequentCheckPointsResultField.UE, new FieldMetaData("ue", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRUCT)));
    tmpMap.put(QueryFrequentCheckPointsResultField.AE, new FieldMetaData("ae", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRUCT)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(QueryFrequentCheckPointsResult.class, metaDataMap);
  }

  public QueryFrequentCheckPointsResult() {
  }

  public List<CheckPoint> getSuccess() {
    return this.success;
  }

  public QueryFrequentCheckPointsResult setSuccess(List<CheckPoint> success) {
    this.success = success;
    return this;
  }

  public boolean isSetSuccess() {
    return this.success != null;
  }

  public SessionExpiredException getSee() {
    return this.see;
  }

  public QueryFrequentCheckPointsResult setSee(SessionExpiredException see) {
    this.see = see;
    return this;
  }

  public boolean isSetSee() {
    return this.see != null;
  }

  public UeResult getUe() {
    return this.ue;
  }

  public QueryFrequentCheckPointsResult setUe(UeResult ue) {
    this.ue = ue;
    return this;
  }

  public boolean isSetUe() {
    return this.ue != null;
  }

  public ViolationException getAe() {
    return this.ae;
  }

  public QueryFrequentCheckPointsResult setAe(ViolationException ae) {
    this.ae = ae;
    return this;
  }

  public boolean isSetAe() {
    return this.ae != null;
  }

  /**
   * Null for any id outside 0 to 3.
   */
  public QueryFrequentCheckPointsResultField fieldForId(int fieldId) {
    return QueryFrequentCheckPointsResultField.findByThriftId(fieldId);
  }

  /**
   * Throws ClassCastException when given another struct's field enum.
   */
  public boolean isSet(TFieldIdEnum field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch ((QueryFrequentCheckPointsResultField) field) {
    case SUCCESS:
      return isSetSuccess();
    case SEE:
      return isSetSee();
    case UE:
      return isSetUe();
    case AE:
      return isSetAe();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof QueryFrequentCheckPointsResult)
      return this.deepEquals((QueryFrequentCheckPointsResult)that);
    return false;
  }

  /**
   * Each field must be null in both or equal by value in both; the first mismatch returns false.
   */
  public boolean deepEquals(QueryFrequentCheckPointsResult that) {
    if (that == null)
      return false;
    if (this.isSetSuccess() != that.isSetSuccess() || this.isSetSuccess() && !this.success.equals(that.success))
      return false;
    if (this.isSetSee() != that.isSetSee() || this.isSetSee() && !this.see.equals(that.see))
      return false;
    if (this.isSetUe() != that.isSetUe() || this.isSetUe() && !this.ue.equals(that.ue))
      return false;
    if (this.isSetAe() != that.isSetAe() || this.isSetAe() && !this.ae.equals(that.ae))
      return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Returns the same value for every instance, consistent with deepEquals.
    return 0;
  }

  /**
   * At each field unset sorts before set, and the first field that differs decides. For example, a
   * result with only see set sorts before one with success set, since their success flags compare
   * false to true and give -1 before see is ever looked at.
   */
  public int compareTo(Object otherObj) {
    QueryFrequentCheckPointsResult other = (QueryFrequentCheckPointsResult)otherObj;
    int lastComparison = 0;

    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }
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

  /**
   * Fields absent from the stream keep their earlier values, so reading into a used instance may
   * leave more than one field set.
   */
  public void read(TProtocol iprot) throws TException {
    TField field;
    iprot.readStructBegin();
    while (true)
    {
      field = iprot.readFieldBegin();
      if (field.type == TType.STOP) {
        break;
      }
      switch (field.id) {
        case 0: // SUCCESS
          if (field.type == TType.LIST) {
            {
              TList _list0 = iprot.readListBegin();
              // Preallocated to the count in the list header, then filled with one freshly read
              // CheckPoint per element, so list order follows the stream.
              this.success = new ArrayList<CheckPoint>(_list0.size);
              for (int _i0 = 0; _i0 < _list0.size; ++_i0) {
                CheckPoint _elem0;
                _elem0 = new CheckPoint();
                _elem0.read(iprot);
                this.success.add(_elem0);
              }
              iprot.readListEnd();
            }
          } else {
            // A mismatched type is skipped as a whole value so the reader stays aligned.
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 1: // SEE
          if (field.type == TType.STRUCT) {
            this.see = new SessionExpiredException();
            this.see.read(iprot);
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2: // UE
          if (field.type == TType.STRUCT) {
            this.ue = new UeResult();
            this.ue.read(iprot);
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 3: // AE
          if (field.type == TType.STRUCT) {
            this.ae = new ViolationException();
            this.ae.read(iprot);
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        default:
          // Unknown ids are skipped, so extra fields in the stream do not break reading.
          TProtocolUtil.skip(iprot, field.type);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
  }

  /**
   * Writes at most one field: with both success and see set, only success goes out and see is not
   * sent; with all four null, only the stop marker is written and a reader gets an empty result.
   */
  public void write(TProtocol oprot) throws TException {
    oprot.writeStructBegin(STRUCT_DESC);
    if (this.isSetSuccess()) {
      oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
      // The header gives STRUCT elements and the count, then each CheckPoint writes itself in list
      // order.
      oprot.writeListBegin(new TList(TType.STRUCT, this.success.size()));
      for (CheckPoint _iter0 : this.success) {
        _iter0.write(oprot);
      }
      oprot.writeListEnd();
      oprot.writeFieldEnd();
    } else if (this.isSetSee()) {
      oprot.writeFieldBegin(SEE_FIELD_DESC);
      this.see.write(oprot);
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
    // The stop marker ends the struct so read's loop terminates.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    // Lists all four fields, null ones as null, even though write sends only one.
    StringBuilder sb = new StringBuilder("QueryFrequentCheckPointsResult(");
    sb.append("success:").append(this.success);
    sb.append(", see:").append(this.see);
    sb.append(", ue:").append(this.ue);
    sb.append(", ae:").append(this.ae);
    sb.append(")");
    return sb.toString();
  }

}
