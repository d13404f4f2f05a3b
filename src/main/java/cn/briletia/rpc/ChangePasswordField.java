/*
 * Maps ChangePassword's wire ids 1 to 3 to constants carrying the same id and wire name;
 * ChangePassword resolves ids through findByThriftId, and its isSetField switches on these
 * constants.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum ChangePasswordField implements TFieldIdEnum {
   SESSION_ID((short)1, "session_id"),
   ENCRYPTED_SID((short)2, "encrypted_sid"),
   ENCRYPTED_NEW_PASSWORD((short)3, "encrypted_new_password");

   /**
    * Filled once in the static block with every constant keyed by its wire name, e.g. "session_id"
    * to SESSION_ID.
    */
   private static final Map byCode = new HashMap();
   private final short thriftId;
   private final String fieldName;

   /**
    * Ids outside 1 to 3 return null, which ChangePassword.fieldForId passes through unchanged.
    */
   public static ChangePasswordField findByThriftId(int fieldId) {
      switch(fieldId) {
      case 1:
         return SESSION_ID;
      case 2:
         return ENCRYPTED_SID;
      case 3:
         return ENCRYPTED_NEW_PASSWORD;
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

   /**
    * The id given here is what getThriftFieldId returns, and it equals the findByThriftId case and
    * the descriptor id in ChangePassword, e.g. ENCRYPTED_SID is 2 in all three places.
    */
   private ChangePasswordField(short thriftId, String fieldName) {
      this.thriftId = thriftId;
      this.fieldName = fieldName;
   }

   static {
      EnumSet allFields = EnumSet.allOf(ChangePasswordField.class);
      Iterator iter = allFields.iterator();

      while(iter.hasNext()) {
         ChangePasswordField elem = (ChangePasswordField)iter.next();
         byCode.put(elem.getFieldName(), elem);
      }

   }
}
