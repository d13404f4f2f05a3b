package cn.briletia.rpc;

import a.a.c.a.b_2;
import a.a.c.b.c;
import a.a.c.b.d;
import a.a.c.b.g;
import a.a.c.b.i;
import a.a.c.b.k;
import a.a.c.c_2;
import a.a.c.e;
import a.a.c.f;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Arguments with a session id string and a list of GpsPoint structs. Either may be null, and a
 * null member is left out of the written output.
 */
public class UploadGpsPointsArgs
  implements a.a.c.b_2, Serializable, Cloneable
{
  private static final k STRUCT_DESC = new k("upload_gps_points_args");
  private static final c SESSION_ID_FIELD_DESC = new c("session_id", (byte)11, (short)1);
  private static final c GPS_POINTS_FIELD_DESC = new c("gps_points", (byte)15, (short)2);
  public String sessionId;
  public List<GpsPoint> gpsPoints;
  public static final Map<UploadGpsPointsArgsField, b_2> metaDataMap;

  static {
    Map<UploadGpsPointsArgsField, b_2> map = new EnumMap<>(UploadGpsPointsArgsField.class);
    map.put(UploadGpsPointsArgsField.SESSION_ID, new b_2("session_id", (byte)3, 
      new a.a.c.a.c((byte)11)));
    // The list metadata records element type 12 with class GpsPoint, the same element code the
    // write path puts in the list header.
    map.put(UploadGpsPointsArgsField.GPS_POINTS, new b_2("gps_points", (byte)3, 
      new a.a.c.a.d((byte)15, 
      new a.a.c.a.f((byte)12, GpsPoint.class))));

    metaDataMap = Collections.unmodifiableMap(map);
    b_2.a(UploadGpsPointsArgs.class, metaDataMap);
  }

  /**
   * Setters store the given reference without copying it and return this, so calls can be chained.
   */
  public UploadGpsPointsArgs setSessionId(String sessionId)
  {
    this.sessionId = sessionId;
    return this;
  }

  public UploadGpsPointsArgs setGpsPoints(List<GpsPoint> gpsPoints)
  {
    this.gpsPoints = gpsPoints;
    return this;
  }

  public UploadGpsPointsArgsField fieldForId(int fieldId)
  {
    return UploadGpsPointsArgsField.findByThriftId(fieldId); }

  @Override
  public void a(g iprot) throws e {
    iprot.i();
    while (true) {
      c schemeField = iprot.k();
      if (schemeField.b == 0) {
        break;
      }

      // A matching id with an unexpected type goes to i.a and leaves the member unchanged, as does
      // any unknown id.
      switch (schemeField.c) {
      case 1:
        if (schemeField.b == 11) {
          this.sessionId = iprot.y();
        } else {
          i.a(iprot, schemeField.b);
        }
        break;
      case 2:
        if (schemeField.b == 15) {
          d list23 = 
            iprot.o();
          // Capacity comes from the count b in the list header, and exactly that many GpsPoint
          // elements are read. A count of 0 yields an empty ArrayList, not null.
          this.gpsPoints = new ArrayList(list23.b);
          for (int i23 = 0; i23 < list23.b; i23++) {
            GpsPoint elem_24 = new GpsPoint();
            elem_24.a(iprot);
            this.gpsPoints.add(elem_24);
          }
          iprot.p();
        } else {
          i.a(iprot, schemeField.b);
        }
        break;
      default:
        i.a(iprot, schemeField.b);
      }

      iprot.l();
    }

    iprot.j();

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
  public boolean a(f field)
  {
    return isSet((UploadGpsPointsArgsField)field);
  }

  /**
   * Both members use equals, so lists match only with the same size and equal elements in the same
   * order.
   */
  public boolean deepEquals(UploadGpsPointsArgs that)
  {
    if (that == null) {
      return false;
    }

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

  /**
   * that must not be null. Unset sorts before set, and sessionId decides before gpsPoints is
   * looked at.
   */
  public int compareWith(UploadGpsPointsArgs that)
  {
    if (!getClass().equals(that.getClass())) {
      return getClass().getName().compareTo(that.getClass().getName());
    }

    int lastComparison = 0;
    lastComparison = Boolean.valueOf(isSetSessionId()).compareTo(Boolean.valueOf(that.isSetSessionId()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSessionId()) {
      lastComparison = c_2.a(this.sessionId, that.sessionId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetGpsPoints()).compareTo(Boolean.valueOf(that.isSetGpsPoints()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGpsPoints()) {
      lastComparison = c_2.a(this.gpsPoints, that.gpsPoints);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  @Override
  public f b(int fieldId)
  {
    return fieldForId(fieldId); }

  /**
   * validate runs before anything is written. The list header carries element code 12 and
   * gpsPoints.size(), which must match the elements that follow. For example, three points give a
   * header count of 3 followed by three structs.
   */
  @Override
  public void b(g oprot) {
    validate();

    oprot.a(STRUCT_DESC);
    if (this.sessionId != null) {
      oprot.a(SESSION_ID_FIELD_DESC);
      oprot.a(this.sessionId);
      oprot.c();
    }
    if (this.gpsPoints != null) {
      oprot.a(GPS_POINTS_FIELD_DESC);
      oprot.a(new d((byte)12, 
        this.gpsPoints.size()));
      for (GpsPoint _iter25 : this.gpsPoints) {
        _iter25.b(oprot);
      }
      oprot.e();
      oprot.c();
    }
    oprot.d();
    oprot.b();
  }

  @Override
  public int compareTo(Object other)
  {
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

  /**
   * Every instance hashes to 0, which still gives equal hashes to any pair equals accepts.
   */
  @Override
  public int hashCode()
  {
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
