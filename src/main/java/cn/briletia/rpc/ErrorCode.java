/*
 * Declares no constants, so findByValue returns null for every value, the static loop runs zero
 * times and byCode stays empty; WrongUsernameOrPasswordException uses this type as its field-id
 * enum.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum ErrorCode implements TFieldIdEnum {
   ;

   private static final Map byCode = new HashMap();
   private String code;
   private short thriftId;

   public static ErrorCode findByValue(int value) {
      return null;
   }

   public short getThriftFieldId() {
      return thriftId;
   }

   public String getFieldName() {
      return this.code;
   }

   static {
      EnumSet allEnums = EnumSet.allOf(ErrorCode.class);
      Iterator iter = allEnums.iterator();

      while(iter.hasNext()) {
         ErrorCode elem = (ErrorCode)iter.next();
         byCode.put(elem.getFieldName(), elem);
      }

   }
}
