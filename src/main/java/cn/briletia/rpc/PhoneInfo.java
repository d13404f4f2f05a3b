package cn.briletia.rpc;

import a.a.c.c_2;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * Fourteen optional fields, each identified on the wire by a fixed id from 1 to 14. Object fields
 * count as set when non-null. The two doubles cannot be null, so their presence is kept in
 * issetBitfield. Writing, toString, compareToTyped and deepEquals all go by these presence checks
 * rather than by the raw values.
 */
public class PhoneInfo implements a.a.c.b_2, Serializable, Cloneable {
    private static final a.a.c.b.k STRUCT_DESC = new a.a.c.b.k("PhoneInfo");
    /**
     * Each descriptor pairs a wire name with a type byte and the field id. The read switch in
     * a(...) checks the same id and the same byte. Changing one here without the matching case
     * there makes incoming values of that field be skipped.
     */
    private static final a.a.c.b.c APP_NAME_FIELD_DESC = new a.a.c.b.c("app_name", (byte) 11, (short) 1);
    private static final a.a.c.b.c VERSION_FIELD_DESC = new a.a.c.b.c("version", (byte) 11, (short) 2);
    private static final a.a.c.b.c PLATFORM_FIELD_DESC = new a.a.c.b.c("platform", (byte) 8, (short) 3);
    private static final a.a.c.b.c CHANNEL_FIELD_DESC = new a.a.c.b.c("channel", (byte) 11, (short) 4);
    private static final a.a.c.b.c IMEI_FIELD_DESC = new a.a.c.b.c("imei", (byte) 11, (short) 5);
    private static final a.a.c.b.c IMSI_FIELD_DESC = new a.a.c.b.c("imsi", (byte) 11, (short) 6);
    private static final a.a.c.b.c MAC_ADDRESS_FIELD_DESC = new a.a.c.b.c("mac_address", (byte) 11, (short) 7);
    private static final a.a.c.b.c LATITUDE_FIELD_DESC = new a.a.c.b.c("latitude", (byte) 4, (short) 8);
    private static final a.a.c.b.c LONGITUDE_FIELD_DESC = new a.a.c.b.c("longitude", (byte) 4, (short) 9);
    private static final a.a.c.b.c DEVICE_TOKEN_FIELD_DESC = new a.a.c.b.c("device_token", (byte) 11, (short) 10);
    private static final a.a.c.b.c CITY_FIELD_DESC = new a.a.c.b.c("city", (byte) 11, (short) 11);
    private static final a.a.c.b.c SYSTEM_VERSION_FIELD_DESC = new a.a.c.b.c("system_version", (byte) 11, (short) 12);
    private static final a.a.c.b.c PHONE_BRAND_FIELD_DESC = new a.a.c.b.c("phone_brand", (byte) 11, (short) 13);
    private static final a.a.c.b.c PHONE_MODEL_FIELD_DESC = new a.a.c.b.c("phone_model", (byte) 11, (short) 14);
    /**
     * Keyed by InfoField and wrapped unmodifiable, so callers cannot add or remove entries after
     * class initialization.
     */
    public static final Map META_DATA_MAP;

