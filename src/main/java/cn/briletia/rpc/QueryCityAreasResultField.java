/*
 * Names the two fields of query_city_areas_result with their Thrift ids, 0 for success and 1 for
 * ae, and maps an id back to its constant through findByThriftId. When the enum initializes, every
 * constant is put into BY_NAME under its field name.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum QueryCityAreasResultField implements TFieldIdEnum {
   SUCCESS((short)0, "success"),
   AE((short)1, "ae");

   /**
    * Declared before the static block, so the map already exists when the loop fills it.
    */
   private static final Map BY_NAME = new HashMap();
   private final short thriftId;
   private final String fieldName;

   static {
      Iterator iterator = EnumSet.allOf(QueryCityAreasResultField.class).iterator();

      while(iterator.hasNext()) {
         QueryCityAreasResultField field = (QueryCityAreasResultField)iterator.next();
         BY_NAME.put(field.getFieldName(), field);
      }

   }

   private QueryCityAreasResultField(short thriftId, String fieldName) {
      this.thriftId = thriftId;
      this.fieldName = fieldName;
   }

   /**
    * Any id other than 0 or 1 yields null.
    */
   public static QueryCityAreasResultField findByThriftId(int thriftId) {
      QueryCityAreasResultField field;
      switch(thriftId) {
      case 0:
         field = SUCCESS;
         break;
      case 1:
         field = AE;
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
