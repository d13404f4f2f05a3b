/*
 * Field enum for query_city_list_args with no constants, so the static loop adds nothing to
 * BY_NAME and findByThriftId returns null for every id.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum QueryCityListArgsField implements TFieldIdEnum {
   ;

   private static final Map BY_NAME;
   /**
    * Never assigned, as no constant exists to hold a value.
    */
   private String fieldName;
   private short thriftId;

   static {
      BY_NAME = new HashMap();
      Iterator iterator = EnumSet.allOf(QueryCityListArgsField.class).iterator();

      while(iterator.hasNext()) {
         QueryCityListArgsField field = (QueryCityListArgsField)iterator.next();
         BY_NAME.put(field.getFieldName(), field);
      }
   }

   public static QueryCityListArgsField findByThriftId(int thriftId) {
      return null;
   }

   public short getThriftFieldId() {
      return thriftId;
   }

   public String getFieldName() {
      return this.fieldName;
   }
}