    static {
        // EnumMap keeps entries in InfoField declaration order, whatever order the puts run in.
        Map map = new EnumMap(InfoField.class);
        map.put(InfoField.APP_NAME, new a.a.c.a.b_2("app_name", (byte) 2, new a.a.c.a.c((byte) 11)));
        map.put(InfoField.VERSION, new a.a.c.a.b_2("version", (byte) 2, new a.a.c.a.c((byte) 11)));
        // Platform is the only entry built with a_2 and its enum class. All the others use c with
        // the same type byte as their field descriptor.
        map.put(InfoField.PLATFORM, new a.a.c.a.b_2("platform", (byte) 2, new a.a.c.a.a_2((byte) 16, Platform.class)));
        map.put(InfoField.CHANNEL, new a.a.c.a.b_2("channel", (byte) 2, new a.a.c.a.c((byte) 11)));
        map.put(InfoField.IMEI, new a.a.c.a.b_2("imei", (byte) 2, new a.a.c.a.c((byte) 11)));
        map.put(InfoField.IMSI, new a.a.c.a.b_2("imsi", (byte) 2, new a.a.c.a.c((byte) 11)));
        map.put(InfoField.MAC_ADDRESS, new a.a.c.a.b_2("mac_address", (byte) 2, new a.a.c.a.c((byte) 11)));
        map.put(InfoField.LATITUDE, new a.a.c.a.b_2("latitude", (byte) 2, new a.a.c.a.c((byte) 4)));
        map.put(InfoField.LONGITUDE, new a.a.c.a.b_2("longitude", (byte) 2, new a.a.c.a.c((byte) 4)));
        map.put(InfoField.DEVICE_TOKEN, new a.a.c.a.b_2("device_token", (byte) 2, new a.a.c.a.c((byte) 11)));
        map.put(InfoField.CITY, new a.a.c.a.b_2("city", (byte) 2, new a.a.c.a.c((byte) 11)));
        map.put(InfoField.SYSTEM_VERSION, new a.a.c.a.b_2("system_version", (byte) 2, new a.a.c.a.c((byte) 11)));
        map.put(InfoField.PHONE_BRAND, new a.a.c.a.b_2("phone_brand", (byte) 2, new a.a.c.a.c((byte) 11)));
        map.put(InfoField.PHONE_MODEL, new a.a.c.a.b_2("phone_model", (byte) 2, new a.a.c.a.c((byte) 11)));
        META_DATA_MAP = Collections.unmodifiableMap(map);
        // Runs once, when the class is initialized, with the finished unmodifiable map.
        a.a.c.a.b_2.a(PhoneInfo.class, META_DATA_MAP);
    }

    public String appName;
    public String version;
    public Platform platform;
    public String channel;
    public String imei;
    public String imsi;
    public String macAddress;
    /**
     * Assigning latitude or longitude directly leaves the presence bit unchanged. Only
     * setLatitude/setLongitude or a read mark them set, and an unset coordinate is not written
     * even if it is nonzero.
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
     * Setters return this so calls can be chained. Passing null to an object setter makes the
     * field count as unset again.
     */
    public PhoneInfo setAppName(String str) {
        this.appName = str;
        return this;
    }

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
     * Sets the value and the presence bit together, so 0.0 is still written and compared as a real
     * value.
     */
    public PhoneInfo setLatitude(double d) {
        this.latitude = d;
        setLatitudeIsSet(true);
        return this;
    }

    public boolean isSetLatitude() {
        return this.issetBitfield.get(0);
    }

    /**
     * Passing false hides the stored latitude from writing, toString and comparisons without
     * changing the number itself.
     */
    public void setLatitudeIsSet(boolean z) {
        this.issetBitfield.set(0, z);
    }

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
     * Maps a numeric field id to its InfoField through InfoField.fromCode. For ids outside 1..14,
     * the result is whatever fromCode returns.
     */
    public InfoField findByFieldId(int i) {
        return InfoField.fromCode(i);
    }

