/*
 * Names the four fields of query_poi_addrs_result by id, success 0, see 1, ue 2 and ae 3, and
 * turns ids back into constants. QueryPoiAddrsResult uses it to resolve incoming field ids and to
 * key its metadata map.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings({ "all" })
public enum QueryPoiAddrsField implements TFieldIdEnum {
   SUCCESS((short)0, "success"), 
   SEE((short)1, "see"), 
   UE((short)2, "ue"), 
   AE((short)3, "ae");

   private static final Map byName = new HashMap();
   private final short value;
   private final String name;

   private QueryPoiAddrsField(short value, String name) {
      this.value = value;
      this.name = name;
   }

   // Id 0 maps to SUCCESS, and any id outside 0 to 3 yields null rather than an exception.
   public static QueryPoiAddrsField findByValue(int value) {
      QueryPoiAddrsField result;
      switch(value) {
      case 0:
         result = SUCCESS;
         break;
      case 1:
         result = SEE;
         break;
      case 2:
         result = UE;
         break;
      case 3:
         result = AE;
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
      // Runs once at class load, filling byName with each constant keyed by its field name.
      for(QueryPoiAddrsField field : EnumSet.allOf(QueryPoiAddrsField.class)) {
         byName.put(field.getFieldName(), field);
      }
   }
}
