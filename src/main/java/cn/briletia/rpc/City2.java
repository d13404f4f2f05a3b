/*
 * Holds one city record as a Thrift-style struct and converts it to and from a TProtocol stream.
 * read() walks the incoming fields until the stop marker, choosing a branch by field id and wire
 * type and skipping anything it does not recognize, while write() emits fields in ascending id
 * order. Presence is tracked two ways: the four primitive fields (id, engine length, body length
 * and the parking flag) use bits in setFields, and each reference field counts as present when
 * non-null. equals, compareToCity and toString each consult those presence checks in their own
 * way, and the static block registers field metadata with Thrift when the class loads.
 */
package cn.briletia.rpc;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.EnumMetaData;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.SetMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TSet;
import org.apache.thrift.protocol.TStruct;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Fields are public and can be assigned directly; doing so for a primitive field does not touch
 * its bit in setFields, so the isSet methods keep reporting the old presence until the matching
 * set...IsSet call.
 */
public class City2 implements RpcStruct, Serializable, Cloneable {
	/**
	 * These descriptors give the name, Thrift type code (8 i32, 11 string, 14 set, 2 bool) and
	 * field id written before each value; ids 8 and 9 are not used, so the ids jump from 7 to 10.
	 */
	private static final TStruct STRUCT_DESC = new TStruct("City");
	private static final TField ID_FIELD_DESC = new TField("id", (byte) 8, (short) 1);
	private static final TField NAME_FIELD_DESC = new TField("name", (byte) 11, (short) 2);
	private static final TField VEHICLE_NUM_LIMITS_FIELD_DESC = new TField("vehicle_num_limits", (byte) 14, (short) 3);
	private static final TField ENGINE_LENGTH_FIELD_DESC = new TField("engine_length", (byte) 8, (short) 4);
	private static final TField BODY_LENGTH_FIELD_DESC = new TField("body_length", (byte) 8, (short) 5);
	private static final TField LICENCE_PREFIX_FIELD_DESC = new TField("licence_prefix", (byte) 11, (short) 6);
	private static final TField CITY_STATUS_FIELD_DESC = new TField("city_status", (byte) 8, (short) 7);
	private static final TField PROVINCE_PINYIN_FIELD_DESC = new TField("province_pinyin", (byte) 11, (short) 10);
	private static final TField PROVINCE_NAME_FIELD_DESC = new TField("province_name", (byte) 11, (short) 11);
	private static final TField CITY_PINYIN_FIELD_DESC = new TField("city_pinyin", (byte) 11, (short) 12);
	private static final TField PARKING_VIOLATION_ADDRESS_AVALIABLE_FIELD_DESC = new TField("parking_violation_address_avaliable", (byte) 2, (short) 13);
	public int id;
	public String name;
	public Set<VehicleNumType> vehicleNumLimits;
	public int engineLength;
	public int bodyLength;
	public String licencePrefix;
	public VerifyCodeMode cityStatus;
	public String provincePinyin;
	public String provinceName;
	public String cityPinyin;
	/**
	 * The initializer matches the Java default; presence of this flag is tracked separately by bit
	 * 3 of setFields, so false and not set are distinct states.
	 */
	public boolean parkingViolationAddressAvaliable = false;
	/**
	 * Bit 0 is id, 1 engine length, 2 body length, 3 the parking flag; read() and the set...IsSet
	 * methods set them, and a BitSet grows on demand, so the constructor argument only sizes the
	 * initial storage.
	 */
	private BitSet setFields = new BitSet(4);
	/**
	 * Read-only EnumMap keyed by CityField, filled once in the static block below.
	 */
	public static final Map<CityField,FieldMetaData> metaDataMap;
	/**
	 * Only bits 0 and 3 have named constants; the engine and body length accessors use the literal
	 * indices 1 and 2.
	 */
	private static final int __ID_ISSET_ID = 0;
	private static final int __PARKINGVIOLATIONADDRESSAVALIABLE_ISSET_ID = 3;

	/**
	 * Lookup by numeric Thrift id is delegated to CityField.findByThriftId.
	 */
	public CityField fieldForId(int fieldId) {
		return CityField.findByThriftId(fieldId);
	}
	
