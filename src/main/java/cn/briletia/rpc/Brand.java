/*
 * Holds one brand record as a Thrift struct: read fills the public fields from a TProtocol, write
 * sends them out with the descriptors declared below, and BrandField maps wire ids 1 to 4 to the
 * four fields. A string counts as set when it is non-null, while the int id keeps its own flag in
 * a BitSet. Equality, ordering, isSet and toString walk the fields in id order, and the static
 * block registers field metadata under Brand.class at class load.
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

/**
 * 品牌。
 */
public class Brand implements RpcStruct, Serializable, Cloneable {
   /**
    * write sends BrandType as the struct name and toString prints the same label, not the Java
    * class name.
    */
   private static final TStruct STRUCT_DESC = new TStruct("BrandType");
   /**
    * read tests incoming type codes against these same values, so changing a type here without
    * also changing read makes the reader skip that field.
    */
   private static final TField ID_FIELD_DESC = new TField("id", (byte)8, (short)1);
   private static final TField NAME_FIELD_DESC = new TField("name", (byte)11, (short)2);
   private static final TField NAME_PINYIN_FIELD_DESC = new TField("name_pinyin", (byte)11, (short)3);
   private static final TField PIC_URL_FIELD_DESC = new TField("pic_url", (byte)11, (short)4);
   // bit 0 records whether brandId has been set
   private BitSet __isset_bit_vector = new BitSet(1);
   /**
    * Assigning brandId directly leaves the isset bit alone; call setIdSet(true) if isSetId should
    * report it.
    */
   public int brandId;   //品牌ID
   public String name;   //品牌名称
   public String namePinyin;   //品牌名称拼音
   public String picUrl;   //图片url
   public static final Map metaDataMap;

   /**
    * Returns brandId whether or not its bit is on, so an unset id reads as 0.
    */
   public int getId() {
      return this.brandId;
   }

   public BrandField findFieldById(int fieldId) {
      return BrandField.findByThriftId(fieldId);
   }

   /**
    * Fills this instance in place without clearing it, so a field missing from the input keeps its
    * earlier value. Unknown ids and mismatched type codes go to TProtocolUtil.skip, which keeps
    * the stream at a field boundary. A type of 0 ends the loop and runs validate.
    */
   @Override
   public void read(TProtocol iprot) throws TException {
      iprot.readStructBegin();

      while(true) {
         TField field = iprot.readFieldBegin();
         if(field.type == 0) {
            iprot.readStructEnd();
            this.validate();
            return;
         }

         switch(field.id) {
         case 1:
            // An id entry is stored only when field.type is 8, matching ID_FIELD_DESC; bit 0 is then
            // set so isSetId reports it.
            if(field.type == 8) {
               this.brandId = iprot.readI32();
               this.setIdSet(true);
            } else {
               TProtocolUtil.skip(iprot, field.type);
            }
            break;
         case 2:
            if(field.type == 11) {
               this.name = iprot.readString();
            } else {
               TProtocolUtil.skip(iprot, field.type);
            }
            break;
         case 3:
            if(field.type == 11) {
               this.namePinyin = iprot.readString();
            } else {
               TProtocolUtil.skip(iprot, field.type);
            }
            break;
         case 4:
            if(field.type == 11) {
               this.picUrl = iprot.readString();
            } else {
               TProtocolUtil.skip(iprot, field.type);
            }
            break;
         default:
            TProtocolUtil.skip(iprot, field.type);
         }

         iprot.readFieldEnd();
      }
   }

   /**
    * Clearing and then OR-ing leaves exactly other's isset bits; each string reference is taken
    * only when set, so a null stays null.
    */
   public Brand(Brand other) {
      this.__isset_bit_vector.clear();
      this.__isset_bit_vector.or(other.__isset_bit_vector);
      this.brandId = other.brandId;
      if(other.isSetName()) {
         this.name = other.name;
      }

      if(other.isSetNamePinyin()) {
         this.namePinyin = other.namePinyin;
      }

      if(other.isSetPicUrl()) {
         this.picUrl = other.picUrl;
      }

   }

   /**
    * Only flips bit 0 and leaves brandId as it is, so setIdSet(false) hides the id from isSetId
    * and compareToTyped while write still sends it.
    */
   public void setIdSet(boolean value) {
      this.__isset_bit_vector.set(0, value);
   }

