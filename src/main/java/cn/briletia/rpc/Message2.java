/*
 * Holds one message record and converts it to and from a Thrift protocol stream as struct
 * "Message" with eight numbered fields. The two longs and the boolean have no null to mark
 * absence, so bits in setFlags record whether they were assigned; their setters and read set these
 * bits. The strings and the image count as set when non-null. read fills fields by id and wire
 * type, write emits them in id order, and the static block registers per-field metadata keyed by
 * MessageField. isEqualTo and compareToOther walk the fields in the same id order, but equality
 * compares the primitives by value alone, while ordering first compares their set bits.
 */
package cn.briletia.rpc;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public class Message2 implements RpcStruct, Serializable, Cloneable {
   private static final TStruct STRUCT_DESC = new TStruct("Message");
   /**
    * Each descriptor pairs a wire name with a Thrift type code (10 i64, 11 string, 2 bool, 12
    * struct) and a field id; the ids must match the cases in read and the constants in
    * MessageField.
    */
   private static final TField MESSAGE_ID_FIELD_DESC = new TField("message_id", (byte)10, (short)1);
   private static final TField TIME_FIELD_DESC = new TField("time", (byte)10, (short)2);
   private static final TField SUBJECT_FIELD_DESC = new TField("subject", (byte)11, (short)3);
   private static final TField CONTENT_FIELD_DESC = new TField("content", (byte)11, (short)4);
   private static final TField COMMAND_URL_FIELD_DESC = new TField("command_url", (byte)11, (short)5);
   private static final TField DIRECT_OPEN_FIELD_DESC = new TField("direct_open", (byte)2, (short)6);
   private static final TField IMAGE_FIELD_DESC = new TField("image", (byte)12, (short)7);
   private static final TField SHARE_URL_FIELD_DESC = new TField("share_url", (byte)11, (short)8);
   public static final Map metaDataMap;
   public long messageId;
   public long time;
   public String subject;
   public String content;
   public String commandUrl;
   public boolean directOpen;
   public ImageInfo image;
   public String shareUrl;
   // Bits 0, 1 and 2 mark message id, time and direct open as set.
   private BitSet setFlags = new BitSet(3);

   static {
      // Requirement byte 3 is Thrift's default requirement and 2 is optional, so share_url is the
      // only optional field; the image entry uses StructMetaData so metadata readers can descend
      // into ImageInfo.
      Map map = new EnumMap(MessageField.class);
      map.put(MessageField.MESSAGE_ID, new FieldMetaData("message_id", (byte)3, new FieldValueMetaData((byte)10)));
      map.put(MessageField.TIME, new FieldMetaData("time", (byte)3, new FieldValueMetaData((byte)10)));
      map.put(MessageField.SUBJECT, new FieldMetaData("subject", (byte)3, new FieldValueMetaData((byte)11)));
      map.put(MessageField.CONTENT, new FieldMetaData("content", (byte)3, new FieldValueMetaData((byte)11)));
      map.put(MessageField.COMMAND_URL, new FieldMetaData("command_url", (byte)3, new FieldValueMetaData((byte)11)));
      map.put(MessageField.DIRECT_OPEN, new FieldMetaData("direct_open", (byte)3, new FieldValueMetaData((byte)2)));
      map.put(MessageField.IMAGE, new FieldMetaData("image", (byte)3, new StructMetaData((byte)12, ImageInfo.class)));
      map.put(MessageField.SHARE_URL, new FieldMetaData("share_url", (byte)2, new FieldValueMetaData((byte)11)));
      // Wrapped unmodifiable before registration, so callers can't alter the shared static map
      // through the public field.
      metaDataMap = Collections.unmodifiableMap(map);
      FieldMetaData.addStructMetaDataMap(Message2.class, metaDataMap);
   }


   public Message2() {}

   public long getMessageId() {
      return this.messageId;
   }

   /**
    * Setters for the primitive fields also raise their set bit; setters for the reference fields
    * only store the value, because for those fields a null value is what means unset.
    */
   public Message2 setMessageId(long messageIdx) {
      this.messageId = messageIdx;
      this.setMessageIdIsSet(true);
      return this;
   }

   public Message2 setImage(ImageInfo imagex) {
      this.image = imagex;
      return this;
   }

   public Message2 setSubject(String subjectx) {
      this.subject = subjectx;
      return this;
   }

   public MessageField findByThriftId(int fieldId) {
      return MessageField.findByThriftId(fieldId);
   }

   // Reads the struct from the protocol, skipping unknown or mistyped fields.
   @Override
   public void read(TProtocol protocol) throws TException {
      protocol.readStructBegin();

      while(true) {
         TField field = protocol.readFieldBegin();
         // Type 0 is the STOP marker that ends the struct.
         if(field.type == 0) {
            protocol.readStructEnd();
            this.validate();
            return;
         }

         switch(field.id) {
         case 1:
            // A known id arriving with an unexpected wire type is skipped rather than read,
            // leaving the field at its previous value and its set bit unchanged.
            if(field.type == 10) {
               this.messageId = protocol.readI64();
               // write and isEqualTo ignore this bit, but compareToOther uses it; a message read
               // without field 1 keeps bit 0 clear and sorts before one that had it.
               this.setMessageIdIsSet(true);
            } else {
               TProtocolUtil.skip(protocol, field.type);
            }
            break;
         case 2:
            if(field.type == 10) {
               this.time = protocol.readI64();
               this.setTimeIsSet(true);
            } else {
               TProtocolUtil.skip(protocol, field.type);
            }
            break;
         case 3:
            if(field.type == 11) {
               this.subject = protocol.readString();
            } else {
               TProtocolUtil.skip(protocol, field.type);
            }
            break;
         case 4:
            if(field.type == 11) {
               this.content = protocol.readString();
            } else {
               TProtocolUtil.skip(protocol, field.type);
            }
            break;
         case 5:
            if(field.type == 11) {
               this.commandUrl = protocol.readString();
            } else {
               TProtocolUtil.skip(protocol, field.type);
            }
            break;
         case 6:
            if(field.type == 2) {
               this.directOpen = protocol.readBool();
               this.setDirectOpenIsSet(true);
            } else {
               TProtocolUtil.skip(protocol, field.type);
            }
            break;
         case 7:
            if(field.type == 12) {
               // A fresh ImageInfo is created for each occurrence, so the nested read never merges
               // into an image left by an earlier read or setter.
               this.image = new ImageInfo();
               this.image.read(protocol);
            } else {
               TProtocolUtil.skip(protocol, field.type);
            }
            break;
         case 8:
            if(field.type == 11) {
               this.shareUrl = protocol.readString();
            } else {
               TProtocolUtil.skip(protocol, field.type);
            }
            break;
         default:
            // Unknown ids are skipped by their wire type so the stream stays aligned on the next
            // field.
            TProtocolUtil.skip(protocol, field.type);
         }

         protocol.readFieldEnd();
      }
   }

   public void setMessageIdIsSet(boolean value) {
      // Passing false marks the message id unset without changing the stored value.
      this.setFlags.set(0, value);
   }

   // Tells whether the given field is set.
   @Override
   public boolean isSet(TFieldIdEnum field) {
      return this.isSet((MessageField)field);
   }

   public boolean isEqualTo(Message2 other) {
      if(other == null) {
         return false;
      } else {
         boolean equal = true;
         boolean thisSet;
         boolean thatSet;
         // The longs are compared by value alone, without their set bits, so an unset id holding 0
         // equals a set id of 0.
         if(this.messageId == other.messageId && this.time == other.time) {
            thisSet = this.isSubjectSet();
            thatSet = other.isSubjectSet();
            // For each nullable field, if either side has it, both must have it and the values
            // must be equal; if neither has it, the field is passed over. For example, subject
            // null against "hi" returns false, while null against null moves on.
            if(thisSet || thatSet) {
               if(!thisSet || !thatSet || !this.subject.equals(other.subject)) {
                  return false;
               }
            }

            thisSet = this.isContentSet();
            thatSet = other.isContentSet();
            if(thisSet || thatSet) {
               if(!thisSet || !thatSet || !this.content.equals(other.content)) {
                  return false;
               }
            }

            thisSet = this.isCommandUrlSet();
            thatSet = other.isCommandUrlSet();
            if(thisSet || thatSet) {
               if(!thisSet || !thatSet || !this.commandUrl.equals(other.commandUrl)) {
                  return false;
               }
            }

            // directOpen is compared by value only, like the longs.
            if(this.directOpen != other.directOpen) {
               return false;
            }

            thisSet = this.isImageSet();
            thatSet = other.isImageSet();
            if(thisSet || thatSet) {
               // Images are compared through ImageInfo.isEqualTo rather than equals.
               if(!thisSet || !thatSet || !this.image.isEqualTo(other.image)) {
                  return false;
               }
            }

            thisSet = this.isShareUrlSet();
            thatSet = other.isShareUrlSet();
            if(thisSet || thatSet) {
               if(!thisSet || !thatSet || !this.shareUrl.equals(other.shareUrl)) {
                  return false;
               }
            }

            return equal;
         } else {
            return false;
         }
      }
   }

   /**
    * Dispatches to the per-field test; null throws IllegalArgumentException, and no current
    * constant reaches the default branch.
    */
   public boolean isSet(MessageField field) {
      if(field == null) {
         throw new IllegalArgumentException();
      } else {
         switch(field) {
         case MESSAGE_ID:
            return this.isMessageIdSet();
         case TIME:
            return this.isTimeSet();
         case SUBJECT:
            return this.isSubjectSet();
         case CONTENT:
            return this.isContentSet();
         case COMMAND_URL:
            return this.isCommandUrlSet();
         case DIRECT_OPEN:
            return this.isDirectOpenSet();
         case IMAGE:
            return this.isImageSet();
         case SHARE_URL:
            return this.isShareUrlSet();
         default:
            throw new IllegalStateException();
         }
      }
   }

   public int compareToOther(Message2 other) {
      int result = 0;
      // A null argument throws NullPointerException here; instances of differing classes order by
      // class name.
      if(!this.getClass().equals(other.getClass())) {
         return this.getClass().getName().compareTo(other.getClass().getName());
      } else {
         // Fields are compared in id order, each first by set state, then by value only when both
         // have it; the first non-zero result is returned. Boolean ordering puts false before
         // true, so a message lacking a field sorts before one that has it. For example, if this
         // has message id set and other does not, TRUE.compareTo(FALSE) is positive and this sorts
         // after other.
         Boolean thisSet = Boolean.valueOf(this.isMessageIdSet());
         Boolean otherSet = Boolean.valueOf(other.isMessageIdSet());
         result = thisSet.compareTo(otherSet);
         if(result == 0) {
            if(this.isMessageIdSet()) {
               result = TBaseHelper.compareTo(this.messageId, other.messageId);
               if(result != 0) {
                  return result;
               }
            }

            thisSet = Boolean.valueOf(this.isTimeSet());
            otherSet = Boolean.valueOf(other.isTimeSet());
            result = thisSet.compareTo(otherSet);
            if(result == 0) {
               if(this.isTimeSet()) {
                  result = TBaseHelper.compareTo(this.time, other.time);
                  if(result != 0) {
                     return result;
                  }
               }

               thisSet = Boolean.valueOf(this.isSubjectSet());
               otherSet = Boolean.valueOf(other.isSubjectSet());
               result = thisSet.compareTo(otherSet);
               if(result == 0) {
                  if(this.isSubjectSet()) {
                     result = TBaseHelper.compareTo(this.subject, other.subject);
                     if(result != 0) {
                        return result;
                     }
                  }

                  thisSet = Boolean.valueOf(this.isContentSet());
                  otherSet = Boolean.valueOf(other.isContentSet());
                  result = thisSet.compareTo(otherSet);
                  if(result == 0) {
                     if(this.isContentSet()) {
                        result = TBaseHelper.compareTo(this.content, other.content);
                        if(result != 0) {
                           return result;
                        }
                     }

                     thisSet = Boolean.valueOf(this.isCommandUrlSet());
                     otherSet = Boolean.valueOf(other.isCommandUrlSet());
                     result = thisSet.compareTo(otherSet);
                     if(result == 0) {
                        if(this.isCommandUrlSet()) {
                           result = TBaseHelper.compareTo(this.commandUrl, other.commandUrl);
                           if(result != 0) {
                              return result;
                           }
                        }

                        thisSet = Boolean.valueOf(this.isDirectOpenSet());
                        otherSet = Boolean.valueOf(other.isDirectOpenSet());
                        result = thisSet.compareTo(otherSet);
                        if(result == 0) {
                           if(this.isDirectOpenSet()) {
                              result = TBaseHelper.compareTo(this.directOpen, other.directOpen);
                              if(result != 0) {
                                 return result;
                              }
                           }

                           thisSet = Boolean.valueOf(this.isImageSet());
                           otherSet = Boolean.valueOf(other.isImageSet());
                           result = thisSet.compareTo(otherSet);
                           if(result == 0) {
                              if(this.isImageSet()) {
                                 result = TBaseHelper.compareTo(this.image, other.image);
                                 if(result != 0) {
                                    return result;
                                 }
                              }

                              thisSet = Boolean.valueOf(this.isShareUrlSet());
                              otherSet = Boolean.valueOf(other.isShareUrlSet());
                              result = thisSet.compareTo(otherSet);
                              if(result == 0) {
                                 if(this.isShareUrlSet()) {
                                    result = TBaseHelper.compareTo(this.shareUrl, other.shareUrl);
                                    if(result != 0) {
                                       return result;
                                    }
                                 }

                                 // Reached only when every field ties, so the two messages order
                                 // as equal.
                                 result = 0;
                              }
                           }
                        }
                     }
                  }
               }
            }
         }

         return result;
      }
   }

   // Looks up the field with the given id.
   @Override
   public TFieldIdEnum fieldForId(int fieldId) {
      return this.findByThriftId(fieldId);
   }

   public Message2 setTime(long timex) {
      this.time = timex;
      this.setTimeIsSet(true);
      return this;
   }

   public Message2 setContent(String contentx) {
      this.content = contentx;
      return this;
   }

   // Writes the struct to the protocol; share_url only when set.
   @Override
   public void write(TProtocol protocol) throws TException {
      // validate is empty, so write never rejects a message.
      this.validate();
      protocol.writeStructBegin(STRUCT_DESC);
      // message_id, time and direct_open are written every time, whatever their set bits say, so
      // an unset long goes out as its current value, which is 0 for a new instance.
      protocol.writeFieldBegin(MESSAGE_ID_FIELD_DESC);
      protocol.writeI64(this.messageId);
      protocol.writeFieldEnd();
      protocol.writeFieldBegin(TIME_FIELD_DESC);
      protocol.writeI64(this.time);
      protocol.writeFieldEnd();
      // Nullable fields are written only when non-null, so a missing subject is absent from the
      // stream, and read on the other side leaves the receiver's subject as it was.
      if(this.subject != null) {
         protocol.writeFieldBegin(SUBJECT_FIELD_DESC);
         protocol.writeString(this.subject);
         protocol.writeFieldEnd();
      }

      if(this.content != null) {
         protocol.writeFieldBegin(CONTENT_FIELD_DESC);
         protocol.writeString(this.content);
         protocol.writeFieldEnd();
      }

      if(this.commandUrl != null) {
         protocol.writeFieldBegin(COMMAND_URL_FIELD_DESC);
         protocol.writeString(this.commandUrl);
         protocol.writeFieldEnd();
      }

      protocol.writeFieldBegin(DIRECT_OPEN_FIELD_DESC);
      protocol.writeBool(this.directOpen);
      protocol.writeFieldEnd();
      if(this.image != null) {
         protocol.writeFieldBegin(IMAGE_FIELD_DESC);
         this.image.write(protocol);
         protocol.writeFieldEnd();
      }

      // isShareUrlSet is itself a null test, so share_url is written only when non-null, as with
      // the other nullable fields.
      if(this.shareUrl != null && this.isShareUrlSet()) {
         protocol.writeFieldBegin(SHARE_URL_FIELD_DESC);
         protocol.writeString(this.shareUrl);
         protocol.writeFieldEnd();
      }

      // The stop marker is what read's type-0 check looks for; without it a reader would keep
      // consuming fields past the end of this struct.
      protocol.writeFieldStop();
      protocol.writeStructEnd();
   }

   public void setTimeIsSet(boolean value) {
      this.setFlags.set(1, value);
   }

   public boolean isMessageIdSet() {
      return this.setFlags.get(0);
   }

   public long getTime() {
      return this.time;
   }

   public Message2 setCommandUrl(String commandUrl) {
      this.commandUrl = commandUrl;
      return this;
   }

   public Message2 setDirectOpen(boolean directOpen) {
      this.directOpen = directOpen;
      this.setDirectOpenIsSet(true);
      return this;
   }

   @Override
   public int compareTo(Object other) {
      // Casting throws ClassCastException for any argument that is not a Message2.
      return this.compareToOther((Message2)other);
   }

   public Message2 setShareUrl(String shareUrl) {
      this.shareUrl = shareUrl;
      return this;
   }

   public void setDirectOpenIsSet(boolean value) {
      this.setFlags.set(2, value);
   }

   public boolean isTimeSet() {
      return this.setFlags.get(1);
   }

   public String getSubject() {
      return this.subject;
   }

   @Override
   public boolean equals(Object other) {
      return other != null && other instanceof Message2?this.isEqualTo((Message2)other):false;
   }

   /**
    * Reference fields count as set exactly when non-null, so passing null to their setter unsets
    * them.
    */
   public boolean isSubjectSet() {
      return this.subject != null;
   }

   public String getContent() {
      return this.content;
   }

   public boolean isContentSet() {
      return this.content != null;
   }

   @Override
   public int hashCode() {
      // Every message hashes to 0, which is consistent with equals for any pair of messages.
      return 0;
   }

   public String getCommandUrl() {
      return this.commandUrl;
   }

   public boolean isCommandUrlSet() {
      return this.commandUrl != null;
   }

   public boolean isDirectOpen() {
      return this.directOpen;
   }

   public boolean isDirectOpenSet() {
      return this.setFlags.get(2);
   }

   public ImageInfo getImage() {
      return this.image;
   }

   public boolean isImageSet() {
      return this.image != null;
   }

   public String getShareUrl() {
      return this.shareUrl;
   }

   public boolean isShareUrlSet() {
      return this.shareUrl != null;
   }

   public void validate() {}

   @Override
   public String toString() {
      // Labels use the wire names and the struct name "Message"; the image is rendered through its
      // own toString.
      StringBuilder builder = new StringBuilder("Message");
      builder.append("(");
      builder.append("message_id");
      builder.append(":");
      builder.append(this.messageId);
      builder.append(", ");
      builder.append("time");
      builder.append(":");
      builder.append(this.time);
      builder.append(", ");
      builder.append("subject");
      builder.append(":");
      if(this.subject == null) {
         builder.append("null");
      } else {
         builder.append(this.subject);
      }

      builder.append(", ");
      builder.append("content");
      builder.append(":");
      if(this.content == null) {
         builder.append("null");
      } else {
         builder.append(this.content);
      }

      builder.append(", ");
      builder.append("command_url");
      builder.append(":");
      if(this.commandUrl == null) {
         builder.append("null");
      } else {
         builder.append(this.commandUrl);
      }

      builder.append(", ");
      builder.append("direct_open");
      builder.append(":");
      builder.append(this.directOpen);
      builder.append(", ");
      builder.append("image");
      builder.append(":");
      if(this.image == null) {
         builder.append("null");
      } else {
         builder.append(this.image);
      }

      // share_url is appended only when non-null, while the other fields always appear, with null
      // ones shown as "null". For example, a new Message2 prints Message(message_id:0, time:0,
      // subject:null, content:null, command_url:null, direct_open:false, image:null).
      if(this.isShareUrlSet()) {
         builder.append(", ");
         builder.append("share_url");
         builder.append(":");
         if(this.shareUrl == null) {
            builder.append("null");
         } else {
            builder.append(this.shareUrl);
         }
      }

      builder.append(")");
      return builder.toString();
   }
}
