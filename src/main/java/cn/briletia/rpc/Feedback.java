package cn.briletia.rpc;

import a.a.c.c_2;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * Both fields are optional strings where null means unset. Each is read, written, compared and
 * printed independently.
 */
public class Feedback implements a.a.c.b_2, Serializable, Cloneable {
    private static final a.a.c.b.k STRUCT_DESC = new a.a.c.b.k("Feedback");
    private static final a.a.c.b.c CONTENT_FIELD_DESC = new a.a.c.b.c("content", (byte)11, (short)1);
    private static final a.a.c.b.c CONTACT_FIELD_DESC = new a.a.c.b.c("contact", (byte)11, (short)2);
    public String content;
    public String contact;
    public static final Map metaDataMap;

    public Feedback() {
    }

    /**
     * Either argument may be null, which leaves that field unset.
     */
    public Feedback(String content, String contact) {
        this();
        this.content = content;
        this.contact = contact;
    }

    public FeedbackField fieldForId(int fieldId) {
        return FeedbackField.findByThriftId(fieldId);
    }

    @Override
    public void a(a.a.c.b.g iprot) throws a.a.c.e {
        iprot.i();

        while(true) {
            a.a.c.b.c field = iprot.k();
            if (field.b == 0) {
                iprot.j();
                this.validate();
                return;
            }

            switch(field.c) {
                case 1:
                    if (field.b == 11) {
                        this.content = iprot.y();
                    } else {
                        a.a.c.b.i.a(iprot, field.b);
                    }
                    break;
                case 2:
                    if (field.b == 11) {
                        this.contact = iprot.y();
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

    public boolean isSetContent() {
        return this.content != null;
    }

    @Override
    public boolean a(a.a.c.f field) {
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
            // content is checked before contact. Each must match, meaning both unset, or both set
            // and equal.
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
     * other must be non-null. Fields are compared in id order, presence before value, with unset
     * sorting first. Feedback(null, "a") orders before Feedback("b", null), giving -1 from the
     * content presence check.
     */
    public int compareWith(Feedback other) {
        int lastComparison;
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            lastComparison = Boolean.valueOf(this.isSetContent()).compareTo(Boolean.valueOf(other.isSetContent()));
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetContent()) {
                    lastComparison = c_2.a(this.content, other.content);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetContact()).compareTo(Boolean.valueOf(other.isSetContact()));
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetContact()) {
                        lastComparison = c_2.a(this.contact, other.contact);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    return 0;
                }
            }
        }
    }

    @Override
    public a.a.c.f b(int fieldId) {
        return this.fieldForId(fieldId);
    }

    @Override
    public void b(a.a.c.b.g oprot) {
        this.validate();
        oprot.a(STRUCT_DESC);
        // A null field is omitted, so it reads back as null on a fresh instance.
        if (this.content != null) {
            oprot.a(CONTENT_FIELD_DESC);
            oprot.a(this.content);
            oprot.c();
        }

        if (this.contact != null) {
            oprot.a(CONTACT_FIELD_DESC);
            oprot.a(this.contact);
            oprot.c();
        }

        oprot.d();
        oprot.b();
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

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        // A null field prints as the text "null", the same as a field holding that text.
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
        // Entries go in field id order, CONTENT then CONTACT. The wrapped map is local, so the
        // published metaDataMap cannot change after class init.
        Map tmpMap = new EnumMap(FeedbackField.class);
        tmpMap.put(FeedbackField.CONTENT, new a.a.c.a.b_2("content", (byte)3, new a.a.c.a.c((byte)11)));
        tmpMap.put(FeedbackField.CONTACT, new a.a.c.a.b_2("contact", (byte)3, new a.a.c.a.c((byte)11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        a.a.c.a.b_2.a(Feedback.class, metaDataMap);
    }
}
