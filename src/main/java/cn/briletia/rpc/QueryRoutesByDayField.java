/*
 * Names the two fields of query_routes_by_day_args, session_id as id 1 and time as id 2, and
 * resolves ids back to constants for QueryRoutesByDayArgs.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings({ "all" })
public enum QueryRoutesByDayField implements TFieldIdEnum {
   SESSION_ID((short)1, "session_id"), 
   TIME((short)2, "time");

   private static final Map byName = new HashMap();
   private final short value;
   private final String name;

   private QueryRoutesByDayField(short value, String name) {
      this.value = value;
      this.name = name;
   }

   // Unknown ids, 0 included, return null instead of throwing.
   public static QueryRoutesByDayField findByValue(int value) {
      QueryRoutesByDayField result;
      switch(value) {
      case 1:
         result = SESSION_ID;
         break;
      case 2:
         result = TIME;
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
      // Runs once at class load, indexing every constant by its field name.
      for(QueryRoutesByDayField field : EnumSet.allOf(QueryRoutesByDayField.class)) {
         byName.put(field.getFieldName(), field);
      }
   }
}