   @Override
   public boolean isSet(TFieldIdEnum field) {
      return this.isSetField((BrandField)field);
   }

   /**
    * Stops at the first difference in id order; a string set on one side only makes the two
    * unequal, and null on both sides counts as equal.
    */
   public boolean isEqualTo(Brand other) {
      if(other == null) {
         return false;
      } else {
         // Both flags are fixed to true, so brandId is always compared by value and its isset bit
         // plays no part. For example, two Brands with brandId 5, one flagged and one not, are
         // equal.
         boolean this_present_brandId = true;
         boolean that_present_brandId = true;
         if(this_present_brandId || that_present_brandId) {
            if(!this_present_brandId || !that_present_brandId) {
               return false;
            }

            if(this.brandId != other.brandId) {
               return false;
            }
         }

         boolean this_present_name = this.isSetName();
         boolean that_present_name = other.isSetName();
         if(this_present_name || that_present_name) {
            if(!this_present_name || !that_present_name) {
               return false;
            }

            if(!this.name.equals(other.name)) {
               return false;
            }
         }

         boolean this_present_namePinyin = this.isSetNamePinyin();
         boolean that_present_namePinyin = other.isSetNamePinyin();
         if(this_present_namePinyin || that_present_namePinyin) {
            if(!this_present_namePinyin || !that_present_namePinyin) {
               return false;
            }

            if(!this.namePinyin.equals(other.namePinyin)) {
               return false;
            }
         }

         boolean this_present_picUrl = this.isSetPicUrl();
         boolean that_present_picUrl = other.isSetPicUrl();
         if(this_present_picUrl || that_present_picUrl) {
            if(!this_present_picUrl || !that_present_picUrl) {
               return false;
            }

            if(!this.picUrl.equals(other.picUrl)) {
               return false;
            }
         }

         return true;
      }
   }

   /**
    * Throws IllegalArgumentException for null; all four BrandField constants have a case, so the
    * default is reached only by a constant added without one.
    */
   public boolean isSetField(BrandField fieldId) {
      if(fieldId == null) {
         throw new IllegalArgumentException();
      } else {
         switch(fieldId) {
         case ID:
            return this.isSetId();
         case NAME:
            return this.isSetName();
         case NAME_PINYIN:
            return this.isSetNamePinyin();
         case PIC_URL:
            return this.isSetPicUrl();
         default:
            throw new IllegalStateException();
         }
      }
   }

