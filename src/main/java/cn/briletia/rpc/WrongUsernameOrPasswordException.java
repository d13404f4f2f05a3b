package cn.briletia.rpc;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * An exception with no fields of its own: every instance equals every other non-null instance of
 * this class, hashes to 0 and orders as equal to one of the same class.
 */
public class WrongUsernameOrPasswordException extends Exception implements a.a.c.b_2, Serializable, Cloneable {
   private static final a.a.c.b.k STRUCT_DESC = new a.a.c.b.k("WrongUsernameOrPasswordException");
   public static final Map metaDataMap;

   public ErrorCode findErrorCode(int value) {
      return ErrorCode.findByValue(value);
   }

   public void validate() {}

   public boolean isEqualTo(WrongUsernameOrPasswordException other) {
      return other != null;
   }

   /**
    * ErrorCode declares no constants, so only null can reach here and this method always throws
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
    * Differing runtime classes order by class name, otherwise 0. A null other throws
    * NullPointerException at getClass.
    */
   public int compareToTyped(WrongUsernameOrPasswordException other) {
      return !this.getClass().equals(other.getClass())?this.getClass().getName().compareTo(other.getClass().getName()):0;
   }

   @Override
   public a.a.c.f b(int fieldId) {
      return this.findErrorCode(fieldId);
   }

   @Override
   public void a(a.a.c.b.g iprot) throws a.a.c.e {
      iprot.i();

      while(true) {
         a.a.c.b.c readFieldBegin = iprot.k();
         // The loop ends only when an entry with b equal to 0 is read; nothing is ever stored into
         // this instance.
         if(readFieldBegin.b == 0) {
            iprot.j();
            this.validate();
            return;
         }

         // this struct has no fields, so every field is skipped
         switch(readFieldBegin.c) {
         default:
            a.a.c.b.i.a(iprot, readFieldBegin.b);
         }

         iprot.l();
      }
   }

   @Override
   public void b(a.a.c.b.g oprot) {
      // Only STRUCT_DESC is passed out; no field is written before the closing calls.
      this.validate();
      oprot.a(STRUCT_DESC);
      oprot.d();
      oprot.b();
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
   public boolean a(a.a.c.f field) {
      return this.isSetField((ErrorCode)field);
   }

   @Override
   public boolean equals(Object that) {
      return that != null && that instanceof WrongUsernameOrPasswordException?this.isEqualTo((WrongUsernameOrPasswordException)that):false;
   }

   @Override
   public int hashCode() {
      // A constant 0 stays consistent with equals, where all instances are equal.
      int hashCode = 0;
      return hashCode;
   }

   static {
      metaDataMap = Collections.unmodifiableMap(new EnumMap(ErrorCode.class));
      a.a.c.a.b_2.a(WrongUsernameOrPasswordException.class, metaDataMap);
   }
}
