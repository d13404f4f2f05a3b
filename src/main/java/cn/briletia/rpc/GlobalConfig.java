/*
 * Holds a global configuration record and converts it to and from the Thrift wire format through
 * read and write, with equality, ordering and a printable form built on the same field list. Each
 * field has a numeric id and type code that must agree in three places: the TField descriptors
 * used by write, the case labels in read, and the ConfigField constants used by isSet and
 * fieldForId. Object fields count as present when non-null, while the five primitive fields use
 * bits 0 to 4 of setFields, which setters and read turn on. write, equalsTo and toString apply
 * these presence tests to every field except enablePush, which they always include, while
 * compareToTyped applies them to all eleven.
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
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * 全局配置的Thrift结构体。
 */
public class GlobalConfig implements RpcStruct, Serializable, Cloneable {
	/**
	 * 是否启用推送
	 */
	public boolean enablePush;
	/**
	 * (optional) 全局配置的app_theme 皮肤配置
	 */
	public AppTheme appTheme;
	/**
	 * (optional) 爬车脚本地址。
	 */
	public String crawlScriptUrl;
	/**
	 * (optional) 授权书颁发时间。
	 */
	public long licenseIssuingTime;
	/**
	 * (optional) 广告信息
	 */
	public AdConfig ad;
	/**
	 * (optional) 分享页面配置文件
	 */
	public ShareImageConfig shareImageConfig;
	/**
	 * (optional) 好评页面内容
	 */
	public String goodReviewContent;
	/**
	 * (optional) 好评页面url
	 */
	public String goodReviewUrl;
	/**
	 * (optional) 分享页面html的版本号
	 */
	public int shareHtmlVersion;

	/**
	 * (optional) 是否允许上路后定期推送
	 */
	public boolean onroadDailyPush = true;
	/**
	 * (optional) 上路开关状态: true，开启；false，关闭
	 */
	public boolean onroadStatus = false;

	/** Metadata of the fields this struct contains. */
	public static final Map<ConfigField, FieldMetaData> metaDataMap;
	
	// 字段类型编号: 2=BOOL, 8=I32, 10=I64, 11=STRING, 12=STRUCT
	private static final TStruct STRUCT_DESC = new TStruct("GlobalConfig");
	/**
	 * Each descriptor pairs a wire name with a type code from the table above and a field id. The
	 * ids must stay equal to the case labels in read and to the ConfigField constants, or
	 * a value is read into the wrong field. The gaps in the ids (3, 6–9, 15–19) are simply unused
	 * numbers.
	 */
	private static final TField ENABLE_PUSH_FIELD_DESC = new TField("enable_push", (byte) 2, (short)1);
	/**
	 * Type 12 marks a nested struct, so read hands the stream to AppTheme.read for this field and
	 * write calls appTheme.write.
	 */
	private static final TField APP_THEME_FIELD_DESC = new TField("app_theme", (byte) 12, (short)2);
	private static final TField CRAWL_SCRIPT_URL_FIELD_DESC = new TField("crawl_script_url", (byte) 11, (short)4);
	/**
	 * Type 10 is a 64-bit integer, matching the long field; read accepts field 5 only when its
	 * header carries this code, and skips the value otherwise.
	 */
	private static final TField LICENSE_ISSUING_TIME_FIELD_DESC = new TField("license_issuing_time", (byte) 10, (short)5);
	private static final TField AD_FIELD_DESC = new TField("ad", (byte) 12, (short)10);
	private static final TField SHARE_IMAGE_CONFIG_FIELD_DESC = new TField("share_image_config", (byte) 12, (short)11);
	private static final TField GOOD_REVIEW_CONTENT_FIELD_DESC = new TField("good_review_content", (byte) 11, (short)12);
	private static final TField GOOD_REVIEW_URL_FIELD_DESC = new TField("good_review_url", (byte) 11, (short)13);
	/**
	 * Type 8 is a 32-bit integer, matching the int shareHtmlVersion; a value sent with any other
	 * type code is skipped, not converted.
	 */
	private static final TField SHARE_HTML_VERSION_FIELD_DESC = new TField("share_html_version", (byte) 8, (short)14);

