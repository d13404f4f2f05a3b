package cn.briletia.rpc;

import a.a.c.c_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Result holder for query_city_areas, carrying a CityArea list in success or a
 * DismissReminderListener in ae. A field counts as set only when it is non-null.
 */
public class QueryCityAreasResult implements a.a.c.b_2, Serializable, Cloneable {
   private static final a.a.c.b.k STRUCT_DESC = new a.a.c.b.k("query_city_areas_result");
   /**
    * Field ids 0 and 1 must agree with QueryCityAreasResultField and with the case labels in a().
    * Changing one without the others stops values from round-tripping.
    */
   private static final a.a.c.b.c SUCCESS_FIELD_DESC = new a.a.c.b.c("success", (byte) 15, (short) 0);
   private static final a.a.c.b.c AE_FIELD_DESC = new a.a.c.b.c("ae", (byte) 12, (short) 1);
   public static final Map metaDataMap;
   public List success;
   public DismissReminderListener ae;

   public QueryCityAreasResultField findByThriftId(int thriftId) {
      return QueryCityAreasResultField.findByThriftId(thriftId);
   }

   /**
    * Reads fields until a header with type code 0 arrives, then calls validate. A field with an
    * unknown id or a mismatched type code goes to a.a.c.b.i.a and is not stored. A repeated id
    * overwrites the earlier value, so input can leave both success and ae set.
    */
   @Override
   public void a(a.a.c.b.g protocol) throws a.a.c.e {
      protocol.i();

      while(true) {
         a.a.c.b.c field = protocol.k();
         if(field.b == 0) {
            protocol.j();
            this.validate();
            return;
         }

         a.a.c.b.d list;
         switch(field.c) {
         case 0:
            if(field.b == 15) {
               list = protocol.o();
               // list.b sizes the new list, and a negative count makes the ArrayList constructor
               // throw IllegalArgumentException. A count of 0 still leaves success set, as an
               // empty list.
               this.success = new ArrayList(list.b);

               for(int i = 0; i < list.b; ++i) {
                  CityArea area = new CityArea();
                  area.a(protocol);
                  this.success.add(area);
               }

               protocol.p();
            } else {
               a.a.c.b.i.a(protocol, field.b);
            }
            break;
         case 1:
            if(field.b == 12) {
               this.ae = new DismissReminderListener();
               this.ae.a(protocol);
            } else {
               a.a.c.b.i.a(protocol, field.b);
            }
            break;
         default:
            a.a.c.b.i.a(protocol, field.b);
         }

         protocol.l();
      }
   }

   public boolean isSetSuccess() {
      boolean isSet;
      if(this.success != null) {
         isSet = true;
      } else {
         isSet = false;
      }

      return isSet;
   }

   @Override
   public boolean a(a.a.c.f field) {
      return this.isSetField((QueryCityAreasResultField)field);
   }

   /**
    * Two fields match when both are unset, or when both are set with equal values. A null other is
    * never equal, and a success mismatch returns before ae is checked.
    */
   public boolean isEqualTo(QueryCityAreasResult other) {
      boolean equal = false;
      if(other != null) {
         boolean thisHasSuccess = this.isSetSuccess();
         boolean otherHasSuccess = other.isSetSuccess();
         if(thisHasSuccess || otherHasSuccess) {
            if(!thisHasSuccess || !otherHasSuccess || !this.success.equals(other.success)) {
               return false;
            }
         }

         boolean thisHasAe = this.isSetAe();
         boolean otherHasAe = other.isSetAe();
         if(thisHasAe || otherHasAe) {
            if(thisHasAe && otherHasAe && this.ae.isEqualTo(other.ae)) {
               equal = true;
            } else {
               equal = false;
            }
         } else {
            equal = true;
         }
      }

      return equal;
   }

   public boolean isSetField(QueryCityAreasResultField field) {
      if(field == null) {
         throw new IllegalArgumentException();
      } else {
         boolean isSet;
         switch(field) {
         case SUCCESS:
            isSet = this.isSetSuccess();
            break;
         case AE:
            isSet = this.isSetAe();
            break;
         default:
            throw new IllegalStateException();
         }

         return isSet;
      }
   }

