/*
 * Carries the arguments of query_frequent_check_points: a session id string plus city and area int
 * ids, with Thrift ids 1 to 3. The string counts as set when non-null, while the two ints track
 * presence in a two-bit BitSet that the int setters, read and the setXxxIsSet methods keep up to
 * date. write always emits both ints whatever their bits say, and isEqualTo compares the ints by
 * value alone, but compareWith checks the bits first.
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

public class QueryFrequentCheckPointsArgs implements RpcStruct, Serializable, Cloneable {
   private static final TStruct STRUCT_DESC = new TStruct("query_frequent_check_points_args");
   /**
    * Ids start at 1 here and must agree with QueryFrequentCheckPointsArgsField and with the case
    * labels in read.
    */
   private static final TField SESSION_ID_FIELD_DESC = new TField("session_id", (byte) 11, (short) 1);
   private static final TField CITY_ID_FIELD_DESC = new TField("city_id", (byte) 8, (short) 2);
   private static final TField AREA_ID_FIELD_DESC = new TField("area_id", (byte) 8, (short) 3);
   /**
    * Unmodifiable map from each QueryFrequentCheckPointsArgsField constant to its FieldMetaData,
    * built in the static block.
    */
   public static final Map metaDataMap;
   public String sessionId;
   /**
    * Defaults to 0; a 0 here does not show whether the field was set, so check isSetCityId.
    */
   public int cityId;
   public int areaId;
   // bit 0: cityId set, bit 1: areaId set
   private BitSet __isset_bit_vector = new BitSet(2);

   /**
    * Returns this so calls can chain, e.g. new
    * QueryFrequentCheckPointsArgs().setCityId(5).setAreaId(7) sets both values and both bits.
    */
   public QueryFrequentCheckPointsArgs setCityId(int cityId) {
      this.cityId = cityId;
      this.setCityIdIsSet(true);
      return this;
   }

   /**
    * Unlike the int setters there is no bit to set; passing null unsets the field.
    */
   public QueryFrequentCheckPointsArgs setSessionId(String sessionId) {
      this.sessionId = sessionId;
      return this;
   }

   /**
    * Reading an int field also sets its isset bit. A field whose type code doesn't match goes to
    * TProtocolUtil.a, leaving both the value and its bit as they were. Reads stop at a header with
    * type code 0.
    */
   @Override
   public void read(TProtocol protocol) throws TException {
      protocol.readStructBegin();

      while(true) {
         TField field = protocol.readFieldBegin();
         if(field.type == 0) {
            protocol.readStructEnd();
            this.validate();
            return;
         }

         switch(field.id) {
         case 1:
            // 11 is Thrift's string type code, matching the type written in SESSION_ID_FIELD_DESC.
            if(field.type == 11) {
               this.sessionId = protocol.readString();
            } else {
               TProtocolUtil.skip(protocol, field.type);
            }
            break;
         case 2:
            if(field.type == 8) {
               this.cityId = protocol.readI32();
               this.setCityIdIsSet(true);
            } else {
               TProtocolUtil.skip(protocol, field.type);
            }
            break;
         case 3:
            if(field.type == 8) {
               this.areaId = protocol.readI32();
               this.setAreaIdIsSet(true);
            } else {
               TProtocolUtil.skip(protocol, field.type);
            }
            break;
         default:
            TProtocolUtil.skip(protocol, field.type);
         }

         protocol.readFieldEnd();
      }
   }

   /**
    * Clearing the bit leaves cityId's value in place, and write still writes that value.
    */
   public void setCityIdIsSet(boolean isSet) {
      this.__isset_bit_vector.set(0, isSet);
   }

   public boolean isSetSessionId() {
      boolean isSet;
      if(this.sessionId != null) {
         isSet = true;
      } else {
         isSet = false;
      }

      return isSet;
   }

   @Override
   public boolean isSet(TFieldIdEnum field) {
      return this.isSetField((QueryFrequentCheckPointsArgsField)field);
   }

   /**
    * Session ids must be both unset or both equal, but the ints are compared by value alone. So an
    * instance whose cityId bit is clear with value 0 equals one that called setCityId(0). A null
    * argument gives false.
    */
   public boolean isEqualTo(QueryFrequentCheckPointsArgs other) {
      boolean equal = false;
      if(other != null) {
         boolean thisHasSessionId = this.isSetSessionId();
         boolean otherHasSessionId = other.isSetSessionId();
         if(thisHasSessionId || otherHasSessionId) {
            if(!thisHasSessionId || !otherHasSessionId || !this.sessionId.equals(other.sessionId)) {
               return false;
            }
         }

         if(this.cityId != other.cityId || this.areaId != other.areaId) {
            return false;
         }

         equal = true;
      }

      return equal;
   }

   /**
    * A null field throws IllegalArgumentException; each constant maps to its own presence check.
    */
   public boolean isSetField(QueryFrequentCheckPointsArgsField field) {
      if(field == null) {
         throw new IllegalArgumentException();
      } else {
         boolean isSet;
         switch(field) {
         case SESSION_ID:
            isSet = this.isSetSessionId();
            break;
         case CITY_ID:
            isSet = this.isSetCityId();
            break;
         case AREA_ID:
            isSet = this.isSetAreaId();
            break;
         default:
            throw new IllegalStateException();
         }

         return isSet;
      }
   }

   /**
    * Compares class names, then each field in id order: presence first, with unset sorting before
    * set, then the value only when both are set. Example: session ids equal and cityId 3 against
    * 9, both set, gives TBaseHelper.compareTo(3, 9), a negative result, before areaId is reached.
    * A null argument throws NullPointerException.
    */
   public int compareWith(QueryFrequentCheckPointsArgs other) {
      int result = 0;
      int comparison;
      if(!this.getClass().equals(other.getClass())) {
         comparison = this.getClass().getName().compareTo(other.getClass().getName());
      } else {
         comparison = Boolean.valueOf(this.isSetSessionId()).compareTo(Boolean.valueOf(other.isSetSessionId()));
         result = comparison;
         if(comparison == 0) {
            if(this.isSetSessionId()) {
               comparison = TBaseHelper.compareTo(this.sessionId, other.sessionId);
               if(comparison != 0) {
                  return comparison;
               }
            }

            comparison = Boolean.valueOf(this.isSetCityId()).compareTo(Boolean.valueOf(other.isSetCityId()));
            result = comparison;
            if(comparison == 0) {
               if(this.isSetCityId()) {
                  comparison = TBaseHelper.compareTo(this.cityId, other.cityId);
                  if(comparison != 0) {
                     return comparison;
                  }
               }

               comparison = Boolean.valueOf(this.isSetAreaId()).compareTo(Boolean.valueOf(other.isSetAreaId()));
               result = comparison;
               if(comparison == 0) {
                  if(this.isSetAreaId()) {
                     result = TBaseHelper.compareTo(this.areaId, other.areaId);
                     if(result != 0) {
                        return result;
                     }
                  }

                  // Reached when all three fields compare equal.
                  result = 0;
               }
            }
         }

         return result;
      }

      return comparison;
   }

   @Override
   public TFieldIdEnum fieldForId(int thriftId) {
      return this.findByThriftId(thriftId);
   }

   @Override
   public void write(TProtocol protocol) throws TException {
      this.validate();
      protocol.writeStructBegin(STRUCT_DESC);
      // The session id is left out when null, so a reader keeps whatever sessionId it already
      // held.
      if(this.sessionId != null) {
         protocol.writeFieldBegin(SESSION_ID_FIELD_DESC);
         protocol.writeString(this.sessionId);
         protocol.writeFieldEnd();
      }

      // Written unconditionally: an unset cityId goes out as its current value, 0 on a new
      // instance, and the reader then marks it set.
      protocol.writeFieldBegin(CITY_ID_FIELD_DESC);
      protocol.writeI32(this.cityId);
      protocol.writeFieldEnd();
      protocol.writeFieldBegin(AREA_ID_FIELD_DESC);
      protocol.writeI32(this.areaId);
      protocol.writeFieldEnd();
      protocol.writeFieldStop();
      protocol.writeStructEnd();
   }

   /**
    * Clearing bit 1 keeps areaId's value in place, and write still emits it.
    */
   public void setAreaIdIsSet(boolean isSet) {
      this.__isset_bit_vector.set(1, isSet);
   }

   /**
    * A new BitSet starts with every bit clear, so a fresh instance reports cityId unset; only
    * setCityId, read and setCityIdIsSet change bit 0.
    */
   public boolean isSetCityId() {
      return this.__isset_bit_vector.get(0);
   }

   public QueryFrequentCheckPointsArgs setAreaId(int areaId) {
      this.areaId = areaId;
      this.setAreaIdIsSet(true);
      return this;
   }

   public boolean isSetAreaId() {
      return this.__isset_bit_vector.get(1);
   }

   @Override
   public int compareTo(Object other) {
      return this.compareWith((QueryFrequentCheckPointsArgs)other);
   }

   public QueryFrequentCheckPointsArgsField findByThriftId(int thriftId) {
      return QueryFrequentCheckPointsArgsField.findByThriftId(thriftId);
   }

   public void validate() {}

   @Override
   public boolean equals(Object other) {
      boolean equal;
      if(other != null && other instanceof QueryFrequentCheckPointsArgs) {
         equal = this.isEqualTo((QueryFrequentCheckPointsArgs)other);
      } else {
         equal = false;
      }

      return equal;
   }

   @Override
   public int hashCode() {
      return 0;
   }

   @Override
   public String toString() {
      // Prints the ints even when they are unset, e.g.
      // query_frequent_check_points_args(session_id:null, city_id:0, area_id:0) for a new
      // instance.
      StringBuilder builder = new StringBuilder("query_frequent_check_points_args(");
      builder.append("session_id:");
      if(this.sessionId == null) {
         builder.append("null");
      } else {
         builder.append(this.sessionId);
      }

      builder.append(", ");
      builder.append("city_id:");
      builder.append(this.cityId);
      builder.append(", ");
      builder.append("area_id:");
      builder.append(this.areaId);
      builder.append(")");
      return builder.toString();
   }

   static {
      // Built once when the class loads, keyed by the field enum and wrapped as unmodifiable
      // before being passed to FieldMetaData.a.
      EnumMap map = new EnumMap(QueryFrequentCheckPointsArgsField.class);
      // Requirement code 3 is Thrift's default requirement; types 11 and 8 are Thrift's string and
      // 32-bit int codes, matching the checks in read.
      map.put(QueryFrequentCheckPointsArgsField.SESSION_ID, new FieldMetaData("session_id", (byte)3, new FieldValueMetaData((byte)11)));
      map.put(QueryFrequentCheckPointsArgsField.CITY_ID, new FieldMetaData("city_id", (byte)3, new FieldValueMetaData((byte)8)));
      map.put(QueryFrequentCheckPointsArgsField.AREA_ID, new FieldMetaData("area_id", (byte)3, new FieldValueMetaData((byte)8)));
      metaDataMap = Collections.unmodifiableMap(map);
      // Registers the map under this class, so Thrift's metadata lookup by class finds it.
      FieldMetaData.addStructMetaDataMap(QueryFrequentCheckPointsArgs.class, metaDataMap);
   }
}
