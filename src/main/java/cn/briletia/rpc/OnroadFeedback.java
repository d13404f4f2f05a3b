/*
 * Carries a set of FeedbackReason values, a text string and a long time, and serializes them as a
 * Thrift struct with field ids 1, 2 and 3. Reference fields count as set when non-null, while the
 * primitive time needs a bit in __isset_bit_vector, which the full constructor, setTime and read
 * turn on. write sends reasons as a set of i32 codes from getValue, and read rebuilds them through
 * FeedbackReason.findByValue. Equality, ordering and the metadata map all follow the same three
 * fields in id order.
 */
package cn.briletia.rpc;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.EnumMetaData;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.SetMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TSet;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Feedback on a day of the on-the-road diary: what was wrong, the user's words, and the day.
 */
public class OnroadFeedback implements RpcStruct, Serializable, Cloneable {
  /**
   * Descriptors used by write; each id and type must match the corresponding case in read.
   */
  private static final TStruct STRUCT_DESC = new TStruct("OnroadFeedback");
  private static final TField REASONS_FIELD_DESC = new TField("reasons", TType.SET, (short)1);
  private static final TField CONTENT_FIELD_DESC = new TField("content", TType.STRING, (short)2);
  private static final TField TIME_FIELD_DESC = new TField("time", TType.I64, (short)3);

  /**
   * Null means unset for reasons and content.
   */
  public Set<FeedbackReason> reasons;
  public String content;
  public long time;

  /**
   * Index of time's flag in the bit vector; a long cannot be null, so the flag is how isSetTime
   * tells 0 apart from never assigned.
   */
  private static final int __TIME_ISSET_ID = 0;
  private BitSet __isset_bit_vector = new BitSet(1);

