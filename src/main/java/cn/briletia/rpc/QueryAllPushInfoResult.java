/*
 * Holds the reply of query_all_push_info_result as a Thrift struct: a list of PushInfo under id 0
 * (success), or a see struct (id 1), or an ae struct (id 2). read decodes each field that arrives,
 * building the list element by element, and skips unknown ids or mismatched types. write emits
 * only the first set field, in the order success, see, ae. Equality and ordering compare all three
 * fields in id order, with null meaning unset. The static block publishes METADATA_MAP, including
 * the list's element type, to Thrift's FieldMetaData registry.
 */
package cn.briletia.rpc;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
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
import java.util.Collections;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class QueryAllPushInfoResult
  implements RpcStruct, Serializable, Cloneable
{
  private static final TStruct QUERY_RESULT_DESC = new TStruct("query_all_push_info_result");
  /**
   * Type 15 is Thrift's list type, and id 0 is the success slot; the other two ids follow at 1 and
   * 2.
   */
  private static final TField SUCCESS_FIELD_DESC = new TField("success", (byte)15, (short)0);
  private static final TField SEE_FIELD_DESC = new TField("see", (byte)12, (short)1);
  private static final TField AE_FIELD_DESC = new TField("ae", (byte)12, (short)2);
  public static final Map<QueryAllPushInfoResultField, FieldMetaData> METADATA_MAP;
  /**
   * Null means unset; an empty list counts as set and is written as a list of zero elements.
   */
  public List<PushInfo> success;
  public SessionExpiredException see;
  public ViolationException ae;

  public QueryAllPushInfoResultField findField(int fieldId)
  {
    return QueryAllPushInfoResultField.findByValue(fieldId);
  }

  @Override
  public void read(TProtocol protocol)
    throws TException
  {
    protocol.readStructBegin();
    while (true)
    {
      TField field = protocol.readFieldBegin();
      // The STOP marker (type 0) ends the loop.
      if (field.type == 0)
        break;
      switch (field.id)
      {
      // Field 0 is decoded only when it arrives as a list. The element type in the list header is
      // not checked: each element is decoded with PushInfo.read.
      case 0:
        if (field.type == 15)
        {
          // list.size is the element count from the list header and presizes the list; a negative
          // count makes the ArrayList constructor throw. Each element is read as a new PushInfo in
          // wire order.
          TList list = protocol.readListBegin();
          this.success = new ArrayList(list.size);
          for (int i = 0; i < list.size; i++)
          {
            PushInfo pushInfo = new PushInfo();
            pushInfo.read(protocol);
            this.success.add(pushInfo);
          }
          // Closes the list after exactly list.size elements.
          protocol.readListEnd();
        }
        else
          TProtocolUtil.skip(protocol, field.type);
        break;
      case 1:
        if (field.type == 12)
        {
          this.see = new SessionExpiredException();
          this.see.read(protocol);
        }
        else
          TProtocolUtil.skip(protocol, field.type);
        break;
      // Id 2 holds ae here, unlike MergeUserResult, where ae is id 3.
      case 2:
        if (field.type == 12)
        {
          this.ae = new ViolationException();
          this.ae.read(protocol);
        }
        else
          TProtocolUtil.skip(protocol, field.type);
        break;
      // Ids other than 0 to 2 are skipped rather than rejected.
      default:
        TProtocolUtil.skip(protocol, field.type);
      }
      protocol.readFieldEnd();
    }
    protocol.readStructEnd();
    // validate has an empty body, so any mix of fields read is kept.
    validate();
  }

  public boolean isSetSuccess()
  {
    return this.success != null;
  }

  @Override
  public boolean isSet(TFieldIdEnum field)
  {
    return isSetField((QueryAllPushInfoResultField)field);
  }

  /**
   * Each field matches when both sides are null, or both are set and equal. The success lists
   * compare with List.equals, which checks elements pairwise in order, so [a, b] against [b, a]
   * returns false.
   */
  public boolean deepEquals(QueryAllPushInfoResult other)
  {
    if (other == null)
      return false;
    boolean thisHasSuccess = isSetSuccess();
    boolean thatHasSuccess = other.isSetSuccess();
    if ((thisHasSuccess || thatHasSuccess) && !(thisHasSuccess && thatHasSuccess && this.success.equals(other.success)))
      return false;
    boolean thisHasSee = isSetSee();
    boolean thatHasSee = other.isSetSee();
    if ((thisHasSee || thatHasSee) && !(thisHasSee && thatHasSee && this.see.isEqualTo(other.see)))
      return false;
    boolean thisHasAe = isSetAe();
    boolean thatHasAe = other.isSetAe();
    if ((thisHasAe || thatHasAe) && !(thisHasAe && thatHasAe && this.ae.equalsStruct(other.ae)))
      return false;
    return true;
  }

  public boolean isSetField(QueryAllPushInfoResultField field)
  {
    if (field == null)
      throw new IllegalArgumentException();
    switch (field)
    {
    case SUCCESS:
      return isSetSuccess();
    case SEE:
      return isSetSee();
    case AE:
      return isSetAe();
    default:
      throw new IllegalStateException();
    }
  }

  /**
   * A different class orders by class name. Then, field by field in id order, an unset value sorts
   * before a set one, and two set values are compared with TBaseHelper.compareTo; the first
   * nonzero result wins.
   */
  public int compareToTyped(QueryAllPushInfoResult other)
  {
    if (!getClass().equals(other.getClass()))
      return getClass().getName().compareTo(other.getClass().getName());
    int i = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
    if (i != 0)
      return i;
    if (isSetSuccess())
    {
      i = TBaseHelper.compareTo(this.success, other.success);
      if (i != 0)
        return i;
    }
    i = Boolean.valueOf(isSetSee()).compareTo(Boolean.valueOf(other.isSetSee()));
    if (i != 0)
      return i;
    if (isSetSee())
    {
      i = TBaseHelper.compareTo(this.see, other.see);
      if (i != 0)
        return i;
    }
    i = Boolean.valueOf(isSetAe()).compareTo(Boolean.valueOf(other.isSetAe()));
    if (i != 0)
      return i;
    if (isSetAe())
    {
      i = TBaseHelper.compareTo(this.ae, other.ae);
      if (i != 0)
        return i;
    }
    return 0;
  }

  @Override
  public TFieldIdEnum fieldForId(int fieldId)
  {
    return findField(fieldId);
  }

  @Override
  public void write(TProtocol protocol) throws TException
  {
    protocol.writeStructBegin(QUERY_RESULT_DESC);
    // Union: only the first field that is set gets written
    if (isSetSuccess())
    {
      protocol.writeFieldBegin(SUCCESS_FIELD_DESC);
      // The list header declares struct elements (12) and the current size, and the elements are
      // then written in iteration order to match that count.
      protocol.writeListBegin(new TList((byte)12, this.success.size()));
      Iterator iterator = this.success.iterator();
      while (iterator.hasNext())
      {
        PushInfo pushInfo = (PushInfo)iterator.next();
        pushInfo.write(protocol);
      }
      protocol.writeListEnd();
      protocol.writeFieldEnd();
    }
    else if (isSetSee())
    {
      protocol.writeFieldBegin(SEE_FIELD_DESC);
      this.see.write(protocol);
      protocol.writeFieldEnd();
    }
    else if (isSetAe())
    {
      protocol.writeFieldBegin(AE_FIELD_DESC);
      this.ae.write(protocol);
      protocol.writeFieldEnd();
    }
    // Written even when no field is set; read then yields an instance with all three fields null.
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  public boolean isSetSee()
  {
    return this.see != null;
  }

  public boolean isSetAe()
  {
    return this.ae != null;
  }

  @Override
  public int compareTo(Object other)
  {
    // Any argument that is not a QueryAllPushInfoResult throws ClassCastException.
    return compareToTyped((QueryAllPushInfoResult)other);
  }

  public void validate()
  {
  }

  @Override
  public boolean equals(Object other)
  {
    if ((other != null) && (other instanceof QueryAllPushInfoResult))
      return deepEquals((QueryAllPushInfoResult)other);
    return false;
  }

  @Override
  public int hashCode()
  {
    // Returns the same value for every instance, which stays consistent with deepEquals.
    return 0;
  }

  @Override
  public String toString()
  {
    // Prints all three fields; the list appears through List.toString, which shows each PushInfo's
    // own toString.
    StringBuilder builder = new StringBuilder("query_all_push_info_result(");
    builder.append("success:");
    if (this.success == null)
      builder.append("null");
    else
      builder.append(this.success);
    builder.append(", ");
    builder.append("see:");
    if (this.see == null)
      builder.append("null");
    else
      builder.append(this.see);
    builder.append(", ");
    builder.append("ae:");
    if (this.ae == null)
      builder.append("null");
    else
      builder.append(this.ae);
    builder.append(")");
    return builder.toString();
  }

  static
  {
    Map map = new EnumMap(QueryAllPushInfoResultField.class);
    // Describes success as a list (15) of PushInfo structs (12), so generic Thrift code can learn
    // the element class.
    map.put(QueryAllPushInfoResultField.SUCCESS, new FieldMetaData("success", (byte)3, new ListMetaData((byte)15, new StructMetaData((byte)12, PushInfo.class))));
    map.put(QueryAllPushInfoResultField.SEE, new FieldMetaData("see", (byte)3, new FieldValueMetaData((byte)12)));
    map.put(QueryAllPushInfoResultField.AE, new FieldMetaData("ae", (byte)3, new FieldValueMetaData((byte)12)));
    METADATA_MAP = Collections.unmodifiableMap(map);
    FieldMetaData.addStructMetaDataMap(QueryAllPushInfoResult.class, METADATA_MAP);
  }
}
