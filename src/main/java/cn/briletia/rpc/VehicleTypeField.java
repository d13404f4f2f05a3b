/*
 * Enumerates the four fields of VehicleType, each pairing its numeric wire id with its wire name.
 * Lookup by id goes through findByValue, and the static block indexes every constant by its name
 * in byName.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum VehicleTypeField implements TFieldIdEnum {
   ID((short)1, "id"),
   NAME((short)2, "name"),
   PIC_URL((short)3, "pic_url"),
   SUB_BRAND((short)4, "sub_brand");

   /**
    * Filled once in the static block, after all constants exist; the four names differ, so no
    * entry is overwritten.
    */
   private static final Map byName = new HashMap();
   private final String fieldName;
   private final short thriftId;

   static {
      Iterator iterator = EnumSet.allOf(VehicleTypeField.class).iterator();

      while(iterator.hasNext()) {
         VehicleTypeField field = (VehicleTypeField)iterator.next();
         byName.put(field.getFieldName(), field);
      }

   }

   private VehicleTypeField(short thriftId, String fieldName) {
      this.thriftId = thriftId;
      this.fieldName = fieldName;
   }

   /**
    * Maps ids 1 to 4 to their constants with a fixed switch rather than the stored thriftId; any
    * other id, including 0 or a negative one, yields null.
    */
   public static VehicleTypeField findByValue(int fieldId) {
      VehicleTypeField field;
      switch(fieldId) {
      case 1:
         field = ID;
         break;
      case 2:
         field = NAME;
         break;
      case 3:
         field = PIC_URL;
         break;
      case 4:
         field = SUB_BRAND;
         break;
      default:
         field = null;
      }

      return field;
   }

   public short getThriftFieldId() {
      return thriftId;
   }

   public String getFieldName() {
      return this.fieldName;
   }
}
