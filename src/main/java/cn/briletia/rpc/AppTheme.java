/*
 * Holds one optional string, background_image, and moves it to and from a Thrift protocol as a
 * struct with field id 1. read walks the incoming fields until the stop marker, keeps field 1 only
 * when its wire type is the one read through readString, and skips everything else. write emits
 * field 1 only when the string is non-null, then a stop marker. Presence is judged by nullness
 * alone, and equals, compareTo and isFieldSet all go through isSetBackgroundImage.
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

public class AppTheme implements RpcStruct, Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("AppTheme");
    /**
     * Descriptor for field id 1 with wire type 11, the type that read consumes with readString; it
     * is assigned in the static block rather than at declaration.
     */
    private static final TField FIELD_DESC;
    /**
     * Per-field metadata keyed by BackgroundImageField, built once in the static block, wrapped
     * read-only and registered with FieldMetaData under AppTheme.class.
     */
    public static final Map META_DATA;
    public String backgroundImage;

    public AppTheme() {
    }

    static {
        FIELD_DESC = new TField("background_image", (byte)11, (short)1);
        Map tmpMap = new EnumMap(BackgroundImageField.class);
        tmpMap.put(BackgroundImageField.BACKGROUND_IMAGE, new FieldMetaData("background_image", (byte)3, new FieldValueMetaData((byte)11)));
        META_DATA = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(AppTheme.class, META_DATA);
    }

    /**
     * Delegates to the enum's id lookup; fieldForId routes through here, so both methods return
     * the same constant, or null for an unknown id.
     */
    public BackgroundImageField findByThriftId(int fieldId) {
        return BackgroundImageField.findByThriftId(fieldId);
    }

    public String getBackgroundImage() {
        return this.backgroundImage;
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();

        while(true) {
            TField field = iprot.readFieldBegin();
            // Type 0 is the stop marker that write emits through writeFieldStop; reading ends
            // there and validate runs on the filled object.
            if (field.type == 0) {
                iprot.readStructEnd();
                this.validate();
                return;
            }

            switch(field.id) {
                case 1:
                    // A field 1 that arrives with another wire type is skipped rather than failing
                    // the read, leaving backgroundImage unchanged (null on a fresh instance).
                    if (field.type == 11) {
                        this.backgroundImage = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                // Unknown field ids are skipped whole, so a payload with extra fields still
                // parses.
                default:
                    TProtocolUtil.skip(iprot, field.type);
            }

            // Runs after every handled or skipped field to close it before the next header is
            // read.
            iprot.readFieldEnd();
        }
    }

    @Override
    public boolean isSet(TFieldIdEnum field) {
        // Casts to BackgroundImageField, so passing a constant of another field enum throws
        // ClassCastException.
        return this.isFieldSet((BackgroundImageField)field);
    }

    public boolean deepEquals(AppTheme o) {
        if (o == null) {
            return false;
        } else {
            boolean this_present_backgroundImage = this.isSetBackgroundImage();
            boolean that_present_backgroundImage = o.isSetBackgroundImage();
            // True when both strings are null, or both are non-null and equal by String.equals;
            // one null and one non-null gives false.
            return !this_present_backgroundImage && !that_present_backgroundImage || this_present_backgroundImage && that_present_backgroundImage && this.backgroundImage.equals(o.backgroundImage);
        }
    }

    /**
     * A null field throws IllegalArgumentException; each constant handled in the switch maps to
     * its null check.
     */
    public boolean isFieldSet(BackgroundImageField field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case BACKGROUND_IMAGE:
                    return this.isSetBackgroundImage();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public int compareValue(AppTheme other) {
        int lastComparison;
        // Different runtime classes are ordered by class name; other must not be null, since
        // getClass on it would throw.
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            // Unset sorts before set because Boolean false compares below true, so a null image
            // against "a.png" gives -1.
            lastComparison = Boolean.valueOf(this.isSetBackgroundImage()).compareTo(Boolean.valueOf(other.isSetBackgroundImage()));
            if (lastComparison == 0) {
                if (this.isSetBackgroundImage()) {
                    // Both strings are non-null here, so they compare lexicographically.
                    lastComparison = TBaseHelper.compareTo(this.backgroundImage, other.backgroundImage);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = 0;
            }

            return lastComparison;
        }
    }

    @Override
    public TFieldIdEnum fieldForId(int fieldId) {
        return this.findByThriftId(fieldId);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        this.validate();
        oprot.writeStructBegin(STRUCT_DESC);
        // A null string is left out of the output entirely rather than written empty.
        if (this.backgroundImage != null) {
            oprot.writeFieldBegin(FIELD_DESC);
            oprot.writeString(this.backgroundImage);
            oprot.writeFieldEnd();
        }

        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    public boolean isSetBackgroundImage() {
        return this.backgroundImage != null;
    }

    public void validate() {
    }

    @Override
    public int compareTo(Object other) {
        return this.compareValue((AppTheme)other);
    }

    @Override
    public boolean equals(Object that) {
        return that != null && that instanceof AppTheme ? this.deepEquals((AppTheme)that) : false;
    }

    @Override
    public int hashCode() {
        // Every instance returns 0, so equal objects always share a hash, and hashed collections
        // place all instances in one bucket.
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("AppTheme(");
        sb.append("background_image:");
        // Null prints as the literal text null, so an absent field and the string "null" look the
        // same here.
        if (this.backgroundImage == null) {
            sb.append("null");
        } else {
            sb.append(this.backgroundImage);
        }

        sb.append(")");
        return sb.toString();
    }
}
