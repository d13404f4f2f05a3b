/*
 * Carries three string values for a password change, read from and written to a TProtocol with the
 * descriptors below, with ids 1 to 3 resolved by ChangePasswordField. No field has a separate
 * flag: a value is set exactly when it is non-null. So write leaves null fields off the wire,
 * isEqualTo treats null on both sides as equal, and compareToTyped sorts null before non-null. The
 * static block registers each field's metadata under ChangePassword.class at class load.
 */
package cn.briletia.rpc;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public class ChangePassword implements RpcStruct, Serializable, Cloneable {
   /**
    * write sends ChangePwd as the struct name and toString prints the same label, not the Java
    * class name.
    */
   private static final TStruct STRUCT_DESC = new TStruct("ChangePwd");
   /**
    * All three descriptors use the type code that read requires before it stores a value, so
    * changing one here makes a reader using those checks skip that field.
    */
   private static final TField SESSION_ID_FIELD_DESC = new TField("session_id", (byte)11, (short)1);
   private static final TField ENCRYPTED_SID_FIELD_DESC = new TField("encrypted_sid", (byte)11, (short)2);
   private static final TField ENCRYPTED_NEW_PASSWORD_FIELD_DESC = new TField("encrypted_new_password", (byte)11, (short)3);
   /**
    * Public fields assigned directly; null means unset for isSet, equality, ordering and write.
    */
   public String sessionId;
   public String encryptedSid;
   public String encryptedNewPassword;
   public static final Map metaDataMap;

   public ChangePasswordField findFieldById(int fieldId) {
      return ChangePasswordField.findByThriftId(fieldId);
   }

   /**
    * Reads into this instance without clearing it, so fields absent from the input keep earlier
    * values. An entry is stored only when its id is 1 to 3 and field.type is 11; the loop ends when
    * field.type is 0.
    */
   @Override
   public void read(TProtocol iprot) throws TException {
      iprot.readStructBegin();

      while(true) {
         TField field = iprot.readFieldBegin();
         if(field.type == 0) {
            iprot.readStructEnd();
            this.validate();
            return;
         }

         // A skipped entry is consumed by TProtocolUtil.skip so that the next readFieldBegin
         // starts at a field boundary.
         switch(field.id) {
         case 1:
            if(field.type == 11) {
               this.sessionId = iprot.readString();
            } else {
               TProtocolUtil.skip(iprot, field.type);
            }
            break;
         case 2:
            if(field.type == 11) {
               this.encryptedSid = iprot.readString();
            } else {
               TProtocolUtil.skip(iprot, field.type);
            }
            break;
         case 3:
            if(field.type == 11) {
               this.encryptedNewPassword = iprot.readString();
            } else {
               TProtocolUtil.skip(iprot, field.type);
            }
            break;
         default:
            TProtocolUtil.skip(iprot, field.type);
         }

         iprot.readFieldEnd();
      }
   }

   /**
    * Set means non-null; there is no separate flag to clear.
    */
   public boolean isSetSessionId() {
      return this.sessionId != null;
   }

   /**
    * Casts to ChangePasswordField, so another enum type throws ClassCastException.
    */
   @Override
   public boolean isSet(TFieldIdEnum field) {
      return this.isSetField((ChangePasswordField)field);
   }

   /**
    * Returns false at the first field that is present on only one side or holds a different
    * string; a field null on both sides is passed over. For example, two instances with only
    * sessionId "a" are equal.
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
    * Throws IllegalArgumentException on null; each of the three constants has a case, so the
    * default is reached only by a constant added without one.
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
    * Differing classes order by class name; otherwise fields are compared in id order and the
    * first difference wins. For each field an unset one sorts first, since Boolean false compares
    * below true. For example, sessionId null against "a" gives a negative result before any later
    * field is looked at. A null other throws NullPointerException at getClass.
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
               lastComparison = TBaseHelper.compareTo(this.sessionId, other.sessionId);
               if(lastComparison != 0) {
                  return lastComparison;
               }
            }

            lastComparison = Boolean.valueOf(this.isSetEncryptedSid()).compareTo(Boolean.valueOf(other.isSetEncryptedSid()));
            if(lastComparison != 0) {
               return lastComparison;
            } else {
               if(this.isSetEncryptedSid()) {
                  lastComparison = TBaseHelper.compareTo(this.encryptedSid, other.encryptedSid);
                  if(lastComparison != 0) {
                     return lastComparison;
                  }
               }

               lastComparison = Boolean.valueOf(this.isSetEncryptedNewPassword()).compareTo(Boolean.valueOf(other.isSetEncryptedNewPassword()));
               if(lastComparison != 0) {
                  return lastComparison;
               } else {
                  if(this.isSetEncryptedNewPassword()) {
                     lastComparison = TBaseHelper.compareTo(this.encryptedNewPassword, other.encryptedNewPassword);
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
   public TFieldIdEnum fieldForId(int fieldId) {
      return this.findFieldById(fieldId);
   }

   /**
    * Only non-null fields are written, so an instance with just sessionId set sends that one field
    * and then the stop marker; a reader then keeps its own values for the other two.
    */
   @Override
   public void write(TProtocol oprot) throws TException {
      this.validate();
      oprot.writeStructBegin(STRUCT_DESC);
      if(this.sessionId != null) {
         oprot.writeFieldBegin(SESSION_ID_FIELD_DESC);
         oprot.writeString(this.sessionId);
         oprot.writeFieldEnd();
      }

      if(this.encryptedSid != null) {
         oprot.writeFieldBegin(ENCRYPTED_SID_FIELD_DESC);
         oprot.writeString(this.encryptedSid);
         oprot.writeFieldEnd();
      }

      if(this.encryptedNewPassword != null) {
         oprot.writeFieldBegin(ENCRYPTED_NEW_PASSWORD_FIELD_DESC);
         oprot.writeString(this.encryptedNewPassword);
         oprot.writeFieldEnd();
      }

      oprot.writeFieldStop();
      oprot.writeStructEnd();
   }

   public ChangePassword() {}

   /**
    * Stores the three references as given, nulls included, so a null argument leaves that field
    * unset.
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

   /**
    * Empty, so every state passes; read calls it at the end and write calls it before any output.
    */
   public void validate() {}

   /**
    * Prints all three values as held, with 'null' for unset ones, e.g. new ChangePassword() gives
    * ChangePwd(session_id:null, encrypted_sid:null, encrypted_new_password:null).
    */
   @Override
   public String toString() {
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

   /**
    * Casts to ChangePassword, so any other type throws ClassCastException.
    */
   @Override
   public int compareTo(Object other) {
      return this.compareToTyped((ChangePassword)other);
   }

   /**
    * A null or non-ChangePassword argument yields false; otherwise isEqualTo decides.
    */
   @Override
   public boolean equals(Object that) {
      return that != null && that instanceof ChangePassword?this.isEqualTo((ChangePassword)that):false;
   }

   /**
    * Returns 0 for every instance, which stays consistent with equals.
    */
   @Override
   public int hashCode() {
      int hashCode = 0;
      return hashCode;
   }

   static {
      // Metadata for all three fields is built, made unmodifiable and registered under
      // ChangePassword.class when the class initialises.
      EnumMap tmpMap = new EnumMap(ChangePasswordField.class);
      tmpMap.put(ChangePasswordField.SESSION_ID, new FieldMetaData("session_id", (byte)3, new FieldValueMetaData((byte)11)));
      tmpMap.put(ChangePasswordField.ENCRYPTED_SID, new FieldMetaData("encrypted_sid", (byte)3, new FieldValueMetaData((byte)11)));
      tmpMap.put(ChangePasswordField.ENCRYPTED_NEW_PASSWORD, new FieldMetaData("encrypted_new_password", (byte)3, new FieldValueMetaData((byte)11)));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      FieldMetaData.addStructMetaDataMap(ChangePassword.class, metaDataMap);
   }
}
