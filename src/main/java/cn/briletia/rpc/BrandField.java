/*
 * Maps Brand's wire ids 1 to 4 to constants carrying the same id and wire name; Brand resolves ids
 * through findByThriftId, which returns null for any other id.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum BrandField implements TFieldIdEnum {
   ID((short)1, "id"),
   NAME((short)2, "name"),
   NAME_PINYIN((short)3, "name_pinyin"),
   PIC_URL((short)4, "pic_url");

   /**
    * Filled in the static block with every constant keyed by its wire name, e.g. "name_pinyin" to
    * NAME_PINYIN.
    */
   private static final Map byCode = new HashMap();
   private final short thriftId;
   private final String fieldName;

   /**
    * Switches on the number rather than reading thriftId, so a new constant needs a case here too.
    */
   public static BrandField findByThriftId(int fieldId) {
      switch(fieldId) {
      case 1:
         return ID;
      case 2:
         return NAME;
      case 3:
         return NAME_PINYIN;
      case 4:
         return PIC_URL;
      default:
         return null;
      }
   }

   public short getThriftFieldId() {
      return thriftId;
   }

   public String getFieldName() {
      return this.fieldName;
   }

   private BrandField(short thriftId, String fieldName) {
      this.thriftId = thriftId;
      this.fieldName = fieldName;
   }

   static {
      EnumSet allFields = EnumSet.allOf(BrandField.class);
      Iterator iter = allFields.iterator();

      while(iter.hasNext()) {
         BrandField elem = (BrandField)iter.next();
         byCode.put(elem.getFieldName(), elem);
      }

   }
}