	static {
		// EnumMap iterates in CityField declaration order; the map is wrapped read-only and then
		// registered under City2.class so Thrift's metadata lookup by class finds it. The second
		// constructor argument is a TFieldRequirementType code: 3 (default) for the first six
		// fields, 2 (optional) for the last five.
		Map<CityField, FieldMetaData> tmpMap = new EnumMap(CityField.class);
		tmpMap.put(CityField.ID, new FieldMetaData("id", (byte) 3, new FieldValueMetaData((byte) 8)));
		tmpMap.put(CityField.NAME, new FieldMetaData("name", (byte) 3, new FieldValueMetaData((byte) 11)));
		// The metadata describes each set element as an enum (code 16) of VehicleNumType, while
		// read() and write() carry each element on the wire as an i32.
		tmpMap.put(CityField.VEHICLE_NUM_LIMITS, new FieldMetaData("vehicle_num_limits", (byte) 3, new SetMetaData((byte) 14, new EnumMetaData((byte) 16, VehicleNumType.class))));
		tmpMap.put(CityField.ENGINE_LENGTH, new FieldMetaData("engine_length", (byte) 3, new FieldValueMetaData((byte) 8)));
		tmpMap.put(CityField.BODY_LENGTH, new FieldMetaData("body_length", (byte) 3, new FieldValueMetaData((byte) 8)));
		tmpMap.put(CityField.LICENCE_PREFIX, new FieldMetaData("licence_prefix", (byte) 3, new FieldValueMetaData((byte) 11)));
		tmpMap.put(CityField.CITY_STATUS, new FieldMetaData("city_status", (byte) 2, new EnumMetaData((byte) 16, VerifyCodeMode.class)));
		tmpMap.put(CityField.PROVINCE_PINYIN, new FieldMetaData("province_pinyin", (byte) 2, new FieldValueMetaData((byte) 11)));
		tmpMap.put(CityField.PROVINCE_NAME, new FieldMetaData("province_name", (byte) 2, new FieldValueMetaData((byte) 11)));
		tmpMap.put(CityField.CITY_PINYIN, new FieldMetaData("city_pinyin", (byte) 2, new FieldValueMetaData((byte) 11)));
		tmpMap.put(CityField.PARKING_VIOLATION_ADDRESS_AVALIABLE, new FieldMetaData("parking_violation_address_avaliable", (byte) 2, new FieldValueMetaData((byte) 2)));
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		FieldMetaData.addStructMetaDataMap(City2.class, metaDataMap);
	}
	