   /**
    * Differing classes order by class name. Otherwise fields go in id order: an unset field sorts
    * before a set one because Boolean false compares below true, and set values go through
    * TBaseHelper.compareTo. Unlike isEqualTo, this reads the id's bit, so a Brand with the id
    * unset sorts first even with a larger brandId. A null other throws NullPointerException.
    */
   public int compareToTyped(Brand other) {
      if(!this.getClass().equals(other.getClass())) {
         return this.getClass().getName().compareTo(other.getClass().getName());
      } else {
         int lastComparison = 0;
         lastComparison = Boolean.valueOf(this.isSetId()).compareTo(Boolean.valueOf(other.isSetId()));
         if(lastComparison != 0) {
            return lastComparison;
         } else {
            if(this.isSetId()) {
               lastComparison = TBaseHelper.compareTo(this.brandId, other.brandId);
               if(lastComparison != 0) {
                  return lastComparison;
               }
            }

            lastComparison = Boolean.valueOf(this.isSetName()).compareTo(Boolean.valueOf(other.isSetName()));
            if(lastComparison != 0) {
               return lastComparison;
            } else {
               if(this.isSetName()) {
                  lastComparison = TBaseHelper.compareTo(this.name, other.name);
                  if(lastComparison != 0) {
                     return lastComparison;
                  }
               }

               lastComparison = Boolean.valueOf(this.isSetNamePinyin()).compareTo(Boolean.valueOf(other.isSetNamePinyin()));
               if(lastComparison != 0) {
                  return lastComparison;
               } else {
                  if(this.isSetNamePinyin()) {
                     lastComparison = TBaseHelper.compareTo(this.namePinyin, other.namePinyin);
                     if(lastComparison != 0) {
                        return lastComparison;
                     }
                  }

                  lastComparison = Boolean.valueOf(this.isSetPicUrl()).compareTo(Boolean.valueOf(other.isSetPicUrl()));
                  if(lastComparison != 0) {
                     return lastComparison;
                  } else {
                     if(this.isSetPicUrl()) {
                        lastComparison = TBaseHelper.compareTo(this.picUrl, other.picUrl);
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
   }

   @Override
   public TFieldIdEnum fieldForId(int fieldId) {
      return this.findFieldById(fieldId);
   }

   /**
    * The id goes out on every call, bit or no bit, and each string only when non-null. For
    * example, a Brand holding just brandId 7 writes the id field and then the stop marker.
    */
   @Override
   public void write(TProtocol oprot) throws TException {
      this.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(ID_FIELD_DESC);
      oprot.writeI32(this.brandId);
      oprot.writeFieldEnd();
      if(this.name != null) {
         oprot.writeFieldBegin(NAME_FIELD_DESC);
         oprot.writeString(this.name);
         oprot.writeFieldEnd();
      }

      if(this.namePinyin != null) {
         oprot.writeFieldBegin(NAME_PINYIN_FIELD_DESC);
         oprot.writeString(this.namePinyin);
         oprot.writeFieldEnd();
      }

      if(this.picUrl != null) {
         oprot.writeFieldBegin(PIC_URL_FIELD_DESC);
         oprot.writeString(this.picUrl);
         oprot.writeFieldEnd();
      }

      oprot.writeFieldStop();
      oprot.writeStructEnd();
   }

   public Brand() {}

   /**
    * A new Brand reports false here although brandId is 0; only read and setIdSet change the bit.
    */
   public boolean isSetId() {
      return this.__isset_bit_vector.get(0);
   }

   public String getName() {
      return this.name;
   }

   public boolean isSetName() {
      return this.name != null;
   }

   public String getNamePinyin() {
      return this.namePinyin;
   }

   public boolean isSetNamePinyin() {
      return this.namePinyin != null;
   }

   public String getPicUrl() {
      return this.picUrl;
   }

   public boolean isSetPicUrl() {
      return this.picUrl != null;
   }

   /**
    * Empty, so every state passes; read calls it after the stop field and write calls it before
    * any output.
    */
   public void validate() {}

   /**
    * Prints the id even when unset and 'null' for unset strings, e.g. new Brand() gives
    * BrandType(id:0, name:null, name_pinyin:null, pic_url:null).
    */
   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder("BrandType(");
      sb.append("id:");
      sb.append(this.brandId);
      sb.append(", ");
      sb.append("name:");
      if(this.name == null) {
         sb.append("null");
      } else {
         sb.append(this.name);
      }

      sb.append(", ");
      sb.append("name_pinyin:");
      if(this.namePinyin == null) {
         sb.append("null");
      } else {
         sb.append(this.namePinyin);
      }

      sb.append(", ");
      sb.append("pic_url:");
      if(this.picUrl == null) {
         sb.append("null");
      } else {
         sb.append(this.picUrl);
      }

      sb.append(")");
      return sb.toString();
   }

   /**
    * A non-Brand argument throws ClassCastException before any comparison.
    */
   @Override
   public int compareTo(Object other) {
      return this.compareToTyped((Brand)other);
   }

   @Override
   public boolean equals(Object that) {
      return that != null && that instanceof Brand?this.isEqualTo((Brand)that):false;
   }

   /**
    * Returns 0 for every instance, which stays consistent with equals whatever the fields hold.
    */
   @Override
   public int hashCode() {
      int hashCode = 0;
      return hashCode;
   }

   static {
      // Metadata for the four fields is built, made unmodifiable and registered under Brand.class
      // once, when the class initialises.
      EnumMap tmpMap = new EnumMap(BrandField.class);
      tmpMap.put(BrandField.ID, new FieldMetaData("id", (byte)3, new FieldValueMetaData((byte)8)));
      tmpMap.put(BrandField.NAME, new FieldMetaData("name", (byte)3, new FieldValueMetaData((byte)11)));
      tmpMap.put(BrandField.NAME_PINYIN, new FieldMetaData("name_pinyin", (byte)3, new FieldValueMetaData((byte)11)));
      tmpMap.put(BrandField.PIC_URL, new FieldMetaData("pic_url", (byte)3, new FieldValueMetaData((byte)11)));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      FieldMetaData.addStructMetaDataMap(Brand.class, metaDataMap);
   }
}
