/*
 * Builds one int table per RPC argument or result field enum. Each table is indexed by a
 * constant's ordinal() and holds a small case number starting at 1, with 0 for any constant the
 * block does not list. All tables are filled once, in declaration order, while this class is
 * statically initialized. The first table is allocated in its field initializer; each other one is
 * allocated in the static block just before its entries are written. Every write has its own try,
 * so a constant missing from the loaded enum leaves only that one slot at 0.
 */
package cn.briletia.rpc;

/**
 * Ordinal-to-case lookup tables used by switches over the RPC argument and result field enums.
 */
class EnumSwitchMap2 {
    /**
     * Only this table is created in its field initializer. Java runs static field initializers and
     * static blocks in textual order, so this array already exists when the block's first write
     * runs. Calling CityQueryResultField.values() here also forces that enum class to initialize
     * before this class finishes.
     */
    static final int[] $SwitchMap$cn$briletia$rpc$service$CityQueryResultField = new int[CityQueryResultField.values().length];
    /**
     * This field and the ones below are blank finals. Java requires each to be definitely assigned
     * exactly once in the static block, and the block does so. A write placed before its
     * allocation would not compile, because the array would be read before it is definitely
     * assigned.
     */
    static final int[] $SwitchMap$cn$briletia$rpc$service$CityQueryArgsField;
    static final int[] $SwitchMap$cn$briletia$rpc$service$LocatedCityQueryResultField;
    static final int[] $SwitchMap$cn$briletia$rpc$service$LocatedCityQueryArgsField;
    static final int[] $SwitchMap$cn$briletia$rpc$service$ViolationLocationResultField;
    static final int[] $SwitchMap$cn$briletia$rpc$service$ViolationLocationArgsField;
    /**
     * Like the other Result tables, this one is sized by the full constant count of its enum, not
     * by the number of entries written. Any constant without a write below reads 0.
     */
    static final int[] $SwitchMap$cn$briletia$rpc$service$IdsResultField;
    static final int[] $SwitchMap$cn$briletia$rpc$service$IdsArgsField;
    static final int[] $SwitchMap$cn$briletia$rpc$service$PoiQueryResultField;
    static final int[] $SwitchMap$cn$briletia$rpc$service$PoiQueryArgsField;
    static final int[] $SwitchMap$cn$briletia$rpc$service$SessionCallResultField;
    static final int[] $SwitchMap$cn$briletia$rpc$service$SessionCallArgsField;
    static final int[] $SwitchMap$cn$briletia$rpc$service$FeedbackResultField;
    static final int[] $SwitchMap$cn$briletia$rpc$service$FeedbackArgsField;
    static final int[] $SwitchMap$cn$briletia$rpc$service$VehicleQueryResultField;
    static final int[] $SwitchMap$cn$briletia$rpc$service$VehicleQueryArgsField;
    static final int[] $SwitchMap$cn$briletia$rpc$service$ViolationQueryResultField;
    static final int[] $SwitchMap$cn$briletia$rpc$service$ViolationQueryArgsField;
    static final int[] $SwitchMap$cn$briletia$rpc$service$CheckPointResultField;
    static final int[] $SwitchMap$cn$briletia$rpc$service$CheckPointArgsField;
    static final int[] $SwitchMap$cn$briletia$rpc$service$MaxIdQueryResultField;
    static final int[] $SwitchMap$cn$briletia$rpc$service$MaxIdQueryArgsField;
    static final int[] $SwitchMap$cn$briletia$rpc$service$SessionQueryResultField;
    static final int[] $SwitchMap$cn$briletia$rpc$service$SessionQueryArgsField;
    static final int[] $SwitchMap$cn$briletia$rpc$service$GlobalConfigResultField;
    static final int[] $SwitchMap$cn$briletia$rpc$service$GlobalConfigArgsField;
    static final int[] $SwitchMap$cn$briletia$rpc$service$SessionFetchResultField;
    static final int[] $SwitchMap$cn$briletia$rpc$service$SessionFetchArgsField;
    static final int[] $SwitchMap$cn$briletia$rpc$service$SessionLoadResultField;
    static final int[] $SwitchMap$cn$briletia$rpc$service$SessionLoadArgsField;
    static final int[] $SwitchMap$cn$briletia$rpc$service$SessionListResultField;
    static final int[] $SwitchMap$cn$briletia$rpc$service$SessionListArgsField;
    static final int[] $SwitchMap$cn$briletia$rpc$service$AreaQueryResultField;
    static final int[] $SwitchMap$cn$briletia$rpc$service$AreaQueryArgsField;
    static final int[] $SwitchMap$cn$briletia$rpc$service$CityUpdateResultField;
    static final int[] $SwitchMap$cn$briletia$rpc$service$CityUpdateArgsField;
    static final int[] $SwitchMap$cn$briletia$rpc$service$VehicleCallResultField;
    static final int[] $SwitchMap$cn$briletia$rpc$service$VehicleCallArgsField;
    static final int[] $SwitchMap$cn$briletia$rpc$service$ViolationIdsResultField;
    static final int[] $SwitchMap$cn$briletia$rpc$service$ViolationIdsArgsField;
    static final int[] $SwitchMap$cn$briletia$rpc$service$RequestResultField;
    static final int[] $SwitchMap$cn$briletia$rpc$service$RequestArgsField;
    static final int[] $SwitchMap$cn$briletia$rpc$service$VehicleLookupResultField;
    static final int[] $SwitchMap$cn$briletia$rpc$service$VehicleLookupArgsField;
    static final int[] $SwitchMap$cn$briletia$rpc$service$SessionGetResultField;
    static final int[] $SwitchMap$cn$briletia$rpc$service$SessionGetArgsField;
    static final int[] $SwitchMap$cn$briletia$rpc$service$VehicleUpdateResultField;
    static final int[] $SwitchMap$cn$briletia$rpc$service$VehicleUpdateArgsField;
    static final int[] $SwitchMap$cn$briletia$rpc$service$VehicleSubmitResultField;
    static final int[] $SwitchMap$cn$briletia$rpc$service$VehicleSubmitArgsField;
    static final int[] $SwitchMap$cn$briletia$rpc$service$VehicleSaveResultField;
    static final int[] $SwitchMap$cn$briletia$rpc$service$VehicleSaveArgsField;
    static final int[] $SwitchMap$cn$briletia$rpc$service$CheckPointsUpdateResultField;
    static final int[] $SwitchMap$cn$briletia$rpc$service$CheckPointsUpdateArgsField;
    static final int[] $SwitchMap$cn$briletia$rpc$service$BrandResultField;
    static final int[] $SwitchMap$cn$briletia$rpc$service$BrandArgsField;
    /**
     * This Result table gets two entries, SUCCESS and AE. Its paired Args table, declared next,
     * gets none.
     */
    static final int[] $SwitchMap$cn$briletia$rpc$service$NoArgsCallResultField;
    static final int[] $SwitchMap$cn$briletia$rpc$service$NoArgsCallArgsField;
    static final int[] $SwitchMap$cn$briletia$rpc$service$CityOnlyResultField;
    static final int[] $SwitchMap$cn$briletia$rpc$service$CityOnlyArgsField;
    static final int[] $SwitchMap$cn$briletia$rpc$service$NoArgsQueryResultField;
    static final int[] $SwitchMap$cn$briletia$rpc$service$NoArgsQueryArgsField;