	// Reads the struct fields from the protocol, skipping unknown or mistyped fields.
	@Override
	public void read(TProtocol iprot) throws TException {
		iprot.readStructBegin();

		// Each pass consumes one field header; a header of type 0, Thrift's stop marker, ends the
		// struct, after which validate() runs and the loop exits.
		while(true) {
			TField iField = iprot.readFieldBegin();
			if(iField.type == 0) {
				iprot.readStructEnd();
				this.validate();
				break;
			}

			// A case takes effect only when both the id and the wire type match; a known id with
			// an unexpected type, and any id not listed (8, 9 or above 13, for instance), is
			// passed to TProtocolUtil.skip so the stream stays aligned for the next header.
			switch(iField.id) {
			case 1:
				if(iField.type == 8) {
					this.id = iprot.readI32();
					// Primitive fields record presence in setFields right after the value is read;
					// string and set fields need no bit because assigning them a non-null value is
					// what marks them present.
					this.setIdIsSet(true);
				} else {
					TProtocolUtil.skip(iprot, iField.type);
				}
				break;
			case 2:
				if(iField.type == 11) {
					this.name = iprot.readString();
				} else {
					TProtocolUtil.skip(iprot, iField.type);
				}
				break;
			case 3:
				if(iField.type == 14) {
					TSet appVerifyCodeFiel = iprot.readSetBegin();
					// A fresh HashSet replaces any earlier set; capacity is twice the announced
					// size, so a 3-element set starts with room for 6, and a size of 0 still
					// yields an empty non-null set that counts as present.
					this.vehicleNumLimits = new HashSet(2 * appVerifyCodeFiel.size);

					for(int i = 0; i < appVerifyCodeFiel.size; ++i) {
						// Each element arrives as an i32 and is mapped through
						// VehicleNumType.findByValue; the result of that lookup is added as is.
						VehicleNumType vehicleNumType = VehicleNumType.findByValue(iprot.readI32());
						this.vehicleNumLimits.add(vehicleNumType);
					}

					iprot.readSetEnd();
				} else {
					TProtocolUtil.skip(iprot, iField.type);
				}
				break;
			case 4:
				if(iField.type == 8) {
					this.engineLength = iprot.readI32();
					this.setEngineLengthIsSet(true);
				} else {
					TProtocolUtil.skip(iprot, iField.type);
				}
				break;
			case 5:
				if(iField.type == 8) {
					this.bodyLength = iprot.readI32();
					this.setBodyLengthIsSet(true);
				} else {
					TProtocolUtil.skip(iprot, iField.type);
				}
				break;
			case 6:
				if(iField.type == 11) {
					this.licencePrefix = iprot.readString();
				} else {
					TProtocolUtil.skip(iprot, iField.type);
				}
				break;
			case 7:
				if(iField.type == 8) {
					// The status is stored from VerifyCodeMode.fromValue without a set bit, so
					// isSetCityStatus depends only on that result being non-null.
					this.cityStatus = VerifyCodeMode.fromValue(iprot.readI32());
				} else {
					TProtocolUtil.skip(iprot, iField.type);
				}
				break;
			case 10:
				if(iField.type == 11) {
					this.provincePinyin = iprot.readString();
				} else {
					TProtocolUtil.skip(iprot, iField.type);
				}
				break;
			case 11:
				if(iField.type == 11) {
					this.provinceName = iprot.readString();
				} else {
					TProtocolUtil.skip(iprot, iField.type);
				}
				break;
			case 12:
				if(iField.type == 11) {
					this.cityPinyin = iprot.readString();
				} else {
					TProtocolUtil.skip(iprot, iField.type);
				}
				break;
			case 13:
				if(iField.type == 2) {
					this.parkingViolationAddressAvaliable = iprot.readBool();
					this.setParkingViolationAddressAvaliableIsSet(true);
				} else {
					TProtocolUtil.skip(iprot, iField.type);
				}
				break;
			default:
				TProtocolUtil.skip(iprot, iField.type);
			}

			// readFieldEnd runs after every field, including skipped and unknown ones, keeping
			// each readFieldBegin paired.
			iprot.readFieldEnd();
		}

	}

