/*
 * Carries the arguments of an update_global_config call, a session id string and a GlobalConfig
 * struct, and moves them to and from a Thrift protocol. read fills in whichever known ids arrive
 * until the stop marker, and write emits only the non-null fields, then a stop marker. isSet,
 * fieldForId and the static metadata map key fields by ConfigField2. deepEquals and compareToTyped
 * compare field by field and treat an unset field as different from any set one.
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
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public class UpdateGlobalConfigArgs
  implements RpcStruct, Serializable, Cloneable {
  private static final TStruct STRUCT_DESC = new TStruct("update_global_config_args");
  /**
   * The ids 1 and 2 must stay in step with the case labels in read and with
   * ConfigField2.findByThriftId, or incoming fields get skipped as unknown.
   */
  private static final TField SESSION_ID_FIELD_DESC = new TField("session_id", (byte)11, (short)1);
  private static final TField GLOBAL_CONFIG_FIELD_DESC = new TField("global_config", (byte)12, (short)2);
  /**
   * Null means unset; isSetSessionId, write and the comparisons all treat null as absent, so there
   * is no separate presence flag.
   */
  public String sessionId;
  public GlobalConfig globalConfig;
  /**
   * Built once in the static block as an unmodifiable EnumMap and registered with FieldMetaData
   * for this class.
   */
  public static final Map<ConfigField2, FieldMetaData> metaDataMap;

  /**
   * Returns this so calls can chain, e.g. setSessionId(id).setGlobalConfig(cfg); passing null
   * unsets the field, so write then omits it.
   */
  public UpdateGlobalConfigArgs setSessionId(String sessionId)
  {
    this.sessionId = sessionId;
    return this;
  }

  public boolean isSetSessionId()
  {
    return this.sessionId != null;
  }

  public UpdateGlobalConfigArgs setGlobalConfig(GlobalConfig globalConfig)
  {
    this.globalConfig = globalConfig;
    return this;
  }

  public boolean isSetGlobalConfig()
  {
    return this.globalConfig != null;
  }

  public ConfigField2 fieldForId(int fieldId)
  {
    return ConfigField2.findByThriftId(fieldId);
  }

  // Reads the struct's fields from the protocol, skipping unknown ones.
  @Override
  public void read(TProtocol iprot) throws TException
  {
    iprot.readStructBegin();
    while (true) {
      TField schemeField = iprot.readFieldBegin();
      // Type 0 is Thrift's STOP marker and is the only way out of this loop.
      if (schemeField.type == 0) {
        break;
      }
      // Fields are never cleared first, so anything absent from the input keeps the value it had
      // before read.
      switch (schemeField.id)
      {
      case 1:
        // Type 11 is string; a known id carrying another type is skipped and leaves the field
        // unchanged.
        if (schemeField.type == 11) {
          this.sessionId = iprot.readString();
        } else {
          TProtocolUtil.skip(iprot, schemeField.type);
        }

        break;
      case 2:
        if (schemeField.type == 12) {
          // A fresh GlobalConfig is made for each occurrence and reads its own nested fields, so a
          // repeated id 2 replaces the earlier value.
          this.globalConfig = new GlobalConfig();
          this.globalConfig.read(iprot);
        } else {
          TProtocolUtil.skip(iprot, schemeField.type);
        }

        break;
      default:
        TProtocolUtil.skip(iprot, schemeField.type);
      }

      iprot.readFieldEnd();
    }
    iprot.readStructEnd();

    validate();
  }

  // Writes the set fields of the struct to the protocol.
  @Override
  public void write(TProtocol oprot) throws TException {
    validate();

    oprot.writeStructBegin(STRUCT_DESC);
    if (this.sessionId != null) {
      oprot.writeFieldBegin(SESSION_ID_FIELD_DESC);
      oprot.writeString(this.sessionId);
      oprot.writeFieldEnd();
    }
    if (this.globalConfig != null) {
      oprot.writeFieldBegin(GLOBAL_CONFIG_FIELD_DESC);
      this.globalConfig.write(oprot);
      oprot.writeFieldEnd();
    }
    // The stop marker is what a reader's type 0 check looks for to end the struct.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  public String toString()
  {
    StringBuilder sb = new StringBuilder("update_global_config_args(");

    sb.append("session_id:");
    if (null == this.sessionId)
      sb.append("null");
    else {
      sb.append(this.sessionId);
    }
    sb.append(", ");
    sb.append("global_config:");
    if (null == this.globalConfig)
      sb.append("null");
    else {
      sb.append(this.globalConfig);
    }

    sb.append(")");
    return sb.toString();
  }

  public void validate() {
  }

  @Override
  public boolean isSet(TFieldIdEnum field) {
    return isSet((ConfigField2) field);
  }

  public boolean isSet(ConfigField2 field) {
    // Null is rejected here; a field of another enum type already fails with ClassCastException in
    // isSet(TFieldIdEnum).
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case SESSION_ID:
      return isSetSessionId();
    case GLOBAL_CONFIG:
      return isSetGlobalConfig();
    }
    // Reached only if ConfigField2 gains a constant with no case here.
    throw new IllegalStateException();
  }

  /**
   * A field matches when both sides leave it unset, or both set it to equal values: String.equals
   * for the session id and GlobalConfig.equalsTo for the config. One set and one unset is a
   * mismatch.
   */
  public boolean deepEquals(UpdateGlobalConfigArgs that)
  {
    if (that == null) {
      return false;
    }
    boolean this_present_sessionId = isSetSessionId();
    boolean that_present_sessionId = that.isSetSessionId();
    if ((this_present_sessionId) || (that_present_sessionId)) {
      if (!this_present_sessionId) {
        return false;
      }
      if (!that_present_sessionId) {
        return false;
      }
      if (!this.sessionId.equals(that.sessionId)) {
        return false;
      }
    }

    boolean this_present_globalConfig = isSetGlobalConfig();
    boolean that_present_globalConfig = that.isSetGlobalConfig();
    if ((this_present_globalConfig) || (that_present_globalConfig)) {
      if (!this_present_globalConfig) {
       return false;
      }
      if (!that_present_globalConfig) {
        return false;
      }
      if (!this.globalConfig.equalsTo(that.globalConfig)) {
        return false;
      }
    }

    return true;
  }

  public int hashCode()
  {
    return 0;
  }

  @Override
  public int compareTo(Object other)
  {
    // Other types throw ClassCastException at the cast; null passes the cast and then fails at
    // other.getClass() in compareToTyped.
    return compareToTyped((UpdateGlobalConfigArgs)other);
  }

  public int compareToTyped(UpdateGlobalConfigArgs other)
  {
    int lastComparison = 0;

    // Classes can differ only when a subclass is involved, since compareTo's cast already required
    // this type; the class names then decide the order.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    // Presence comes before value, and false sorts below true, so an unset session id against a
    // set one returns -1 without comparing strings.
    lastComparison = Boolean.valueOf(isSetSessionId()).compareTo(Boolean.valueOf(other.isSetSessionId()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSessionId()) {
      lastComparison = TBaseHelper.compareTo(this.sessionId, other.sessionId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetGlobalConfig()).compareTo(Boolean.valueOf(other.isSetGlobalConfig()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGlobalConfig()) {
      lastComparison = TBaseHelper.compareTo(this.globalConfig, other.globalConfig);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }


  public boolean equals(Object that)
  {
    if ((that == null) || 
      (!(that instanceof UpdateGlobalConfigArgs))) {
      return false;
    }

    return deepEquals((UpdateGlobalConfigArgs)that);
  }

  static
  {
    // Requirement byte 3 is Thrift's default requirement, neither required nor optional; type
    // bytes 11 and 12 are string and struct, matching the descriptors above.
    Map tmpMap = new EnumMap(ConfigField2.class);
    tmpMap.put(ConfigField2.SESSION_ID, new FieldMetaData("session_id", (byte)3, new FieldValueMetaData((byte)11)));

    tmpMap.put(ConfigField2.GLOBAL_CONFIG, new FieldMetaData("global_config", (byte)3, new StructMetaData((byte)12, GlobalConfig.class)));

    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registration runs once, when the class initializes.
    FieldMetaData.addStructMetaDataMap(UpdateGlobalConfigArgs.class, metaDataMap);
  }
}
