/*
 * Serializes an exception that carries no fields: write emits only a struct header and a stop
 * marker, and read skips whatever fields arrive. Because ErrorCode has no constants, fieldForId
 * always returns null. Every instance is equal to any other, and it compares as 0 with any other
 * instance of the same class.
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

public class WrongUsernameOrPasswordException extends Exception implements RpcStruct, Serializable, Cloneable {
   private static final TStruct STRUCT_DESC = new TStruct("WrongUsernameOrPasswordException");
   public static final Map metaDataMap;

   public ErrorCode findErrorCode(int value) {
      return ErrorCode.findByValue(value);
   }

   public void validate() {}

   /**
    * Any non-null argument counts as equal, since there are no fields to compare.
    */
   public boolean isEqualTo(WrongUsernameOrPasswordException other) {
      return other != null;
   }

   /**
    * With no ErrorCode constants, the only argument that can arrive is null, which raises
    * IllegalArgumentException.
    */
   public boolean isSetField(ErrorCode fieldId) {
      if(fieldId == null) {
         throw new IllegalArgumentException();
      } else {
         switch(fieldId) {
         default:
            throw new IllegalStateException();
         }
      }
   }

   /**
    * A null other throws NullPointerException at getClass; a different runtime class orders by
    * class name.
    */
   public int compareToTyped(WrongUsernameOrPasswordException other) {
      return !this.getClass().equals(other.getClass())?this.getClass().getName().compareTo(other.getClass().getName()):0;
   }

   @Override
   public TFieldIdEnum fieldForId(int fieldId) {
      return this.findErrorCode(fieldId);
   }

   @Override
   public void read(TProtocol iprot) throws TException {
      iprot.readStructBegin();

      while(true) {
         TField readFieldBegin = iprot.readFieldBegin();
         if(readFieldBegin.type == 0) {
            iprot.readStructEnd();
            this.validate();
            return;
         }

         // this struct has no fields, so every field is skipped
         switch(readFieldBegin.id) {
         default:
            TProtocolUtil.skip(iprot, readFieldBegin.type);
         }

         iprot.readFieldEnd();
      }
   }

   /**
    * Output is the same for every instance: the struct header, the stop marker and the struct end.
    */
   @Override
   public void write(TProtocol oprot) throws TException {
      this.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldStop();
      oprot.writeStructEnd();
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder("WrongUsernameOrPasswordException(");
      sb.append(")");
      return sb.toString();
   }

   @Override
   public int compareTo(Object other) {
      return this.compareToTyped((WrongUsernameOrPasswordException)other);
   }

   @Override
   public boolean isSet(TFieldIdEnum field) {
      return this.isSetField((ErrorCode)field);
   }

   @Override
   public boolean equals(Object that) {
      return that != null && that instanceof WrongUsernameOrPasswordException?this.isEqualTo((WrongUsernameOrPasswordException)that):false;
   }

   /**
    * A constant 0 agrees with equals, under which all instances are equal.
    */
   @Override
   public int hashCode() {
      int hashCode = 0;
      return hashCode;
   }

   static {
      // Registers an empty metadata map under this class at class load.
      metaDataMap = Collections.unmodifiableMap(new EnumMap(ErrorCode.class));
      FieldMetaData.addStructMetaDataMap(WrongUsernameOrPasswordException.class, metaDataMap);
   }
}