   /**
    * Orders by class name, then success, then ae. For each field an unset value sorts before a set
    * one (false < true), so set success against unset gives 1. other must be non-null because
    * getClass is called on it.
    */
   public int compareWith(QueryCityAreasResult other) {
      int result = 0;
      int comparison;
      if(!this.getClass().equals(other.getClass())) {
         comparison = this.getClass().getName().compareTo(other.getClass().getName());
      } else {
         comparison = Boolean.valueOf(this.isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
         result = comparison;
         if(comparison == 0) {
            if(this.isSetSuccess()) {
               comparison = c_2.a(this.success, other.success);
               if(comparison != 0) {
                  return comparison;
               }
            }

            comparison = Boolean.valueOf(this.isSetAe()).compareTo(Boolean.valueOf(other.isSetAe()));
            result = comparison;
            if(comparison == 0) {
               if(this.isSetAe()) {
                  result = c_2.a(this.ae, other.ae);
                  if(result != 0) {
                     return result;
                  }
               }

               result = 0;
            }
         }

         return result;
      }

      return comparison;
   }

   @Override
   public a.a.c.f b(int thriftId) {
      return this.findByThriftId(thriftId);
   }

   /**
    * Writes at most one field, and with both null only the struct frame goes out. An empty success
    * list is still written, as a list of 0 elements.
    */
   @Override
   public void b(a.a.c.b.g protocol) {
      protocol.a(STRUCT_DESC);
      // only one of success or ae is written
      if(this.isSetSuccess()) {
         protocol.a(SUCCESS_FIELD_DESC);
         // The count comes from size() before iterating, so the list must not change during the
         // write. Every element must be a CityArea, or the cast fails.
         protocol.a(new a.a.c.b.d((byte)12, this.success.size()));
         Iterator iterator = this.success.iterator();

         while(iterator.hasNext()) {
            CityArea area = (CityArea)iterator.next();
            area.b(protocol);
         }

         protocol.e();
         protocol.c();
      } else if(this.isSetAe()) {
         protocol.a(AE_FIELD_DESC);
         this.ae.b(protocol);
         protocol.c();
      }

      protocol.d();
      protocol.b();
   }

   public boolean isSetAe() {
      boolean isSet;
      if(this.ae != null) {
         isSet = true;
      } else {
         isSet = false;
      }

      return isSet;
   }

   public void validate() {}

   @Override
   public int compareTo(Object other) {
      return this.compareWith((QueryCityAreasResult)other);
   }

   @Override
   public boolean equals(Object other) {
      boolean equal;
      if(other != null && other instanceof QueryCityAreasResult) {
         equal = this.isEqualTo((QueryCityAreasResult)other);
      } else {
         equal = false;
      }

      return equal;
   }

   /**
    * Returns the same value for every instance, which stays consistent with equals.
    */
   @Override
   public int hashCode() {
      return 0;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("query_city_areas_result(");
      builder.append("success:");
      if(this.success == null) {
         builder.append("null");
      } else {
         builder.append(this.success);
      }

      builder.append(", ");
      builder.append("ae:");
      if(this.ae == null) {
         builder.append("null");
      } else {
         builder.append(this.ae);
      }

      builder.append(")");
      return builder.toString();
   }

   static {
      // Built once when the class loads, keyed by the field enum and wrapped as unmodifiable
      // before being passed to a.a.c.a.b_2.a.
      EnumMap map = new EnumMap(QueryCityAreasResultField.class);
      map.put(QueryCityAreasResultField.SUCCESS, new a.a.c.a.b_2("success", (byte)3, new a.a.c.a.d((byte)15, new a.a.c.a.f((byte)12, CityArea.class))));
      map.put(QueryCityAreasResultField.AE, new a.a.c.a.b_2("ae", (byte)3, new a.a.c.a.c((byte)12)));
      metaDataMap = Collections.unmodifiableMap(map);
      a.a.c.a.b_2.a(QueryCityAreasResult.class, metaDataMap);
   }
}