	// Writes the struct to the protocol; optional fields only when set.
	@Override
	public void write(TProtocol oprot) throws TException {
		// validate() runs before writeStructBegin, so any check added there fails before anything
		// reaches the protocol.
		this.validate();
		oprot.writeStructBegin(STRUCT_DESC);
		// id is written unconditionally, even when its setFields bit is clear, so an unset id goes
		// out as 0; engine and body length below behave the same way.
		oprot.writeFieldBegin(ID_FIELD_DESC);
		oprot.writeI32(this.id);
		oprot.writeFieldEnd();
		Iterator iter;
		VehicleNumType vehicleNumType;
		if(this.name != null) {
			oprot.writeFieldBegin(NAME_FIELD_DESC);
			oprot.writeString(this.name);
			oprot.writeFieldEnd();
		}

		if(this.vehicleNumLimits != null) {
			oprot.writeFieldBegin(VEHICLE_NUM_LIMITS_FIELD_DESC);
			// The set header declares element type 8 (i32) and the current size; elements follow
			// in whatever order the set's iterator yields.
			oprot.writeSetBegin(new TSet((byte) 8, this.vehicleNumLimits.size()));
			iter = this.vehicleNumLimits.iterator();

			while(iter.hasNext()) {
				vehicleNumType = (VehicleNumType)iter.next();
				// Each enum goes out as its getValue() integer, the same kind of number read()
				// hands to findByValue.
				oprot.writeI32(vehicleNumType.getValue());
			}

			oprot.writeSetEnd();
			oprot.writeFieldEnd();
		}

		oprot.writeFieldBegin(ENGINE_LENGTH_FIELD_DESC);
		oprot.writeI32(this.engineLength);
		oprot.writeFieldEnd();
		oprot.writeFieldBegin(BODY_LENGTH_FIELD_DESC);
		oprot.writeI32(this.bodyLength);
		oprot.writeFieldEnd();
		if(this.licencePrefix != null) {
			oprot.writeFieldBegin(LICENCE_PREFIX_FIELD_DESC);
			oprot.writeString(this.licencePrefix);
			oprot.writeFieldEnd();
		}
		
		// The status, both pinyin strings and the province name are written only when non-null;
		// the isSet half of each test is itself a null check on the same field.
		if(this.cityStatus != null && isSetCityStatus()) {
			oprot.writeFieldBegin(CITY_STATUS_FIELD_DESC);
			oprot.writeI32(this.cityStatus.getValue());
			oprot.writeFieldEnd();
		}

		if(this.provincePinyin != null && isSetProvincePinyin()) {
			oprot.writeFieldBegin(PROVINCE_PINYIN_FIELD_DESC);
			oprot.writeString(this.provincePinyin);
			oprot.writeFieldEnd();
		}
		
		if(this.provinceName != null && isSetProvinceName()) {
			oprot.writeFieldBegin(PROVINCE_NAME_FIELD_DESC);
			oprot.writeString(this.provinceName);
			oprot.writeFieldEnd();
		}
		
		if(this.cityPinyin != null && isSetCityPinyin()) {
			oprot.writeFieldBegin(CITY_PINYIN_FIELD_DESC);
			oprot.writeString(this.cityPinyin);
			oprot.writeFieldEnd();
		}
		
		// This flag is gated by its setFields bit, not its value, so a false flag that was read or
		// explicitly marked set is still written.
		if(this.isSetParkingViolationAddressAvaliable()) {
			oprot.writeFieldBegin(PARKING_VIOLATION_ADDRESS_AVALIABLE_FIELD_DESC);
			oprot.writeBool(this.parkingViolationAddressAvaliable);
			oprot.writeFieldEnd();
		}
		
		// writeFieldStop emits the type-0 marker that read() waits for before readStructEnd.
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}
	
	/**
	 * Bit 1 tracks engine length; clearing it changes isSetEngineLength and compareToCity but not
	 * write(), which always sends engineLength.
	 */
	public void setEngineLengthIsSet(boolean value) {
		this.setFields.set(1, value);
	}

	public boolean isSetEngineLength() {
		return this.setFields.get(1);
	}

	/**
	 * Bit 2 tracks body length, with the same effects as the engine length bit.
	 */
	public void setBodyLengthIsSet(boolean value) {
		this.setFields.set(2, value);
	}
	
	/**
	 * Bit 0 is set only by read() or setIdIsSet; assigning the public id field leaves it
	 * unchanged.
	 */
	public boolean isSetId() {
		return this.setFields.get(0);
	}


	@Override
	public boolean isSet(TFieldIdEnum field) {
		// Casts to CityField, so passing the field enum of another struct throws
		// ClassCastException.
		return this.isSet((CityField) field);
	}

	/**
	 * Null is rejected with IllegalArgumentException; each constant maps to its own presence
	 * check, and the default branch is reached only for a constant not listed here.
	 */
	public boolean isSet(CityField field) {
		if(field == null) {
			throw new IllegalArgumentException();
		}

		switch(field) {
		case ID:
			return this.isSetId();
		case NAME:
			return this.isSetName();
		case VEHICLE_NUM_LIMITS:
			return this.isSetVehicleNumLimits();
		case ENGINE_LENGTH:
			return this.isSetEngineLength();
		case BODY_LENGTH:
			return this.isSetBodyLength();
		case LICENCE_PREFIX:
			return this.isSetLicencePrefix();
		case CITY_STATUS:
			return this.isSetCityStatus();
		case PROVINCE_PINYIN:
			return this.isSetProvincePinyin();
		case PROVINCE_NAME:
			return this.isSetProvinceName();
		case CITY_PINYIN:
			return this.isSetCityPinyin();
		case PARKING_VIOLATION_ADDRESS_AVALIABLE:
			return this.isSetParkingViolationAddressAvaliable();
		default:
			throw new IllegalStateException();
		}
	}
	
