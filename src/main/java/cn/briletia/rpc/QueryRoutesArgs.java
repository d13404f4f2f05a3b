/*
 * Carries the arguments of a routes query, a session id string, a 64-bit time and a 32-bit count,
 * and serializes them through a Thrift protocol. read loops over incoming fields until the stop
 * marker, keeping those whose id and type match and skipping the rest, then calls validate. write
 * calls validate, emits session_id only when it is non-null, and always emits time and count.
 * Whether each of the two primitives is set lives in a BitSet that the setters and read update.
 * The setters return this, so calls can be chained.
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
public class QueryRoutesArgs implements RpcStruct, Serializable, Cloneable {
   private static final TStruct structDesc = new TStruct("query_routes_args");
   private static final TField sessionIdField = new TField("session_id", (byte)11, (short)1);
   private static final TField timeField = new TField("time", (byte)10, (short)2);
   private static final TField countField = new TField("count", (byte)8, (short)3);
   public String sessionId;
   public long time;
   public int count;
   // Bit 0 is time and bit 1 is count. sessionId needs no bit because null already marks it unset.
   private BitSet setBits;
   public static final Map metaDataMap;

   public QueryRoutesArgs() {
      this.setBits = new BitSet(2);
   }

   // Assigning count through this setter marks it set; writing the public field directly does not.
   public QueryRoutesArgs setCount(int count) {
      this.count = count;
      this.markCountSet(true);
      return this;
   }

   public QueryRoutesArgs setTime(long time) {
      this.time = time;
      this.markTimeSet(true);
      return this;
   }

   // No flag is updated here because isSetSessionId tests for null, so passing null clears the
   // field.
   public QueryRoutesArgs setSessionId(String sessionId) {
      this.sessionId = sessionId;
      return this;
   }

   @Override
   public QueryRoutesField fieldForId(int fieldId) {
      return QueryRoutesField.findByValue(fieldId);
   }

   @Override
   public void read(TProtocol proto) throws TException {
      proto.readStructBegin();

      while(true) {
         TField field = proto.readFieldBegin();
         // Type 0 ends the loop. The object is not cleared first, so fields missing from the input
         // keep their earlier values.
         if(field.type == 0) {
            proto.readStructEnd();
            this.validate();
            return;
         }

         switch(field.id) {
         case 1:
            if(field.type == 11) {
               this.sessionId = proto.readString();
            } else {
               TProtocolUtil.skip(proto, field.type);
            }
            break;
         case 2:
            if(field.type == 10) {
               this.time = proto.readI64();
               this.markTimeSet(true);
            } else {
               TProtocolUtil.skip(proto, field.type);
            }
            break;
         case 3:
            // Only an i32, type 8, is accepted for count. Any other type is skipped, and count and
            // its flag stay as they were.
            if(field.type == 8) {
               this.count = proto.readI32();
               this.markCountSet(true);
            } else {
               TProtocolUtil.skip(proto, field.type);
            }
            break;
         // Unknown ids are skipped with their full value, so extra fields do not break the read.
         default:
            TProtocolUtil.skip(proto, field.type);
         }

         proto.readFieldEnd();
      }
   }

   // Passing false clears the flag without touching the stored value.
   public void markTimeSet(boolean value) {
      this.setBits.set(0, value);
   }

   public void markCountSet(boolean value) {
      this.setBits.set(1, value);
   }

   public boolean isSetSessionId() {
      return this.sessionId != null;
   }

   public boolean isSetTime() {
      return this.setBits.get(0);
   }

   public boolean isSetCount() {
      return this.setBits.get(1);
   }

   @Override
   public boolean isSet(TFieldIdEnum field) {
      return this.isSet((QueryRoutesField)field);
   }

   public boolean isSet(QueryRoutesField field) {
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
         case COUNT:
            result = this.isSetCount();
            break;
         default:
            throw new IllegalStateException();
         }

         return result;
      }
   }

   @Override
   public boolean equals(Object that) {
      return that == null?false:(that instanceof QueryRoutesArgs?this.deepEquals((QueryRoutesArgs)that):false);
   }

   // sessionId is compared only when both sides have one. time and count are compared by raw
   // value, so their set flags play no part in equality.
   public boolean deepEquals(QueryRoutesArgs that) {
      if(that == null) {
         return false;
      }

      boolean this_present_session_id = this.isSetSessionId();
      boolean that_present_session_id = that.isSetSessionId();
      if(!(!this_present_session_id && !that_present_session_id || this_present_session_id && that_present_session_id && this.sessionId.equals(that.sessionId))) {
         return false;
      }

      if(this.time != that.time) {
         return false;
      }

      return this.count == that.count;
   }

   @Override
   public int hashCode() {
      return 0;
   }

   @Override
   public int compareTo(Object other) {
      return this.compareToTyped((QueryRoutesArgs)other);
   }

   // Compares class names first if the runtime classes differ, then each field in id order, with
   // unset sorting before set because false compares below true. Example: with equal session ids,
   // this time set to 5 and the other's time unset, the result is 1 and count is never reached.
   public int compareToTyped(QueryRoutesArgs other) {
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

               lastComparison = Boolean.valueOf(this.isSetCount()).compareTo(Boolean.valueOf(other.isSetCount()));
               if(lastComparison != 0) {
                  return lastComparison;
               } else {
                  if(this.isSetCount()) {
                     lastComparison = TBaseHelper.compareTo(this.count, other.count);
                     if(lastComparison != 0) {
                        return lastComparison;
                     }
                  }

                  return 0;
               }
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

      // time and count go out whether or not their flags are set, carrying 0 if never assigned.
      proto.writeFieldBegin(timeField);
      proto.writeI64(this.time);
      proto.writeFieldEnd();
      proto.writeFieldBegin(countField);
      proto.writeI32(this.count);
      proto.writeFieldEnd();
      proto.writeFieldStop();
      proto.writeStructEnd();
   }

   // Empty body, so read and write accept any combination of present fields.
   public void validate() {
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder("query_routes_args(");
      sb.append("session_id:");
      if(this.sessionId == null) {
         sb.append("null");
      } else {
         sb.append(this.sessionId);
      }

      sb.append(", ");
      sb.append("time:");
      sb.append(this.time);
      sb.append(", ");
      sb.append("count:");
      sb.append(this.count);
      sb.append(")");
      return sb.toString();
   }

   static {
      // Registers metadata for all three fields, string, i64 and i32, with FieldMetaData once when
      // the class loads; the map itself is unmodifiable.
      EnumMap tmpMap = new EnumMap(QueryRoutesField.class);
      tmpMap.put(QueryRoutesField.SESSION_ID, new FieldMetaData("session_id", (byte)3, new FieldValueMetaData((byte)11)));
      tmpMap.put(QueryRoutesField.TIME, new FieldMetaData("time", (byte)3, new FieldValueMetaData((byte)10)));
      tmpMap.put(QueryRoutesField.COUNT, new FieldMetaData("count", (byte)3, new FieldValueMetaData((byte)8)));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      FieldMetaData.addStructMetaDataMap(QueryRoutesArgs.class, metaDataMap);
   }
}
