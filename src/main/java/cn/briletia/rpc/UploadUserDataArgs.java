/*
 * Holds the three arguments of an upload_user_data call (a session id string, a list of GpsPoint
 * structs and a list of ModeRoute structs) and converts them to and from the Thrift wire format.
 * read walks the incoming fields by id and hands each list element to GpsPoint.read or
 * ModeRoute.read. write emits only the non-null fields and then the stop marker. A field counts as
 * set exactly when it is non-null, and the isSet, equality, ordering and toString methods all rely
 * on that rule. The fluent setters return this so they can be chained before write.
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

public class UploadUserDataArgs
  implements RpcStruct, Serializable, Cloneable
{
  /**
   * Field metadata keyed by the field enum. It is built once in the static block, made read-only,
   * and registered with Thrift's global FieldMetaData registry so generic Thrift code can inspect
   * this struct.
   */
  public static final Map<UploadUserDataArgsField, FieldMetaData> metaDataMap;
  public List<GpsPoint> points;
  public List<ModeRoute> routes;
  public String sessionId;
  /**
   * Wire descriptors give the struct name and, for each field, its name, Thrift type code (11
   * string, 15 list) and field id 1 to 3. read matches incoming ids against these same ids.
   */
  private static final TStruct STRUCT_DESC = new TStruct("upload_user_data_args");
  private static final TField SESSION_ID_FIELD_DESC = new TField("session_id", (byte)11, (short)1);
  private static final TField POINTS_FIELD_DESC = new TField("points", (byte)15, (short)2);
  private static final TField ROUTES_FIELD_DESC = new TField("routes", (byte)15, (short)3);
  
  static
  {
    // EnumMap keeps its entries in enum declaration order. Each field is marked with the default
    // requirement (3), and the list entries record their element struct classes so metadata
    // consumers can descend into GpsPoint and ModeRoute.
    Map<UploadUserDataArgsField, FieldMetaData> map = new EnumMap(UploadUserDataArgsField.class);
    UploadUserDataArgsField sessionIdField = UploadUserDataArgsField.SESSION_ID;
    FieldMetaData sessionIdMetaData = new FieldMetaData("session_id", (byte)3, new FieldValueMetaData((byte)11));
    map.put(sessionIdField, sessionIdMetaData);
    map.put(UploadUserDataArgsField.POINTS, new FieldMetaData("points", (byte)3, new ListMetaData((byte)15, new StructMetaData((byte)12, GpsPoint.class))));
    map.put(UploadUserDataArgsField.ROUTES, new FieldMetaData("routes", (byte)3, new ListMetaData((byte)15, new StructMetaData((byte)12, ModeRoute.class))));
    metaDataMap = Collections.unmodifiableMap(map);
    // Registration runs when the class is first initialised, so the metadata is available before
    // any instance exists.
    FieldMetaData.addStructMetaDataMap(UploadUserDataArgs.class, metaDataMap);
  }

  /**
   * Stores the reference as given. Passing null makes the field unset, and write then omits it.
   */
  public UploadUserDataArgs setSessionId(String sessionId)
  {
    this.sessionId = sessionId;
    return this;
  }
  
  public UploadUserDataArgs setPoints(List<GpsPoint> points)
  {
    this.points = points;
    return this;
  }
  
  /**
   * Returns null for any id other than 1, 2 or 3.
   */
  public UploadUserDataArgsField fieldForId(int fieldId)
  {
    return UploadUserDataArgsField.findByThriftId(fieldId);
  }
  
  @Override
  public void read(TProtocol protocol)
    throws TException
  {
    // Reads fields in whatever order they arrive until the stop marker. A field with an unknown
    // id, or with a type other than the expected one, is skipped: its value is consumed so the
    // stream stays aligned for the next field.
    protocol.readStructBegin();
    while (true)
    {
      TField field = protocol.readFieldBegin();
      // a field of type 0 marks the end of the struct
      if (field.type == 0)
      {
        protocol.readStructEnd();
        // validate has an empty body, so no field is required and a struct carrying none of its
        // fields still reads successfully.
        validate();
        return;
      }
      switch (field.id)
      {
      case 1:
        if (field.type == 11)
        {
          this.sessionId = protocol.readString();
        } else
        {
          TProtocolUtil.skip(protocol, field.type);
        }
        break;
      case 2:
        if (field.type == 15)
        {
          TList pointList = protocol.readListBegin();
          // The list is presized to the element count in the list header, and each element is
          // decoded in turn by a fresh GpsPoint reading from the same protocol. A count of 0
          // yields an empty, non-null list, which still counts as set.
          this.points = new ArrayList(pointList.size);
          for (int index = 0; index < pointList.size; index++)
          {
            GpsPoint point = new GpsPoint();
            point.read(protocol);
            this.points.add(point);
          }
          protocol.readListEnd();
        } else
        {
          TProtocolUtil.skip(protocol, field.type);
        }
        break;
      case 3:
        if (field.type == 15)
        {
          TList routeList = protocol.readListBegin();
          // Same pattern as points: an empty routes list on the wire leaves routes set but empty.
          this.routes = new ArrayList(routeList.size);
          for (int index = 0; index < routeList.size; index++)
          {
            ModeRoute route = new ModeRoute();
            route.read(protocol);
            this.routes.add(route);
          }
          protocol.readListEnd();
        } else
        {
          TProtocolUtil.skip(protocol, field.type);
        }
        break;
      default:
        TProtocolUtil.skip(protocol, field.type);
        break;
      }
      // Each handled or skipped field is closed before the next readFieldBegin.
      protocol.readFieldEnd();
    }
  }

  public boolean isSetSessionId()
  {
    return this.sessionId != null;
  }
  
  @Override
  public boolean isSet(TFieldIdEnum field)
  {
    return isSetField((UploadUserDataArgsField)field);
  }
  
  /**
   * Compares sessionId, points and routes in that order and stops at the first mismatch. A field
   * that is null on both sides matches, and one that is null on only one side does not. Set values
   * are compared with equals, so the lists match element by element through GpsPoint and ModeRoute
   * equals. A null other gives false.
   */
  public boolean deepEquals(UploadUserDataArgs other)
  {
    boolean equal = false;
    if (other != null)
    {
      boolean thisHasSessionId = isSetSessionId();
      boolean otherHasSessionId = other.isSetSessionId();
      if (((!thisHasSessionId) && (!otherHasSessionId)) || (thisHasSessionId && otherHasSessionId && this.sessionId.equals(other.sessionId)))
      {
        boolean thisHasPoints = isSetPoints();
        boolean otherHasPoints = other.isSetPoints();
        if (((!thisHasPoints) && (!otherHasPoints)) || (thisHasPoints && otherHasPoints && this.points.equals(other.points)))
        {
          boolean thisHasRoutes = isSetRoutes();
          boolean otherHasRoutes = other.isSetRoutes();
          if (((!thisHasRoutes) && (!otherHasRoutes)) || (thisHasRoutes && otherHasRoutes && this.routes.equals(other.routes)))
          {
            equal = true;
          }
        }
      }
    }
    return equal;
  }
  
  /**
   * A null argument throws IllegalArgumentException. The default branch is reached only by a
   * constant outside the three handled ones.
   */
  public boolean isSetField(UploadUserDataArgsField field)
  {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field)
    {
    default:
      throw new IllegalStateException();
    case SESSION_ID:
      return isSetSessionId();
    case POINTS:
      return isSetPoints();
    case ROUTES:
      return isSetRoutes();
    }
  }
  
  @Override
  public int compareTo(Object other)
  {
    return compareToTyped((UploadUserDataArgs)other);
  }
  
  /**
   * When the classes differ, orders by class name. Otherwise it compares field by field, first by
   * set-ness, where an unset field sorts before a set one because Boolean false is less than true,
   * and then by value. Example: this with sessionId "a" and other with sessionId null gives
   * true.compareTo(false) = 1 at once. A null other throws NullPointerException at getClass.
   */
  public int compareToTyped(UploadUserDataArgs other)
  {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }
    int comparison = Boolean.valueOf(isSetSessionId()).compareTo(Boolean.valueOf(other.isSetSessionId()));
    if (comparison == 0)
    {
      if (isSetSessionId())
      {
        comparison = TBaseHelper.compareTo(this.sessionId, other.sessionId);
        if (comparison != 0) {
          return comparison;
        }
      }
      comparison = Boolean.valueOf(isSetPoints()).compareTo(Boolean.valueOf(other.isSetPoints()));
      if (comparison == 0)
      {
        if (isSetPoints())
        {
          comparison = TBaseHelper.compareTo(this.points, other.points);
          if (comparison != 0) {
            return comparison;
          }
        }
        comparison = Boolean.valueOf(isSetRoutes()).compareTo(Boolean.valueOf(other.isSetRoutes()));
        if (comparison == 0) {
          if (isSetRoutes())
          {
            comparison = TBaseHelper.compareTo(this.routes, other.routes);
            if (comparison != 0) {
              return comparison;
            }
          }
        }
      }
    }
    return comparison;
  }
  
  
  public UploadUserDataArgs setRoutes(List<ModeRoute> routes)
  {
    this.routes = routes;
    return this;
  }
  
  @Override
  public void write(TProtocol protocol) throws TException
  {
    // Validation runs before any output. Null fields are left out entirely, and an empty list is
    // written as a header with count 0.
    validate();
    protocol.writeStructBegin(STRUCT_DESC);
    if (this.sessionId != null)
    {
      protocol.writeFieldBegin(SESSION_ID_FIELD_DESC);
      protocol.writeString(this.sessionId);
      protocol.writeFieldEnd();
    }
    if (this.points != null)
    {
      protocol.writeFieldBegin(POINTS_FIELD_DESC);
      // The list header declares element type 12 (struct) and the current size. That size must
      // equal the number of elements written next for read to decode the stream.
      protocol.writeListBegin(new TList((byte)12, this.points.size()));
      Iterator pointIterator = this.points.iterator();
      while (pointIterator.hasNext())
      {
        GpsPoint point = (GpsPoint)pointIterator.next();
        point.write(protocol);
      }
      protocol.writeListEnd();
      protocol.writeFieldEnd();
    }
    if (this.routes != null)
    {
      protocol.writeFieldBegin(ROUTES_FIELD_DESC);
      protocol.writeListBegin(new TList((byte)12, this.routes.size()));
      Iterator routeIterator = this.routes.iterator();
      while (routeIterator.hasNext())
      {
        ModeRoute route = (ModeRoute)routeIterator.next();
        route.write(protocol);
      }
      protocol.writeListEnd();
      protocol.writeFieldEnd();
    }
    // The stop field ends the struct, and read relies on it to leave its loop.
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }
  
  public boolean isSetPoints()
  {
    return this.points != null;
  }
  
  public boolean isSetRoutes()
  {
    return this.routes != null;
  }
  
  public void validate()
  {}
  
  @Override
  public boolean equals(Object other)
  {
    // instanceof also accepts subclasses. Null and other types give false.
    if ((other != null) && ((other instanceof UploadUserDataArgs))) {
      return deepEquals((UploadUserDataArgs)other);
    }
    return false;
  }
  
  @Override
  public int hashCode()
  {
    // Returns the same constant for every instance, so equal objects always share a hash code
    // whatever their field contents.
    return 0;
  }
  
  @Override
  public String toString()
  {
    // Builds upload_user_data_args(session_id:..., points:..., routes:...), printing null for
    // unset fields and relying on each list's own toString for its elements.
    StringBuilder builder = new StringBuilder("upload_user_data_args(");
    builder.append("session_id:");
    if (this.sessionId == null) {
      builder.append("null");
    } else {
      builder.append(this.sessionId);
    }
    builder.append(", ");
    builder.append("points:");
    if (this.points == null) {
      builder.append("null");
    } else {
      builder.append(this.points);
    }
    builder.append(", ");
    builder.append("routes:");
    if (this.routes == null) {
      builder.append("null");
    } else {
      builder.append(this.routes);
    }
    builder.append(")");
    return builder.toString();
  }
}
