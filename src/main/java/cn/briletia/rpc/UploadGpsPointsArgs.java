/*
 * Packs the arguments of the upload_gps_points call, a session id string and a list of GpsPoint
 * structs, for a Thrift TProtocol. The setters return this, so calls can be chained before write,
 * which runs validate and then emits each non-null member, with the list elements in order. read
 * reverses this, rebuilding the list one element at a time and skipping fields it does not expect.
 * Equality, ordering and toString treat a null member as unset and check session_id before
 * gps_points.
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
import java.util.List;
import java.util.Map;

public class UploadGpsPointsArgs
  implements RpcStruct, Serializable, Cloneable
{
  private static final TStruct STRUCT_DESC = new TStruct("upload_gps_points_args");
  /**
   * session_id goes out as Thrift type 11 (string) under id 1, and gps_points as type 15 (list)
   * under id 2; read checks the same pairs.
   */
  private static final TField SESSION_ID_FIELD_DESC = new TField("session_id", (byte)11, (short)1);
  private static final TField GPS_POINTS_FIELD_DESC = new TField("gps_points", (byte)15, (short)2);
  /**
   * Null means unset: a null member is left out of write and counts as absent in deepEquals and
   * compareWith.
   */
  public String sessionId;
  public List<GpsPoint> gpsPoints;
  public static final Map<UploadGpsPointsArgsField, FieldMetaData> metaDataMap;

  static {
    Map<UploadGpsPointsArgsField, FieldMetaData> map = new EnumMap<>(UploadGpsPointsArgsField.class);
    map.put(UploadGpsPointsArgsField.SESSION_ID, new FieldMetaData("session_id", (byte)3, 
      new FieldValueMetaData((byte)11)));
    // The list metadata names GpsPoint as the struct element type, so Thrift can describe each
    // element by class.
    map.put(UploadGpsPointsArgsField.GPS_POINTS, new FieldMetaData("gps_points", (byte)3, 
      new ListMetaData((byte)15, 
      new StructMetaData((byte)12, GpsPoint.class))));

    metaDataMap = Collections.unmodifiableMap(map);
    FieldMetaData.addStructMetaDataMap(UploadGpsPointsArgs.class, metaDataMap);
  }

  public UploadGpsPointsArgs setSessionId(String sessionId)
  {
    // Stores the reference as given, so later changes made through the caller's variable show up
    // here.
    this.sessionId = sessionId;
    return this;
  }

  public UploadGpsPointsArgs setGpsPoints(List<GpsPoint> gpsPoints)
  {
    // The caller's list object itself is kept, so adding points to it after this call changes what
    // write sends.
    this.gpsPoints = gpsPoints;
    return this;
  }

  public UploadGpsPointsArgsField fieldForId(int fieldId)
  {
    return UploadGpsPointsArgsField.findByThriftId(fieldId); }

  @Override
  public void read(TProtocol iprot) throws TException {
    iprot.readStructBegin();
    while (true) {
      TField schemeField = iprot.readFieldBegin();
      // Type 0 marks the end of the struct; readFieldEnd is called only for real fields.
      if (schemeField.type == 0) {
        break;
      }

      // A matching id with an unexpected type goes to TProtocolUtil.skip and leaves the member unchanged, as does
      // any unknown id.
      switch (schemeField.id) {
      case 1:
        if (schemeField.type == 11) {
          this.sessionId = iprot.readString();
        } else {
          TProtocolUtil.skip(iprot, schemeField.type);
        }
        break;
      case 2:
        if (schemeField.type == 15) {
          TList list23 = 
            iprot.readListBegin();
          this.gpsPoints = new ArrayList(list23.size);
          for (int i23 = 0; i23 < list23.size; i23++) {
            GpsPoint elem_24 = new GpsPoint();
            // Each element reads itself from the protocol in turn, so elements keep their wire
            // order.
            elem_24.read(iprot);
            this.gpsPoints.add(elem_24);
          }
          iprot.readListEnd();
        } else {
          TProtocolUtil.skip(iprot, schemeField.type);
        }
        break;
      default:
        TProtocolUtil.skip(iprot, schemeField.type);
      }

      iprot.readFieldEnd();
    }

    iprot.readStructEnd();

    validate();
  }

  public boolean isSetSessionId()
  {
    return this.sessionId != null;
  }

  public boolean isSetGpsPoints()
  {
    return this.gpsPoints != null;
  }

  @Override
  public boolean isSet(TFieldIdEnum field)
  {
    return isSet((UploadGpsPointsArgsField)field);
  }

  public boolean deepEquals(UploadGpsPointsArgs that)
  {
    if (that == null) {
      return false;
    }

    // Each member passes when both sides are null, or both are set and equal; one set and one null
    // fails.
    boolean this_present_sessionId = isSetSessionId();
    boolean that_present_sessionId = that.isSetSessionId();
    if (((this_present_sessionId) || (that_present_sessionId)) && (
      (!this_present_sessionId) || (!that_present_sessionId) || 
      (!this.sessionId.equals(that.sessionId)))) {
      return false;
    }

    boolean this_present_gpsPoints = isSetGpsPoints();
    boolean that_present_gpsPoints = that.isSetGpsPoints();
    if (((this_present_gpsPoints) || (that_present_gpsPoints)) && (
      (!this_present_gpsPoints) || (!that_present_gpsPoints) || 
      (!this.gpsPoints.equals(that.gpsPoints)))) {
      return false;
    }

    return true;
  }

  public boolean isSet(UploadGpsPointsArgsField field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) { case SESSION_ID:
      return isSetSessionId();
    case GPS_POINTS:
      return isSetGpsPoints();
    }
    throw new IllegalStateException();
  }

  public int compareWith(UploadGpsPointsArgs that)
  {
    // that must be non-null, since getClass is called on it.
    if (!getClass().equals(that.getClass())) {
      return getClass().getName().compareTo(that.getClass().getName());
    }

    int lastComparison = 0;
    // Unset sorts before set because false precedes true; values are compared only when both sides
    // are set. For example, a null sessionId against a set one returns negative.
    lastComparison = Boolean.valueOf(isSetSessionId()).compareTo(Boolean.valueOf(that.isSetSessionId()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSessionId()) {
      lastComparison = TBaseHelper.compareTo(this.sessionId, that.sessionId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetGpsPoints()).compareTo(Boolean.valueOf(that.isSetGpsPoints()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGpsPoints()) {
      lastComparison = TBaseHelper.compareTo(this.gpsPoints, that.gpsPoints);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }


  @Override
  public void write(TProtocol oprot) throws TException {
    // validate runs before any bytes are written, so it must run ahead of writeStructBegin.
    validate();

    oprot.writeStructBegin(STRUCT_DESC);
    if (this.sessionId != null) {
      oprot.writeFieldBegin(SESSION_ID_FIELD_DESC);
      oprot.writeString(this.sessionId);
      oprot.writeFieldEnd();
    }
    if (this.gpsPoints != null) {
      oprot.writeFieldBegin(GPS_POINTS_FIELD_DESC);
      // The list header carries element type 12 and the current size; for example, three points
      // write a header of size 3 followed by three structs.
      oprot.writeListBegin(new TList((byte)12, 
        this.gpsPoints.size()));
      for (GpsPoint _iter25 : this.gpsPoints) {
        _iter25.write(oprot);
      }
      oprot.writeListEnd();
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public int compareTo(Object other)
  {
    // Throws ClassCastException when other is not an UploadGpsPointsArgs.
    return compareWith((UploadGpsPointsArgs)other);
  }

  public void validate()
  {
  }

  @Override
  public boolean equals(Object that)
  {
    if ((that == null) || (!(that instanceof UploadGpsPointsArgs))) {
      return false;
    }

    return deepEquals((UploadGpsPointsArgs)that);
  }

  @Override
  public int hashCode()
  {
    // A constant hash stays consistent with equals, because equal arguments always share it.
    return 0;
  }

  @Override
  public String toString()
  {
    StringBuilder sb = new StringBuilder("upload_gps_points_args(");
    sb.append("session_id:");
    if (this.sessionId == null)
      sb.append("null");
    else
      sb.append(this.sessionId);
    sb.append(", ");
    sb.append("gps_points:");
    if (this.gpsPoints == null)
      sb.append("null");
    else
      sb.append(this.gpsPoints);
    sb.append(")");
    return sb.toString();
  }
}
