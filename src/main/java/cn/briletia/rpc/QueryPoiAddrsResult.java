/*
 * Holds the outcome of a poi address query as four alternative fields: a list of address strings
 * under id 0, or one of three nested structs under ids 1 to 3. read fills whichever fields arrive,
 * building each nested struct and letting it read itself, then calls validate; write emits at most
 * one field. A field counts as present whenever it is non-null. equals, compareTo and toString
 * visit the fields in id order.
 */
package cn.briletia.rpc;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings({ "all" })
public class QueryPoiAddrsResult implements RpcStruct, Serializable, Cloneable {
   private static final TStruct structDesc = new TStruct("query_poi_addrs_result");
   // Type codes 15 for list and 12 for struct are Thrift's own, and read checks each incoming
   // field against these same codes before decoding it.
   private static final TField successField = new TField("success", (byte)15, (short)0);
   private static final TField seeField = new TField("see", (byte)12, (short)1);
   private static final TField ueField = new TField("ue", (byte)12, (short)2);
   private static final TField aeField = new TField("ae", (byte)12, (short)3);
   // Raw List that read fills with String elements and write reads back as strings; null means the
   // success field is absent.
   public List addrs;
   public SessionExpiredException seeResult;
   public UeResult ueResult;
   public ViolationException aeResult;
   public static final Map metaDataMap;

   @Override
   public QueryPoiAddrsField fieldForId(int fieldId) {
      return QueryPoiAddrsField.findByValue(fieldId);
   }

   @Override
   public void read(TProtocol proto) throws TException {
      proto.readStructBegin();

      while(true) {
         TField field = proto.readFieldBegin();
         // Type 0 is the stop marker. Nothing is cleared before the loop, so a field missing from
         // the input keeps whatever value this object already held.
         if(field.type == 0) {
            proto.readStructEnd();
            this.validate();
            return;
         }

         switch(field.id) {
         case 0:
            if(field.type != 15) {
               TProtocolUtil.skip(proto, field.type);
            } else {
               // The list header supplies the element count, which serves both as the ArrayList's
               // initial capacity and as the number of strings read. A count of 0 yields an empty
               // but non-null list, and that still counts as set.
               TList list = proto.readListBegin();
               this.addrs = new ArrayList(list.size);

               for(int idx = 0; idx < list.size; ++idx) {
                  String addr = proto.readString();
                  this.addrs.add(addr);
               }

               proto.readListEnd();
            }
            break;
         case 1:
            if(field.type != 12) {
               TProtocolUtil.skip(proto, field.type);
            } else {
               // A fresh instance is created, and its own read then consumes the nested value from
               // the same protocol.
               this.seeResult = new SessionExpiredException();
               this.seeResult.read(proto);
            }
            break;
         case 2:
            if(field.type != 12) {
               TProtocolUtil.skip(proto, field.type);
            } else {
               this.ueResult = new UeResult();
               this.ueResult.read(proto);
            }
            break;
         case 3:
            if(field.type != 12) {
               TProtocolUtil.skip(proto, field.type);
            } else {
               this.aeResult = new ViolationException();
               this.aeResult.read(proto);
            }
            break;
         // Unknown ids are skipped along with their whole value, so reading stays aligned with the
         // stream.
         default:
            TProtocolUtil.skip(proto, field.type);
         }

         proto.readFieldEnd();
      }
   }

   public boolean isSetSuccess() {
      return this.addrs != null;
   }

   public boolean isSetSee() {
      return this.seeResult != null;
   }

   public boolean isSetUe() {
      return this.ueResult != null;
   }

   public boolean isSetAe() {
      return this.aeResult != null;
   }

   @Override
   public boolean isSet(TFieldIdEnum field) {
      // Casts to QueryPoiAddrsField, so passing any other enum type throws ClassCastException.
      return this.isSet((QueryPoiAddrsField)field);
   }

   public boolean isSet(QueryPoiAddrsField field) {
      // A null field is rejected with IllegalArgumentException rather than treated as unset.
      if(field == null) {
         throw new IllegalArgumentException();
      } else {
         boolean result;
         switch(field) {
         case SUCCESS:
            result = this.isSetSuccess();
            break;
         case SEE:
            result = this.isSetSee();
            break;
         case UE:
            result = this.isSetUe();
            break;
         case AE:
            result = this.isSetAe();
            break;
         default:
            throw new IllegalStateException();
         }

         return result;
      }
   }

   @Override
   public boolean equals(Object that) {
      return that == null?false:(that instanceof QueryPoiAddrsResult?this.deepEquals((QueryPoiAddrsResult)that):false);
   }

   // Each field must be present on both sides or on neither. When both sides have it, the list is
   // compared with List.equals and each nested struct through its own comparison method. Example:
   // this with an empty list and that with null addrs returns false at the first check.
   public boolean deepEquals(QueryPoiAddrsResult that) {
      if(that == null) {
         return false;
      }

      boolean this_present_success = this.isSetSuccess();
      boolean that_present_success = that.isSetSuccess();
      if(!(!this_present_success && !that_present_success || this_present_success && that_present_success && this.addrs.equals(that.addrs))) {
         return false;
      } else {
         boolean this_present_see = this.isSetSee();
         boolean that_present_see = that.isSetSee();
         if(!(!this_present_see && !that_present_see || this_present_see && that_present_see && this.seeResult.isEqualTo(that.seeResult))) {
            return false;
         } else {
            boolean this_present_ue = this.isSetUe();
            boolean that_present_ue = that.isSetUe();
            if(!(!this_present_ue && !that_present_ue || this_present_ue && that_present_ue && this.ueResult.deepEquals(that.ueResult))) {
               return false;
            } else {
               boolean this_present_ae = this.isSetAe();
               boolean that_present_ae = that.isSetAe();
               return this_present_ae || that_present_ae?this_present_ae && that_present_ae && this.aeResult.equalsStruct(that.aeResult):true;
            }
         }
      }
   }