	/**
	 * Reference fields count as set exactly when non-null, so assigning null is how they are
	 * cleared.
	 */
	public boolean isSetCityStatus() {
		return this.cityStatus != null;
	}
	
	public boolean isSetLicencePrefix() {
		return this.licencePrefix != null;
	}
	
	public boolean isSetBodyLength() {
		return this.setFields.get(2);
	}
	
	public boolean isSetProvincePinyin() {
		return this.provincePinyin != null;
	}
	
	public boolean isSetProvinceName() {
		return this.provinceName != null;
	}
	
	public boolean isSetCityPinyin() {
		return this.cityPinyin != null;
	}

	/**
	 * Reads bit 3 through the named constant, the same bit read() sets after readBool.
	 */
	public boolean isSetParkingViolationAddressAvaliable() {
		return this.setFields.get(__PARKINGVIOLATIONADDRESSAVALIABLE_ISSET_ID);
	}

	public boolean isSetName() {
		return this.name != null;
	}
	
	public boolean isSetVehicleNumLimits() {
		return this.vehicleNumLimits != null;
	}
	
	@Override
	public boolean equals(Object that) {
		// Null or any non-City2 object is unequal; otherwise isEqualTo decides, and subclass
		// instances also pass the instanceof test.
		return that != null && that instanceof City2?this.isEqualTo((City2)that):false;
	}
	
	public boolean isEqualTo(City2 that) {
		if(that == null) {
			return false;
		} else {
			// id, engine length and body length are treated as always present here, so their
			// values are compared even when setFields marks them unset; compareToCity, by
			// contrast, checks their bits first.
			boolean this_present_id = true;
			boolean that_present_id = true;
			if(this_present_id || that_present_id) {
				if(!this_present_id || !that_present_id) {
					return false;
				}

				if(this.id != that.id) {
					return false;
				}
			}

			// For each reference field: if either side has it, both must, and then the values must
			// be equal; name "A" against null returns false, while null against null moves on to
			// the next field.
			boolean this_present_name = this.isSetName();
			boolean that_present_name = that.isSetName();
			if(this_present_name || that_present_name) {
				if(!this_present_name || !that_present_name) {
					return false;
				}

				if(!this.name.equals(that.name)) {
					return false;
				}
			}

			boolean this_present_vehicleNumLimits = this.isSetVehicleNumLimits();
			boolean that_present_vehicleNumLimits = that.isSetVehicleNumLimits();
			if(this_present_vehicleNumLimits || that_present_vehicleNumLimits) {
				if(!this_present_vehicleNumLimits || !that_present_vehicleNumLimits) {
					return false;
				}

				if(!this.vehicleNumLimits.equals(that.vehicleNumLimits)) {
					return false;
				}
			}

			boolean this_present_engineLength = true;
			boolean that_present_engineLength = true;
			if(this_present_engineLength || that_present_engineLength) {
				if(!this_present_engineLength || !that_present_engineLength) {
					return false;
				}

				if(this.engineLength != that.engineLength) {
					return false;
				}
			}

			boolean this_present_bodyLength = true;
			boolean that_present_bodyLength = true;
			if(this_present_bodyLength || that_present_bodyLength) {
				if(!this_present_bodyLength || !that_present_bodyLength) {
					return false;
				}

				if(this.bodyLength != that.bodyLength) {
					return false;
				}
			}

			boolean this_present_licencePrefix = this.isSetLicencePrefix();
			boolean that_present_licencePrefix = that.isSetLicencePrefix();
			if(this_present_licencePrefix || that_present_licencePrefix) {
				if(!this_present_licencePrefix || !that_present_licencePrefix) {
					return false;
				}

				if(!this.licencePrefix.equals(that.licencePrefix)) {
					return false;
				}
			}

			boolean this_present_cityStatus = this.isSetCityStatus();
			boolean that_present_cityStatus = that.isSetCityStatus();
			if(this_present_cityStatus || that_present_cityStatus) {
				if(!this_present_cityStatus || !that_present_cityStatus) {
					return false;
				}

				if(!this.cityStatus.equals(that.cityStatus)) {
					return false;
				}
			}
			
			boolean this_present_provincePinyin = this.isSetProvincePinyin();
			boolean that_present_provincePinyin = that.isSetProvincePinyin();
			if(this_present_provincePinyin || that_present_provincePinyin) {
				if(!(this_present_provincePinyin && that_present_provincePinyin)) {
					return false;
				}
				
				if(!this.provincePinyin.equals(that.provincePinyin)) {
					return false;
				}
			}
			
			boolean this_present_provinceName = this.isSetProvinceName();
			boolean that_present_provinceName = that.isSetProvinceName();
			if(this_present_provinceName || that_present_provinceName) {
				if(!(this_present_provinceName && that_present_provinceName)) {
					return false;
				}
				
				if(!this.provinceName.equals(that.provinceName)) {
					return false;
				}
			}
			
			boolean this_present_cityPinyin = this.isSetCityPinyin();
			boolean that_present_cityPinyin = that.isSetCityPinyin();
			if(this_present_cityPinyin || that_present_cityPinyin) {
				if(!(this_present_cityPinyin && that_present_cityPinyin)) {
					return false;
				}
				
				if(!this.cityPinyin.equals(that.cityPinyin)) {
					return false;
				}
			}

			// The flag values are compared only when both bits are set; two objects with the bit
			// clear are equal here even if one holds true and the other false.
			boolean this_present_parkingViolationAddressAvaliable = this.isSetParkingViolationAddressAvaliable();
			boolean that_present_parkingViolationAddressAvaliable = that.isSetParkingViolationAddressAvaliable();
			if(this_present_parkingViolationAddressAvaliable || that_present_parkingViolationAddressAvaliable) {
				if(!(this_present_parkingViolationAddressAvaliable && that_present_parkingViolationAddressAvaliable)) {
					return false;
				}
				
				if(!(this.parkingViolationAddressAvaliable == that.parkingViolationAddressAvaliable)) {
					return false;
				}
			}

			return true;
		}
	}

