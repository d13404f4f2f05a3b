/*
 * Lists the eight fields of the Message struct, pairing each numeric id used on the wire with its
 * wire name. Message2 uses these constants as its metadata keys and for field lookups by id.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum MessageField implements TFieldIdEnum {
   MESSAGE_ID((short)1, "message_id"),
   TIME((short)2, "time"),
   SUBJECT((short)3, "subject"),
   CONTENT((short)4, "content"),
   COMMAND_URL((short)5, "command_url"),
   DIRECT_OPEN((short)6, "direct_open"),
   IMAGE((short)7, "image"),
   SHARE_URL((short)8, "share_url");

   /**
    * Filled once in the static block with every constant keyed by its wire name; for example,
    * "time" maps to TIME.
    */
   private static final Map byName = new HashMap();
   private final short thriftId;
   private final String fieldName;


   static {
      Iterator iterator = EnumSet.allOf(MessageField.class).iterator();

      while(iterator.hasNext()) {
         MessageField field = (MessageField)iterator.next();
         byName.put(field.getFieldName(), field);
      }

   }

   private MessageField(short thriftId, String fieldName) {
      this.thriftId = thriftId;
      this.fieldName = fieldName;
   }

   /**
    * Ids outside 1 to 8 return null, which Message2.fieldForId passes straight back to its caller.
    */
   public static MessageField findByThriftId(int fieldId) {
      switch(fieldId) {
      case 1:
         return MESSAGE_ID;
      case 2:
         return TIME;
      case 3:
         return SUBJECT;
      case 4:
         return CONTENT;
      case 5:
         return COMMAND_URL;
      case 6:
         return DIRECT_OPEN;
      case 7:
         return IMAGE;
      case 8:
         return SHARE_URL;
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
