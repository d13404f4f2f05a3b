/*
 * Field enum for MalformedUsernameException, which has no fields, so it declares no constants.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum UsernameField2 implements TFieldIdEnum {
   ;

   private static final Map byName = new HashMap();
   private String fieldName;
   private short thriftId;

   static {
      Iterator iterator = EnumSet.allOf(UsernameField2.class).iterator();

      while(iterator.hasNext()) {
         UsernameField2 field = (UsernameField2)iterator.next();
         byName.put(field.getFieldName(), field);
      }

   }

   /**
    * With no constants, every id returns null, and the static block likewise finds nothing to add
    * to byName.
    */
   public static UsernameField2 findByThriftId(int fieldId) {
      switch(fieldId) {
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
}
