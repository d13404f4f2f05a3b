/*
 * Holds the arguments of a by-day routes query, a session id string and a 64-bit time, and moves
 * them to and from a Thrift protocol. read walks the incoming fields until the stop marker,
 * storing known ids of the expected type and skipping everything else, then calls validate. write
 * calls validate, emits session_id only when it is non-null, then time, then the stop marker. A
 * one-bit BitSet records whether time is set, while a null sessionId alone means unset.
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
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

@SuppressWarnings({ "all" })
public class QueryRoutesByDayArgs implements RpcStruct, Serializable, Cloneable {
   private static final TStruct structDesc = new TStruct("query_routes_by_day_args");
   // Type codes 11 and 10 are Thrift's string and i64, and read checks incoming fields against
   // these same codes.
   private static final TField sessionIdField = new TField("session_id", (byte)11, (short)1);
   private static final TField timeField = new TField("time", (byte)10, (short)2);
   public String sessionId;
   public long time;
   // Bit 0 records whether time was assigned, since a primitive long cannot be null.
   private BitSet setBits;
   public static final Map metaDataMap;

   public QueryRoutesByDayArgs() {
      this.setBits = new BitSet(1);
   }

   // Delegates to the field enum, so an unknown id yields null.
   @Override
   public QueryRoutesByDayField fieldForId(int fieldId) {
      return QueryRoutesByDayField.findByValue(fieldId);
   }

   @Override
   public void read(TProtocol proto) throws TException {
      proto.readStructBegin();

      while(true) {
         TField field = proto.readFieldBegin();
         // Type 0 is the stop marker. Fields absent from the input keep the values this object
         // already held, because nothing is reset beforehand.
         if(field.type == 0) {
            proto.readStructEnd();
            this.validate();
            return;
         }

         switch(field.id) {
         case 1:
            // A session_id sent with any type other than string is skipped and leaves sessionId
            // unchanged.
            if(field.type == 11) {
               this.sessionId = proto.readString();
            } else {
               TProtocolUtil.skip(proto, field.type);
            }
            break;
         case 2:
            if(field.type == 10) {
               this.time = proto.readI64();
               // Reading time also sets its flag, so isSetTime reports true after a round trip.
               this.markTimeSet(true);
            } else {
               TProtocolUtil.skip(proto, field.type);
            }
            break;
         // Unknown ids are skipped along with their whole value, so extra fields do not break the
         // read.
         default:
            TProtocolUtil.skip(proto, field.type);
         }

         proto.readFieldEnd();
      }
   }

   public void markTimeSet(boolean value) {
      this.setBits.set(0, value);
   }

   public boolean isSetSessionId() {
      return this.sessionId != null;
   }

   public boolean isSetTime() {
      return this.setBits.get(0);
   }

   @Override
   public boolean isSet(TFieldIdEnum field) {
      return this.isSet((QueryRoutesByDayField)field);
   }

   public boolean isSet(QueryRoutesByDayField field) {
      if(field == null) {
         throw new IllegalArgumentException();
      } else {
         boolean result;
         switch(field) {
         case SESSION_ID:
            result = this.isSetSessionId();
            break;
         case TIME:
            result = this.isSetTime();
            break;
         default:
            throw new IllegalStateException();
         }

         return result;
      }
   }

   @Override
   public boolean equals(Object that) {
      return that == null?false:(that instanceof QueryRoutesByDayArgs?this.deepEquals((QueryRoutesByDayArgs)that):false);
   }

   public boolean deepEquals(QueryRoutesByDayArgs that) {
      if(that == null) {
         return false;
      }

      boolean this_present_session_id = this.isSetSessionId();
      boolean that_present_session_id = that.isSetSessionId();
      if(!(!this_present_session_id && !that_present_session_id || this_present_session_id && that_present_session_id && this.sessionId.equals(that.sessionId))) {
         return false;
      }

      // time is compared by value only. Two objects holding time 0, one flagged set and one not,
      // still compare equal.
      return this.time == that.time;
   }

   @Override
   public int hashCode() {
      return 0;
   }

   @Override
   public int compareTo(Object other) {
      return this.compareToTyped((QueryRoutesByDayArgs)other);
   }

   // Orders first by class name when the classes differ, then field by field in id order. An unset
   // field sorts before a set one because Boolean false compares below true. Example: with
   // sessionId null here and "a" on the other side, the result is -1 before time is examined.
   public int compareToTyped(QueryRoutesByDayArgs other) {
      int lastComparison = 0;
      if(!this.getClass().equals(other.getClass())) {
         return this.getClass().getName().compareTo(other.getClass().getName());
      } else {
         lastComparison = Boolean.valueOf(this.isSetSessionId()).compareTo(Boolean.valueOf(other.isSetSessionId()));
         if(lastComparison != 0) {
            return lastComparison;
         } else {
            if(this.isSetSessionId()) {
               lastComparison = TBaseHelper.compareTo(this.sessionId, other.sessionId);
               if(lastComparison != 0) {
                  return lastComparison;
               }
            }

            lastComparison = Boolean.valueOf(this.isSetTime()).compareTo(Boolean.valueOf(other.isSetTime()));
            if(lastComparison != 0) {
               return lastComparison;
            } else {
               if(this.isSetTime()) {
                  lastComparison = TBaseHelper.compareTo(this.time, other.time);
                  if(lastComparison != 0) {
                     return lastComparison;
                  }
               }

               return 0;
            }
         }
      }
   }

   @Override
   public void write(TProtocol proto) throws TException {
      this.validate();
      proto.writeStructBegin(structDesc);
      if(this.sessionId != null) {
         proto.writeFieldBegin(sessionIdField);
         proto.writeString(this.sessionId);
         proto.writeFieldEnd();
      }

      // time is written even when its flag is clear, going out as whatever the field holds, which
      // is 0 if it was never assigned.
      proto.writeFieldBegin(timeField);
      proto.writeI64(this.time);
      proto.writeFieldEnd();
      proto.writeFieldStop();
      proto.writeStructEnd();
   }

   // Empty body, so neither read nor write rejects a struct with missing fields.
   public void validate() {
   }

   @Override
   public String toString() {
      // Prints null for a missing sessionId, while time prints its raw value whether set or not.
      StringBuilder sb = new StringBuilder("query_routes_by_day_args(");
      sb.append("session_id:");
      if(this.sessionId == null) {
         sb.append("null");
      } else {
         sb.append(this.sessionId);
      }

      sb.append(", ");
      sb.append("time:");
      sb.append(this.time);
      sb.append(")");
      return sb.toString();
   }

   static {
      // Builds per-field metadata, a string for session_id and an i64 for time, and registers the
      // read-only map under this class with FieldMetaData once at class load.
      EnumMap tmpMap = new EnumMap(QueryRoutesByDayField.class);
      tmpMap.put(QueryRoutesByDayField.SESSION_ID, new FieldMetaData("session_id", (byte)3, new FieldValueMetaData((byte)11)));
      tmpMap.put(QueryRoutesByDayField.TIME, new FieldMetaData("time", (byte)3, new FieldValueMetaData((byte)10)));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      FieldMetaData.addStructMetaDataMap(QueryRoutesByDayArgs.class, metaDataMap);
   }
}
