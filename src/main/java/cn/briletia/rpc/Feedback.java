/*
 * Holds two optional strings, content and contact, as a Thrift-style struct with ids 1 and 2. read
 * loops over incoming fields until the STOP marker, storing each string only when both its id and
 * the string type match and skipping everything else. write sends each field only when it is
 * non-null, then the terminator. equals and compareWith check content before contact and treat
 * null as unset, and the static block registers both fields' metadata with Thrift.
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

public class Feedback implements RpcStruct, Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("Feedback");
    /**
     * These ids must agree with the cases in read and with FeedbackField; 11 is Thrift's string
     * type.
     */
    private static final TField CONTENT_FIELD_DESC = new TField("content", (byte)11, (short)1);
    private static final TField CONTACT_FIELD_DESC = new TField("contact", (byte)11, (short)2);
    public String content;
    public String contact;
    /**
     * Built once in the static block and wrapped unmodifiable.
     */
    public static final Map metaDataMap;

    public Feedback() {
    }

    /**
     * Either argument may be null, which leaves that field unset for write, equals and
     * compareWith.
     */
    public Feedback(String content, String contact) {
        this();
        this.content = content;
        this.contact = contact;
    }

    public FeedbackField fieldForId(int fieldId) {
        return FeedbackField.findByThriftId(fieldId);
    }

    /**
     * Fields already set are not cleared first, so reading into a reused object keeps old values
     * for any field missing from the stream. Stream order does not matter, because the switch
     * routes each field by id.
     */
    @Override
    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();

        while(true) {
            TField field = iprot.readFieldBegin();
            if (field.type == 0) {
                iprot.readStructEnd();
                this.validate();
                return;
            }

            switch(field.id) {
                case 1:
                    // A content field with a non-string type is skipped, not treated as an error.
                    if (field.type == 11) {
                        this.content = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2:
                    if (field.type == 11) {
                        this.contact = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                default:
                    // Ids other than 1 and 2 are skipped, so unknown fields do not break parsing.
                    TProtocolUtil.skip(iprot, field.type);
            }

            iprot.readFieldEnd();
        }
    }

    public boolean isSetContent() {
        return this.content != null;
    }

    /**
     * A constant from another field enum fails the cast with ClassCastException.
     */
    @Override
    public boolean isSet(TFieldIdEnum field) {
        return this.isSet((FeedbackField)field);
    }

    public boolean isSet(FeedbackField field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case CONTENT:
                    return this.isSetContent();
                case CONTACT:
                    return this.isSetContact();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean isEqualTo(Feedback that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_content = this.isSetContent();
            boolean that_present_content = that.isSetContent();
            // Content must match first, both null or both set with equal text; only then is
            // contact checked the same way. Example: ("a", null) equals ("a", null) but not ("a",
            // "x").
            if (!this_present_content && !that_present_content || this_present_content && that_present_content && this.content.equals(that.content)) {
                boolean this_present_contact = this.isSetContact();
                boolean that_present_contact = that.isSetContact();
                if (!this_present_contact && !that_present_contact || this_present_contact && that_present_contact && this.contact.equals(that.contact)) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
    }

    /**
     * other must be non-null; instances of a different class are ordered by class name alone.
     */
    public int compareWith(Feedback other) {
        int lastComparison;
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            // An unset field sorts before a set one: content null against "a" gives
            // false.compareTo(true), which is -1.
            lastComparison = Boolean.valueOf(this.isSetContent()).compareTo(Boolean.valueOf(other.isSetContent()));
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetContent()) {
                    lastComparison = TBaseHelper.compareTo(this.content, other.content);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                // Contact decides only when content ties; ("a", null) against ("a", "x") returns
                // -1 here.
                lastComparison = Boolean.valueOf(this.isSetContact()).compareTo(Boolean.valueOf(other.isSetContact()));
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetContact()) {
                        lastComparison = TBaseHelper.compareTo(this.contact, other.contact);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    return 0;
                }
            }
        }
    }


    /**
     * validate is empty, so any mix of null and non-null fields is written.
     */
    @Override
    public void write(TProtocol oprot) throws TException {
        this.validate();
        oprot.writeStructBegin(STRUCT_DESC);
        if (this.content != null) {
            oprot.writeFieldBegin(CONTENT_FIELD_DESC);
            oprot.writeString(this.content);
            oprot.writeFieldEnd();
        }

        // A null field is left out entirely, so the reader sees it as absent and leaves it null.
        if (this.contact != null) {
            oprot.writeFieldBegin(CONTACT_FIELD_DESC);
            oprot.writeString(this.contact);
            oprot.writeFieldEnd();
        }

        // Without the STOP marker the reader's loop would not end.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    public boolean isSetContact() {
        return this.contact != null;
    }

    public void validate() {
    }

    @Override
    public int compareTo(Object other) {
        return this.compareWith((Feedback)other);
    }

    @Override
    public boolean equals(Object that) {
        if (that != null && that instanceof Feedback) {
            return this.isEqualTo((Feedback)that);
        } else {
            return false;
        }
    }

    /**
     * Every instance returns 0, which stays consistent with equals whatever the field values.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Example: new Feedback("hi", null) prints "Feedback(content:hi, contact:null)".
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Feedback(");
        sb.append("content:");
        if (this.content == null) {
            sb.append("null");
        } else {
            sb.append(this.content);
        }

        sb.append(", ");
        sb.append("contact:");
        if (this.contact == null) {
            sb.append("null");
        } else {
            sb.append(this.contact);
        }

        sb.append(")");
        return sb.toString();
    }

    static {
        Map tmpMap = new EnumMap(FeedbackField.class);
        // Requirement code 3 is Thrift's default level, so the metadata marks neither field as
        // required.
        tmpMap.put(FeedbackField.CONTENT, new FieldMetaData("content", (byte)3, new FieldValueMetaData((byte)11)));
        tmpMap.put(FeedbackField.CONTACT, new FieldMetaData("contact", (byte)3, new FieldValueMetaData((byte)11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(Feedback.class, metaDataMap);
    }
}
