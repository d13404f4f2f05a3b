/*
 * Represents a Thrift error struct with no fields. It extends Exception so it can be thrown, and
 * implements RpcStruct so it can be read and written like any struct. Reading consumes and
 * discards incoming fields until the stop marker, and writing emits an empty struct. The static
 * block registers an empty metadata map under this class. Equality, ordering and hashing treat all
 * same-class instances alike, since there is no state to compare.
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

public class MalformedUsernameException extends Exception implements RpcStruct, Serializable, Cloneable {
   private static final TStruct STRUCT_DESC = new TStruct("MalformedUsernameException");
   public static final Map metaDataMap;

   public MalformedUsernameException() {
   }

   public UsernameField2 findByThriftId(int fieldId) {
      return UsernameField2.findByThriftId(fieldId);
   }

   public void validate() {
   }

   // Reads the struct from the protocol; this struct has no fields, so every field is skipped.
   @Override
   public void read(TProtocol protocol) throws TException {
      protocol.readStructBegin();

      while(true) {
         TField field = protocol.readFieldBegin();
         // Type 0 is Thrift's STOP marker, which ends the struct; validate then runs before
         // returning.
         if(field.type == 0) {
            protocol.readStructEnd();
            this.validate();
            return;
         }

         switch(field.id) {
         default:
            // No field id is known here, so every incoming field is passed to TProtocolUtil.a with its
            // b, and the loop moves on.
            TProtocolUtil.skip(protocol, field.type);
         }

         protocol.readFieldEnd();
      }
   }

   // Tells whether the given field is set.
   @Override
   public boolean isSet(TFieldIdEnum field) {
      return this.isSet((UsernameField2)field);
   }

   public boolean isEqualTo(MalformedUsernameException other) {
      if(other == null) {
         return false;
      } else {
         return true;
      }
   }

   /**
    * Null throws IllegalArgumentException; UsernameField2 declares no constants, so no non-null
    * argument can reach the switch, whose default throws IllegalStateException.
    */
   public boolean isSet(UsernameField2 field) {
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
    * A null argument throws NullPointerException at getClass. Instances of different classes, such
    * as a subclass, order by class name; two of the same class always compare 0, as there are no
    * fields.
    */
   public int compareToOther(MalformedUsernameException other) {
      if(!this.getClass().equals(other.getClass())) {
         return this.getClass().getName().compareTo(other.getClass().getName());
      } else {
         return 0;
      }
   }

   // Looks up the field with the given id.
   @Override
   public TFieldIdEnum fieldForId(int fieldId) {
      return this.findByThriftId(fieldId);
   }

   // Writes the struct to the protocol.
   @Override
   public void write(TProtocol protocol) throws TException {
      this.validate();
      protocol.writeStructBegin(STRUCT_DESC);
      // Only the stop marker is written between begin and end, so the encoded struct is empty and
      // a reader meets type 0 at once.
      protocol.writeFieldStop();
      protocol.writeStructEnd();
   }

   @Override
   public int compareTo(Object other) {
      return this.compareToOther((MalformedUsernameException)other);
   }

   @Override
   public boolean equals(Object other) {
      return other != null && other instanceof MalformedUsernameException?this.isEqualTo((MalformedUsernameException)other):false;
   }

   @Override
   public int hashCode() {
      return 0;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("MalformedUsernameException");
      builder.append("(");
      builder.append(")");
      return builder.toString();
   }

   static {
      // The EnumMap is over an enum with no constants, so it stays empty; it is wrapped
      // unmodifiable and registered so Thrift's metadata lookup by class finds it.
      metaDataMap = Collections.unmodifiableMap(new EnumMap(UsernameField2.class));
      FieldMetaData.addStructMetaDataMap(MalformedUsernameException.class, metaDataMap);
   }
}
