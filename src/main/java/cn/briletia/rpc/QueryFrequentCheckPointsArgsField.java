/*
 * Names the three fields of query_frequent_check_points_args with Thrift ids 1, 2 and 3 and their
 * wire names, and maps an id back to its constant through findByThriftId. When the enum
 * initializes, every constant is put into BY_NAME under its field name.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum QueryFrequentCheckPointsArgsField implements TFieldIdEnum {
   SESSION_ID((short)1, "session_id"),
   CITY_ID((short)2, "city_id"),
   AREA_ID((short)3, "area_id");

   /**
    * Initialized before the static block runs, because enum static fields initialize in textual
    * order once the constants exist.
    */
   private static final Map BY_NAME = new HashMap();
   private final short thriftId;
   private final String fieldName;

   static {
      Iterator iterator = EnumSet.allOf(QueryFrequentCheckPointsArgsField.class).iterator();

      while(iterator.hasNext()) {
         QueryFrequentCheckPointsArgsField field = (QueryFrequentCheckPointsArgsField)iterator.next();
         BY_NAME.put(field.getFieldName(), field);
      }

   }

   private QueryFrequentCheckPointsArgsField(short thriftId, String fieldName) {
      this.thriftId = thriftId;
      this.fieldName = fieldName;
   }

   /**
    * Any id outside 1 to 3, including 0 and negatives, yields null.
    */
   public static QueryFrequentCheckPointsArgsField findByThriftId(int thriftId) {
      QueryFrequentCheckPointsArgsField field;
      switch(thriftId) {
      case 1:
         field = SESSION_ID;
         break;
      case 2:
         field = CITY_ID;
         break;
      case 3:
         field = AREA_ID;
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