	// Constant hash code: all instances share one bucket.
	@Override
	public int hashCode() {
		return 0;
	}

	@Override
	public int compareTo(Object other) {
		// The cast is unchecked, so a non-City2 argument throws ClassCastException, and null
		// throws NullPointerException at other.getClass() in compareToCity.
		return this.compareToCity((City2)other);
	}
	
	/**
	 * Objects of different runtime classes are ordered by class name. Otherwise fields go in id
	 * order, first by presence, where Boolean ordering puts unset (false) before set (true), then
	 * by value when both have it, returning at the first difference. Example: this with its id bit
	 * set against other without gives true.compareTo(false) = 1 before any value is looked at.
	 */
	public int compareToCity(City2 other) {
		int lastComparison = 0;
		if(!this.getClass().equals(other.getClass())) {
			lastComparison = this.getClass().getName().compareTo(other.getClass().getName());
			return lastComparison;
		} else {
			lastComparison = Boolean.valueOf(this.isSetId()).compareTo(Boolean.valueOf(other.isSetId()));
			if(lastComparison != 0) {
				return lastComparison;
			} else {
				if(this.isSetId()) {
					lastComparison = TBaseHelper.compareTo(this.id, other.id);
					if(lastComparison != 0) {
						return lastComparison;
					}
				}

				lastComparison = Boolean.valueOf(this.isSetName()).compareTo(Boolean.valueOf(other.isSetName()));
				if(lastComparison != 0) {
					return lastComparison;
				} else {
					if(this.isSetName()) {
						lastComparison = TBaseHelper.compareTo(this.name, other.name);
						if(lastComparison != 0) {
							return lastComparison;
						}
					}

					lastComparison = Boolean.valueOf(this.isSetVehicleNumLimits()).compareTo(Boolean.valueOf(other.isSetVehicleNumLimits()));
					if(lastComparison != 0) {
						return lastComparison;
					} else {
						if(this.isSetVehicleNumLimits()) {
							lastComparison = TBaseHelper.compareTo(this.vehicleNumLimits, other.vehicleNumLimits);
							if(lastComparison != 0) {
								return lastComparison;
							}
						}

						lastComparison = Boolean.valueOf(this.isSetEngineLength()).compareTo(Boolean.valueOf(other.isSetEngineLength()));
						if(lastComparison != 0) {
							return lastComparison;
						} else {
							if(this.isSetEngineLength()) {
								lastComparison = TBaseHelper.compareTo(this.engineLength, other.engineLength);
								if(lastComparison != 0) {
									return lastComparison;
								}
							}

							lastComparison = Boolean.valueOf(this.isSetBodyLength()).compareTo(Boolean.valueOf(other.isSetBodyLength()));
							if(lastComparison != 0) {
								return lastComparison;
							} else {
								if(this.isSetBodyLength()) {
									lastComparison = TBaseHelper.compareTo(this.bodyLength, other.bodyLength);
									if(lastComparison != 0) {
										return lastComparison;
									}
								}

								lastComparison = Boolean.valueOf(this.isSetLicencePrefix()).compareTo(Boolean.valueOf(other.isSetLicencePrefix()));
								if(lastComparison != 0) {
									return lastComparison;
								} else {
									if(this.isSetLicencePrefix()) {
										lastComparison = TBaseHelper.compareTo(this.licencePrefix, other.licencePrefix);
										if(lastComparison != 0) {
											return lastComparison;
										}
									}

									lastComparison = Boolean.valueOf(this.isSetCityStatus()).compareTo(Boolean.valueOf(other.isSetCityStatus()));
									if(lastComparison != 0) {
										return lastComparison;
									} else {
										if(this.isSetCityStatus()) {
											lastComparison = TBaseHelper.compareTo(this.cityStatus, other.cityStatus);
											if(lastComparison != 0) {
												return lastComparison;
											}
										}
										
										lastComparison = Boolean.valueOf(this.isSetProvincePinyin()).compareTo(Boolean.valueOf(other.isSetProvincePinyin()));
										if(lastComparison != 0) {
											return lastComparison;
										} else {
											if(this.isSetProvincePinyin()) {
												lastComparison = TBaseHelper.compareTo(this.provincePinyin, other.provincePinyin);
												if(lastComparison != 0) {
													return lastComparison;
												}
											}
											
											lastComparison = Boolean.valueOf(this.isSetProvinceName()).compareTo(Boolean.valueOf(other.isSetProvinceName()));
											if(lastComparison != 0) {
												return lastComparison;
											} else {
												if(this.isSetProvinceName()) {
													lastComparison = TBaseHelper.compareTo(this.provinceName, other.provinceName);
													if(lastComparison != 0) {
														return lastComparison;
													}
												}
												
												lastComparison = Boolean.valueOf(this.isSetCityPinyin()).compareTo(Boolean.valueOf(other.isSetCityPinyin()));
												if(lastComparison != 0) {
													return lastComparison;
												} else {
													if(this.isSetCityPinyin()) {
														lastComparison = TBaseHelper.compareTo(this.cityPinyin, other.cityPinyin);
														if(lastComparison != 0) {
															return lastComparison;
														}
													}

													lastComparison = Boolean.valueOf(this.isSetParkingViolationAddressAvaliable()).compareTo(Boolean.valueOf(other.isSetParkingViolationAddressAvaliable()));
													if(lastComparison != 0) {
														return lastComparison;
													} else {
														if(this.isSetParkingViolationAddressAvaliable()) {
															lastComparison = TBaseHelper.compareTo(this.parkingViolationAddressAvaliable, other.parkingViolationAddressAvaliable);
															if(lastComparison != 0) {
																return lastComparison;
															}
														}

														// Zero means every field matched in both presence
														// and value.
														return 0;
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

	public int getId() {
		return this.id;
	}
	
	/**
	 * Called by read() after the id is decoded; clearing it makes compareToCity treat the id as
	 * absent.
	 */
	public void setIdIsSet(boolean __value) {
		this.setFields.set(__ID_ISSET_ID, __value);
	}
	
	/**
	 * Returns the set held by this object, so changes made through it alter this object.
	 */
	public Set<VehicleNumType> getVehicleNumLimits() {
		return this.vehicleNumLimits;
	}
	
	public int getEngineLength() {
		return this.engineLength;
	}


	public int getBodyLength() {
		return this.bodyLength;
	}


	public String getLicencePrefix() {
		return this.licencePrefix;
	}


	public VerifyCodeMode getCityStatus() {
		return this.cityStatus;
	}

	/**
	 * Empty, so the calls in read() and write() enforce nothing and no field has to be present.
	 */
	public void validate() {}
	
	public boolean isParkingViolationAddressAvaliable() {
		return this.parkingViolationAddressAvaliable;
	}

	/**
	 * Called by read() after readBool; without it write() would drop the flag.
	 */
	public void setParkingViolationAddressAvaliableIsSet(boolean __value) {
		this.setFields.set(__PARKINGVIOLATIONADDRESSAVALIABLE_ISSET_ID, __value);
	}

	@Override
	public String toString() {
		// The prefix reads City, matching STRUCT_DESC. The six fields through licence_prefix
		// always appear, null values as null, and later fields only when their isSet check passes.
		// Since first is set false before each test, every field after id gets a leading
		// separator. An object fresh from the constructor prints City(id:0, name:null,
		// vehicle_num_limits:null, engine_length:0, body_length:0, licence_prefix:null).
		StringBuilder sb = new StringBuilder("City(");
		boolean first = true;
		// id is printed whatever its setFields bit says.
		sb.append("id:");
		sb.append(this.id);
		first = false;
		if(!first) {
			sb.append(", ");
		}

		sb.append("name:");
		if(this.name == null) {
			sb.append("null");
		} else {
			sb.append(this.name);
		}

		first = false;
		if(!first) {
			sb.append(", ");
		}

		sb.append("vehicle_num_limits:");
		if(this.vehicleNumLimits == null) {
			sb.append("null");
		} else {
			sb.append(this.vehicleNumLimits);
		}

		first = false;
		if(!first) {
			sb.append(", ");
		}

		sb.append("engine_length:");
		sb.append(this.engineLength);
		first = false;
		if(!first) {
			sb.append(", ");
		}

		sb.append("body_length:");
		sb.append(this.bodyLength);
		first = false;
		if(!first) {
			sb.append(", ");
		}

		sb.append("licence_prefix:");
		if(this.licencePrefix == null) {
			sb.append("null");
		} else {
			sb.append(this.licencePrefix);
		}

		
		// Each optional part writes its own leading separator, so an omitted field leaves no stray
		// comma.
		if(this.isSetCityStatus()) {
			first = false;
			if(!first) {
				sb.append(", ");
			}
			
			sb.append("city_status:");
			if(this.cityStatus == null) {
				sb.append("null");
			} else {
				sb.append(this.cityStatus);
			}
		}
		
		if(this.isSetProvincePinyin()) {
			first = false;
			if(!first) {
				sb.append(", ");
			}
	
			sb.append("province_pinyin:");
			if(this.provincePinyin == null) {
				sb.append("null");
			} else {
				sb.append(this.provincePinyin);
			}
		}
		
		if(this.isSetProvinceName()) {
			first = false;
			if(!first) {
				sb.append(", ");
			}

			sb.append("province_name:");
			if(this.provinceName == null) {
				sb.append("null");
			} else {
				sb.append(this.provinceName);
			}
		}
     
		if(this.isSetCityPinyin()) {
			first = false;
			if(!first) {
				sb.append(", ");
			}

			sb.append("city_pinyin:");
			if(this.cityPinyin == null) {
				sb.append("null");
			} else {
				sb.append(this.cityPinyin);
			}
		}
		
		// The flag is shown when its bit is set, whatever its value.
		if(this.isSetParkingViolationAddressAvaliable()) {
			first = false;
			if(!first) {
				sb.append(", ");
			}

			sb.append("parking_violation_address_avaliable:");
			sb.append(this.parkingViolationAddressAvaliable);
			first = false;
		}
		
		sb.append(")");
		return sb.toString();
	}
	
}