    /**
     * Reads fields until one arrives whose b is 0, then calls validate. Fields are not cleared
     * first, so reading into an instance that already holds values keeps any field the input
     * leaves out.
     */
    @Override
    public void a(a.a.c.b.g protocol) throws a.a.c.e {
        protocol.i();
        while (true) {
            a.a.c.b.c field = protocol.k();
            // A b of 0 ends the struct. This is the only normal exit from the loop.
            if (field.b == (byte) 0) {
                protocol.j();
                validate();
                return;
            }
            switch (field.c) {
                case 1:
                    // A field whose id matches but whose type byte differs from the descriptor is
                    // handed to a.a.c.b.i.a with that byte and not stored, so the previous value
                    // stays.
                    if (field.b != (byte) 11) {
                        a.a.c.b.i.a(protocol, field.b);
                        break;
                    }
                    this.appName = protocol.y();
                    break;
                case 2:
                    if (field.b != (byte) 11) {
                        a.a.c.b.i.a(protocol, field.b);
                        break;
                    }
                    this.version = protocol.y();
                    break;
                case 3:
                    if (field.b != (byte) 8) {
                        a.a.c.b.i.a(protocol, field.b);
                        break;
                    }
                    // The code is turned into a Platform by Platform.fromCode, so what an unknown
                    // code yields depends on fromCode.
                    this.platform = Platform.fromCode(protocol.v());
                    break;
                case 4:
                    if (field.b != (byte) 11) {
                        a.a.c.b.i.a(protocol, field.b);
                        break;
                    }
                    this.channel = protocol.y();
                    break;
                case 5:
                    if (field.b != (byte) 11) {
                        a.a.c.b.i.a(protocol, field.b);
                        break;
                    }
                    this.imei = protocol.y();
                    break;
                case 6:
                    if (field.b != (byte) 11) {
                        a.a.c.b.i.a(protocol, field.b);
                        break;
                    }
                    this.imsi = protocol.y();
                    break;
                case 7:
                    if (field.b != (byte) 11) {
                        a.a.c.b.i.a(protocol, field.b);
                        break;
                    }
                    this.macAddress = protocol.y();
                    break;
                case 8:
                    if (field.b != (byte) 4) {
                        a.a.c.b.i.a(protocol, field.b);
                        break;
                    }
                    this.latitude = protocol.x();
                    // Reading a coordinate marks it set, so a decoded 0.0 is told apart from an
                    // absent one.
                    setLatitudeIsSet(true);
                    break;
                case 9:
                    if (field.b != (byte) 4) {
                        a.a.c.b.i.a(protocol, field.b);
                        break;
                    }
                    this.longitude = protocol.x();
                    setLongitudeIsSet(true);
                    break;
                case 10:
                    if (field.b != (byte) 11) {
                        a.a.c.b.i.a(protocol, field.b);
                        break;
                    }
                    this.deviceToken = protocol.y();
                    break;
                case 11:
                    if (field.b != (byte) 11) {
                        a.a.c.b.i.a(protocol, field.b);
                        break;
                    }
                    this.city = protocol.y();
                    break;
                case 12:
                    if (field.b != (byte) 11) {
                        a.a.c.b.i.a(protocol, field.b);
                        break;
                    }
                    this.systemVersion = protocol.y();
                    break;
                case 13:
                    if (field.b != (byte) 11) {
                        a.a.c.b.i.a(protocol, field.b);
                        break;
                    }
                    this.phoneBrand = protocol.y();
                    break;
                case 14:
                    if (field.b != (byte) 11) {
                        a.a.c.b.i.a(protocol, field.b);
                        break;
                    }
                    this.phoneModel = protocol.y();
                    break;
                // Ids other than 1..14 are passed to the same call with their type byte and
                // otherwise ignored. Input carrying extra fields can therefore still be read.
                default:
                    a.a.c.b.i.a(protocol, field.b);
                    break;
            }
            // Called after every field, including skipped and unknown ones.
            protocol.l();
        }
    }

    /**
     * Runs validate, then writes set fields in id order 1 to 14. Unset fields are left out
     * entirely rather than written as null or 0.
     */
    @Override
    public void b(a.a.c.b.g protocol) {
        validate();
        protocol.a(STRUCT_DESC);
        if (this.appName != null && isSetAppName()) {
            protocol.a(APP_NAME_FIELD_DESC);
            protocol.a(this.appName);
            protocol.c();
        }
        if (this.version != null && isSetVersion()) {
            protocol.a(VERSION_FIELD_DESC);
            protocol.a(this.version);
            protocol.c();
        }
        if (this.platform != null && isSetPlatform()) {
            protocol.a(PLATFORM_FIELD_DESC);
            protocol.a(this.platform.getCode());
            protocol.c();
        }
        if (this.channel != null && isSetChannel()) {
            protocol.a(CHANNEL_FIELD_DESC);
            protocol.a(this.channel);
            protocol.c();
        }
        if (this.imei != null && isSetImei()) {
            protocol.a(IMEI_FIELD_DESC);
            protocol.a(this.imei);
            protocol.c();
        }
        if (this.imsi != null && isSetImsi()) {
            protocol.a(IMSI_FIELD_DESC);
            protocol.a(this.imsi);
            protocol.c();
        }
        if (this.macAddress != null && isSetMacAddress()) {
            protocol.a(MAC_ADDRESS_FIELD_DESC);
            protocol.a(this.macAddress);
            protocol.c();
        }
        // Coordinates are written whenever their bit is set, whatever their value.
        if (isSetLatitude()) {
            protocol.a(LATITUDE_FIELD_DESC);
            protocol.a(this.latitude);
            protocol.c();
        }
        if (isSetLongitude()) {
            protocol.a(LONGITUDE_FIELD_DESC);
            protocol.a(this.longitude);
            protocol.c();
        }
        if (this.deviceToken != null && isSetDeviceToken()) {
            protocol.a(DEVICE_TOKEN_FIELD_DESC);
            protocol.a(this.deviceToken);
            protocol.c();
        }
        if (this.city != null && isSetCity()) {
            protocol.a(CITY_FIELD_DESC);
            protocol.a(this.city);
            protocol.c();
        }
        if (this.systemVersion != null && isSetSystemVersion()) {
            protocol.a(SYSTEM_VERSION_FIELD_DESC);
            protocol.a(this.systemVersion);
            protocol.c();
        }
        if (this.phoneBrand != null && isSetPhoneBrand()) {
            protocol.a(PHONE_BRAND_FIELD_DESC);
            protocol.a(this.phoneBrand);
            protocol.c();
        }
        if (this.phoneModel != null && isSetPhoneModel()) {
            protocol.a(PHONE_MODEL_FIELD_DESC);
            protocol.a(this.phoneModel);
            protocol.c();
        }
        protocol.d();
        protocol.b();
    }

