/*
 * Holds a vehicle type record with an int id and three optional strings, and moves it to and from
 * a Thrift TProtocol. read loops over incoming fields by numeric id. It fills fields whose id and
 * wire type match and skips every other field. write always emits the id and emits each string
 * only when it is non-null. A string counts as present when it is non-null, while the id's
 * presence lives in bit 0 of issetBits. equals and compareTo both walk the fields in id order, and
 * VehicleTypeField maps the numeric ids to enum constants.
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

public class VehicleType implements RpcStruct, Serializable, Cloneable {
   /**
    * Wire descriptors: each TField pairs a field name with a type byte and a numeric id; write
    * emits them, and read matches incoming fields against the same ids.
    */
   private static final TStruct STRUCT_DESC;
   private static final TField ID_FIELD_DESC;
   private static final TField NAME_FIELD_DESC;
   private static final TField PIC_URL_FIELD_DESC;
   private static final TField SUB_BRAND_FIELD_DESC;
   // Bit 0 records whether the primitive id field has been set.
   private BitSet issetBits;
   public String name;
   public String picUrl;
   public String subBrand;
   public int typeId;
   /**
    * Field metadata keyed by VehicleTypeField; the static block makes it read-only and registers
    * it with FieldMetaData for this class.
    */
   public static final Map metaDataMap;

   static {
      STRUCT_DESC = new TStruct("VehicleType");
      ID_FIELD_DESC = new TField("id", (byte)8, (short)1);
      NAME_FIELD_DESC = new TField("name", (byte)11, (short)2);
      PIC_URL_FIELD_DESC = new TField("pic_url", (byte)11, (short)3);
      SUB_BRAND_FIELD_DESC = new TField("sub_brand", (byte)11, (short)4);
      // An EnumMap keeps its entries in enum declaration order, ID through SUB_BRAND.
      Map fieldMetaData = new EnumMap(VehicleTypeField.class);
      fieldMetaData.put(VehicleTypeField.ID, new FieldMetaData("id", (byte)3, new FieldValueMetaData((byte)8)));
      fieldMetaData.put(VehicleTypeField.NAME, new FieldMetaData("name", (byte)3, new FieldValueMetaData((byte)11)));
      fieldMetaData.put(VehicleTypeField.PIC_URL, new FieldMetaData("pic_url", (byte)3, new FieldValueMetaData((byte)11)));
      fieldMetaData.put(VehicleTypeField.SUB_BRAND, new FieldMetaData("sub_brand", (byte)3, new FieldValueMetaData((byte)11)));
      metaDataMap = Collections.unmodifiableMap(fieldMetaData);
      FieldMetaData.addStructMetaDataMap(VehicleType.class, metaDataMap);
   }

   public VehicleType() {
      this.issetBits = new BitSet(1);
   }

   /**
    * Copies the set bits first, so the copy reports the id as set exactly when other does; each
    * string is copied only when non-null, so an absent one stays null as in a fresh instance.
    */
   public VehicleType(VehicleType other) {
      this.issetBits = new BitSet(1);
      this.issetBits.clear();
      this.issetBits.or(other.issetBits);
      this.typeId = other.typeId;
      if(other.isSetName()) {
         this.name = other.name;
      }

      if(other.isSetPicUrl()) {
         this.picUrl = other.picUrl;
      }

      if(other.isSetSubBrand()) {
         this.subBrand = other.subBrand;
      }

   }

   /**
    * Returns null for any id outside 1 to 4; for example, 7 gives null.
    */
   public VehicleTypeField findByThriftId(int fieldId) {
      return VehicleTypeField.findByValue(fieldId);
   }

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
            if(field.type == 8) {
               this.typeId = protocol.readI32();
               // This line and setTypeIdIsSet are the only places that change bit 0.
               this.setTypeIdIsSet(true);
            } else {
               TProtocolUtil.skip(protocol, field.type);
            }
            break;
         case 2:
            if(field.type == 11) {
               this.name = protocol.readString();
            } else {
               TProtocolUtil.skip(protocol, field.type);
            }
            break;
         case 3:
            if(field.type == 11) {
               this.picUrl = protocol.readString();
            } else {
               TProtocolUtil.skip(protocol, field.type);
            }
            break;
         case 4:
            if(field.type == 11) {
               this.subBrand = protocol.readString();
            } else {
               TProtocolUtil.skip(protocol, field.type);
            }
            break;
         default:
            // Unknown ids are consumed by skip so the protocol is positioned at the next field
            // header.
            TProtocolUtil.skip(protocol, field.type);
         }

         // Runs after every field except the stop field, including fields that were skipped.
         protocol.readFieldEnd();
      }
   }

   public void setTypeIdIsSet(boolean value) {
      this.issetBits.set(0, value);
   }

   public boolean isSetTypeId() {
      return this.issetBits.get(0);
   }

   @Override
   public boolean isSet(TFieldIdEnum field) {
      return this.isSet((VehicleTypeField)field);
   }

   /**
    * Compares typeId directly without consulting its set bit, then each string pair in id order.
    * Both absent counts as equal, both present compares with equals, and one present with one
    * absent is unequal; for example, name "a" against null returns false before pic_url is
    * examined.
    */
   public boolean equalsTo(VehicleType other) {
      if(other == null) {
         return false;
      } else if(this.typeId != other.typeId) {
         return false;
      } else {
         boolean thisPresent = this.isSetName();
         boolean thatPresent = other.isSetName();
         if(!thisPresent && !thatPresent || thisPresent && thatPresent && this.name.equals(other.name)) {
            thisPresent = this.isSetPicUrl();
            thatPresent = other.isSetPicUrl();
            if(!thisPresent && !thatPresent || thisPresent && thatPresent && this.picUrl.equals(other.picUrl)) {
               thisPresent = this.isSetSubBrand();
               thatPresent = other.isSetSubBrand();
               return !thisPresent && !thatPresent?true:(!thisPresent && !thatPresent?false:thisPresent && thatPresent && this.subBrand.equals(other.subBrand));
            } else {
               return false;
            }
         } else {
            return false;
         }
      }
   }

   /**
    * Dispatches a field constant to its presence check; a null field throws
    * IllegalArgumentException.
    */
   public boolean isSet(VehicleTypeField field) {
      if(field == null) {
         throw new IllegalArgumentException();
      } else {
         boolean result;
         switch(field) {
         case ID:
            result = this.isSetTypeId();
            break;
         case NAME:
            result = this.isSetName();
            break;
         case PIC_URL:
            result = this.isSetPicUrl();
            break;
         case SUB_BRAND:
            result = this.isSetSubBrand();
            break;
         default:
            throw new IllegalStateException();
         }

         return result;
      }
   }

   /**
    * Orders by field id. For each field, an unset value sorts before a set one because Boolean
    * false is less than true; values are compared only when both sides are set, and the first
    * non-zero result is returned. For example, typeId 3 against 5, both set, gives a negative
    * result without looking at the strings.
    */
   public int compareValues(VehicleType other) {
      if(!this.getClass().equals(other.getClass())) {
         return this.getClass().getName().compareTo(other.getClass().getName());
      }

      int result = Boolean.valueOf(this.isSetTypeId()).compareTo(Boolean.valueOf(other.isSetTypeId()));
      if(result != 0) {
         return result;
      } else {
         // Reached only when both sides agree on presence, so checking this side alone is enough.
         if(this.isSetTypeId()) {
            result = TBaseHelper.compareTo(this.typeId, other.typeId);
            if(result != 0) {
               return result;
            }
         }

         result = Boolean.valueOf(this.isSetName()).compareTo(Boolean.valueOf(other.isSetName()));
         if(result != 0) {
            return result;
         } else {
            if(this.isSetName()) {
               result = TBaseHelper.compareTo(this.name, other.name);
               if(result != 0) {
                  return result;
               }
            }

            result = Boolean.valueOf(this.isSetPicUrl()).compareTo(Boolean.valueOf(other.isSetPicUrl()));
            if(result != 0) {
               return result;
            } else {
               if(this.isSetPicUrl()) {
                  result = TBaseHelper.compareTo(this.picUrl, other.picUrl);
                  if(result != 0) {
                     return result;
                  }
               }

               result = Boolean.valueOf(this.isSetSubBrand()).compareTo(Boolean.valueOf(other.isSetSubBrand()));
               if(result != 0) {
                  return result;
               } else {
                  if(this.isSetSubBrand()) {
                     result = TBaseHelper.compareTo(this.subBrand, other.subBrand);
                     if(result != 0) {
                        return result;
                     }
                  }

                  return 0;
               }
            }
         }
      }
   }

   @Override
   public TFieldIdEnum fieldForId(int fieldId) {
      return this.findByThriftId(fieldId);
   }

   public String getName() {
      return this.name;
   }

   @Override
   public int hashCode() {
      return 0;
   }

   @Override
   public void write(TProtocol protocol) throws TException {
      this.validate();
      protocol.writeStructBegin(STRUCT_DESC);
      protocol.writeFieldBegin(ID_FIELD_DESC);
      protocol.writeI32(this.typeId);
      protocol.writeFieldEnd();
      if(this.name != null) {
         protocol.writeFieldBegin(NAME_FIELD_DESC);
         protocol.writeString(this.name);
         protocol.writeFieldEnd();
      }

      if(this.picUrl != null) {
         protocol.writeFieldBegin(PIC_URL_FIELD_DESC);
         protocol.writeString(this.picUrl);
         protocol.writeFieldEnd();
      }

      if(this.subBrand != null) {
         protocol.writeFieldBegin(SUB_BRAND_FIELD_DESC);
         protocol.writeString(this.subBrand);
         protocol.writeFieldEnd();
      }

      protocol.writeFieldStop();
      protocol.writeStructEnd();
   }

   /**
    * A string field's absence is represented only by null; it has no bit in issetBits.
    */
   public boolean isSetName() {
      return this.name != null;
   }

   @Override
   public int compareTo(Object other) {
      return this.compareValues((VehicleType)other);
   }

   public String getPicUrl() {
      return this.picUrl;
   }

   public boolean isSetPicUrl() {
      return this.picUrl != null;
   }

   @Override
   public boolean equals(Object other) {
      // Any null or non-VehicleType argument returns false; subclass instances are compared field
      // by field through equalsTo.
      return other != null && other instanceof VehicleType?this.equalsTo((VehicleType)other):false;
   }

   public String getSubBrand() {
      return this.subBrand;
   }

   public boolean isSetSubBrand() {
      return this.subBrand != null;
   }

   public void validate() {
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("VehicleType(");
      builder.append("id:");
      builder.append(this.typeId);
      builder.append(", ");
      builder.append("name:");
      if(this.name == null) {
         builder.append("null");
      } else {
         builder.append(this.name);
      }

      builder.append(", ");
      builder.append("pic_url:");
      if(this.picUrl == null) {
         builder.append("null");
      } else {
         builder.append(this.picUrl);
      }

      builder.append(", ");
      builder.append("sub_brand:");
      if(this.subBrand == null) {
         builder.append("null");
      } else {
         builder.append(this.subBrand);
      }

      builder.append(")");
      return builder.toString();
   }
}