    static {
        // NoSuchFieldError is thrown when the enum class loaded at run time does not declare the
        // named constant. Catching it around each single write confines the loss to that slot.
        // Without the catch, the error would escape the static block and abort this class's
        // initialization. Every later access to the class would then fail with
        // NoClassDefFoundError.
        try {
            // Numbering starts at 1 because 0 is the default int and is kept for "no entry". Case
            // numbers follow the order of the writes, not the ordinals. If SUCCESS were the enum's
            // third constant (ordinal 2), slot 2 would hold 1.
            $SwitchMap$cn$briletia$rpc$service$CityQueryResultField[CityQueryResultField.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // Worked example: if SEE is the enum's second constant, ordinal 1, then index 1 holds
            // 2. A reader finding 2 in this table therefore knows the constant was SEE.
            $SwitchMap$cn$briletia$rpc$service$CityQueryResultField[CityQueryResultField.SEE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$briletia$rpc$service$CityQueryResultField[CityQueryResultField.UE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            // AE gets 4 here, the last of the four Result entries. The table's length comes from
            // values().length, so an enum constant added beyond these four has a slot that still
            // reads 0.
            $SwitchMap$cn$briletia$rpc$service$CityQueryResultField[CityQueryResultField.AE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // Each later table is allocated right before its own writes. The allocation must come
        // first: writing into a blank final before it is assigned is rejected at compile time.
        $SwitchMap$cn$briletia$rpc$service$CityQueryArgsField = new int[CityQueryArgsField.values().length];
        try {
            // Args tables number their entries independently of the Result tables, so SESSION_ID
            // gets 1 here. SESSION_ID also gets 1 in the Result table's sibling tables for other
            // operations, yet equal numbers in different tables carry no link between them.
            $SwitchMap$cn$briletia$rpc$service$CityQueryArgsField[CityQueryArgsField.SESSION_ID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // CITY_ID gets 2. A constant of CityQueryArgsField other than SESSION_ID and CITY_ID,
            // if the enum has one, keeps the default 0.
            $SwitchMap$cn$briletia$rpc$service$CityQueryArgsField[CityQueryArgsField.CITY_ID.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cn$briletia$rpc$service$LocatedCityQueryResultField = new int[LocatedCityQueryResultField.values().length];
        try {
            // This table has the same four entries, in the same order and with the same numbers,
            // as CityQueryResultField: SUCCESS 1, SEE 2, UE 3, AE 4. It is still a separate array
            // indexed by a different enum's ordinals.
            $SwitchMap$cn$briletia$rpc$service$LocatedCityQueryResultField[LocatedCityQueryResultField.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$briletia$rpc$service$LocatedCityQueryResultField[LocatedCityQueryResultField.SEE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$briletia$rpc$service$LocatedCityQueryResultField[LocatedCityQueryResultField.UE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$briletia$rpc$service$LocatedCityQueryResultField[LocatedCityQueryResultField.AE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cn$briletia$rpc$service$LocatedCityQueryArgsField = new int[LocatedCityQueryArgsField.values().length];
        try {
            // Four Args entries follow: SESSION_ID 1, LATITUDE 2, LONGITUDE 3 and CITY_ID 4. The
            // order of the writes sets the numbers; here CITY_ID comes last and so gets 4, not 2
            // as in CityQueryArgsField.
            $SwitchMap$cn$briletia$rpc$service$LocatedCityQueryArgsField[LocatedCityQueryArgsField.SESSION_ID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$briletia$rpc$service$LocatedCityQueryArgsField[LocatedCityQueryArgsField.LATITUDE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$briletia$rpc$service$LocatedCityQueryArgsField[LocatedCityQueryArgsField.LONGITUDE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$briletia$rpc$service$LocatedCityQueryArgsField[LocatedCityQueryArgsField.CITY_ID.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cn$briletia$rpc$service$ViolationLocationResultField = new int[ViolationLocationResultField.values().length];
        try {
            // The numbering here starts at SEE, because no SUCCESS write is made for this table.
            // SEE gets 1, UE 2 and AE 3. Any constant left unwritten, whatever its name, reads 0.
            $SwitchMap$cn$briletia$rpc$service$ViolationLocationResultField[ViolationLocationResultField.SEE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$briletia$rpc$service$ViolationLocationResultField[ViolationLocationResultField.UE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$briletia$rpc$service$ViolationLocationResultField[ViolationLocationResultField.AE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cn$briletia$rpc$service$ViolationLocationArgsField = new int[ViolationLocationArgsField.values().length];
        // Four Args entries: SESSION_ID 1, VIOLATION_ID 2, LATITUDE 3 and LONGITUDE 4. LATITUDE
        // thus gets 3 here but 2 in LocatedCityQueryArgsField, since each table counts on its own.
        try {
            $SwitchMap$cn$briletia$rpc$service$ViolationLocationArgsField[ViolationLocationArgsField.SESSION_ID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$briletia$rpc$service$ViolationLocationArgsField[ViolationLocationArgsField.VIOLATION_ID.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$briletia$rpc$service$ViolationLocationArgsField[ViolationLocationArgsField.LATITUDE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$briletia$rpc$service$ViolationLocationArgsField[ViolationLocationArgsField.LONGITUDE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cn$briletia$rpc$service$IdsResultField = new int[IdsResultField.values().length];
        try {
            // Only two entries are written for this Result table, SEE 1 and AE 2. AE therefore
            // gets 2 here but 3 or 4 in tables that also list UE or SUCCESS.
            $SwitchMap$cn$briletia$rpc$service$IdsResultField[IdsResultField.SEE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$briletia$rpc$service$IdsResultField[IdsResultField.AE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cn$briletia$rpc$service$IdsArgsField = new int[IdsArgsField.values().length];
        try {
            // SESSION_ID 1 and IDS 2. The pattern of SESSION_ID first and then one payload field
            // recurs in most Args tables below.
            $SwitchMap$cn$briletia$rpc$service$IdsArgsField[IdsArgsField.SESSION_ID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$briletia$rpc$service$IdsArgsField[IdsArgsField.IDS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cn$briletia$rpc$service$PoiQueryResultField = new int[PoiQueryResultField.values().length];
        try {
            // The same four-entry Result layout as the city queries: SUCCESS 1, SEE 2, UE 3, AE 4.
            $SwitchMap$cn$briletia$rpc$service$PoiQueryResultField[PoiQueryResultField.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$briletia$rpc$service$PoiQueryResultField[PoiQueryResultField.SEE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$briletia$rpc$service$PoiQueryResultField[PoiQueryResultField.UE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$briletia$rpc$service$PoiQueryResultField[PoiQueryResultField.AE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cn$briletia$rpc$service$PoiQueryArgsField = new int[PoiQueryArgsField.values().length];
        try {
            $SwitchMap$cn$briletia$rpc$service$PoiQueryArgsField[PoiQueryArgsField.SESSION_ID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$briletia$rpc$service$PoiQueryArgsField[PoiQueryArgsField.LATITUDE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$briletia$rpc$service$PoiQueryArgsField[PoiQueryArgsField.LONGITUDE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            // POI_TYPE is the fourth write and gets 4, after SESSION_ID 1, LATITUDE 2 and
            // LONGITUDE 3.
            $SwitchMap$cn$briletia$rpc$service$PoiQueryArgsField[PoiQueryArgsField.POI_TYPE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cn$briletia$rpc$service$SessionCallResultField = new int[SessionCallResultField.values().length];
        try {
            // Three entries with no SUCCESS: SEE 1, UE 2, AE 3. This is the same layout as
            // ViolationLocationResultField.
            $SwitchMap$cn$briletia$rpc$service$SessionCallResultField[SessionCallResultField.SEE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$briletia$rpc$service$SessionCallResultField[SessionCallResultField.UE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$briletia$rpc$service$SessionCallResultField[SessionCallResultField.AE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cn$briletia$rpc$service$SessionCallArgsField = new int[SessionCallArgsField.values().length];
        try {
            // This Args table has exactly one entry. SESSION_ID reads 1 and every other ordinal of
            // the enum, if any, reads 0.
            $SwitchMap$cn$briletia$rpc$service$SessionCallArgsField[SessionCallArgsField.SESSION_ID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cn$briletia$rpc$service$FeedbackResultField = new int[FeedbackResultField.values().length];
        try {
            // Two entries, SEE 1 and AE 2, with the same layout as IdsResultField.
            $SwitchMap$cn$briletia$rpc$service$FeedbackResultField[FeedbackResultField.SEE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$briletia$rpc$service$FeedbackResultField[FeedbackResultField.AE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cn$briletia$rpc$service$FeedbackArgsField = new int[FeedbackArgsField.values().length];
        try {
            $SwitchMap$cn$briletia$rpc$service$FeedbackArgsField[FeedbackArgsField.SESSION_ID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // FEEDBACK gets 2, following SESSION_ID at 1.
            $SwitchMap$cn$briletia$rpc$service$FeedbackArgsField[FeedbackArgsField.FEEDBACK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cn$briletia$rpc$service$VehicleQueryResultField = new int[VehicleQueryResultField.values().length];
        try {
            $SwitchMap$cn$briletia$rpc$service$VehicleQueryResultField[VehicleQueryResultField.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$briletia$rpc$service$VehicleQueryResultField[VehicleQueryResultField.SEE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            // IIM takes the third position that UE holds in the four-entry tables, so here 3 means
            // IIM. A reader of this table must not assume 3 means UE.
            $SwitchMap$cn$briletia$rpc$service$VehicleQueryResultField[VehicleQueryResultField.IIM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$briletia$rpc$service$VehicleQueryResultField[VehicleQueryResultField.AE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cn$briletia$rpc$service$VehicleQueryArgsField = new int[VehicleQueryArgsField.values().length];
        try {
            $SwitchMap$cn$briletia$rpc$service$VehicleQueryArgsField[VehicleQueryArgsField.SESSION_ID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$briletia$rpc$service$VehicleQueryArgsField[VehicleQueryArgsField.VEHICLE_ID.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cn$briletia$rpc$service$ViolationQueryResultField = new int[ViolationQueryResultField.values().length];
        try {
            // Three entries, SUCCESS 1, SEE 2 and AE 3, with no UE write.
            $SwitchMap$cn$briletia$rpc$service$ViolationQueryResultField[ViolationQueryResultField.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$briletia$rpc$service$ViolationQueryResultField[ViolationQueryResultField.SEE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$briletia$rpc$service$ViolationQueryResultField[ViolationQueryResultField.AE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cn$briletia$rpc$service$ViolationQueryArgsField = new int[ViolationQueryArgsField.values().length];
        try {
            $SwitchMap$cn$briletia$rpc$service$ViolationQueryArgsField[ViolationQueryArgsField.SESSION_ID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$briletia$rpc$service$ViolationQueryArgsField[ViolationQueryArgsField.VIOLATION_ID.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cn$briletia$rpc$service$CheckPointResultField = new int[CheckPointResultField.values().length];
        try {
            // The same SUCCESS, SEE, AE layout as ViolationQueryResultField, numbered 1 to 3.
            $SwitchMap$cn$briletia$rpc$service$CheckPointResultField[CheckPointResultField.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$briletia$rpc$service$CheckPointResultField[CheckPointResultField.SEE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$briletia$rpc$service$CheckPointResultField[CheckPointResultField.AE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cn$briletia$rpc$service$CheckPointArgsField = new int[CheckPointArgsField.values().length];
        try {
            $SwitchMap$cn$briletia$rpc$service$CheckPointArgsField[CheckPointArgsField.SESSION_ID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // CHECK_POINT_ID gets 2, after SESSION_ID.
            $SwitchMap$cn$briletia$rpc$service$CheckPointArgsField[CheckPointArgsField.CHECK_POINT_ID.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cn$briletia$rpc$service$MaxIdQueryResultField = new int[MaxIdQueryResultField.values().length];
        try {
            // Three entries: SUCCESS 1, SEE 2, UE 3. Unlike the other three-entry Result tables,
            // no AE write is made, so an AE constant in this enum, if declared, reads 0.
            $SwitchMap$cn$briletia$rpc$service$MaxIdQueryResultField[MaxIdQueryResultField.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$briletia$rpc$service$MaxIdQueryResultField[MaxIdQueryResultField.SEE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$briletia$rpc$service$MaxIdQueryResultField[MaxIdQueryResultField.UE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cn$briletia$rpc$service$MaxIdQueryArgsField = new int[MaxIdQueryArgsField.values().length];
        try {
            $SwitchMap$cn$briletia$rpc$service$MaxIdQueryArgsField[MaxIdQueryArgsField.SESSION_ID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // MAX_ID gets 2, after SESSION_ID.
            $SwitchMap$cn$briletia$rpc$service$MaxIdQueryArgsField[MaxIdQueryArgsField.MAX_ID.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cn$briletia$rpc$service$SessionQueryResultField = new int[SessionQueryResultField.values().length];
        try {
            // SUCCESS 1, SEE 2, AE 3. The Args table that follows holds only SESSION_ID.
            $SwitchMap$cn$briletia$rpc$service$SessionQueryResultField[SessionQueryResultField.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$briletia$rpc$service$SessionQueryResultField[SessionQueryResultField.SEE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$briletia$rpc$service$SessionQueryResultField[SessionQueryResultField.AE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cn$briletia$rpc$service$SessionQueryArgsField = new int[SessionQueryArgsField.values().length];
        try {
            $SwitchMap$cn$briletia$rpc$service$SessionQueryArgsField[SessionQueryArgsField.SESSION_ID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cn$briletia$rpc$service$GlobalConfigResultField = new int[GlobalConfigResultField.values().length];
        try {
            // Three entries with IIM in the middle: SEE 1, IIM 2, AE 3.
            $SwitchMap$cn$briletia$rpc$service$GlobalConfigResultField[GlobalConfigResultField.SEE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$briletia$rpc$service$GlobalConfigResultField[GlobalConfigResultField.IIM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$briletia$rpc$service$GlobalConfigResultField[GlobalConfigResultField.AE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cn$briletia$rpc$service$GlobalConfigArgsField = new int[GlobalConfigArgsField.values().length];
        try {
            $SwitchMap$cn$briletia$rpc$service$GlobalConfigArgsField[GlobalConfigArgsField.SESSION_ID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // GLOBAL_CONFIG gets 2, after SESSION_ID.
            $SwitchMap$cn$briletia$rpc$service$GlobalConfigArgsField[GlobalConfigArgsField.GLOBAL_CONFIG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cn$briletia$rpc$service$SessionFetchResultField = new int[SessionFetchResultField.values().length];
        try {
            // The session fetch, load and list tables that follow all use the same pairing: a
            // Result table with SUCCESS 1, SEE 2, AE 3, and an Args table with only SESSION_ID 1.
            // They are still three separate arrays.
            $SwitchMap$cn$briletia$rpc$service$SessionFetchResultField[SessionFetchResultField.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$briletia$rpc$service$SessionFetchResultField[SessionFetchResultField.SEE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$briletia$rpc$service$SessionFetchResultField[SessionFetchResultField.AE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cn$briletia$rpc$service$SessionFetchArgsField = new int[SessionFetchArgsField.values().length];
        try {
            $SwitchMap$cn$briletia$rpc$service$SessionFetchArgsField[SessionFetchArgsField.SESSION_ID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cn$briletia$rpc$service$SessionLoadResultField = new int[SessionLoadResultField.values().length];
        try {
            $SwitchMap$cn$briletia$rpc$service$SessionLoadResultField[SessionLoadResultField.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$briletia$rpc$service$SessionLoadResultField[SessionLoadResultField.SEE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$briletia$rpc$service$SessionLoadResultField[SessionLoadResultField.AE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cn$briletia$rpc$service$SessionLoadArgsField = new int[SessionLoadArgsField.values().length];
        try {
            // A single-entry Args table again, so only SESSION_ID's slot is nonzero.
            $SwitchMap$cn$briletia$rpc$service$SessionLoadArgsField[SessionLoadArgsField.SESSION_ID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cn$briletia$rpc$service$SessionListResultField = new int[SessionListResultField.values().length];
        try {
            $SwitchMap$cn$briletia$rpc$service$SessionListResultField[SessionListResultField.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$briletia$rpc$service$SessionListResultField[SessionListResultField.SEE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$briletia$rpc$service$SessionListResultField[SessionListResultField.AE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cn$briletia$rpc$service$SessionListArgsField = new int[SessionListArgsField.values().length];
        try {
            $SwitchMap$cn$briletia$rpc$service$SessionListArgsField[SessionListArgsField.SESSION_ID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cn$briletia$rpc$service$AreaQueryResultField = new int[AreaQueryResultField.values().length];
        try {
            // The four-entry Result layout again: SUCCESS 1, SEE 2, UE 3, AE 4.
            $SwitchMap$cn$briletia$rpc$service$AreaQueryResultField[AreaQueryResultField.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$briletia$rpc$service$AreaQueryResultField[AreaQueryResultField.SEE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$briletia$rpc$service$AreaQueryResultField[AreaQueryResultField.UE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$briletia$rpc$service$AreaQueryResultField[AreaQueryResultField.AE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cn$briletia$rpc$service$AreaQueryArgsField = new int[AreaQueryArgsField.values().length];
        try {
            $SwitchMap$cn$briletia$rpc$service$AreaQueryArgsField[AreaQueryArgsField.SESSION_ID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$briletia$rpc$service$AreaQueryArgsField[AreaQueryArgsField.CITY_ID.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            // AREA_ID is the third write and gets 3, after SESSION_ID 1 and CITY_ID 2.
            $SwitchMap$cn$briletia$rpc$service$AreaQueryArgsField[AreaQueryArgsField.AREA_ID.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cn$briletia$rpc$service$CityUpdateResultField = new int[CityUpdateResultField.values().length];
        try {
            $SwitchMap$cn$briletia$rpc$service$CityUpdateResultField[CityUpdateResultField.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$briletia$rpc$service$CityUpdateResultField[CityUpdateResultField.SEE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$briletia$rpc$service$CityUpdateResultField[CityUpdateResultField.UE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$briletia$rpc$service$CityUpdateResultField[CityUpdateResultField.AE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cn$briletia$rpc$service$CityUpdateArgsField = new int[CityUpdateArgsField.values().length];
        try {
            $SwitchMap$cn$briletia$rpc$service$CityUpdateArgsField[CityUpdateArgsField.SESSION_ID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$briletia$rpc$service$CityUpdateArgsField[CityUpdateArgsField.CITY_ID.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            // LAST_QUERY_TIME gets 3, after SESSION_ID 1 and CITY_ID 2.
            $SwitchMap$cn$briletia$rpc$service$CityUpdateArgsField[CityUpdateArgsField.LAST_QUERY_TIME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cn$briletia$rpc$service$VehicleCallResultField = new int[VehicleCallResultField.values().length];
        try {
            // SEE 1, UE 2, AE 3, with no SUCCESS write.
            $SwitchMap$cn$briletia$rpc$service$VehicleCallResultField[VehicleCallResultField.SEE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$briletia$rpc$service$VehicleCallResultField[VehicleCallResultField.UE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$briletia$rpc$service$VehicleCallResultField[VehicleCallResultField.AE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cn$briletia$rpc$service$VehicleCallArgsField = new int[VehicleCallArgsField.values().length];
        try {
            $SwitchMap$cn$briletia$rpc$service$VehicleCallArgsField[VehicleCallArgsField.SESSION_ID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // VEHICLE_ID gets 2. The same name also gets 2 in the vehicle query, lookup and update
            // Args tables, each in its own array.
            $SwitchMap$cn$briletia$rpc$service$VehicleCallArgsField[VehicleCallArgsField.VEHICLE_ID.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cn$briletia$rpc$service$ViolationIdsResultField = new int[ViolationIdsResultField.values().length];
        try {
            // The same three-entry layout as VehicleCallResultField.
            $SwitchMap$cn$briletia$rpc$service$ViolationIdsResultField[ViolationIdsResultField.SEE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$briletia$rpc$service$ViolationIdsResultField[ViolationIdsResultField.UE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$briletia$rpc$service$ViolationIdsResultField[ViolationIdsResultField.AE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cn$briletia$rpc$service$ViolationIdsArgsField = new int[ViolationIdsArgsField.values().length];
        try {
            $SwitchMap$cn$briletia$rpc$service$ViolationIdsArgsField[ViolationIdsArgsField.SESSION_ID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // VIOLATION_IDS gets 2, after SESSION_ID.
            $SwitchMap$cn$briletia$rpc$service$ViolationIdsArgsField[ViolationIdsArgsField.VIOLATION_IDS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cn$briletia$rpc$service$RequestResultField = new int[RequestResultField.values().length];
        try {
            $SwitchMap$cn$briletia$rpc$service$RequestResultField[RequestResultField.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$briletia$rpc$service$RequestResultField[RequestResultField.SEE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$briletia$rpc$service$RequestResultField[RequestResultField.UE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$briletia$rpc$service$RequestResultField[RequestResultField.AE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cn$briletia$rpc$service$RequestArgsField = new int[RequestArgsField.values().length];
        try {
            $SwitchMap$cn$briletia$rpc$service$RequestArgsField[RequestArgsField.SESSION_ID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // REQ gets 2, after SESSION_ID.
            $SwitchMap$cn$briletia$rpc$service$RequestArgsField[RequestArgsField.REQ.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cn$briletia$rpc$service$VehicleLookupResultField = new int[VehicleLookupResultField.values().length];
        try {
            $SwitchMap$cn$briletia$rpc$service$VehicleLookupResultField[VehicleLookupResultField.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$briletia$rpc$service$VehicleLookupResultField[VehicleLookupResultField.SEE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            // Five entries are written here, and IIM is placed before UE: IIM 3, UE 4, AE 5. In
            // VehicleUpdateResultField UE comes first (UE 2, IIM 3), and in
            // VehicleSubmitResultField UE is 3 and IIM 4. The number for a name therefore has to
            // be read from the table of that specific enum.
            $SwitchMap$cn$briletia$rpc$service$VehicleLookupResultField[VehicleLookupResultField.IIM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$briletia$rpc$service$VehicleLookupResultField[VehicleLookupResultField.UE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$briletia$rpc$service$VehicleLookupResultField[VehicleLookupResultField.AE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cn$briletia$rpc$service$VehicleLookupArgsField = new int[VehicleLookupArgsField.values().length];
        try {
            $SwitchMap$cn$briletia$rpc$service$VehicleLookupArgsField[VehicleLookupArgsField.SESSION_ID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$briletia$rpc$service$VehicleLookupArgsField[VehicleLookupArgsField.VEHICLE_ID.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cn$briletia$rpc$service$SessionGetResultField = new int[SessionGetResultField.values().length];
        try {
            // The four-entry Result layout: SUCCESS 1, SEE 2, UE 3, AE 4.
            $SwitchMap$cn$briletia$rpc$service$SessionGetResultField[SessionGetResultField.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$briletia$rpc$service$SessionGetResultField[SessionGetResultField.SEE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$briletia$rpc$service$SessionGetResultField[SessionGetResultField.UE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$briletia$rpc$service$SessionGetResultField[SessionGetResultField.AE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cn$briletia$rpc$service$SessionGetArgsField = new int[SessionGetArgsField.values().length];
        try {
            $SwitchMap$cn$briletia$rpc$service$SessionGetArgsField[SessionGetArgsField.SESSION_ID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cn$briletia$rpc$service$VehicleUpdateResultField = new int[VehicleUpdateResultField.values().length];
        try {
            // No SUCCESS write here, so SEE 1, UE 2, IIM 3, AE 4.
            $SwitchMap$cn$briletia$rpc$service$VehicleUpdateResultField[VehicleUpdateResultField.SEE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$briletia$rpc$service$VehicleUpdateResultField[VehicleUpdateResultField.UE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$briletia$rpc$service$VehicleUpdateResultField[VehicleUpdateResultField.IIM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$briletia$rpc$service$VehicleUpdateResultField[VehicleUpdateResultField.AE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cn$briletia$rpc$service$VehicleUpdateArgsField = new int[VehicleUpdateArgsField.values().length];
        try {
            $SwitchMap$cn$briletia$rpc$service$VehicleUpdateArgsField[VehicleUpdateArgsField.SESSION_ID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$briletia$rpc$service$VehicleUpdateArgsField[VehicleUpdateArgsField.VEHICLE_ID.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cn$briletia$rpc$service$VehicleSubmitResultField = new int[VehicleSubmitResultField.values().length];
        try {
            // Five entries: SUCCESS 1, SEE 2, UE 3, IIM 4, AE 5.
            $SwitchMap$cn$briletia$rpc$service$VehicleSubmitResultField[VehicleSubmitResultField.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$briletia$rpc$service$VehicleSubmitResultField[VehicleSubmitResultField.SEE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$briletia$rpc$service$VehicleSubmitResultField[VehicleSubmitResultField.UE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$briletia$rpc$service$VehicleSubmitResultField[VehicleSubmitResultField.IIM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$briletia$rpc$service$VehicleSubmitResultField[VehicleSubmitResultField.AE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cn$briletia$rpc$service$VehicleSubmitArgsField = new int[VehicleSubmitArgsField.values().length];
        try {
            $SwitchMap$cn$briletia$rpc$service$VehicleSubmitArgsField[VehicleSubmitArgsField.SESSION_ID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // VEHICLE gets 2, after SESSION_ID.
            $SwitchMap$cn$briletia$rpc$service$VehicleSubmitArgsField[VehicleSubmitArgsField.VEHICLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cn$briletia$rpc$service$VehicleSaveResultField = new int[VehicleSaveResultField.values().length];
        try {
            $SwitchMap$cn$briletia$rpc$service$VehicleSaveResultField[VehicleSaveResultField.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$briletia$rpc$service$VehicleSaveResultField[VehicleSaveResultField.SEE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$briletia$rpc$service$VehicleSaveResultField[VehicleSaveResultField.UE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            // DVE is written only for this enum and gets 4, between UE at 3 and IIM at 5. This
            // table has the most entries in the file, six, so its largest case number is 6, on AE.
            $SwitchMap$cn$briletia$rpc$service$VehicleSaveResultField[VehicleSaveResultField.DVE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$briletia$rpc$service$VehicleSaveResultField[VehicleSaveResultField.IIM.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$briletia$rpc$service$VehicleSaveResultField[VehicleSaveResultField.AE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cn$briletia$rpc$service$VehicleSaveArgsField = new int[VehicleSaveArgsField.values().length];
        try {
            $SwitchMap$cn$briletia$rpc$service$VehicleSaveArgsField[VehicleSaveArgsField.SESSION_ID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // VEHICLE gets 2, as it does in VehicleSubmitArgsField.
            $SwitchMap$cn$briletia$rpc$service$VehicleSaveArgsField[VehicleSaveArgsField.VEHICLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cn$briletia$rpc$service$CheckPointsUpdateResultField = new int[CheckPointsUpdateResultField.values().length];
        try {
            $SwitchMap$cn$briletia$rpc$service$CheckPointsUpdateResultField[CheckPointsUpdateResultField.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$briletia$rpc$service$CheckPointsUpdateResultField[CheckPointsUpdateResultField.SEE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$briletia$rpc$service$CheckPointsUpdateResultField[CheckPointsUpdateResultField.UE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            // Five entries, with the same order as VehicleSubmitResultField: SUCCESS 1, SEE 2, UE
            // 3, IIM 4, AE 5.
            $SwitchMap$cn$briletia$rpc$service$CheckPointsUpdateResultField[CheckPointsUpdateResultField.IIM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$briletia$rpc$service$CheckPointsUpdateResultField[CheckPointsUpdateResultField.AE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cn$briletia$rpc$service$CheckPointsUpdateArgsField = new int[CheckPointsUpdateArgsField.values().length];
        try {
            $SwitchMap$cn$briletia$rpc$service$CheckPointsUpdateArgsField[CheckPointsUpdateArgsField.SESSION_ID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$briletia$rpc$service$CheckPointsUpdateArgsField[CheckPointsUpdateArgsField.CITY_ID.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            // CHECK_POINTS_LAST_QUERY_TIME gets 3, after SESSION_ID 1 and CITY_ID 2.
            $SwitchMap$cn$briletia$rpc$service$CheckPointsUpdateArgsField[CheckPointsUpdateArgsField.CHECK_POINTS_LAST_QUERY_TIME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cn$briletia$rpc$service$BrandResultField = new int[BrandResultField.values().length];
        try {
            // Two entries, SUCCESS 1 and AE 2, with no SEE write.
            $SwitchMap$cn$briletia$rpc$service$BrandResultField[BrandResultField.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$briletia$rpc$service$BrandResultField[BrandResultField.AE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cn$briletia$rpc$service$BrandArgsField = new int[BrandArgsField.values().length];
        try {
            // BRAND_ID is the only entry and gets 1. No SESSION_ID write is made for this Args
            // enum.
            $SwitchMap$cn$briletia$rpc$service$BrandArgsField[BrandArgsField.BRAND_ID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cn$briletia$rpc$service$NoArgsCallResultField = new int[NoArgsCallResultField.values().length];
        try {
            // SUCCESS 1 and AE 2, the same layout as BrandResultField.
            $SwitchMap$cn$briletia$rpc$service$NoArgsCallResultField[NoArgsCallResultField.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$briletia$rpc$service$NoArgsCallResultField[NoArgsCallResultField.AE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // No writes follow this allocation, so every slot keeps 0. If the enum declares no
        // constants, the array has length zero and no ordinal exists to index it.
        $SwitchMap$cn$briletia$rpc$service$NoArgsCallArgsField = new int[NoArgsCallArgsField.values().length];
        $SwitchMap$cn$briletia$rpc$service$CityOnlyResultField = new int[CityOnlyResultField.values().length];
        try {
            // SUCCESS 1 and AE 2.
            $SwitchMap$cn$briletia$rpc$service$CityOnlyResultField[CityOnlyResultField.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$briletia$rpc$service$CityOnlyResultField[CityOnlyResultField.AE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cn$briletia$rpc$service$CityOnlyArgsField = new int[CityOnlyArgsField.values().length];
        try {
            // CITY_ID is the only entry and gets 1, unlike the other Args tables where CITY_ID
            // follows SESSION_ID and gets 2.
            $SwitchMap$cn$briletia$rpc$service$CityOnlyArgsField[CityOnlyArgsField.CITY_ID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cn$briletia$rpc$service$NoArgsQueryResultField = new int[NoArgsQueryResultField.values().length];
        try {
            // The last Result table has two entries, SUCCESS 1 and AE 2. These are the final
            // nonzero writes of the block.
            $SwitchMap$cn$briletia$rpc$service$NoArgsQueryResultField[NoArgsQueryResultField.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$briletia$rpc$service$NoArgsQueryResultField[NoArgsQueryResultField.AE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // Like NoArgsCallArgsField, this table is allocated with no entries, so every lookup
        // yields 0. The final modifier fixes only the array references. The shown code writes
        // entries only in this block, but any class in cn.briletia.rpc could still overwrite a slot.
        $SwitchMap$cn$briletia$rpc$service$NoArgsQueryArgsField = new int[NoArgsQueryArgsField.values().length];
    }
}