	/**
	 * Fields 20 and 21 are booleans that write sends only when presence bits 3 and 4 are on.
	 */
	private static final TField ONROAD_DAILY_PUSH_FIELD_DESC = new TField("onroad_daily_push", (byte) 2, (short)20);
	private static final TField ONROAD_STATUS_FIELD_DESC = new TField("onroad_status", (byte) 2, (short)21);

    /**
     * Presence bits for the primitive fields, which cannot use null: 0 enablePush, 1
     * licenseIssuingTime, 2 shareHtmlVersion, 3 onroadDailyPush, 4 onroadStatus. The 5 is only an
     * initial size, and BitSet grows if a higher index is set.
     */
    private BitSet setFields = new BitSet(5);

    static {
        // EnumMap keeps entries in constant declaration order, which is ascending field id, so
        // anything iterating metaDataMap sees fields in the same order write emits them.
        Map<ConfigField, FieldMetaData> tmpMap = new EnumMap<ConfigField, FieldMetaData>(ConfigField.class);
        // The second argument is the Thrift requirement type. enable_push uses 3 (default),
        // matching write, which always sends it. Every other entry uses 2 (optional).
        tmpMap.put(ConfigField.ENABLE_PUSH, new FieldMetaData("enable_push", (byte) 3, 
            new FieldValueMetaData((byte) 2)));
        tmpMap.put(ConfigField.APP_THEME, new FieldMetaData("app_theme", (byte) 2, 
            new StructMetaData((byte) 12, AppTheme.class)));
        tmpMap.put(ConfigField.CRAWL_SCRIPT_URL, new FieldMetaData("crawl_script_url", (byte) 2, 
            new FieldValueMetaData((byte) 11)));
        tmpMap.put(ConfigField.LICENSE_ISSUING_TIME, new FieldMetaData("license_issuing_time", (byte) 2, 
            new FieldValueMetaData((byte) 10)));
        tmpMap.put(ConfigField.AD, new FieldMetaData("ad", (byte) 2, 
            new StructMetaData((byte) 12, AdConfig.class)));
        tmpMap.put(ConfigField.SHARE_IMAGE_CONFIG, new FieldMetaData("share_image_config", (byte) 2, 
            new StructMetaData((byte) 12, ShareImageConfig.class)));
        tmpMap.put(ConfigField.GOOD_REVIEW_CONTENT, new FieldMetaData("good_review_content", (byte) 2, 
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(ConfigField.GOOD_REVIEW_URL, new FieldMetaData("good_review_url", (byte) 2,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(ConfigField.SHARE_HTML_VERSION, new FieldMetaData("share_html_version", (byte) 2,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(ConfigField.ONROAD_DAILY_PUSH, new FieldMetaData("onroad_daily_push", (byte) 2,
                new FieldValueMetaData((byte) 2)));
        tmpMap.put(ConfigField.ONROAD_STATUS, new FieldMetaData("onroad_status", (byte) 2,
                new FieldValueMetaData((byte) 2)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the read-only map with Thrift's global metadata registry under this class, so
        // code holding only the class can look up its field list.
        FieldMetaData.addStructMetaDataMap(GlobalConfig.class, metaDataMap);
    }

	/**
	 * A new instance has every presence bit off and every object field null. Written as is, it
	 * carries only enable_push false. onroadDailyPush starts as true, but it is not sent until
	 * setOnroadDailyPush or read turns bit 3 on.
	 */
	public GlobalConfig() {

	}

    /**
     * 设置启用推送
     * @param enablePush 是否启用推送
     * @return GlobalConfig的实例
     */
    public GlobalConfig setEnablePush(boolean enablePush) {
		this.enablePush = enablePush;
		// Bit 0 records the assignment. compareToTyped consults it, while equalsTo, write and
		// toString treat enablePush as present regardless.
		setEnablePushSet(true);
		return this;
	}

	public void setEnablePushSet(boolean value) {
		// BitSet.set(index, boolean) both sets and clears, so passing false marks enablePush
		// absent again without changing its value.
		setFields.set(0, value);
	}

    /**
     * 返回GlobalConfig的appTheme皮肤字段
     * @return UI皮肤的字段
     */
	public AppTheme getAppTheme() {
		return appTheme;
	}

    /**
     * 设置GlobalConfig的appTheme皮肤字段
     * @param appTheme UI皮肤的字段
     * @return GlobalConfig的实例
     */
	public GlobalConfig setAppTheme(AppTheme appTheme) {
		// Presence of appTheme is its nullness, so passing null here also makes the field absent
		// for write, equalsTo, compareToTyped and toString.
		this.appTheme = appTheme;
		return this;
	}

	public boolean isSetAppTheme() {
		return appTheme != null;
	}

    /**
     * 设置是否允许上路后定期推送
     * @param onroadDailyPush 是否允许上路后定期推送
     * @return GlobalConfig的实例
     */
    public GlobalConfig setOnroadDailyPush(boolean onroadDailyPush) {
        this.onroadDailyPush = onroadDailyPush;
        // Without bit 3, write would not write this value at all, even when it differs from
        // the default.
        setOnroadDailyPushSet(true);
        return this;
    }

    /**
     * 设置上路开关状态
     * @param onroadStatus 上路开关状态
     * @return GlobalConfig的实例
     */
    public GlobalConfig setOnroadStatus(boolean onroadStatus) {
        this.onroadStatus = onroadStatus;
        // Bit 4 gates this field in write, equalsTo, compareToTyped and toString, so the
        // assignment alone would not be seen by any of them.
        setOnroadStatusSet(true);
        return this;
    }

    /**
     * 获得GlobalConfig中爬车脚本的地址
     * @return 爬车脚本的url
     */
	public String getCrawlScriptUrl() {
		return crawlScriptUrl;
	}

	public boolean isSetCrawlScriptUrl() {
		return crawlScriptUrl != null;
	}

    /**
     * Returns a field with the given thrift number. This is simply a convenience wrapper around findByThriftId.
     * @param fieldId 该字段的thrift编号
     * @return 该字段
     */
    public ConfigField getFieldForId(int fieldId) {
        // Returns null for any id that has no ConfigField constant, for example 3 or 15.
        return ConfigField.findByThriftId(fieldId);
    }

    @Override
	public void read(TProtocol iprot) throws TException {
		// Decodes into this instance without clearing it first. A field absent from the input
		// keeps its current value and presence bit.
		iprot.readStructBegin();
		TField schemeField;
		while (true)
		{
			// Each header carries the sender's field id and type code. The loop consumes one field
			// per pass and either decodes its body into a field or skips it.
			schemeField = iprot.readFieldBegin();
			// Type 0 is the stop marker that write emits through writeFieldStop, and it ends the
			// struct.
			if (schemeField.type == 0) { 
				break;
			}
			// Fields are matched by id alone, in whatever order they arrive. A known id with an
			// unexpected type code is skipped rather than failing, so that field keeps its
			// previous value.
			switch (schemeField.id) {
				case 1: // ENABLE_PUSH
					if (schemeField.type == 2) {
						enablePush = iprot.readBool();
						setEnablePushSet(true);
					} else { 
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 2: // APP_THEME
					if (schemeField.type == 12) {
						// A fresh AppTheme replaces any earlier one, and its own read then decodes
						// the nested struct from the same stream.
						appTheme = new AppTheme();
						appTheme.read(iprot);
					} else { 
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 4: // CRAWL_SCRIPT_URL
					if (schemeField.type == 11) {
						// Object fields need no presence bit, because a non-null assigned string
						// makes isSetCrawlScriptUrl true.
						crawlScriptUrl = iprot.readString();
					} else { 
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 5: // LICENSE_ISSUING_TIME
					if (schemeField.type == 10) {
						licenseIssuingTime = iprot.readI64();
						// Without bit 1, write, equalsTo, compareToTyped and toString would all
						// ignore the decoded value.
						setLicenseIssuingTimeSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
                case 10: // AD
                    if (schemeField.type == 12) {
                        ad = new AdConfig();
						ad.read(iprot);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 11: // SHARE_IMAGE_CONFIG
                    if (schemeField.type == 12) {
                        shareImageConfig = new ShareImageConfig();
						shareImageConfig.read(iprot);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 12: // good_review_content
					if (schemeField.type == 11) {
						goodReviewContent = iprot.readString();
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
                case 13: // good_review_url
					if (schemeField.type == 11) {
						goodReviewUrl = iprot.readString();
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 14: // SHARE_HTML_VERSION
					if (schemeField.type == 8) {
						shareHtmlVersion = iprot.readI32();
						setShareHtmlVersionSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 20: // ONROAD_DAILY_PUSH
					if (schemeField.type == 2) {
						onroadDailyPush = iprot.readBool();
						setOnroadDailyPushSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 21: // ONROAD_STATUS
					if (schemeField.type == 2) {
						onroadStatus = iprot.readBool();
						setOnroadStatusSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				default:
					// Any id not listed above is skipped by its type code, so extra fields in the
					// input do not stop decoding.
					TProtocolUtil.skip(iprot, schemeField.type);
					break;
			}
			iprot.readFieldEnd();
		}
		iprot.readStructEnd();

		// validate is called once, after the whole struct has been consumed, just as write calls
		// it before emitting anything.
		validate();
	}

	/**
	 * Reads bit 0 only; write and equalsTo do not consult it for enablePush.
	 */
	public boolean isSetEnablePush() {
		return setFields.get(0);
	}

    @Override
    public boolean isSet(TFieldIdEnum field) {
        // Casts to ConfigField, so any other TFieldIdEnum implementation raises
        // ClassCastException, while null passes the cast and reaches the IllegalArgumentException
        // in the typed overload.
        return isSet((ConfigField) field);
    }

    /**
     * Walks the fields in id order. Both sides must agree on whether each field is present, and
     * values are compared only when both have it. Returns false at the first mismatch.
     */
    public boolean equalsTo(GlobalConfig that) {
		if (that == null)
			return false;

		// enablePush counts as present on both sides whatever bit 0 says, so its value is always
		// compared.
		boolean this_present_enablePush = true;
		boolean that_present_enablePush = true;
		if (this_present_enablePush || that_present_enablePush) {
			if (!(this_present_enablePush && that_present_enablePush))
				return false;
			if (this.enablePush != that.enablePush)
				return false;
		}

		boolean this_present_appTheme = isSetAppTheme();
		boolean that_present_appTheme = that.isSetAppTheme();
		if (this_present_appTheme || that_present_appTheme) {
			if (!(this_present_appTheme && that_present_appTheme))
				return false;
			// Nested structs are compared with their deepEquals, reached only after both sides are
			// known to be non-null.
			if (!this.appTheme.deepEquals(that.appTheme))
				return false;
		}

		boolean this_present_crawlScriptUrl = isSetCrawlScriptUrl();
		boolean that_present_crawlScriptUrl = that.isSetCrawlScriptUrl();
		if (this_present_crawlScriptUrl || that_present_crawlScriptUrl) {
			if (!(this_present_crawlScriptUrl && that_present_crawlScriptUrl))
				return false;
			if (!this.crawlScriptUrl.equals(that.crawlScriptUrl))
				return false;
		}

        // For primitives, presence comes from the bit. Two instances holding licenseIssuingTime 5
        // and 9 with bit 1 off in both still pass this step.
        boolean this_present_licenseIssuingTime = isSetLicenseIssuingTime();
        boolean that_present_licenseIssuingTime = that.isSetLicenseIssuingTime();
        if (this_present_licenseIssuingTime || that_present_licenseIssuingTime) {
            if (!(this_present_licenseIssuingTime && that_present_licenseIssuingTime))
                return false;
            if (this.licenseIssuingTime != that.licenseIssuingTime)
				return false;
        }

        boolean this_present_ad = isSetAd();
        boolean that_present_ad = that.isSetAd();
        if (this_present_ad || that_present_ad) {
            if (!(this_present_ad && that_present_ad))
                return false;
			if (!this.ad.deepEquals(that.ad))
				return false;
		}

		boolean this_present_shareImageConfig = isSetShareImageConfig();
		boolean that_present_shareImageConfig = that.isSetShareImageConfig();
		if (this_present_shareImageConfig || that_present_shareImageConfig) {
			if (!(this_present_shareImageConfig && that_present_shareImageConfig))
				return false;
			if (!this.shareImageConfig.deepEquals(that.shareImageConfig))
				return false;
		}

		boolean this_present_goodReviewContent = isSetGoodReviewContent();
		boolean that_present_goodReviewContent = that.isSetGoodReviewContent();
		if (this_present_goodReviewContent || that_present_goodReviewContent) {
			if (!(this_present_goodReviewContent && that_present_goodReviewContent))
				return false;
			if (!this.goodReviewContent.equals(that.goodReviewContent))
				return false;
		}

        boolean this_present_goodReviewUrl = isSetGoodReviewUrl();
        boolean that_present_goodReviewUrl = that.isSetGoodReviewUrl();
        if (this_present_goodReviewUrl || that_present_goodReviewUrl) {
            if (!(this_present_goodReviewUrl && that_present_goodReviewUrl))
                return false;
            if (!this.goodReviewUrl.equals(that.goodReviewUrl))
                return false;
        }

		boolean this_present_shareHtmlVersion = isSetShareHtmlVersion();
		boolean that_present_shareHtmlVersion = that.isSetShareHtmlVersion();
		if (this_present_shareHtmlVersion || that_present_shareHtmlVersion) {
			if (!(this_present_shareHtmlVersion && that_present_shareHtmlVersion))
				return false;
			if (this.shareHtmlVersion != that.shareHtmlVersion)
				return false;
		}

		boolean this_present_onroadDailyPush = isSetOnroadDailyPush();
		boolean that_present_onroadDailyPush = that.isSetOnroadDailyPush();
		if (this_present_onroadDailyPush || that_present_onroadDailyPush) {
			if (!(this_present_onroadDailyPush && that_present_onroadDailyPush))
				return false;
			if (this.onroadDailyPush != that.onroadDailyPush)
				return false;
		}

		boolean this_present_onroadStatus = isSetOnroadStatus();
		boolean that_present_onroadStatus = that.isSetOnroadStatus();
		if (this_present_onroadStatus || that_present_onroadStatus) {
			if (!(this_present_onroadStatus && that_present_onroadStatus))
				return false;
			if (this.onroadStatus != that.onroadStatus)
				return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		return 0;
	}

	/**
	 * 判断该结构体的字段field是否被设置
	 * @param field 该结构体的一个字段
	 * @return 该字段是否被设置过
	 */
	public boolean isSet(ConfigField field) {
		if (field == null) {
			throw new IllegalArgumentException();
		}

		// Every ConfigField constant has a case, so the IllegalStateException after the switch is
		// reached only by a constant added to the enum without a case here.
		switch (field) {
            case ENABLE_PUSH:
				return isSetEnablePush();
			case APP_THEME:
				return isSetAppTheme();
			case CRAWL_SCRIPT_URL:
				return isSetCrawlScriptUrl();
			case LICENSE_ISSUING_TIME:
				return isSetLicenseIssuingTime();
            case AD:
                return isSetAd();
			case SHARE_IMAGE_CONFIG:
				return isSetShareImageConfig();
            case GOOD_REVIEW_CONTENT:
                return isSetGoodReviewContent();
            case GOOD_REVIEW_URL:
                return isSetGoodReviewUrl();
			case SHARE_HTML_VERSION:
				return isSetShareHtmlVersion();

			case ONROAD_DAILY_PUSH:
				return isSetOnroadDailyPush();
			case ONROAD_STATUS:
				return isSetOnroadStatus();
		}
		throw new IllegalStateException();
	}

	@Override
	public int compareTo(Object other) {
		// Casts without a check, so an argument that is not a GlobalConfig throws
		// ClassCastException.
		return compareToTyped((GlobalConfig) other);
	}

	public void setLicenseIssuingTimeSet(boolean value) {
		// Bit 1 alone decides presence. Clearing it hides licenseIssuingTime from write and the
		// comparisons while the field keeps its number.
		setFields.set(1, value);
	}

	public boolean isSetLicenseIssuingTime() {
		return setFields.get(1);
	}

	public AdConfig getAd() {
		return ad;
	}

	public boolean isSetAd() {
		return ad != null;
	}

	public ShareImageConfig getShareImageConfig() {
		return shareImageConfig;
	}

	public boolean isSetShareImageConfig() {
		return shareImageConfig != null;
	}

	public boolean isSetGoodReviewContent() {
		return goodReviewContent!=null;
	}

    public boolean isSetGoodReviewUrl() {
        return goodReviewUrl!=null;
    }

	public void setShareHtmlVersionSet(boolean isSet) {
		setFields.set(2, isSet);
	}

	public boolean isSetShareHtmlVersion() {
		return setFields.get(2);
	}

	public void setOnroadDailyPushSet(boolean isSet) {
		// write checks bit 3 for onroadDailyPush, so the initial true is not sent until this turns
		// it on.
		setFields.set(3, isSet);
	}

	public boolean isSetOnroadDailyPush() {
		return setFields.get(3);
	}

	public void setOnroadStatusSet(boolean isSet) {
		setFields.set(4, isSet);
	}

	public boolean isSetOnroadStatus() {
		return setFields.get(4);
	}

	/**
	 * Different runtime classes are ordered by class name. Otherwise the fields are walked in id
	 * order: an instance lacking a field sorts before one having it, and when both have it their
	 * values decide. The first nonzero result is returned.
	 */
	public int compareToTyped(GlobalConfig other) {
		int lastComparison = 0;
		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}

		// Boolean ordering puts false before true. If this has bit 0 on and other does not, the
		// result is 1 and this sorts after other, whatever the later fields hold.
		lastComparison = Boolean.valueOf(isSetEnablePush()).compareTo(other.isSetEnablePush());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetEnablePush()) {
			lastComparison = TBaseHelper.compareTo(this.enablePush, other.enablePush);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}


		lastComparison = Boolean.valueOf(isSetAppTheme()).compareTo(other.isSetAppTheme());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetAppTheme()) {
			lastComparison = TBaseHelper.compareTo(this.appTheme, other.appTheme);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}

		lastComparison = Boolean.valueOf(isSetCrawlScriptUrl()).compareTo(other.isSetCrawlScriptUrl());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetCrawlScriptUrl()) {
			lastComparison = TBaseHelper.compareTo(this.crawlScriptUrl, other.crawlScriptUrl);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}

		lastComparison = Boolean.valueOf(isSetLicenseIssuingTime()).compareTo(other.isSetLicenseIssuingTime());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetLicenseIssuingTime()) {
			lastComparison = TBaseHelper.compareTo(this.licenseIssuingTime, other.licenseIssuingTime);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}

        lastComparison = Boolean.valueOf(isSetAd()).compareTo(other.isSetAd());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAd()) {
			lastComparison = TBaseHelper.compareTo(this.ad, other.ad);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }

        lastComparison = Boolean.valueOf(isSetShareImageConfig()).compareTo(other.isSetShareImageConfig());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetShareImageConfig()) {
			lastComparison = TBaseHelper.compareTo(this.shareImageConfig, other.shareImageConfig);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}

		lastComparison = Boolean.valueOf(isSetGoodReviewContent()).compareTo(other.isSetGoodReviewContent());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetGoodReviewContent()) {
			lastComparison = TBaseHelper.compareTo(this.goodReviewContent, other.goodReviewContent);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}

        lastComparison = Boolean.valueOf(isSetGoodReviewUrl()).compareTo(other.isSetGoodReviewUrl());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGoodReviewUrl()) {
            lastComparison = TBaseHelper.compareTo(this.goodReviewUrl, other.goodReviewUrl);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }

		lastComparison = Boolean.valueOf(isSetShareHtmlVersion()).compareTo(other.isSetShareHtmlVersion());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetShareHtmlVersion()) {
			lastComparison = TBaseHelper.compareTo(this.shareHtmlVersion, other.shareHtmlVersion);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}

		lastComparison = Boolean.valueOf(isSetOnroadDailyPush()).compareTo(other.isSetOnroadDailyPush());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetOnroadDailyPush()) {
			lastComparison = TBaseHelper.compareTo(this.onroadDailyPush, other.onroadDailyPush);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}

		lastComparison = Boolean.valueOf(isSetOnroadStatus()).compareTo(other.isSetOnroadStatus());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetOnroadStatus()) {
			lastComparison = TBaseHelper.compareTo(this.onroadStatus, other.onroadStatus);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}

		// Zero means all eleven fields agree in both presence and value.
		return 0;
	}

    @Override
    public TFieldIdEnum fieldForId(int fieldId) {
        // The same lookup as getFieldForId, exposed through the TFieldIdEnum return type that the
        // interface requires.
        return GlobalConfig.this.getFieldForId(fieldId);

    }

	@Override
	public boolean equals(Object that) {
		if (that == null)
			return false;
		// Subclass instances pass instanceof, so equality is judged only on GlobalConfig's own
		// fields.
		if (that instanceof GlobalConfig)
			return this.equalsTo((GlobalConfig)that);
		return false;
	}

	@Override
	public void write(TProtocol oprot) throws TException {
		validate();

		// Fields are emitted in ascending id order, each framed by writeFieldBegin with its
		// descriptor and by writeFieldEnd. The stop marker at the end is what read's loop waits
		// for.
		oprot.writeStructBegin(STRUCT_DESC);
		// enable_push is written unconditionally, even with bit 0 off, so a new instance sends
		// false.
		oprot.writeFieldBegin(ENABLE_PUSH_FIELD_DESC);
		oprot.writeBool(enablePush);
		oprot.writeFieldEnd();

		// Object fields are written only when non-null; the inner isSet check tests the same
		// condition again.
		if (appTheme != null) {
			if (isSetAppTheme()) {
				oprot.writeFieldBegin(APP_THEME_FIELD_DESC);
				appTheme.write(oprot);
				oprot.writeFieldEnd();
			}
		}

		if (crawlScriptUrl != null) {
			if (isSetCrawlScriptUrl()) {
				oprot.writeFieldBegin(CRAWL_SCRIPT_URL_FIELD_DESC);
				oprot.writeString(crawlScriptUrl);
				oprot.writeFieldEnd();
			}
		}

		// Primitive fields are written only when their bit is on. A licenseIssuingTime of 0 is
		// sent once bit 1 is on, while 1234 with the bit off is not.
		if (isSetLicenseIssuingTime()) {
			oprot.writeFieldBegin(LICENSE_ISSUING_TIME_FIELD_DESC);
			oprot.writeI64(licenseIssuingTime);
			oprot.writeFieldEnd();
		}

		if (ad != null) {
			if (isSetAd()) {
                oprot.writeFieldBegin(AD_FIELD_DESC);
                ad.write(oprot);
				oprot.writeFieldEnd();
			}
		}

		if (shareImageConfig != null) {
			if (isSetShareImageConfig()) {
                oprot.writeFieldBegin(SHARE_IMAGE_CONFIG_FIELD_DESC);
                shareImageConfig.write(oprot);
				oprot.writeFieldEnd();
			}
		}

		if (goodReviewContent != null) {
			if (isSetGoodReviewContent()) {
				oprot.writeFieldBegin(GOOD_REVIEW_CONTENT_FIELD_DESC);
				oprot.writeString(goodReviewContent);
                oprot.writeFieldEnd();
			}
		}

        if (goodReviewUrl != null) {
            if (isSetGoodReviewUrl()) {
                oprot.writeFieldBegin(GOOD_REVIEW_URL_FIELD_DESC);
                oprot.writeString(goodReviewUrl);
                oprot.writeFieldEnd();
            }
        }

		if (isSetShareHtmlVersion()) {
			oprot.writeFieldBegin(SHARE_HTML_VERSION_FIELD_DESC);
			oprot.writeI32(shareHtmlVersion);
			oprot.writeFieldEnd();
		}

		if (isSetOnroadDailyPush()) {
			oprot.writeFieldBegin(ONROAD_DAILY_PUSH_FIELD_DESC);
			oprot.writeBool(onroadDailyPush);
			oprot.writeFieldEnd();
		}

		// Example: new GlobalConfig().setOnroadStatus(true) emits enable_push false, then
		// onroad_status true, then stop. onroad_daily_push is left out even though its field holds
		// true.
		if (isSetOnroadStatus()) {
			oprot.writeFieldBegin(ONROAD_STATUS_FIELD_DESC);
			oprot.writeBool(onroadStatus);
			oprot.writeFieldEnd();
		}
		// Without this marker the reader's loop would not find the end of the struct and would
		// keep reading into whatever follows.
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}

	public void validate() {
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("GlobalConfig(");
		boolean first = true;

		// enable_push is always printed first, so first is false from here on and every later
		// field gets a leading comma and space.
		sb.append("enable_push:");
		sb.append(this.enablePush);
		first = false;
		if (isSetAppTheme()) {
			if (!first) sb.append(", ");
			sb.append("app_theme:");
			if (this.appTheme == null) {
				sb.append("null");
			} else {
				sb.append(this.appTheme);
			}
			first = false;
		}
		if (isSetCrawlScriptUrl()) {
			if (!first) sb.append(", ");
			sb.append("crawl_script_url:");
			if (this.crawlScriptUrl == null) {
				sb.append("null");
			} else {
				sb.append(this.crawlScriptUrl);
			}
			first = false;
		}
		if (isSetLicenseIssuingTime()) {
			if (!first) sb.append(", ");
			sb.append("license_issuing_time:");
			sb.append(this.licenseIssuingTime);
			first = false;
		}
		if (isSetAd()) {
			if (!first) sb.append(", ");
			sb.append("ad:");
			if (this.ad == null) {
				sb.append("null");
			} else {
				sb.append(this.ad);
			}
			first = false;
		}
		if (isSetShareImageConfig()) {
			if (!first) sb.append(", ");
			sb.append("share_image_config:");
			if (this.shareImageConfig == null) {
				sb.append("null");
			} else {
				sb.append(this.shareImageConfig);
			}
			first = false;
		}
		if (isSetGoodReviewContent()) {
			if (!first) sb.append(", ");
			sb.append("good_review_content:");
			if (this.goodReviewContent == null) {
				sb.append("null");
			} else {
				sb.append(this.goodReviewContent);
			}
			first = false;
		}
        if (isSetGoodReviewUrl()) {
            if (!first) sb.append(", ");
            sb.append("good_review_url:");
            if (this.goodReviewUrl == null) {
                sb.append("null");
            } else {
                sb.append(this.goodReviewUrl);
            }
            first = false;
        }
		// Printing follows the same presence tests as write.
		if (isSetShareHtmlVersion()) {
			if (!first) sb.append(", ");
			sb.append("share_html_version:");
			sb.append(this.shareHtmlVersion);
			first = false;
		}

		if (isSetOnroadDailyPush()) {
			if (!first) sb.append(", ");
			sb.append("onroad_daily_push:");
			sb.append(this.onroadDailyPush);
			first = false;
		}

		if (isSetOnroadStatus()) {
			if (!first) sb.append(", ");
			sb.append("onroad_status:");
			sb.append(this.onroadStatus);
			first = false;
		}

		// Example: a new instance with shareHtmlVersion 3 and bit 2 on prints
		// GlobalConfig(enable_push:false, share_html_version:3).
		sb.append(")");
		return sb.toString();
	}

}