   @Override
   public int hashCode() {
      return 0;
   }

   @Override
   public int compareTo(Object other) {
      return this.compareToTyped((QueryPoiAddrsResult)other);
   }

   // Orders by class name when the runtime classes differ. Otherwise it walks ids 0 to 3, where an
   // unset field sorts before a set one because false compares below true. Values are compared
   // through TBaseHelper only when both sides have the field. Example: this with addrs and other
   // without returns 1 at once.
   public int compareToTyped(QueryPoiAddrsResult other) {
      int lastComparison = 0;
      if(!this.getClass().equals(other.getClass())) {
         return this.getClass().getName().compareTo(other.getClass().getName());
      } else {
         lastComparison = Boolean.valueOf(this.isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
         if(lastComparison != 0) {
            return lastComparison;
         } else {
            if(this.isSetSuccess()) {
               lastComparison = TBaseHelper.compareTo(this.addrs, other.addrs);
               if(lastComparison != 0) {
                  return lastComparison;
               }
            }

            lastComparison = Boolean.valueOf(this.isSetSee()).compareTo(Boolean.valueOf(other.isSetSee()));
            if(lastComparison != 0) {
               return lastComparison;
            } else {
               if(this.isSetSee()) {
                  lastComparison = TBaseHelper.compareTo(this.seeResult, other.seeResult);
                  if(lastComparison != 0) {
                     return lastComparison;
                  }
               }

               lastComparison = Boolean.valueOf(this.isSetUe()).compareTo(Boolean.valueOf(other.isSetUe()));
               if(lastComparison != 0) {
                  return lastComparison;
               } else {
                  if(this.isSetUe()) {
                     lastComparison = TBaseHelper.compareTo(this.ueResult, other.ueResult);
                     if(lastComparison != 0) {
                        return lastComparison;
                     }
                  }

                  lastComparison = Boolean.valueOf(this.isSetAe()).compareTo(Boolean.valueOf(other.isSetAe()));
                  if(lastComparison != 0) {
                     return lastComparison;
                  } else {
                     if(this.isSetAe()) {
                        lastComparison = TBaseHelper.compareTo(this.aeResult, other.aeResult);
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
   }

   // Only the first set field is written.
   @Override
   public void write(TProtocol proto) throws TException {
      proto.writeStructBegin(structDesc);
      // Precedence runs success, then see, ue, ae. With both addrs and ueResult set, only the
      // address list goes out, so a reader of the bytes sees ueResult as absent. With nothing set,
      // the struct holds only the stop marker.
      if(this.isSetSuccess()) {
         proto.writeFieldBegin(successField);
         // The header records element type 11, string, and the size taken before the loop, which
         // then writes that many strings.
         proto.writeListBegin(new TList((byte)11, this.addrs.size()));

         // Each element is cast to String, so a non-String element placed in the raw list fails
         // here with ClassCastException.
         for(String addr : (List<String>)this.addrs) {
            proto.writeString(addr);
         }

         proto.writeListEnd();
         proto.writeFieldEnd();
      } else if(this.isSetSee()) {
         proto.writeFieldBegin(seeField);
         this.seeResult.write(proto);
         proto.writeFieldEnd();
      } else if(this.isSetUe()) {
         proto.writeFieldBegin(ueField);
         this.ueResult.write(proto);
         proto.writeFieldEnd();
      } else if(this.isSetAe()) {
         proto.writeFieldBegin(aeField);
         this.aeResult.write(proto);
         proto.writeFieldEnd();
      }

      proto.writeFieldStop();
      proto.writeStructEnd();
   }

   // Empty body. read calls it after the stop marker, and write does not call it.
   public void validate() {
   }

   @Override
   public String toString() {
      // Lists all four fields in id order, printing null for each missing one.
      StringBuilder sb = new StringBuilder("query_poi_addrs_result(");
      sb.append("success:");
      if(this.addrs == null) {
         sb.append("null");
      } else {
         sb.append(this.addrs);
      }

      sb.append(", ");
      sb.append("see:");
      if(this.seeResult == null) {
         sb.append("null");
      } else {
         sb.append(this.seeResult);
      }

      sb.append(", ");
      sb.append("ue:");
      if(this.ueResult == null) {
         sb.append("null");
      } else {
         sb.append(this.ueResult);
      }

      sb.append(", ");
      sb.append("ae:");
      if(this.aeResult == null) {
         sb.append("null");
      } else {
         sb.append(this.aeResult);
      }

      sb.append(")");
      return sb.toString();
   }

   static {
      // Describes success as a list of strings and the other three fields as structs, then
      // publishes the map as unmodifiable and registers it with FieldMetaData under this class,
      // once at class load.
      EnumMap tmpMap = new EnumMap(QueryPoiAddrsField.class);
      tmpMap.put(QueryPoiAddrsField.SUCCESS, new FieldMetaData("success", (byte)3, new ListMetaData((byte)15, new FieldValueMetaData((byte)11))));
      tmpMap.put(QueryPoiAddrsField.SEE, new FieldMetaData("see", (byte)3, new FieldValueMetaData((byte)12)));
      tmpMap.put(QueryPoiAddrsField.UE, new FieldMetaData("ue", (byte)3, new FieldValueMetaData((byte)12)));
      tmpMap.put(QueryPoiAddrsField.AE, new FieldMetaData("ae", (byte)3, new FieldValueMetaData((byte)12)));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      FieldMetaData.addStructMetaDataMap(QueryPoiAddrsResult.class, metaDataMap);
   }
}
