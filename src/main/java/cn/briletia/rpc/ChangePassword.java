package cn.briletia.rpc;

import a.a.c.c_2;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * Each field is a String whose null value means unset; there is no set-bit vector.
 */
public class ChangePassword implements a.a.c.b_2, Serializable, Cloneable {
   /**
    * The wire and toString name is ChangePwd, not the class name.
    */
   private static final a.a.c.b.k STRUCT_DESC = new a.a.c.b.k("ChangePwd");
   private static final a.a.c.b.c SESSION_ID_FIELD_DESC = new a.a.c.b.c("session_id", (byte)11, (short)1);
   private static final a.a.c.b.c ENCRYPTED_SID_FIELD_DESC = new a.a.c.b.c("encrypted_sid", (byte)11, (short)2);
   private static final a.a.c.b.c ENCRYPTED_NEW_PASSWORD_FIELD_DESC = new a.a.c.b.c("encrypted_new_password", (byte)11, (short)3);
   public String sessionId;
   public String encryptedSid;
   public String encryptedNewPassword;
   public static final Map metaDataMap;

   public ChangePasswordField findFieldById(int fieldId) {
      return ChangePasswordField.findByThriftId(fieldId);
   }

   /**
    * Reads into this instance without clearing it, so fields absent from the input keep earlier
    * values. An entry is stored only when its id is 1 to 3 and field.b is 11; the loop ends when
    * field.b is 0.
    */
   @Override
   public void a(a.a.c.b.g iprot) throws a.a.c.e {
      iprot.i();

      while(true) {
         a.a.c.b.c field = iprot.k();
         if(field.b == 0) {
            iprot.j();
            this.validate();
            return;
         }

         switch(field.c) {
         case 1:
            if(field.b == 11) {
               this.sessionId = iprot.y();
            } else {
               a.a.c.b.i.a(iprot, field.b);
            }
            break;
         case 2:
            if(field.b == 11) {
               this.encryptedSid = iprot.y();
            } else {
               a.a.c.b.i.a(iprot, field.b);
            }
            break;
         case 3:
            if(field.b == 11) {
               this.encryptedNewPassword = iprot.y();
            } else {
               a.a.c.b.i.a(iprot, field.b);
            }
            break;
         default:
            a.a.c.b.i.a(iprot, field.b);
         }

         iprot.l();
      }
   }

   public boolean isSetSessionId() {
      return this.sessionId != null;
   }

   @Override
   public boolean a(a.a.c.f field) {
      return this.isSetField((ChangePasswordField)field);
   }

   /**
    * Per field, both null is equal, exactly one null is unequal, otherwise String.equals decides;
    * a null other gives false.
    */
   public boolean isEqualTo(ChangePassword other) {
      if(other == null) {
         return false;
      } else {
         boolean this_present_sessionId = this.isSetSessionId();
         boolean that_present_sessionId = other.isSetSessionId();
         if(this_present_sessionId || that_present_sessionId) {
            if(!this_present_sessionId || !that_present_sessionId) {
               return false;
            }

            if(!this.sessionId.equals(other.sessionId)) {
               return false;
            }
         }

         boolean this_present_encryptedSid = this.isSetEncryptedSid();
         boolean that_present_encryptedSid = other.isSetEncryptedSid();
         if(this_present_encryptedSid || that_present_encryptedSid) {
            if(!this_present_encryptedSid || !that_present_encryptedSid) {
               return false;
            }

            if(!this.encryptedSid.equals(other.encryptedSid)) {
               return false;
            }
         }

         boolean this_present_encryptedNewPassword = this.isSetEncryptedNewPassword();
         boolean that_present_encryptedNewPassword = other.isSetEncryptedNewPassword();
         if(this_present_encryptedNewPassword || that_present_encryptedNewPassword) {
            if(!this_present_encryptedNewPassword || !that_present_encryptedNewPassword) {
               return false;
            }

            if(!this.encryptedNewPassword.equals(other.encryptedNewPassword)) {
               return false;
            }
         }

         return true;
      }
   }

   /**
    * null throws IllegalArgumentException; each constant has a case, so default is unreachable
    * with the three current constants.
    */
   public boolean isSetField(ChangePasswordField fieldId) {
      if(fieldId == null) {
         throw new IllegalArgumentException();
      } else {
         switch(fieldId) {
         case SESSION_ID:
            return this.isSetSessionId();
         case ENCRYPTED_SID:
            return this.isSetEncryptedSid();
         case ENCRYPTED_NEW_PASSWORD:
            return this.isSetEncryptedNewPassword();
         default:
            throw new IllegalStateException();
         }
      }
   }