  public static final Map<OnroadFeedbackField, FieldMetaData> metaDataMap;
  static {
    Map<OnroadFeedbackField, FieldMetaData> tmpMap = new EnumMap<OnroadFeedbackField, FieldMetaData>(OnroadFeedbackField.class);
    tmpMap.put(OnroadFeedbackField.REASONS, new FieldMetaData("reasons", TFieldRequirementType.DEFAULT, new SetMetaData(TType.SET, new EnumMetaData(TType.ENUM, FeedbackReason.class))));
    tmpMap.put(OnroadFeedbackField.CONTENT, new FieldMetaData("content", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(OnroadFeedbackField.TIME, new FieldMetaData("time", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I64)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(OnroadFeedback.class, metaDataMap);
  }

  public OnroadFeedback() {
  }

  /**
   * Marks time as set even when 0 is passed, whereas the no-argument constructor leaves it unset.
   */
  public OnroadFeedback(Set<FeedbackReason> reasons, String content, long time) {
    this();
    this.reasons = reasons;
    this.content = content;
    this.time = time;
    __isset_bit_vector.set(__TIME_ISSET_ID, true);
  }

  public Set<FeedbackReason> getReasons() {
    return this.reasons;
  }

  public OnroadFeedback setReasons(Set<FeedbackReason> reasons) {
    this.reasons = reasons;
    return this;
  }

  public boolean isSetReasons() {
    return this.reasons != null;
  }

  public String getContent() {
    return this.content;
  }

  public OnroadFeedback setContent(String content) {
    this.content = content;
    return this;
  }

  public boolean isSetContent() {
    return this.content != null;
  }

  public long getTime() {
    return this.time;
  }

  /**
   * Also raises the flag, so setTime(0) makes isSetTime return true.
   */
  public OnroadFeedback setTime(long time) {
    this.time = time;
    __isset_bit_vector.set(__TIME_ISSET_ID, true);
    return this;
  }

  public boolean isSetTime() {
    return __isset_bit_vector.get(__TIME_ISSET_ID);
  }

  public OnroadFeedbackField fieldForId(int fieldId) {
    return OnroadFeedbackField.findByThriftId(fieldId);
  }

  /**
   * Throws ClassCastException for another struct's field enum; the final throw is reached only for
   * a constant the switch does not handle.
   */
  public boolean isSet(TFieldIdEnum field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch ((OnroadFeedbackField) field) {
    case REASONS:
      return isSetReasons();
    case CONTENT:
      return isSetContent();
    case TIME:
      return isSetTime();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof OnroadFeedback)
      return this.deepEquals((OnroadFeedback)that);
    return false;
  }

  /**
   * Reasons and content match when both are null or both equal by value; time is compared by value
   * alone, so an unset time and a time set to 0 count as equal here.
   */
  public boolean deepEquals(OnroadFeedback that) {
    if (that == null)
      return false;
    if (this.isSetReasons() != that.isSetReasons() || this.isSetReasons() && !this.reasons.equals(that.reasons))
      return false;
    if (this.isSetContent() != that.isSetContent() || this.isSetContent() && !this.content.equals(that.content))
      return false;
    if (this.time != that.time)
      return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Returns the same value for every instance, which keeps it consistent with deepEquals.
    return 0;
  }

  /**
   * Compares field by field in id order and stops at the first difference; at each step an unset
   * field sorts before a set one, then set values go through TBaseHelper. For time the set flag is
   * checked first, so an unset time sorts before one set to 0.
   */
  public int compareTo(Object otherObj) {
    OnroadFeedback other = (OnroadFeedback)otherObj;
    int lastComparison = 0;

    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }
    lastComparison = Boolean.valueOf(isSetReasons()).compareTo(other.isSetReasons());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReasons()) {
      lastComparison = TBaseHelper.compareTo(this.reasons, other.reasons);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetContent()).compareTo(other.isSetContent());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetContent()) {
      lastComparison = TBaseHelper.compareTo(this.content, other.content);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTime()).compareTo(other.isSetTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTime()) {
      lastComparison = TBaseHelper.compareTo(this.time, other.time);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Fields are assigned only when present with the expected type; absent ones keep their earlier
   * values, and the time flag is only ever turned on here, never cleared.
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
        case 1: // REASONS
          if (field.type == TType.SET) {
            {
              TSet _list0 = iprot.readSetBegin();
              // Sized from the count in the set header; each i32 read becomes an enum through
              // FeedbackReason.findByValue, and a code that appears twice leaves one entry in the
              // HashSet.
              this.reasons = new HashSet<FeedbackReason>(_list0.size);
              for (int _i0 = 0; _i0 < _list0.size; ++_i0) {
                FeedbackReason _elem0;
                _elem0 = FeedbackReason.findByValue(iprot.readI32());
                this.reasons.add(_elem0);
              }
              iprot.readSetEnd();
            }
          } else {
            // A mismatched type is skipped as a whole value so the reader stays aligned on the
            // next field.
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2: // CONTENT
          if (field.type == TType.STRING) {
            this.content = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 3: // TIME
          if (field.type == TType.I64) {
            this.time = iprot.readI64();
            __isset_bit_vector.set(__TIME_ISSET_ID, true);
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        default:
          // Ids other than 1 to 3 are skipped, which lets this reader accept streams carrying
          // fields it does not know.
          TProtocolUtil.skip(iprot, field.type);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
  }

  /**
   * reasons and content are written only when non-null, but time is written every time whether or
   * not its flag is set, so after a round trip the reader sees time as set.
   */
  public void write(TProtocol oprot) throws TException {
    oprot.writeStructBegin(STRUCT_DESC);
    if (this.reasons != null) {
      oprot.writeFieldBegin(REASONS_FIELD_DESC);
      // The header announces I32 elements and the exact count before the loop writes each enum's
      // getValue code.
      oprot.writeSetBegin(new TSet(TType.I32, this.reasons.size()));
      for (FeedbackReason _iter0 : this.reasons) {
        oprot.writeI32(_iter0.getValue());
      }
      oprot.writeSetEnd();
      oprot.writeFieldEnd();
    }
    if (this.content != null) {
      oprot.writeFieldBegin(CONTENT_FIELD_DESC);
      oprot.writeString(this.content);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldBegin(TIME_FIELD_DESC);
    oprot.writeI64(this.time);
    oprot.writeFieldEnd();
    // The stop marker ends the struct so read's loop terminates.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    // Null references print as null, and time prints even when unset.
    StringBuilder sb = new StringBuilder("OnroadFeedback(");
    sb.append("reasons:").append(this.reasons);
    sb.append(", content:").append(this.content);
    sb.append(", time:").append(this.time);
    sb.append(")");
    return sb.toString();
  }

}
