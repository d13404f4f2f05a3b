/*
 * Lists two Thrift fields, code as id 1 and message as id 2, giving each constant its short id and
 * its name, and resolves an id back to its constant.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings({ "all" })
public enum ErrorField implements TFieldIdEnum {
   CODE((short)1, "code"), 
   MESSAGE((short)2, "message");

   private static final Map byName = new HashMap();
   private final short value;
   private final String name;

   private ErrorField(short value, String name) {
      this.value = value;
      this.name = name;
   }

   // Any id other than 1 or 2 returns null instead of throwing, so a caller must check the result
   // before using it.
   public static ErrorField findByValue(int value) {
      ErrorField result;
      switch(value) {
      case 1:
         result = CODE;
         break;
      case 2:
         result = MESSAGE;
         break;
      default:
         result = null;
      }

      return result;
   }

   public short getThriftFieldId() {
      return value;
   }

   public String getFieldName() {
      return this.name;
   }

   static {
      for(ErrorField field : EnumSet.allOf(ErrorField.class)) {
         byName.put(field.getFieldName(), field);
      }
   }
}