   /**
    * Differing runtime classes order by class name. Otherwise fields compare in id order and the
    * first difference wins; an unset field sorts before a set one because Boolean false precedes
    * true.
    */
   public int compareToTyped(ChangePassword other) {
      if(!this.getClass().equals(other.getClass())) {
         return this.getClass().getName().compareTo(other.getClass().getName());
      } else {
         int lastComparison = 0;
         lastComparison = Boolean.valueOf(this.isSetSessionId()).compareTo(Boolean.valueOf(other.isSetSessionId()));
         if(lastComparison != 0) {
            return lastComparison;
         } else {
            if(this.isSetSessionId()) {
               lastComparison = c_2.a(this.sessionId, other.sessionId);
               if(lastComparison != 0) {
                  return lastComparison;
               }
            }

            lastComparison = Boolean.valueOf(this.isSetEncryptedSid()).compareTo(Boolean.valueOf(other.isSetEncryptedSid()));
            if(lastComparison != 0) {
               return lastComparison;
            } else {
               if(this.isSetEncryptedSid()) {
                  lastComparison = c_2.a(this.encryptedSid, other.encryptedSid);
                  if(lastComparison != 0) {
                     return lastComparison;
                  }
               }

               lastComparison = Boolean.valueOf(this.isSetEncryptedNewPassword()).compareTo(Boolean.valueOf(other.isSetEncryptedNewPassword()));
               if(lastComparison != 0) {
                  return lastComparison;
               } else {
                  if(this.isSetEncryptedNewPassword()) {
                     lastComparison = c_2.a(this.encryptedNewPassword, other.encryptedNewPassword);
                     if(lastComparison != 0) {
                        return lastComparison;
                     }
                  }

                  return 0;
               }
            }
         }
      }
   }

   @Override
   public a.a.c.f b(int fieldId) {
      return this.findFieldById(fieldId);
   }

   /**
    * Null fields are left out of the output entirely, so the read loop sees them as absent and
    * leaves its own value untouched.
    */
   @Override
   public void b(a.a.c.b.g oprot) {
      this.validate();
      oprot.a(STRUCT_DESC);
      if(this.sessionId != null) {
         oprot.a(SESSION_ID_FIELD_DESC);
         oprot.a(this.sessionId);
         oprot.c();
      }

      if(this.encryptedSid != null) {
         oprot.a(ENCRYPTED_SID_FIELD_DESC);
         oprot.a(this.encryptedSid);
         oprot.c();
      }

      if(this.encryptedNewPassword != null) {
         oprot.a(ENCRYPTED_NEW_PASSWORD_FIELD_DESC);
         oprot.a(this.encryptedNewPassword);
         oprot.c();
      }

      oprot.d();
      oprot.b();
   }

   public ChangePassword() {}

   /**
    * Arguments are stored as given; any may be null, which marks that field unset.
    */
   public ChangePassword(String sessionId, String encryptedSid, String encryptedNewPassword) {
      this();
      this.sessionId = sessionId;
      this.encryptedSid = encryptedSid;
      this.encryptedNewPassword = encryptedNewPassword;
   }

   public boolean isSetEncryptedSid() {
      return this.encryptedSid != null;
   }

   public boolean isSetEncryptedNewPassword() {
      return this.encryptedNewPassword != null;
   }

   public void validate() {}

   @Override
   public String toString() {
      // Every field prints as stored, with null shown as the text null.
      StringBuilder sb = new StringBuilder("ChangePwd(");
      sb.append("session_id:");
      if(this.sessionId == null) {
         sb.append("null");
      } else {
         sb.append(this.sessionId);
      }

      sb.append(", ");
      sb.append("encrypted_sid:");
      if(this.encryptedSid == null) {
         sb.append("null");
      } else {
         sb.append(this.encryptedSid);
      }

      sb.append(", ");
      sb.append("encrypted_new_password:");
      if(this.encryptedNewPassword == null) {
         sb.append("null");
      } else {
         sb.append(this.encryptedNewPassword);
      }

      sb.append(")");
      return sb.toString();
   }

   @Override
   public int compareTo(Object other) {
      return this.compareToTyped((ChangePassword)other);
   }

   @Override
   public boolean equals(Object that) {
      return that != null && that instanceof ChangePassword?this.isEqualTo((ChangePassword)that):false;
   }

   @Override
   public int hashCode() {
      // Always 0, consistent with isEqualTo.
      int hashCode = 0;
      return hashCode;
   }

   static {
      // One entry per ChangePasswordField constant, wrapped unmodifiable before it is published.
      EnumMap tmpMap = new EnumMap(ChangePasswordField.class);
      tmpMap.put(ChangePasswordField.SESSION_ID, new a.a.c.a.b_2("session_id", (byte)3, new a.a.c.a.c((byte)11)));
      tmpMap.put(ChangePasswordField.ENCRYPTED_SID, new a.a.c.a.b_2("encrypted_sid", (byte)3, new a.a.c.a.c((byte)11)));
      tmpMap.put(ChangePasswordField.ENCRYPTED_NEW_PASSWORD, new a.a.c.a.b_2("encrypted_new_password", (byte)3, new a.a.c.a.c((byte)11)));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      a.a.c.a.b_2.a(ChangePassword.class, metaDataMap);
   }
}
