package cn.briletia.rpc;

import a.a.c.a.b_2;
import a.a.c.b.c;
import a.a.c.b.g;
import a.a.c.b.i;
import a.a.c.b.k;
import a.a.c.c_2;
import a.a.c.e;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * Result of update_global_config. see, iim and ae are each optional and set when non-null; no
 * success value is carried.
 */
public class UpdateGlobalConfigResult
  implements a.a.c.b_2, Serializable, Cloneable {
  private static final k STRUCT_DESC = new k("update_global_config_result");
  /**
   * Ids 1 to 3 must match the case labels in a() and MessageLevel.findByThriftId.
   */
  private static final c SEE_FIELD_DESC = new c("see", (byte)12, (short)1);
  private static final c IIM_FIELD_DESC = new c("iim", (byte)12, (short)2);
  private static final c AE_FIELD_DESC = new c("ae", (byte)12, (short)3);
  public SessionExpiredException see;
  public InvalidParamException iim;
  public ViolationException ae;
  public static final Map<MessageLevel, b_2> metaDataMap;

  public boolean isSetSee()
  {
    return this.see != null;
  }

  public boolean isSetIim()
  {
    return this.iim != null;
  }

  public boolean isSetAe()
  {
    return this.ae != null;
  }

  public MessageLevel fieldForId(int fieldId)
  {
    return MessageLevel.findByThriftId(fieldId);
  }

  // Reads the struct's fields from the protocol, skipping unknown ones.
  @Override
  public void a(g iprot) throws e
  {
    iprot.i();
    while (true) {
      c schemeField = iprot.k();
      // A header whose type b is 0 ends the struct.
      if (schemeField.b == 0) {
        break;
      }
      switch (schemeField.c)
      {
      case 1:
        // Only type 12 under id 1 is read into see; other types are skipped. A repeated id
        // replaces the earlier object, and fields absent from the stream keep their prior values.
        if (schemeField.b == 12) {
          this.see = new SessionExpiredException();
          this.see.a(iprot);
        } else {
          i.a(iprot, schemeField.b);
        }

        break;
      case 2:
        if (schemeField.b == 12) {
          this.iim = new InvalidParamException();
          this.iim.a(iprot);
        } else {
          i.a(iprot, schemeField.b);
        }

        break;
      case 3:
        if (schemeField.b == 12) {
          this.ae = new ViolationException();
          this.ae.a(iprot);
        } else {
          i.a(iprot, schemeField.b);
        }

        break;
      default:
        i.a(iprot, schemeField.b);
      }

      iprot.l();
    }
    iprot.j();

    validate();
  }

  // Writes only the first set field of the result to the protocol.
  @Override
  public void b(g oprot) {
    // Priority is see, then iim, then ae: with more than one set, the later ones are dropped, and
    // with none set an empty struct is written.
    oprot.a(STRUCT_DESC);
    if (isSetSee()) {
      oprot.a(SEE_FIELD_DESC);
      this.see.b(oprot);
      oprot.c();
    } else if (isSetIim()) {
      oprot.a(IIM_FIELD_DESC);
      this.iim.b(oprot);
      oprot.c();
    } else if (isSetAe()) {
      oprot.a(AE_FIELD_DESC);
      this.ae.b(oprot);
      oprot.c();
    }
    oprot.d();
    oprot.b();
  }

  public String toString()
  {
    // With nothing set this gives "update_global_config_result(see:null, iim:null, ae:null)".
    StringBuilder sb = new StringBuilder("update_global_config_result(");

    sb.append("see:");
    if (null == this.see)
      sb.append("null");
    else {
      sb.append(this.see);
    }
    sb.append(", ");
    sb.append("iim:");
    if (null == this.iim)
      sb.append("null");
    else {
      sb.append(this.iim);
    }
    sb.append(", ");
    sb.append("ae:");
    if (null == this.ae)
      sb.append("null");
    else {
      sb.append(this.ae);
    }

    sb.append(")");
    return sb.toString();
  }

  public void validate()
  {
  }

  @Override
  public boolean a(a.a.c.f field) {
    return isSet((MessageLevel) field);
  }

  public boolean isSet(MessageLevel field) {
    // Null is rejected; another enum type fails earlier with ClassCastException in a().
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case SEE:
      return isSetSee();
    case IIM:
      return isSetIim();
    case AE:
      return isSetAe();
    }
    throw new IllegalStateException();
  }

  /**
   * Compares all three fields, so two results with see set can differ here while b() writes the
   * same bytes for both, because b() drops iim and ae once see is set.
   */
  public boolean deepEquals(UpdateGlobalConfigResult that)
  {
    if (that == null) {
      return false;
    }
    boolean this_present_see = isSetSee();
    boolean that_present_see = that.isSetSee();
    // Two unset fields count as equal; one set and one unset never do.
    if ((this_present_see) || (that_present_see)) {
      if (!this_present_see) {
          return false;
      }
      if (!that_present_see) {
        return false;
      }
      if (!this.see.isEqualTo(that.see)) {
        return false;
      }
    }

    boolean this_present_iim = isSetIim();
    boolean that_present_iim = that.isSetIim();
    if ((this_present_iim) || (that_present_iim)) {
      if (!this_present_iim) {
        return false;
      }
      if (!that_present_iim) {
        return false;
      }
      if (!this.iim.isEqualTo(that.iim)) {
        return false;
      }
    }

    boolean this_present_ae = isSetAe();
    boolean that_present_ae = that.isSetAe();
    if ((this_present_ae) || (that_present_ae)) {
      if (!this_present_ae) {
        return false;
      }
      if (!that_present_ae) {
        return false;
      }
      // ae is compared through equalsStruct, while see and iim use isEqualTo.
      if (!this.ae.equalsStruct(that.ae)) {
        return false;
      }
    }

    return true;
  }

  public int hashCode()
  {
    // The same value for every instance, which agrees with equals whatever the fields hold.
    return 0;
  }

  @Override
  public int compareTo(Object other)
  {
    return compareToTyped((UpdateGlobalConfigResult)other);
  }

  public int compareToTyped(UpdateGlobalConfigResult other)
  {
    int lastComparison = 0;

    // A null other throws NullPointerException here; a subclass is ordered by class name first.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    // Unset sorts before set, since false compares below true; values are compared only when both
    // are set, in id order.
    lastComparison = Boolean.valueOf(isSetSee()).compareTo(Boolean.valueOf(other.isSetSee()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSee()) {
      lastComparison = c_2.a(this.see, other.see);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIim()).compareTo(Boolean.valueOf(other.isSetIim()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIim()) {
      lastComparison = c_2.a(this.iim, other.iim);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAe()).compareTo(Boolean.valueOf(other.isSetAe()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAe()) {
      lastComparison = c_2.a(this.ae, other.ae);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  @Override
  public a.a.c.f b(int fieldId)
  {
    return fieldForId(fieldId);
  }

  public boolean equals(Object that)
  {
    if ((that == null) || 
      (!(that instanceof UpdateGlobalConfigResult))) {
      return false;
    }

    return deepEquals((UpdateGlobalConfigResult)that);
  }

  static
  {
    // Filled completely before being wrapped read-only, so the published map never changes.
    Map tmpMap = new EnumMap(MessageLevel.class);
    tmpMap.put(MessageLevel.SEE, new b_2("see", (byte)3, new a.a.c.a.c((byte)12)));

    tmpMap.put(MessageLevel.IIM, new b_2("iim", (byte)3, new a.a.c.a.c((byte)12)));

    tmpMap.put(MessageLevel.AE, new b_2("ae", (byte)3, new a.a.c.a.c((byte)12)));

    metaDataMap = Collections.unmodifiableMap(tmpMap);
    b_2.a(UpdateGlobalConfigResult.class, metaDataMap);
  }
}
