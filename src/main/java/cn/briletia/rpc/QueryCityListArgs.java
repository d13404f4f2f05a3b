/*
 * An empty Thrift struct named query_city_list_args. read discards every field it meets up to the
 * stop marker, and write emits only the struct begin, the stop marker and the struct end. Any two
 * non-null instances are equal, and ordering depends only on the class name.
 */
package cn.briletia.rpc;

import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public class QueryCityListArgs implements RpcStruct, Serializable, Cloneable {
   private static final TStruct STRUCT_DESC = new TStruct("query_city_list_args");
   /**
    * Empty unmodifiable map, registered for this class in the static block.
    */
   public static final Map metaDataMap;

   public QueryCityListArgsField findByThriftId(int thriftId) {
      return QueryCityListArgsField.findByThriftId(thriftId);
   }

   public void validate() {}

   @Override
   public void read(TProtocol protocol) throws TException {
      protocol.readStructBegin();

      while(true) {
         TField field = protocol.readFieldBegin();
         // 0 is the stop type code; reaching it ends the struct and calls validate, which checks
         // nothing.
         if(field.type == 0) {
            protocol.readStructEnd();
            this.validate();
            return;
         }

         // this struct has no fields, so every field read is skipped
         short fieldId = field.id;
         TProtocolUtil.skip(protocol, field.type);
         protocol.readFieldEnd();
      }
   }

   @Override
   public boolean isSet(TFieldIdEnum field) {
      return this.isSetField((QueryCityListArgsField)field);
   }

   /**
    * Any non-null argument is equal, since there are no fields to compare.
    */
   public boolean isEqualTo(QueryCityListArgs other) {
      boolean equal;
      if(other != null) {
         equal = true;
      } else {
         equal = false;
      }

      return equal;
   }

   /**
    * QueryCityListArgsField has no constants, so the only value that can get here is null, which
    * throws IllegalArgumentException.
    */
   public boolean isSetField(QueryCityListArgsField field) {
      if(field == null) {
         throw new IllegalArgumentException();
      } else {
         switch(field) {
         default:
            throw new IllegalStateException();
         }
      }
   }

   /**
    * Same-class arguments always compare as 0; a null argument throws NullPointerException.
    */
   public int compareWith(QueryCityListArgs other) {
      int result;
      if(!this.getClass().equals(other.getClass())) {
         result = this.getClass().getName().compareTo(other.getClass().getName());
      } else {
         result = 0;
      }

      return result;
   }

   @Override
   public TFieldIdEnum fieldForId(int thriftId) {
      return this.findByThriftId(thriftId);
   }

   @Override
   public void write(TProtocol protocol) throws TException {
      // validate does nothing, so every instance writes the same bytes.
      this.validate();
      protocol.writeStructBegin(STRUCT_DESC);
      protocol.writeFieldStop();
      protocol.writeStructEnd();
   }

   @Override
   public int compareTo(Object other) {
      return this.compareWith((QueryCityListArgs)other);
   }

   @Override
   public boolean equals(Object other) {
      boolean equal;
      if(other != null && other instanceof QueryCityListArgs) {
         equal = this.isEqualTo((QueryCityListArgs)other);
      } else {
         equal = false;
      }

      return equal;
   }

   @Override
   public int hashCode() {
      return 0;
   }

   @Override
   public String toString() {
      // Always yields query_city_list_args().
      StringBuilder builder = new StringBuilder("query_city_list_args(");
      builder.append(")");
      return builder.toString();
   }

   static {
      EnumMap map = new EnumMap(QueryCityListArgsField.class);
      metaDataMap = Collections.unmodifiableMap(map);
      FieldMetaData.addStructMetaDataMap(QueryCityListArgs.class, metaDataMap);
   }
}
