/*
 * Holds a set of app and device details as a Thrift struct with fourteen optional fields, and
 * moves it to and from a TProtocol. write emits each present field in id order using the static
 * TField descriptors, then a stop marker. read loops over incoming fields, checks each id and type
 * byte against the values the descriptors carry, and skips everything else. Presence is state
 * shared by write, toString, compareToTyped and deepEquals: a string or enum field counts as
 * present when it is non-null, while the two doubles use bits in issetBitfield that their setters
 * and read turn on.
 */
package cn.briletia.rpc;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.EnumMetaData;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public class PhoneInfo implements RpcStruct, Serializable, Cloneable {
    /**
     * Struct name handed to writeStructBegin; read never compares it, so an incoming struct is
     * accepted whatever name the sender used.
     */
    private static final TStruct STRUCT_DESC = new TStruct("PhoneInfo");
    /**
     * Each descriptor pairs a wire name with a type byte and the field id. The read switch in
     * read checks the same id and the same byte. Changing one here without the matching case
     * there makes incoming values of that field be skipped.
     */
    private static final TField APP_NAME_FIELD_DESC = new TField("app_name", (byte) 11, (short) 1);
    private static final TField VERSION_FIELD_DESC = new TField("version", (byte) 11, (short) 2);
    /**
     * Platform travels as type byte 8: write sends platform.getValue() through writeI32, and read
     * turns the readI32 result back into an enum through Platform.fromCode.
     */
    private static final TField PLATFORM_FIELD_DESC = new TField("platform", (byte) 8, (short) 3);
    private static final TField CHANNEL_FIELD_DESC = new TField("channel", (byte) 11, (short) 4);
    private static final TField IMEI_FIELD_DESC = new TField("imei", (byte) 11, (short) 5);
    private static final TField IMSI_FIELD_DESC = new TField("imsi", (byte) 11, (short) 6);
    private static final TField MAC_ADDRESS_FIELD_DESC = new TField("mac_address", (byte) 11, (short) 7);
    /**
     * Latitude and longitude are the only type byte 4 fields; read takes them with readDouble and
     * write sends them with writeDouble.
     */
    private static final TField LATITUDE_FIELD_DESC = new TField("latitude", (byte) 4, (short) 8);
    private static final TField LONGITUDE_FIELD_DESC = new TField("longitude", (byte) 4, (short) 9);
    private static final TField DEVICE_TOKEN_FIELD_DESC = new TField("device_token", (byte) 11, (short) 10);
    private static final TField CITY_FIELD_DESC = new TField("city", (byte) 11, (short) 11);
    private static final TField SYSTEM_VERSION_FIELD_DESC = new TField("system_version", (byte) 11, (short) 12);
    private static final TField PHONE_BRAND_FIELD_DESC = new TField("phone_brand", (byte) 11, (short) 13);
    private static final TField PHONE_MODEL_FIELD_DESC = new TField("phone_model", (byte) 11, (short) 14);
    /**
     * Field metadata keyed by InfoField, filled once in the static block below and read-only
     * afterwards.
     */
    public static final Map META_DATA_MAP;

    static {
        // EnumMap keeps entries in InfoField declaration order no matter what order they are put
        // in.
        Map map = new EnumMap(InfoField.class);
        // Each name here matches the wire name of the descriptor with the same id, and every entry
        // uses requirement byte 2, so all fourteen fields share one requirement setting.
        map.put(InfoField.APP_NAME, new FieldMetaData("app_name", (byte) 2, new FieldValueMetaData((byte) 11)));
        map.put(InfoField.VERSION, new FieldMetaData("version", (byte) 2, new FieldValueMetaData((byte) 11)));
        // Platform is the only entry built with EnumMetaData and its enum class. All the others use
        // FieldValueMetaData with the same type byte as their field descriptor.
        map.put(InfoField.PLATFORM, new FieldMetaData("platform", (byte) 2, new EnumMetaData((byte) 16, Platform.class)));
        map.put(InfoField.CHANNEL, new FieldMetaData("channel", (byte) 2, new FieldValueMetaData((byte) 11)));
        map.put(InfoField.IMEI, new FieldMetaData("imei", (byte) 2, new FieldValueMetaData((byte) 11)));
        map.put(InfoField.IMSI, new FieldMetaData("imsi", (byte) 2, new FieldValueMetaData((byte) 11)));
        map.put(InfoField.MAC_ADDRESS, new FieldMetaData("mac_address", (byte) 2, new FieldValueMetaData((byte) 11)));
        map.put(InfoField.LATITUDE, new FieldMetaData("latitude", (byte) 2, new FieldValueMetaData((byte) 4)));
        map.put(InfoField.LONGITUDE, new FieldMetaData("longitude", (byte) 2, new FieldValueMetaData((byte) 4)));
        map.put(InfoField.DEVICE_TOKEN, new FieldMetaData("device_token", (byte) 2, new FieldValueMetaData((byte) 11)));
        map.put(InfoField.CITY, new FieldMetaData("city", (byte) 2, new FieldValueMetaData((byte) 11)));
        map.put(InfoField.SYSTEM_VERSION, new FieldMetaData("system_version", (byte) 2, new FieldValueMetaData((byte) 11)));
        map.put(InfoField.PHONE_BRAND, new FieldMetaData("phone_brand", (byte) 2, new FieldValueMetaData((byte) 11)));
        map.put(InfoField.PHONE_MODEL, new FieldMetaData("phone_model", (byte) 2, new FieldValueMetaData((byte) 11)));
        // The unmodifiable wrapper makes any later put on META_DATA_MAP throw
        // UnsupportedOperationException, so the registered metadata cannot drift from the
        // descriptors.
        META_DATA_MAP = Collections.unmodifiableMap(map);
        // Registers the map in Thrift's per-class metadata registry, so code that looks up
        // PhoneInfo.class through FieldMetaData finds these entries.
        FieldMetaData.addStructMetaDataMap(PhoneInfo.class, META_DATA_MAP);
    }

    /**
     * Public fields can be assigned directly; for every object field, assigning null is the same
     * as unsetting it, because each isSet check only tests for non-null.
     */
    public String appName;
    public String version;
    public Platform platform;
    public String channel;
    public String imei;
    public String imsi;
    public String macAddress;
    /**
     * Primitive doubles cannot be null and start at 0.0, so whether they count as present comes
     * only from issetBitfield, never from their values.
     */
    public double latitude;
    public double longitude;
    public String deviceToken;
    public String city;
    public String systemVersion;
    public String phoneBrand;
    public String phoneModel;
    // bit 0: latitude is set, bit 1: longitude is set
    private BitSet issetBitfield = new BitSet(2);

    /**
     * Setters return this so calls can be chained; passing null marks the field absent, so write
     * leaves it out and toString no longer lists it.
     */
    public PhoneInfo setAppName(String str) {
        this.appName = str;
        return this;
    }

    /**
     * Presence of a string field is just non-nullness; an empty string still counts as set and is
     * written.
     */
    public boolean isSetAppName() {
        return this.appName != null;
    }

    public PhoneInfo setVersion(String str) {
        this.version = str;
        return this;
    }

    public boolean isSetVersion() {
        return this.version != null;
    }

    public PhoneInfo setPlatform(Platform platform) {
        this.platform = platform;
        return this;
    }

    public boolean isSetPlatform() {
        return this.platform != null;
    }

    public PhoneInfo setChannel(String str) {
        this.channel = str;
        return this;
    }

    public boolean isSetChannel() {
        return this.channel != null;
    }

    public PhoneInfo setImei(String str) {
        this.imei = str;
        return this;
    }

    public boolean isSetImei() {
        return this.imei != null;
    }

    public PhoneInfo setImsi(String str) {
        this.imsi = str;
        return this;
    }

    public boolean isSetImsi() {
        return this.imsi != null;
    }

    public PhoneInfo setMacAddress(String str) {
        this.macAddress = str;
        return this;
    }

    public boolean isSetMacAddress() {
        return this.macAddress != null;
    }

    /**
     * Sets the value and turns on bit 0 together, so even an explicit 0.0 is later written and
     * compared, unlike the untouched default.
     */
    public PhoneInfo setLatitude(double d) {
        this.latitude = d;
        setLatitudeIsSet(true);
        return this;
    }

    /**
     * Reads bit 0 of issetBitfield; it is false on a new instance until setLatitude or read sets
     * it.
     */
    public boolean isSetLatitude() {
        return this.issetBitfield.get(0);
    }

    /**
     * Passing false hides the latitude from write, toString, compareToTyped and deepEquals while
     * leaving the stored double unchanged.
     */
    public void setLatitudeIsSet(boolean z) {
        this.issetBitfield.set(0, z);
    }

    /**
     * Same pattern as setLatitude, using bit 1.
     */
    public PhoneInfo setLongitude(double d) {
        this.longitude = d;
        setLongitudeIsSet(true);
        return this;
    }

    public boolean isSetLongitude() {
        return this.issetBitfield.get(1);
    }

    public void setLongitudeIsSet(boolean z) {
        this.issetBitfield.set(1, z);
    }

    public PhoneInfo setDeviceToken(String str) {
        this.deviceToken = str;
        return this;
    }

    public boolean isSetDeviceToken() {
        return this.deviceToken != null;
    }

    public PhoneInfo setCity(String str) {
        this.city = str;
        return this;
    }

    public boolean isSetCity() {
        return this.city != null;
    }

    public PhoneInfo setSystemVersion(String str) {
        this.systemVersion = str;
        return this;
    }

    public boolean isSetSystemVersion() {
        return this.systemVersion != null;
    }

    public PhoneInfo setPhoneBrand(String str) {
        this.phoneBrand = str;
        return this;
    }

    public boolean isSetPhoneBrand() {
        return this.phoneBrand != null;
    }

    public PhoneInfo setPhoneModel(String str) {
        this.phoneModel = str;
        return this;
    }

    public boolean isSetPhoneModel() {
        return this.phoneModel != null;
    }

    /**
     * Maps a numeric field id to its InfoField constant; the lookup itself is done by
     * InfoField.fromCode.
     */
    public InfoField findByFieldId(int i) {
        return InfoField.fromCode(i);
    }

    @Override
    public void read(TProtocol protocol) throws TException {
        // Fields are not cleared first, so reading into a reused instance keeps every value the
        // input does not carry. The loop handles one field per pass until the stop marker arrives.
        protocol.readStructBegin();
        while (true) {
            TField field = protocol.readFieldBegin();
            // A type byte of 0 is the end marker that write produces with writeFieldStop; no id
            // follows it, so the loop ends before the switch.
            if (field.type == (byte) 0) {
                protocol.readStructEnd();
                // validate runs only after the whole struct is consumed; its body is empty, so a
                // struct missing any or all fields is still accepted.
                validate();
                return;
            }
            // Ids 1 to 14 mirror the descriptors; each case stores the value only when the type
            // byte matches what write would have sent for that id.
            switch (field.id) {
                case 1:
                    // A field whose id matches but whose type byte differs from the descriptor is
                    // handed to TProtocolUtil.a with that byte and not stored, so the previous value
                    // stays.
                    if (field.type != (byte) 11) {
                        TProtocolUtil.skip(protocol, field.type);
                        break;
                    }
                    this.appName = protocol.readString();
                    break;
                case 2:
                    if (field.type != (byte) 11) {
                        TProtocolUtil.skip(protocol, field.type);
                        break;
                    }
                    this.version = protocol.readString();
                    break;
                case 3:
                    if (field.type != (byte) 8) {
                        TProtocolUtil.skip(protocol, field.type);
                        break;
                    }
                    // The int is read before conversion, so the protocol stays in step with the
                    // stream whatever fromCode returns.
                    this.platform = Platform.fromCode(protocol.readI32());
                    break;
                case 4:
                    if (field.type != (byte) 11) {
                        TProtocolUtil.skip(protocol, field.type);
                        break;
                    }
                    this.channel = protocol.readString();
                    break;
                case 5:
                    if (field.type != (byte) 11) {
                        TProtocolUtil.skip(protocol, field.type);
                        break;
                    }
                    this.imei = protocol.readString();
                    break;
                case 6:
                    if (field.type != (byte) 11) {
                        TProtocolUtil.skip(protocol, field.type);
                        break;
                    }
                    this.imsi = protocol.readString();
                    break;
                case 7:
                    if (field.type != (byte) 11) {
                        TProtocolUtil.skip(protocol, field.type);
                        break;
                    }
                    this.macAddress = protocol.readString();
                    break;
                case 8:
                    if (field.type != (byte) 4) {
                        TProtocolUtil.skip(protocol, field.type);
                        break;
                    }
                    this.latitude = protocol.readDouble();
                    // The bit must be set as well, since assigning the double alone would leave
                    // isSetLatitude false and the value would be dropped on the next write.
                    setLatitudeIsSet(true);
                    break;
                case 9:
                    if (field.type != (byte) 4) {
                        TProtocolUtil.skip(protocol, field.type);
                        break;
                    }
                    this.longitude = protocol.readDouble();
                    // Same as latitude, using bit 1 for longitude.
                    setLongitudeIsSet(true);
                    break;
                case 10:
                    if (field.type != (byte) 11) {
                        TProtocolUtil.skip(protocol, field.type);
                        break;
                    }
                    this.deviceToken = protocol.readString();
                    break;
                case 11:
                    if (field.type != (byte) 11) {
                        TProtocolUtil.skip(protocol, field.type);
                        break;
                    }
                    this.city = protocol.readString();
                    break;
                case 12:
                    if (field.type != (byte) 11) {
                        TProtocolUtil.skip(protocol, field.type);
                        break;
                    }
                    this.systemVersion = protocol.readString();
                    break;
                case 13:
                    if (field.type != (byte) 11) {
                        TProtocolUtil.skip(protocol, field.type);
                        break;
                    }
                    this.phoneBrand = protocol.readString();
                    break;
                case 14:
                    if (field.type != (byte) 11) {
                        TProtocolUtil.skip(protocol, field.type);
                        break;
                    }
                    this.phoneModel = protocol.readString();
                    break;
                default:
                    // Unknown ids are consumed with skip so the following fields are still read in
                    // order; their values are discarded.
                    TProtocolUtil.skip(protocol, field.type);
                    break;
            }
            // Runs after every case, including the skip paths, because each readFieldBegin needs a
            // matching readFieldEnd.
            protocol.readFieldEnd();
        }
    }

    @Override
    public void write(TProtocol protocol) throws TException {
        // Checked before any bytes go out; with the empty validate nothing is rejected, so an
        // instance with no fields set writes just the struct begin, the stop marker and the end.
        validate();
        protocol.writeStructBegin(STRUCT_DESC);
        // Both conditions test the same non-null rule, so a null string is left out entirely
        // rather than written as an empty value.
        if (this.appName != null && isSetAppName()) {
            protocol.writeFieldBegin(APP_NAME_FIELD_DESC);
            protocol.writeString(this.appName);
            protocol.writeFieldEnd();
        }
        if (this.version != null && isSetVersion()) {
            protocol.writeFieldBegin(VERSION_FIELD_DESC);
            protocol.writeString(this.version);
            protocol.writeFieldEnd();
        }
        if (this.platform != null && isSetPlatform()) {
            protocol.writeFieldBegin(PLATFORM_FIELD_DESC);
            protocol.writeI32(this.platform.getValue());
            protocol.writeFieldEnd();
        }
        if (this.channel != null && isSetChannel()) {
            protocol.writeFieldBegin(CHANNEL_FIELD_DESC);
            protocol.writeString(this.channel);
            protocol.writeFieldEnd();
        }
        if (this.imei != null && isSetImei()) {
            protocol.writeFieldBegin(IMEI_FIELD_DESC);
            protocol.writeString(this.imei);
            protocol.writeFieldEnd();
        }
        if (this.imsi != null && isSetImsi()) {
            protocol.writeFieldBegin(IMSI_FIELD_DESC);
            protocol.writeString(this.imsi);
            protocol.writeFieldEnd();
        }
        if (this.macAddress != null && isSetMacAddress()) {
            protocol.writeFieldBegin(MAC_ADDRESS_FIELD_DESC);
            protocol.writeString(this.macAddress);
            protocol.writeFieldEnd();
        }
        // Doubles are gated on the presence bit alone; a latitude of 0.0 set through setLatitude
        // is written, while an untouched default is not.
        if (isSetLatitude()) {
            protocol.writeFieldBegin(LATITUDE_FIELD_DESC);
            protocol.writeDouble(this.latitude);
            protocol.writeFieldEnd();
        }
        if (isSetLongitude()) {
            protocol.writeFieldBegin(LONGITUDE_FIELD_DESC);
            protocol.writeDouble(this.longitude);
            protocol.writeFieldEnd();
        }
        if (this.deviceToken != null && isSetDeviceToken()) {
            protocol.writeFieldBegin(DEVICE_TOKEN_FIELD_DESC);
            protocol.writeString(this.deviceToken);
            protocol.writeFieldEnd();
        }
        if (this.city != null && isSetCity()) {
            protocol.writeFieldBegin(CITY_FIELD_DESC);
            protocol.writeString(this.city);
            protocol.writeFieldEnd();
        }
        if (this.systemVersion != null && isSetSystemVersion()) {
            protocol.writeFieldBegin(SYSTEM_VERSION_FIELD_DESC);
            protocol.writeString(this.systemVersion);
            protocol.writeFieldEnd();
        }
        if (this.phoneBrand != null && isSetPhoneBrand()) {
            protocol.writeFieldBegin(PHONE_BRAND_FIELD_DESC);
            protocol.writeString(this.phoneBrand);
            protocol.writeFieldEnd();
        }
        if (this.phoneModel != null && isSetPhoneModel()) {
            protocol.writeFieldBegin(PHONE_MODEL_FIELD_DESC);
            protocol.writeString(this.phoneModel);
            protocol.writeFieldEnd();
        }
        // The stop marker is what read's type-0 check waits for; without it a reader would go on
        // looking for more fields.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    @Override
    public String toString() {
        // z stays true until a field has been appended, so the ", " separator goes only between
        // entries and never before the first one.
        boolean z;
        StringBuilder stringBuilder = new StringBuilder("PhoneInfo(");
        // Only present fields are listed. Example: appName "a" plus latitude 1.5 gives
        // "PhoneInfo(app_name:a, latitude:1.5)".
        if (isSetAppName()) {
            stringBuilder.append("app_name:");
            if (this.appName == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append(this.appName);
            }
            z = false;
        } else {
            z = true;
        }
        if (isSetVersion()) {
            if (!z) {
                stringBuilder.append(", ");
            }
            stringBuilder.append("version:");
            if (this.version == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append(this.version);
            }
            z = false;
        }
        if (isSetPlatform()) {
            if (!z) {
                stringBuilder.append(", ");
            }
            stringBuilder.append("platform:");
            if (this.platform == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append(this.platform);
            }
            z = false;
        }
        if (isSetChannel()) {
            if (!z) {
                stringBuilder.append(", ");
            }
            stringBuilder.append("channel:");
            if (this.channel == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append(this.channel);
            }
            z = false;
        }
        if (isSetImei()) {
            if (!z) {
                stringBuilder.append(", ");
            }
            stringBuilder.append("imei:");
            if (this.imei == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append(this.imei);
            }
            z = false;
        }
        if (isSetImsi()) {
            if (!z) {
                stringBuilder.append(", ");
            }
            stringBuilder.append("imsi:");
            if (this.imsi == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append(this.imsi);
            }
            z = false;
        }
        if (isSetMacAddress()) {
            if (!z) {
                stringBuilder.append(", ");
            }
            stringBuilder.append("mac_address:");
            if (this.macAddress == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append(this.macAddress);
            }
            z = false;
        }
        // Doubles have no null branch; the value is appended through StringBuilder.append(double).
        if (isSetLatitude()) {
            if (!z) {
                stringBuilder.append(", ");
            }
            stringBuilder.append("latitude:");
            stringBuilder.append(this.latitude);
            z = false;
        }
        if (isSetLongitude()) {
            if (!z) {
                stringBuilder.append(", ");
            }
            stringBuilder.append("longitude:");
            stringBuilder.append(this.longitude);
            z = false;
        }
        if (isSetDeviceToken()) {
            if (!z) {
                stringBuilder.append(", ");
            }
            stringBuilder.append("device_token:");
            if (this.deviceToken == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append(this.deviceToken);
            }
            z = false;
        }
        if (isSetCity()) {
            if (!z) {
                stringBuilder.append(", ");
            }
            stringBuilder.append("city:");
            if (this.city == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append(this.city);
            }
            z = false;
        }
        if (isSetSystemVersion()) {
            if (!z) {
                stringBuilder.append(", ");
            }
            stringBuilder.append("system_version:");
            if (this.systemVersion == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append(this.systemVersion);
            }
            z = false;
        }
        if (isSetPhoneBrand()) {
            if (!z) {
                stringBuilder.append(", ");
            }
            stringBuilder.append("phone_brand:");
            if (this.phoneBrand == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append(this.phoneBrand);
            }
            z = false;
        }
        // Last field, so z is not updated afterwards; nothing else reads it.
        if (isSetPhoneModel()) {
            if (!z) {
                stringBuilder.append(", ");
            }
            stringBuilder.append("phone_model:");
            if (this.phoneModel == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append(this.phoneModel);
            }
        }
        // With no field set, the result is just "PhoneInfo()".
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    public void validate() {
    }

    /**
     * Orders by class name when the classes differ. Otherwise it goes field by field in id order
     * and returns the first nonzero result. For each field, an unset value sorts before a set one,
     * since Boolean false is less than true. Values are compared with TBaseHelper.compareTo only when both sides
     * are set. Example: if this has appName set and the other does not, the result is positive
     * regardless of later fields.
     */
    public int compareToTyped(PhoneInfo phoneInfo) {
        int result;
        // Same-class comparison goes field by field; across different runtime classes, such as a
        // subclass, only the class names decide.
        if (getClass().equals(phoneInfo.getClass())) {
            // Boolean false sorts before true, so the side missing a field compares lower on that
            // field.
            result = Boolean.valueOf(isSetAppName()).compareTo(Boolean.valueOf(phoneInfo.isSetAppName()));
            if (result == 0) {
                if (isSetAppName()) {
                    result = TBaseHelper.compareTo(this.appName, phoneInfo.appName);
                    if (result != 0) {
                        return result;
                    }
                }
                result = Boolean.valueOf(isSetVersion()).compareTo(Boolean.valueOf(phoneInfo.isSetVersion()));
                if (result == 0) {
                    if (isSetVersion()) {
                        result = TBaseHelper.compareTo(this.version, phoneInfo.version);
                        if (result != 0) {
                            return result;
                        }
                    }
                    result = Boolean.valueOf(isSetPlatform()).compareTo(Boolean.valueOf(phoneInfo.isSetPlatform()));
                    if (result == 0) {
                        if (isSetPlatform()) {
                            result = TBaseHelper.compareTo(this.platform, phoneInfo.platform);
                            if (result != 0) {
                                return result;
                            }
                        }
                        result = Boolean.valueOf(isSetChannel()).compareTo(Boolean.valueOf(phoneInfo.isSetChannel()));
                        if (result == 0) {
                            if (isSetChannel()) {
                                result = TBaseHelper.compareTo(this.channel, phoneInfo.channel);
                                if (result != 0) {
                                    return result;
                                }
                            }
                            result = Boolean.valueOf(isSetImei()).compareTo(Boolean.valueOf(phoneInfo.isSetImei()));
                            if (result == 0) {
                                if (isSetImei()) {
                                    result = TBaseHelper.compareTo(this.imei, phoneInfo.imei);
                                    if (result != 0) {
                                        return result;
                                    }
                                }
                                result = Boolean.valueOf(isSetImsi()).compareTo(Boolean.valueOf(phoneInfo.isSetImsi()));
                                if (result == 0) {
                                    if (isSetImsi()) {
                                        result = TBaseHelper.compareTo(this.imsi, phoneInfo.imsi);
                                        if (result != 0) {
                                            return result;
                                        }
                                    }
                                    result = Boolean.valueOf(isSetMacAddress()).compareTo(Boolean.valueOf(phoneInfo.isSetMacAddress()));
                                    if (result == 0) {
                                        if (isSetMacAddress()) {
                                            result = TBaseHelper.compareTo(this.macAddress, phoneInfo.macAddress);
                                            if (result != 0) {
                                                return result;
                                            }
                                        }
                                        result = Boolean.valueOf(isSetLatitude()).compareTo(Boolean.valueOf(phoneInfo.isSetLatitude()));
                                        if (result == 0) {
                                            if (isSetLatitude()) {
                                                result = TBaseHelper.compareTo(this.latitude, phoneInfo.latitude);
                                                if (result != 0) {
                                                    return result;
                                                }
                                            }
                                            result = Boolean.valueOf(isSetLongitude()).compareTo(Boolean.valueOf(phoneInfo.isSetLongitude()));
                                            if (result == 0) {
                                                if (isSetLongitude()) {
                                                    result = TBaseHelper.compareTo(this.longitude, phoneInfo.longitude);
                                                    if (result != 0) {
                                                        return result;
                                                    }
                                                }
                                                result = Boolean.valueOf(isSetDeviceToken()).compareTo(Boolean.valueOf(phoneInfo.isSetDeviceToken()));
                                                if (result == 0) {
                                                    if (isSetDeviceToken()) {
                                                        result = TBaseHelper.compareTo(this.deviceToken, phoneInfo.deviceToken);
                                                        if (result != 0) {
                                                            return result;
                                                        }
                                                    }
                                                    result = Boolean.valueOf(isSetCity()).compareTo(Boolean.valueOf(phoneInfo.isSetCity()));
                                                    if (result == 0) {
                                                        if (isSetCity()) {
                                                            result = TBaseHelper.compareTo(this.city, phoneInfo.city);
                                                            if (result != 0) {
                                                                return result;
                                                            }
                                                        }
                                                        result = Boolean.valueOf(isSetSystemVersion()).compareTo(Boolean.valueOf(phoneInfo.isSetSystemVersion()));
                                                        if (result == 0) {
                                                            if (isSetSystemVersion()) {
                                                                result = TBaseHelper.compareTo(this.systemVersion, phoneInfo.systemVersion);
                                                                if (result != 0) {
                                                                    return result;
                                                                }
                                                            }
                                                            result = Boolean.valueOf(isSetPhoneBrand()).compareTo(Boolean.valueOf(phoneInfo.isSetPhoneBrand()));
                                                            if (result == 0) {
                                                                if (isSetPhoneBrand()) {
                                                                    result = TBaseHelper.compareTo(this.phoneBrand, phoneInfo.phoneBrand);
                                                                    if (result != 0) {
                                                                        return result;
                                                                    }
                                                                }
                                                                result = Boolean.valueOf(isSetPhoneModel()).compareTo(Boolean.valueOf(phoneInfo.isSetPhoneModel()));
                                                                if (result == 0) {
                                                                    if (isSetPhoneModel()) {
                                                                        result = TBaseHelper.compareTo(this.phoneModel, phoneInfo.phoneModel);
                                                                        if (result != 0) {
                                                                            return result;
                                                                        }
                                                                    }
                                                                    // Reached only when all fourteen fields match in
                                                                    // presence and in value, so the two are ordered
                                                                    // equal.
                                                                    result = 0;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // Example: two different subclasses are ordered by String.compareTo on their fully
            // qualified names.
            result = getClass().getName().compareTo(phoneInfo.getClass().getName());
        }
        return result;
    }

    @Override
    public int compareTo(Object o) {
        // A non-PhoneInfo argument fails the cast with ClassCastException; a null argument reaches
        // compareToTyped and throws NullPointerException at phoneInfo.getClass().
        return compareToTyped((PhoneInfo) o);
    }

    @Override
    public TFieldIdEnum fieldForId(int i) {
        return findByFieldId(i);
    }

    @Override
    public boolean equals(Object o) {
        // A subclass instance passes instanceof, so equality is decided by deepEquals alone,
        // without comparing runtime classes.
        return o != null && o instanceof PhoneInfo ? deepEquals((PhoneInfo) o) : false;
    }

    @Override
    public int hashCode() {
        // Every instance returns the same value, so any two objects that deepEquals accepts also
        // share a hash code, as the hashCode contract requires.
        return 0;
    }

    /**
     * Casts to InfoField, so any other TFieldIdEnum implementation throws ClassCastException.
     */
    @Override
    public boolean isSet(TFieldIdEnum field) {
        return isSetField((InfoField) field);
    }

    /**
     * Routes a generic field query to the matching typed isSet method, so presence rules stay
     * defined in one place per field.
     */
    public boolean isSetField(InfoField infoField) {
        // Checked before the switch, because switching on a null enum would throw
        // NullPointerException.
        if (infoField == null) {
            throw new IllegalArgumentException();
        }
        switch (infoField) {
            case APP_NAME:
                return isSetAppName();
            case VERSION:
                return isSetVersion();
            case PLATFORM:
                return isSetPlatform();
            case CHANNEL:
                return isSetChannel();
            case IMEI:
                return isSetImei();
            case IMSI:
                return isSetImsi();
            case MAC_ADDRESS:
                return isSetMacAddress();
            case LATITUDE:
                return isSetLatitude();
            case LONGITUDE:
                return isSetLongitude();
            case DEVICE_TOKEN:
                return isSetDeviceToken();
            case CITY:
                return isSetCity();
            case SYSTEM_VERSION:
                return isSetSystemVersion();
            case PHONE_BRAND:
                return isSetPhoneBrand();
            case PHONE_MODEL:
                return isSetPhoneModel();
            default:
                // Reached for any InfoField constant not listed above.
                throw new IllegalStateException();
        }
    }

    /**
     * Equal means same presence for every field and equal values where both sides are present; a
     * field absent on both sides is ignored.
     */
    public boolean deepEquals(PhoneInfo phoneInfo) {
        if (phoneInfo == null) {
            return false;
        }
        boolean thisIsSet = isSetAppName();
        boolean thatIsSet = phoneInfo.isSetAppName();
        // When exactly one side has the field, the objects differ at once; the value is only
        // compared when both have it.
        if (thisIsSet || thatIsSet) {
            if (!thisIsSet || !thatIsSet) {
                return false;
            }
            // Presence for object fields means non-null, so equals can be called on this side's
            // value without a null check.
            if (!this.appName.equals(phoneInfo.appName)) {
                return false;
            }
        }
        thisIsSet = isSetVersion();
        thatIsSet = phoneInfo.isSetVersion();
        if (thisIsSet || thatIsSet) {
            if (!thisIsSet || !thatIsSet) {
                return false;
            }
            if (!this.version.equals(phoneInfo.version)) {
                return false;
            }
        }
        thisIsSet = isSetPlatform();
        thatIsSet = phoneInfo.isSetPlatform();
        if (thisIsSet || thatIsSet) {
            if (!thisIsSet || !thatIsSet) {
                return false;
            }
            if (!this.platform.equals(phoneInfo.platform)) {
                return false;
            }
        }
        thisIsSet = isSetChannel();
        thatIsSet = phoneInfo.isSetChannel();
        if (thisIsSet || thatIsSet) {
            if (!thisIsSet || !thatIsSet) {
                return false;
            }
            if (!this.channel.equals(phoneInfo.channel)) {
                return false;
            }
        }
        thisIsSet = isSetImei();
        thatIsSet = phoneInfo.isSetImei();
        if (thisIsSet || thatIsSet) {
            if (!thisIsSet || !thatIsSet) {
                return false;
            }
            if (!this.imei.equals(phoneInfo.imei)) {
                return false;
            }
        }
        thisIsSet = isSetImsi();
        thatIsSet = phoneInfo.isSetImsi();
        if (thisIsSet || thatIsSet) {
            if (!thisIsSet || !thatIsSet) {
                return false;
            }
            if (!this.imsi.equals(phoneInfo.imsi)) {
                return false;
            }
        }
        thisIsSet = isSetMacAddress();
        thatIsSet = phoneInfo.isSetMacAddress();
        if (thisIsSet || thatIsSet) {
            if (!thisIsSet || !thatIsSet) {
                return false;
            }
            if (!this.macAddress.equals(phoneInfo.macAddress)) {
                return false;
            }
        }
        thisIsSet = isSetLatitude();
        thatIsSet = phoneInfo.isSetLatitude();
        if (thisIsSet || thatIsSet) {
            if (!thisIsSet || !thatIsSet) {
                return false;
            }
            // Primitive != is used for doubles, so 0.0 and -0.0 count as equal and a NaN on both
            // sides makes the objects unequal.
            if (this.latitude != phoneInfo.latitude) {
                return false;
            }
        }
        thisIsSet = isSetLongitude();
        thatIsSet = phoneInfo.isSetLongitude();
        if (thisIsSet || thatIsSet) {
            if (!thisIsSet || !thatIsSet) {
                return false;
            }
            if (this.longitude != phoneInfo.longitude) {
                return false;
            }
        }
        thisIsSet = isSetDeviceToken();
        thatIsSet = phoneInfo.isSetDeviceToken();
        if (thisIsSet || thatIsSet) {
            if (!thisIsSet || !thatIsSet) {
                return false;
            }
            if (!this.deviceToken.equals(phoneInfo.deviceToken)) {
                return false;
            }
        }
        thisIsSet = isSetCity();
        thatIsSet = phoneInfo.isSetCity();
        if (thisIsSet || thatIsSet) {
            if (!thisIsSet || !thatIsSet) {
                return false;
            }
            if (!this.city.equals(phoneInfo.city)) {
                return false;
            }
        }
        thisIsSet = isSetSystemVersion();
        thatIsSet = phoneInfo.isSetSystemVersion();
        if (thisIsSet || thatIsSet) {
            if (!thisIsSet || !thatIsSet) {
                return false;
            }
            if (!this.systemVersion.equals(phoneInfo.systemVersion)) {
                return false;
            }
        }
        thisIsSet = isSetPhoneBrand();
        thatIsSet = phoneInfo.isSetPhoneBrand();
        if (thisIsSet || thatIsSet) {
            if (!thisIsSet || !thatIsSet) {
                return false;
            }
            if (!this.phoneBrand.equals(phoneInfo.phoneBrand)) {
                return false;
            }
        }
        thisIsSet = isSetPhoneModel();
        thatIsSet = phoneInfo.isSetPhoneModel();
        if (thisIsSet || thatIsSet) {
            if (!thisIsSet || !thatIsSet) {
                return false;
            }
            if (!this.phoneModel.equals(phoneInfo.phoneModel)) {
                return false;
            }
        }
        // Reached only after all fourteen fields agree.
        return true;
    }
}
