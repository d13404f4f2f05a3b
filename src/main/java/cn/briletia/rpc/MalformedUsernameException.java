package cn.briletia.rpc;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * Carries no fields: every instance equals any other, hashes to 0, compares as 0 and prints as
 * "MalformedUsernameException()". Callers can only tell it apart from other errors by its type.
 */
public class MalformedUsernameException extends Exception implements a.a.c.b_2, Serializable, Cloneable {
   private static final a.a.c.b.k STRUCT_DESC = new a.a.c.b.k("MalformedUsernameException");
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
   public void a(a.a.c.b.g protocol) throws a.a.c.e {
      protocol.i();

      while(true) {
         a.a.c.b.c field = protocol.k();
         // A field whose b is 0 ends the read. validate runs only after the whole struct has been
         // consumed.
         if(field.b == 0) {
            protocol.j();
            this.validate();
            return;
         }

         switch(field.c) {
         default:
            // No field id is known here, so every incoming field is passed to a.a.c.b.i.a with its
            // b, and the loop moves on.
            a.a.c.b.i.a(protocol, field.b);
         }

         protocol.l();
      }
   }

   // Tells whether the given field is set.
   @Override
   public boolean a(a.a.c.f field) {
      return this.isSet((UsernameField2)field);
   }

   public boolean isEqualTo(MalformedUsernameException other) {
      if(other == null) {
         return false;
      } else {
         return true;
      }
   }

   public boolean isSet(UsernameField2 field) {
      if(field == null) {
         throw new IllegalArgumentException();
      } else {
         switch(field) {
         default:
            // UsernameField2 declares no constants, so only null can reach this method, and null
            // throws above.
            throw new IllegalStateException();
         }
      }
   }

   public int compareToOther(MalformedUsernameException other) {
      // other must not be null, because getClass on it would throw. Instances of different classes
      // order by class name.
      if(!this.getClass().equals(other.getClass())) {
         return this.getClass().getName().compareTo(other.getClass().getName());
      } else {
         return 0;
      }
   }

   // Looks up the field with the given id.
   @Override
   public a.a.c.f b(int fieldId) {
      return this.findByThriftId(fieldId);
   }

   // Writes the struct to the protocol.
   @Override
   public void b(a.a.c.b.g protocol) {
      this.validate();
      protocol.a(STRUCT_DESC);
      protocol.d();
      protocol.b();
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
      // The map is empty because UsernameField2 declares no constants.
      metaDataMap = Collections.unmodifiableMap(new EnumMap(UsernameField2.class));
      a.a.c.a.b_2.a(MalformedUsernameException.class, metaDataMap);
   }
}
