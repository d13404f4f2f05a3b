/*
 * Names the three fields of query_routes_args by id, session_id 1, time 2 and count 3, and maps
 * ids back to constants for QueryRoutesArgs and its metadata map.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings({ "all" })
public enum QueryRoutesField implements TFieldIdEnum {
   SESSION_ID((short)1, "session_id"), 
   TIME((short)2, "time"), 
   COUNT((short)3, "count");

   private static final Map byName = new HashMap();
   private final short value;
   private final String name;

   private QueryRoutesField(short value, String name) {
      this.value = value;
      this.name = name;
   }

   // An id outside 1 to 3 returns null rather than throwing.
   public static QueryRoutesField findByValue(int value) {
      QueryRoutesField result;
      switch(value) {
      case 1:
         result = SESSION_ID;
         break;
      case 2:
         result = TIME;
         break;
      case 3:
         result = COUNT;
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
      // Indexes each constant by its field name once, when the enum class loads.
      for(QueryRoutesField field : EnumSet.allOf(QueryRoutesField.class)) {
         byName.put(field.getFieldName(), field);
      }
   }
}
