package cn.briletia.rpc;

import a.a.c.c_2;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * Data record with four numbered fields. The id is an int, so a bit in issetBits tracks whether it
 * is present; each string field counts as present when it is non-null.
 */
public class VehicleType implements a.a.c.b_2, Serializable, Cloneable {
   private static final a.a.c.b.k STRUCT_DESC;
   private static final a.a.c.b.c ID_FIELD_DESC;
   private static final a.a.c.b.c NAME_FIELD_DESC;
   private static final a.a.c.b.c PIC_URL_FIELD_DESC;
   private static final a.a.c.b.c SUB_BRAND_FIELD_DESC;
   // Bit 0 records whether the primitive id field has been set.
   private BitSet issetBits;
   public String name;
   public String picUrl;
   public String subBrand;
   public int typeId;
   public static final Map metaDataMap;

   static {
      STRUCT_DESC = new a.a.c.b.k("VehicleType");
      ID_FIELD_DESC = new a.a.c.b.c("id", (byte)8, (short)1);
      NAME_FIELD_DESC = new a.a.c.b.c("name", (byte)11, (short)2);
      PIC_URL_FIELD_DESC = new a.a.c.b.c("pic_url", (byte)11, (short)3);
      SUB_BRAND_FIELD_DESC = new a.a.c.b.c("sub_brand", (byte)11, (short)4);
      // The EnumMap is keyed by VehicleTypeField and is wrapped read-only before it is registered
      // for this class, so later callers cannot change the field metadata.
      Map fieldMetaData = new EnumMap(VehicleTypeField.class);
      fieldMetaData.put(VehicleTypeField.ID, new a.a.c.a.b_2("id", (byte)3, new a.a.c.a.c((byte)8)));
      fieldMetaData.put(VehicleTypeField.NAME, new a.a.c.a.b_2("name", (byte)3, new a.a.c.a.c((byte)11)));
      fieldMetaData.put(VehicleTypeField.PIC_URL, new a.a.c.a.b_2("pic_url", (byte)3, new a.a.c.a.c((byte)11)));
      fieldMetaData.put(VehicleTypeField.SUB_BRAND, new a.a.c.a.b_2("sub_brand", (byte)3, new a.a.c.a.c((byte)11)));
      metaDataMap = Collections.unmodifiableMap(fieldMetaData);
      a.a.c.a.b_2.a(VehicleType.class, metaDataMap);
   }

   public VehicleType() {
      this.issetBits = new BitSet(1);
   }

   /**
    * The isset bits are copied along with typeId, so a copy of an object with no id keeps its id
    * unset. Strings are immutable, so sharing their references is enough.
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

   public VehicleTypeField findByThriftId(int fieldId) {
      return VehicleTypeField.findByValue(fieldId);
   }

   @Override
   public void a(a.a.c.b.g protocol) throws a.a.c.e {
      protocol.i();

      while(true) {
         a.a.c.b.c field = protocol.k();
         if(field.b == 0) {
            protocol.j();
            this.validate();
            return;
         }

         switch(field.c) {
         case 1:
            if(field.b == 8) {
               this.typeId = protocol.v();
               // Marks the id as present, because a typeId of 0 alone cannot show whether an id
               // was read.
               this.setTypeIdIsSet(true);
            } else {
               // A known field id arriving with an unexpected type code is skipped rather than
               // rejected.
               a.a.c.b.i.a(protocol, field.b);
            }
            break;
         case 2:
            if(field.b == 11) {
               this.name = protocol.y();
            } else {
               a.a.c.b.i.a(protocol, field.b);
            }
            break;
         case 3:
            if(field.b == 11) {
               this.picUrl = protocol.y();
            } else {
               a.a.c.b.i.a(protocol, field.b);
            }
            break;
         case 4:
            if(field.b == 11) {
               this.subBrand = protocol.y();
            } else {
               a.a.c.b.i.a(protocol, field.b);
            }
            break;
         default:
            // Unknown field ids are skipped, so input with extra fields still reads.
            a.a.c.b.i.a(protocol, field.b);
         }

         protocol.l();
      }
   }

   public void setTypeIdIsSet(boolean value) {
      this.issetBits.set(0, value);
   }

   public boolean isSetTypeId() {
      return this.issetBits.get(0);
   }

   @Override
   public boolean a(a.a.c.f field) {
      return this.isSet((VehicleTypeField)field);
   }

   /**
    * typeId is compared by value whatever its isset bit says. Each string must be absent on both
    * sides or equal.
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
    * Orders fields by id. At each field, an unset value sorts before a set one because false
    * compares below true, and the values themselves are compared only when both are set. A null
    * other throws NullPointerException at getClass.
    */
   public int compareValues(VehicleType other) {
      if(!this.getClass().equals(other.getClass())) {
         // Objects of different classes are ordered by class name.
         return this.getClass().getName().compareTo(other.getClass().getName());
      }

      int result = Boolean.valueOf(this.isSetTypeId()).compareTo(Boolean.valueOf(other.isSetTypeId()));
      if(result != 0) {
         return result;
      } else {
         if(this.isSetTypeId()) {
            result = c_2.a(this.typeId, other.typeId);
            if(result != 0) {
               return result;
            }
         }

         result = Boolean.valueOf(this.isSetName()).compareTo(Boolean.valueOf(other.isSetName()));
         if(result != 0) {
            return result;
         } else {
            if(this.isSetName()) {
               result = c_2.a(this.name, other.name);
               if(result != 0) {
                  return result;
               }
            }

            result = Boolean.valueOf(this.isSetPicUrl()).compareTo(Boolean.valueOf(other.isSetPicUrl()));
            if(result != 0) {
               return result;
            } else {
               if(this.isSetPicUrl()) {
                  result = c_2.a(this.picUrl, other.picUrl);
                  if(result != 0) {
                     return result;
                  }
               }

               result = Boolean.valueOf(this.isSetSubBrand()).compareTo(Boolean.valueOf(other.isSetSubBrand()));
               if(result != 0) {
                  return result;
               } else {
                  if(this.isSetSubBrand()) {
                     result = c_2.a(this.subBrand, other.subBrand);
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
   public a.a.c.f b(int fieldId) {
      return this.findByThriftId(fieldId);
   }

   public String getName() {
      return this.name;
   }

   @Override
   public int hashCode() {
      // A constant hash keeps equal objects at equal hashes, but every instance falls into the
      // same hash bucket.
      return 0;
   }

   @Override
   public void b(a.a.c.b.g protocol) {
      this.validate();
      protocol.a(STRUCT_DESC);
      protocol.a(ID_FIELD_DESC);
      protocol.a(this.typeId);
      protocol.c();
      if(this.name != null) {
         protocol.a(NAME_FIELD_DESC);
         protocol.a(this.name);
         protocol.c();
      }

      if(this.picUrl != null) {
         protocol.a(PIC_URL_FIELD_DESC);
         protocol.a(this.picUrl);
         protocol.c();
      }

      if(this.subBrand != null) {
         protocol.a(SUB_BRAND_FIELD_DESC);
         protocol.a(this.subBrand);
         protocol.c();
      }

      protocol.d();
      protocol.b();
   }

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
      return other != null && other instanceof VehicleType?this.equalsTo((VehicleType)other):false;
   }

   public String getSubBrand() {
      return this.subBrand;
   }

   public boolean isSetSubBrand() {
      return this.subBrand != null;
   }

   /**
    * No field is required, so nothing is checked here. It runs both before a write and after a
    * read.
    */
   public void validate() {
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("VehicleType(");
      builder.append("id:");
      // Prints typeId even when it is unset, which then shows 0.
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
