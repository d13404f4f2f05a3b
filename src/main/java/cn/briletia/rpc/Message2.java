package cn.briletia.rpc;

import a.a.c.c_2;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public class Message2 implements a.a.c.b_2, Serializable, Cloneable {
   /**
    * The struct name is "Message", not the class name, and toString uses the same label.
    */
   private static final a.a.c.b.k STRUCT_DESC = new a.a.c.b.k("Message");
   /**
    * The ids 1 to 8 must match MessageField and the case labels in the reader. The type bytes 10,
    * 11, 2 and 12 here are the same ones the reader checks before accepting a field.
    */
   private static final a.a.c.b.c MESSAGE_ID_FIELD_DESC = new a.a.c.b.c("message_id", (byte)10, (short)1);
   private static final a.a.c.b.c TIME_FIELD_DESC = new a.a.c.b.c("time", (byte)10, (short)2);
   private static final a.a.c.b.c SUBJECT_FIELD_DESC = new a.a.c.b.c("subject", (byte)11, (short)3);
   private static final a.a.c.b.c CONTENT_FIELD_DESC = new a.a.c.b.c("content", (byte)11, (short)4);
   private static final a.a.c.b.c COMMAND_URL_FIELD_DESC = new a.a.c.b.c("command_url", (byte)11, (short)5);
   private static final a.a.c.b.c DIRECT_OPEN_FIELD_DESC = new a.a.c.b.c("direct_open", (byte)2, (short)6);
   private static final a.a.c.b.c IMAGE_FIELD_DESC = new a.a.c.b.c("image", (byte)12, (short)7);
   private static final a.a.c.b.c SHARE_URL_FIELD_DESC = new a.a.c.b.c("share_url", (byte)11, (short)8);
   public static final Map metaDataMap;
   /**
    * The primitives messageId, time and directOpen cannot be null, so setFlags records whether
    * each is set. The object fields use null to mean unset.
    */
   public long messageId;
   public long time;
   public String subject;
   public String content;
   public String commandUrl;
   public boolean directOpen;
   public Image image;
   public String shareUrl;
   // Bits 0, 1 and 2 mark message id, time and direct open as set.
   private BitSet setFlags = new BitSet(3);

   static {
      Map map = new EnumMap(MessageField.class);
      map.put(MessageField.MESSAGE_ID, new a.a.c.a.b_2("message_id", (byte)3, new a.a.c.a.c((byte)10)));
      map.put(MessageField.TIME, new a.a.c.a.b_2("time", (byte)3, new a.a.c.a.c((byte)10)));
      map.put(MessageField.SUBJECT, new a.a.c.a.b_2("subject", (byte)3, new a.a.c.a.c((byte)11)));
      map.put(MessageField.CONTENT, new a.a.c.a.b_2("content", (byte)3, new a.a.c.a.c((byte)11)));
      map.put(MessageField.COMMAND_URL, new a.a.c.a.b_2("command_url", (byte)3, new a.a.c.a.c((byte)11)));
      map.put(MessageField.DIRECT_OPEN, new a.a.c.a.b_2("direct_open", (byte)3, new a.a.c.a.c((byte)2)));
      map.put(MessageField.IMAGE, new a.a.c.a.b_2("image", (byte)3, new a.a.c.a.f((byte)12, Image.class)));
      map.put(MessageField.SHARE_URL, new a.a.c.a.b_2("share_url", (byte)2, new a.a.c.a.c((byte)11)));
      metaDataMap = Collections.unmodifiableMap(map);
      a.a.c.a.b_2.a(Message2.class, metaDataMap);
   }


   public Message2() {}

   public long getMessageId() {
      return this.messageId;
   }

   public Message2 setMessageId(long messageIdx) {
      this.messageId = messageIdx;
      this.setMessageIdIsSet(true);
      return this;
   }

   /**
    * No flag is kept for object fields, so passing null here marks the image unset.
    */
   public Message2 setImage(Image imagex) {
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
   public void a(a.a.c.b.g protocol) throws a.a.c.e {
      protocol.i();

      while(true) {
         a.a.c.b.c field = protocol.k();
         // A field whose b is 0 ends the struct, and validate runs only after all fields have been
         // read.
         if(field.b == 0) {
            protocol.j();
            this.validate();
            return;
         }

         switch(field.c) {
         case 1:
            if(field.b == 10) {
               // The flag is set only when the value arrives with the expected type. A mistyped
               // field is skipped and leaves the old value and flag unchanged.
               this.messageId = protocol.w();
               this.setMessageIdIsSet(true);
            } else {
               a.a.c.b.i.a(protocol, field.b);
            }
            break;
         case 2:
            if(field.b == 10) {
               this.time = protocol.w();
               this.setTimeIsSet(true);
            } else {
               a.a.c.b.i.a(protocol, field.b);
            }
            break;
         case 3:
            if(field.b == 11) {
               this.subject = protocol.y();
            } else {
               a.a.c.b.i.a(protocol, field.b);
            }
            break;
         case 4:
            if(field.b == 11) {
               this.content = protocol.y();
            } else {
               a.a.c.b.i.a(protocol, field.b);
            }
            break;
         case 5:
            if(field.b == 11) {
               this.commandUrl = protocol.y();
            } else {
               a.a.c.b.i.a(protocol, field.b);
            }
            break;
         case 6:
            if(field.b == 2) {
               this.directOpen = protocol.s();
               this.setDirectOpenIsSet(true);
            } else {
               a.a.c.b.i.a(protocol, field.b);
            }
            break;
         case 7:
            if(field.b == 12) {
               // A fresh Image is created on every read, so a repeated field 7 replaces the
               // earlier one instead of merging into it.
               this.image = new Image();
               this.image.a(protocol);
            } else {
               a.a.c.b.i.a(protocol, field.b);
            }
            break;
         case 8:
            if(field.b == 11) {
               this.shareUrl = protocol.y();
            } else {
               a.a.c.b.i.a(protocol, field.b);
            }
            break;
         default:
            // Unknown ids are skipped, so fields this class does not know do not stop the read.
            a.a.c.b.i.a(protocol, field.b);
         }

         // This runs after every field, including skipped ones.
         protocol.l();
      }
   }

   public void setMessageIdIsSet(boolean value) {
      this.setFlags.set(0, value);
   }

   // Tells whether the given field is set.
   @Override
   public boolean a(a.a.c.f field) {
      return this.isSet((MessageField)field);
   }

   public boolean isEqualTo(Message2 other) {
      if(other == null) {
         return false;
      } else {
         boolean equal = true;
         boolean thisSet;
         boolean thatSet;
         // messageId, time and directOpen are compared by value and their flags are ignored. For
         // example, an unset id of 0 equals a set id of 0. Object fields match only when both are
         // null, or both are non-null and equal.
         if(this.messageId == other.messageId && this.time == other.time) {
            thisSet = this.isSubjectSet();
            thatSet = other.isSubjectSet();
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

            if(this.directOpen != other.directOpen) {
               return false;
            }

            thisSet = this.isImageSet();
            thatSet = other.isImageSet();
            if(thisSet || thatSet) {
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

            // equal is never changed, so reaching here means every field matched.
            return equal;
         } else {
            return false;
         }
      }
   }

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
      // other must not be null. For each field in id order, unset sorts before set, because
      // Boolean false is less than true, and values are compared only when both are set. For
      // example, with time unset in this message and time 5 in the other, the result is negative
      // and subject is never looked at. Unlike equals, this uses the flags, so two messages both
      // holding messageId 0, only one of them flagged, are equal but compare as non-zero.
      if(!this.getClass().equals(other.getClass())) {
         return this.getClass().getName().compareTo(other.getClass().getName());
      } else {
         Boolean thisSet = Boolean.valueOf(this.isMessageIdSet());
         Boolean otherSet = Boolean.valueOf(other.isMessageIdSet());
         result = thisSet.compareTo(otherSet);
         if(result == 0) {
            if(this.isMessageIdSet()) {
               result = c_2.a(this.messageId, other.messageId);
               if(result != 0) {
                  return result;
               }
            }

            thisSet = Boolean.valueOf(this.isTimeSet());
            otherSet = Boolean.valueOf(other.isTimeSet());
            result = thisSet.compareTo(otherSet);
            if(result == 0) {
               if(this.isTimeSet()) {
                  result = c_2.a(this.time, other.time);
                  if(result != 0) {
                     return result;
                  }
               }

               thisSet = Boolean.valueOf(this.isSubjectSet());
               otherSet = Boolean.valueOf(other.isSubjectSet());
               result = thisSet.compareTo(otherSet);
               if(result == 0) {
                  if(this.isSubjectSet()) {
                     result = c_2.a(this.subject, other.subject);
                     if(result != 0) {
                        return result;
                     }
                  }

                  thisSet = Boolean.valueOf(this.isContentSet());
                  otherSet = Boolean.valueOf(other.isContentSet());
                  result = thisSet.compareTo(otherSet);
                  if(result == 0) {
                     if(this.isContentSet()) {
                        result = c_2.a(this.content, other.content);
                        if(result != 0) {
                           return result;
                        }
                     }

                     thisSet = Boolean.valueOf(this.isCommandUrlSet());
                     otherSet = Boolean.valueOf(other.isCommandUrlSet());
                     result = thisSet.compareTo(otherSet);
                     if(result == 0) {
                        if(this.isCommandUrlSet()) {
                           result = c_2.a(this.commandUrl, other.commandUrl);
                           if(result != 0) {
                              return result;
                           }
                        }

                        thisSet = Boolean.valueOf(this.isDirectOpenSet());
                        otherSet = Boolean.valueOf(other.isDirectOpenSet());
                        result = thisSet.compareTo(otherSet);
                        if(result == 0) {
                           if(this.isDirectOpenSet()) {
                              result = c_2.a(this.directOpen, other.directOpen);
                              if(result != 0) {
                                 return result;
                              }
                           }

                           thisSet = Boolean.valueOf(this.isImageSet());
                           otherSet = Boolean.valueOf(other.isImageSet());
                           result = thisSet.compareTo(otherSet);
                           if(result == 0) {
                              if(this.isImageSet()) {
                                 result = c_2.a(this.image, other.image);
                                 if(result != 0) {
                                    return result;
                                 }
                              }

                              thisSet = Boolean.valueOf(this.isShareUrlSet());
                              otherSet = Boolean.valueOf(other.isShareUrlSet());
                              result = thisSet.compareTo(otherSet);
                              if(result == 0) {
                                 if(this.isShareUrlSet()) {
                                    result = c_2.a(this.shareUrl, other.shareUrl);
                                    if(result != 0) {
                                       return result;
                                    }
                                 }

                                 // Every field is equal or unset on both sides.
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
   public a.a.c.f b(int fieldId) {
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
   public void b(a.a.c.b.g protocol) {
      this.validate();
      protocol.a(STRUCT_DESC);
      // messageId, time and directOpen are always written, even when their flags say unset. An
      // unset value goes out as 0 or false, and a reader then marks it set.
      protocol.a(MESSAGE_ID_FIELD_DESC);
      protocol.a(this.messageId);
      protocol.c();
      protocol.a(TIME_FIELD_DESC);
      protocol.a(this.time);
      protocol.c();
      if(this.subject != null) {
         protocol.a(SUBJECT_FIELD_DESC);
         protocol.a(this.subject);
         protocol.c();
      }

      if(this.content != null) {
         protocol.a(CONTENT_FIELD_DESC);
         protocol.a(this.content);
         protocol.c();
      }

      if(this.commandUrl != null) {
         protocol.a(COMMAND_URL_FIELD_DESC);
         protocol.a(this.commandUrl);
         protocol.c();
      }

      protocol.a(DIRECT_OPEN_FIELD_DESC);
      protocol.a(this.directOpen);
      protocol.c();
      // A null image writes nothing, so the reader leaves its image null.
      if(this.image != null) {
         protocol.a(IMAGE_FIELD_DESC);
         this.image.b(protocol);
         protocol.c();
      }

      if(this.shareUrl != null && this.isShareUrlSet()) {
         protocol.a(SHARE_URL_FIELD_DESC);
         protocol.a(this.shareUrl);
         protocol.c();
      }

      protocol.d();
      protocol.b();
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
      // An argument that is not a Message2 throws ClassCastException.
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
      // Every instance hashes to 0, which stays consistent with equals whatever the field values.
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

   public Image getImage() {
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
      // The label is "Message", matching the struct name rather than the class name.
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

      // share_url is printed only when non-null. The other object fields print "null" when unset.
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