    /**
     * Lists only set fields, in id order, as name:value pairs using the wire names. z stays true
     * until the first field is printed, so ", " goes only between entries. Example: with only
     * version "1.0" and latitude 3.5 set, the result is PhoneInfo(version:1.0, latitude:3.5).
     */
    @Override
    public String toString() {
        boolean z;
        StringBuilder stringBuilder = new StringBuilder("PhoneInfo(");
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
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    /**
     * Called at the end of every read and before every write. It checks nothing, so any mix of set
     * and unset fields is accepted.
     */
    public void validate() {
    }

    /**
     * Orders by class name when the classes differ. Otherwise it goes field by field in id order
     * and returns the first nonzero result. For each field, an unset value sorts before a set one,
     * since Boolean false is less than true. Values are compared with c_2.a only when both sides
     * are set. Example: if this has appName set and the other does not, the result is positive
     * regardless of later fields.
     */
    public int compareToTyped(PhoneInfo phoneInfo) {
        int result;
        // A null argument throws NullPointerException here.
        if (getClass().equals(phoneInfo.getClass())) {
            result = Boolean.valueOf(isSetAppName()).compareTo(Boolean.valueOf(phoneInfo.isSetAppName()));
            if (result == 0) {
                if (isSetAppName()) {
                    result = c_2.a(this.appName, phoneInfo.appName);
                    if (result != 0) {
                        return result;
                    }
                }
                result = Boolean.valueOf(isSetVersion()).compareTo(Boolean.valueOf(phoneInfo.isSetVersion()));
                if (result == 0) {
                    if (isSetVersion()) {
                        result = c_2.a(this.version, phoneInfo.version);
                        if (result != 0) {
                            return result;
                        }
                    }
                    result = Boolean.valueOf(isSetPlatform()).compareTo(Boolean.valueOf(phoneInfo.isSetPlatform()));
                    if (result == 0) {
                        if (isSetPlatform()) {
                            result = c_2.a(this.platform, phoneInfo.platform);
                            if (result != 0) {
                                return result;
                            }
                        }
                        result = Boolean.valueOf(isSetChannel()).compareTo(Boolean.valueOf(phoneInfo.isSetChannel()));
                        if (result == 0) {
                            if (isSetChannel()) {
                                result = c_2.a(this.channel, phoneInfo.channel);
                                if (result != 0) {
                                    return result;
                                }
                            }
                            result = Boolean.valueOf(isSetImei()).compareTo(Boolean.valueOf(phoneInfo.isSetImei()));
                            if (result == 0) {
                                if (isSetImei()) {
                                    result = c_2.a(this.imei, phoneInfo.imei);
                                    if (result != 0) {
                                        return result;
                                    }
                                }
                                result = Boolean.valueOf(isSetImsi()).compareTo(Boolean.valueOf(phoneInfo.isSetImsi()));
                                if (result == 0) {
                                    if (isSetImsi()) {
                                        result = c_2.a(this.imsi, phoneInfo.imsi);
                                        if (result != 0) {
                                            return result;
                                        }
                                    }
                                    result = Boolean.valueOf(isSetMacAddress()).compareTo(Boolean.valueOf(phoneInfo.isSetMacAddress()));
                                    if (result == 0) {
                                        if (isSetMacAddress()) {
                                            result = c_2.a(this.macAddress, phoneInfo.macAddress);
                                            if (result != 0) {
                                                return result;
                                            }
                                        }
                                        result = Boolean.valueOf(isSetLatitude()).compareTo(Boolean.valueOf(phoneInfo.isSetLatitude()));
                                        if (result == 0) {
                                            if (isSetLatitude()) {
                                                result = c_2.a(this.latitude, phoneInfo.latitude);
                                                if (result != 0) {
                                                    return result;
                                                }
                                            }
                                            result = Boolean.valueOf(isSetLongitude()).compareTo(Boolean.valueOf(phoneInfo.isSetLongitude()));
                                            if (result == 0) {
                                                if (isSetLongitude()) {
                                                    result = c_2.a(this.longitude, phoneInfo.longitude);
                                                    if (result != 0) {
                                                        return result;
                                                    }
                                                }
                                                result = Boolean.valueOf(isSetDeviceToken()).compareTo(Boolean.valueOf(phoneInfo.isSetDeviceToken()));
                                                if (result == 0) {
                                                    if (isSetDeviceToken()) {
                                                        result = c_2.a(this.deviceToken, phoneInfo.deviceToken);
                                                        if (result != 0) {
                                                            return result;
                                                        }
                                                    }
                                                    result = Boolean.valueOf(isSetCity()).compareTo(Boolean.valueOf(phoneInfo.isSetCity()));
                                                    if (result == 0) {
                                                        if (isSetCity()) {
                                                            result = c_2.a(this.city, phoneInfo.city);
                                                            if (result != 0) {
                                                                return result;
                                                            }
                                                        }
                                                        result = Boolean.valueOf(isSetSystemVersion()).compareTo(Boolean.valueOf(phoneInfo.isSetSystemVersion()));
                                                        if (result == 0) {
                                                            if (isSetSystemVersion()) {
                                                                result = c_2.a(this.systemVersion, phoneInfo.systemVersion);
                                                                if (result != 0) {
                                                                    return result;
                                                                }
                                                            }
                                                            result = Boolean.valueOf(isSetPhoneBrand()).compareTo(Boolean.valueOf(phoneInfo.isSetPhoneBrand()));
                                                            if (result == 0) {
                                                                if (isSetPhoneBrand()) {
                                                                    result = c_2.a(this.phoneBrand, phoneInfo.phoneBrand);
                                                                    if (result != 0) {
                                                                        return result;
                                                                    }
                                                                }
                                                                result = Boolean.valueOf(isSetPhoneModel()).compareTo(Boolean.valueOf(phoneInfo.isSetPhoneModel()));
                                                                if (result == 0) {
                                                                    if (isSetPhoneModel()) {
                                                                        result = c_2.a(this.phoneModel, phoneInfo.phoneModel);
                                                                        if (result != 0) {
                                                                            return result;
                                                                        }
                                                                    }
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
            // Different classes compare by fully qualified class name.
            result = getClass().getName().compareTo(phoneInfo.getClass().getName());
        }
        return result;
    }

    /**
     * Any argument that is not a PhoneInfo throws ClassCastException.
     */
    @Override
    public int compareTo(Object o) {
        return compareToTyped((PhoneInfo) o);
    }

    /**
     * Delegates to findByFieldId, so the interface method and direct callers share one id lookup.
     */
    @Override
    public a.a.c.f b(int i) {
        return findByFieldId(i);
    }

    /**
     * Equality depends only on which fields are set and their values; see deepEquals.
     */
    @Override
    public boolean equals(Object o) {
        return o != null && o instanceof PhoneInfo ? deepEquals((PhoneInfo) o) : false;
    }

    /**
     * Returns the same value for every instance, which keeps it consistent with equals whatever
     * fields are set.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Casts to InfoField, so any other a.a.c.f implementation throws ClassCastException.
     */
    @Override
    public boolean a(a.a.c.f field) {
        return isSetField((InfoField) field);
    }

    /**
     * A null argument throws IllegalArgumentException. Every InfoField constant listed below maps
     * to its presence check, and any other constant reaches IllegalStateException.
     */
    public boolean isSetField(InfoField infoField) {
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
                throw new IllegalStateException();
        }
    }

    /**
     * Two instances are equal when the same fields are set and each set pair is equal. A field
     * unset on both sides is ignored, so different stored coordinates with cleared bits still
     * compare equal.
     */
    public boolean deepEquals(PhoneInfo phoneInfo) {
        if (phoneInfo == null) {
            return false;
        }
        boolean thisIsSet = isSetAppName();
        boolean thatIsSet = phoneInfo.isSetAppName();
        if (thisIsSet || thatIsSet) {
            if (!thisIsSet || !thatIsSet) {
                return false;
            }
            // Set means non-null for object fields, so equals is only ever called on a non-null
            // value.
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
            // Primitive != makes NaN unequal to itself and treats 0.0 and -0.0 as equal, unlike
            // Double.equals.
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
        return true;
    }
}
