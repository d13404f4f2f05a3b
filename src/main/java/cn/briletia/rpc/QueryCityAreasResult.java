/*
 * Holds the result of a call as Thrift data: either a list of CityArea values in success or a
 * ViolationException in ae, each counted as present when it is non-null. read fills the fields
 * from a TProtocol by field id. write emits at most one of them and prefers success, so a value
 * with both set loses ae on the way out. isSet, equality and ordering all rest on the isSetSuccess
 * and isSetAe null checks, and the static block registers the field metadata for this class when
 * it loads.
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

public class QueryCityAreasResult implements RpcStruct, Serializable, Cloneable {
   private static final TStruct STRUCT_DESC = new TStruct("query_city_areas_result");
   /**
    * Field ids 0 and 1 must agree with QueryCityAreasResultField and with the case labels in read.
    * Changing one without the others stops values from round-tripping.
    */
   private static final TField SUCCESS_FIELD_DESC = new TField("success", (byte) 15, (short) 0);
   private static final TField AE_FIELD_DESC = new TField("ae", (byte) 12, (short) 1);
   /**
    * Unmodifiable map from each QueryCityAreasResultField constant to its FieldMetaData, assigned
    * once in the static block.
    */
   public static final Map metaDataMap;
   /**
    * Raw list: read fills it only with CityArea objects, and write casts every element to
    * CityArea, so an element of another type throws ClassCastException partway through write.
    */
   public List success;
   public ViolationException ae;

   /**
    * Returns null for any id other than 0 or 1.
    */
   public QueryCityAreasResultField findByThriftId(int thriftId) {
      return QueryCityAreasResultField.findByThriftId(thriftId);
   }

   /**
    * Reads fields until a header with type code 0 arrives, then calls validate. A field with an
    * unknown id or a mismatched type code goes to TProtocolUtil.a and is not stored. A repeated id
    * overwrites the earlier value, so input can leave both success and ae set.
    */
   @Override
   public void read(TProtocol protocol) throws TException {
      protocol.readStructBegin();

      while(true) {
         TField field = protocol.readFieldBegin();
         // 0 is Thrift's stop type code, which ends the struct; apart from an exception thrown by
         // the protocol, this is the loop's only exit.
         if(field.type == 0) {
            protocol.readStructEnd();
            this.validate();
            return;
         }

         TList list;
         // Each case checks the header's type code before reading, so a known id with the wrong
         // type is skipped rather than misread.
         switch(field.id) {
         case 0:
            if(field.type == 15) {
               list = protocol.readListBegin();
               // list.size sizes the new list, and a negative count makes the ArrayList constructor
               // throw IllegalArgumentException. A count of 0 still leaves success set, as an
               // empty list.
               this.success = new ArrayList(list.size);

               // Each CityArea consumes its own fields from the same protocol, so exactly
               // list.size elements must be read before readListEnd.
               for(int i = 0; i < list.size; ++i) {
                  CityArea area = new CityArea();
                  area.read(protocol);
                  this.success.add(area);
               }

               protocol.readListEnd();
            } else {
               TProtocolUtil.skip(protocol, field.type);
            }
            break;
         case 1:
            if(field.type == 12) {
               this.ae = new ViolationException();
               this.ae.read(protocol);
            } else {
               TProtocolUtil.skip(protocol, field.type);
            }
            break;
         default:
            TProtocolUtil.skip(protocol, field.type);
         }

         // Runs after every field that is not the stop marker, skipped ones included, so each
         // readFieldBegin is paired with a readFieldEnd.
         protocol.readFieldEnd();
      }
   }

   /**
    * Presence is only a null check, so an empty list counts as set, and assigning null unsets the
    * field.
    */
   public boolean isSetSuccess() {
      boolean isSet;
      if(this.success != null) {
         isSet = true;
      } else {
         isSet = false;
      }

      return isSet;
   }

   @Override
   public boolean isSet(TFieldIdEnum field) {
      return this.isSetField((QueryCityAreasResultField)field);
   }

   /**
    * Fields match when both are unset, or both are set with equal values (List.equals for success,
    * equalsStruct for ae); a null argument gives false. Example: two results whose success lists
    * are both empty and whose ae is null give true.
    */
   public boolean isEqualTo(QueryCityAreasResult other) {
      boolean equal = false;
      if(other != null) {
         boolean thisHasSuccess = this.isSetSuccess();
         boolean otherHasSuccess = other.isSetSuccess();
         if(thisHasSuccess || otherHasSuccess) {
            if(!thisHasSuccess || !otherHasSuccess || !this.success.equals(other.success)) {
               return false;
            }
         }

         boolean thisHasAe = this.isSetAe();
         boolean otherHasAe = other.isSetAe();
         if(thisHasAe || otherHasAe) {
            if(thisHasAe && otherHasAe && this.ae.equalsStruct(other.ae)) {
               equal = true;
            } else {
               equal = false;
            }
         } else {
            equal = true;
         }
      }

      return equal;
   }

   /**
    * A null field throws IllegalArgumentException. The default branch can only be reached by a
    * constant that has no case here.
    */
   public boolean isSetField(QueryCityAreasResultField field) {
      if(field == null) {
         throw new IllegalArgumentException();
      } else {
         boolean isSet;
         switch(field) {
         case SUCCESS:
            isSet = this.isSetSuccess();
            break;
         case AE:
            isSet = this.isSetAe();
            break;
         default:
            throw new IllegalStateException();
         }

         return isSet;
      }
   }

   /**
    * Orders by class name first, then field by field in id order. Because Boolean false compares
    * below true, an unset field sorts before a set one, and values are compared only when both are
    * set. Example: this with success set and other without gives Boolean.TRUE.compareTo(FALSE), a
    * positive result, and ae is never checked. A null argument throws NullPointerException at
    * getClass.
    */
   public int compareWith(QueryCityAreasResult other) {
      int result = 0;
      int comparison;
      if(!this.getClass().equals(other.getClass())) {
         comparison = this.getClass().getName().compareTo(other.getClass().getName());
      } else {
         comparison = Boolean.valueOf(this.isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
         result = comparison;
         if(comparison == 0) {
            if(this.isSetSuccess()) {
               comparison = TBaseHelper.compareTo(this.success, other.success);
               if(comparison != 0) {
                  return comparison;
               }
            }

            comparison = Boolean.valueOf(this.isSetAe()).compareTo(Boolean.valueOf(other.isSetAe()));
            result = comparison;
            if(comparison == 0) {
               if(this.isSetAe()) {
                  result = TBaseHelper.compareTo(this.ae, other.ae);
                  if(result != 0) {
                     return result;
                  }
               }

               // Reached once both fields compare equal, including when both are unset.
               result = 0;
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
      protocol.writeStructBegin(STRUCT_DESC);
      // only one of success or ae is written
      if(this.isSetSuccess()) {
         protocol.writeFieldBegin(SUCCESS_FIELD_DESC);
         // The header records element type 12 (struct) and the size taken before iterating, so the
         // number of elements written must match that count.
         protocol.writeListBegin(new TList((byte)12, this.success.size()));
         Iterator iterator = this.success.iterator();

         while(iterator.hasNext()) {
            CityArea area = (CityArea)iterator.next();
            area.write(protocol);
         }

         protocol.writeListEnd();
         protocol.writeFieldEnd();
      } else if(this.isSetAe()) {
         protocol.writeFieldBegin(AE_FIELD_DESC);
         this.ae.write(protocol);
         protocol.writeFieldEnd();
      }

      protocol.writeFieldStop();
      protocol.writeStructEnd();
   }

   public boolean isSetAe() {
      boolean isSet;
      if(this.ae != null) {
         isSet = true;
      } else {
         isSet = false;
      }

      return isSet;
   }

   /**
    * Checks nothing, so the call at the end of read never rejects any mix of set fields.
    */
   public void validate() {}

   @Override
   public int compareTo(Object other) {
      return this.compareWith((QueryCityAreasResult)other);
   }

   @Override
   public boolean equals(Object other) {
      boolean equal;
      if(other != null && other instanceof QueryCityAreasResult) {
         equal = this.isEqualTo((QueryCityAreasResult)other);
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
      // Prints each field's toString, or null when it is unset, e.g.
      // query_city_areas_result(success:[], ae:null) for an empty list.
      StringBuilder builder = new StringBuilder("query_city_areas_result(");
      builder.append("success:");
      if(this.success == null) {
         builder.append("null");
      } else {
         builder.append(this.success);
      }

      builder.append(", ");
      builder.append("ae:");
      if(this.ae == null) {
         builder.append("null");
      } else {
         builder.append(this.ae);
      }

      builder.append(")");
      return builder.toString();
   }

   static {
      // Built once when the class loads, keyed by the field enum and wrapped as unmodifiable
      // before being passed to FieldMetaData.a.
      EnumMap map = new EnumMap(QueryCityAreasResultField.class);
      // Requirement code 3 is Thrift's default requirement; the list entry names CityArea as the
      // struct class of its elements.
      map.put(QueryCityAreasResultField.SUCCESS, new FieldMetaData("success", (byte)3, new ListMetaData((byte)15, new StructMetaData((byte)12, CityArea.class))));
      map.put(QueryCityAreasResultField.AE, new FieldMetaData("ae", (byte)3, new FieldValueMetaData((byte)12)));
      metaDataMap = Collections.unmodifiableMap(map);
      // Registers the map under this class, so Thrift's metadata lookup by class can find it.
      FieldMetaData.addStructMetaDataMap(QueryCityAreasResult.class, metaDataMap);
   }
}
