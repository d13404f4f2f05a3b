/*
 * Translates enum constants into small, fixed case numbers for switch statements that key on them.
 * One int array is kept per enum type, indexed by the constant's ordinal. The array is filled once
 * when the class is initialised, with values numbered from 1 in the order the constants are listed
 * below. Any slot that is never assigned keeps Java's default of 0, so a lookup on such a constant
 * yields 0 instead of a case number. The tables are package-private and static, and this class
 * itself never reads them after setup.
 */
package cn.briletia.rpc;

// Ordinal lookup tables used by switch statements over the service field and result enums.
class EnumSwitchMap {
    /**
     * Every array is sized by values().length of its own enum, so any ordinal of that enum is a
     * valid index. This holds even for constants that get no case number here; their slot simply
     * reads 0. The final modifier fixes only the array reference, not the contents, so the numbers
     * rest on the static block being the only writer.
     */
    static final int[] uploadGpsPointsResultFieldMap = new int[UploadGpsPointsResultField.values().length];
    static final int[] uploadGpsPointsArgsFieldMap = new int[UploadGpsPointsArgsField.values().length];
    /**
     * Like the other status and result tables that carry a SUCCESS entry, this one numbers
     * SUCCESS, SEE, UE and AE as 1 to 4. Tables without SUCCESS start SEE at 1. A code that reads
     * any table must therefore use that table's own numbers, never those of a sibling.
     */
    static final int[] resultCodeMap = new int[ResultCode.values().length];
    static final int[] sessionFieldMap = new int[SessionField.values().length];
    static final int[] resultStatusMap = new int[ResultStatus.values().length];
    static final int[] queryRoutesFieldMap = new int[QueryRoutesField.values().length];
    static final int[] queryShakeResultResultFieldMap = new int[QueryShakeResultResultField.values().length];
    static final int[] queryShakeResultArgsFieldMap = new int[QueryShakeResultArgsField.values().length];
    static final int[] queryWeeklySummariesResultFieldMap = new int[QueryWeeklySummariesResultField.values().length];
    static final int[] queryWeeklySummariesArgsFieldMap = new int[QueryWeeklySummariesArgsField.values().length];
    /**
     * SeeUeAeField has no SUCCESS entry here, so its three constants take 1 to 3. The same names
     * map to 2 to 4 in resultStatusMap.
     */
    static final int[] seeUeAeFieldMap = new int[SeeUeAeField.values().length];
    static final int[] deleteSegmentArgsFieldMap = new int[DeleteSegmentArgsField.values().length];
    static final int[] addOnroadFeedbackResultFieldsMap = new int[AddOnroadFeedbackResultFields.values().length];
    static final int[] addOnroadFeedbackArgsFieldsMap = new int[AddOnroadFeedbackArgsFields.values().length];
    static final int[] replyStatusMap = new int[ReplyStatus.values().length];
    static final int[] resetPoiAddrArgsFieldMap = new int[ResetPoiAddrArgsField.values().length];
    static final int[] updatePoiAddrResultFieldMap = new int[UpdatePoiAddrResultField.values().length];
    static final int[] poiDetailFieldMap = new int[PoiDetailField.values().length];
    static final int[] queryPoiAddrsFieldMap = new int[QueryPoiAddrsField.values().length];
    static final int[] poiRefFieldMap = new int[PoiRefField.values().length];
    static final int[] changeTransmodeResultFieldMap = new int[ChangeTransmodeResultField.values().length];
    static final int[] changeTransmodeArgsFieldMap = new int[ChangeTransmodeArgsField.values().length];
    static final int[] queryDaySummaryListResultFieldMap = new int[QueryDaySummaryListResultField.values().length];
    static final int[] queryDaySummaryListArgsFieldMap = new int[QueryDaySummaryListArgsField.values().length];
    static final int[] querySegmentDetailsResultFieldMap = new int[QuerySegmentDetailsResultField.values().length];
    static final int[] segmentRefFieldMap = new int[SegmentRefField.values().length];
    static final int[] queryStatusMap = new int[QueryStatus.values().length];
    /**
     * Only SESSION_ID and TIME are numbered for this enum below, so this array's live values are
     * 0, 1 and 2.
     */
    static final int[] queryRoutesByDayFieldMap = new int[QueryRoutesByDayField.values().length];
    static final int[] uploadUserDataResultFieldMap = new int[UploadUserDataResultField.values().length];
    static final int[] uploadUserDataArgsFieldMap = new int[UploadUserDataArgsField.values().length];

    static {
        // Static fields and static blocks run in textual order during class initialisation, which
        // is why the arrays declared above already exist when these writes happen. Each write sits
        // in its own try block. If one constant cannot be resolved, the rest of the block still
        // runs and only that slot is left at 0.
        try {
            // Worked example: if SEE is the first constant of UploadGpsPointsResultField, its
            // ordinal is 0, so slot 0 receives 1. A lookup keyed on SEE then returns 1,
            // independent of where SEE sits in the enum, as long as this block has run.
            uploadGpsPointsResultFieldMap[UploadGpsPointsResultField.SEE.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {
        }
        try {
            uploadGpsPointsResultFieldMap[UploadGpsPointsResultField.UE.ordinal()] = 2;
        } catch (NoSuchFieldError ex) {
        }
        try {
            uploadGpsPointsResultFieldMap[UploadGpsPointsResultField.AE.ordinal()] = 3;
        } catch (NoSuchFieldError ex) {
        }
        // Argument tables number their fields starting with SESSION_ID at 1. In these two entries,
        // GPS_POINTS follows as 2.
        try {
            uploadGpsPointsArgsFieldMap[UploadGpsPointsArgsField.SESSION_ID.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {
        }
        try {
            uploadGpsPointsArgsFieldMap[UploadGpsPointsArgsField.GPS_POINTS.ordinal()] = 2;
        } catch (NoSuchFieldError ex) {
        }
        // The numbers written here are chosen by this block, not taken from the ordinals. A
        // constant keeps its case number even if the enum's declaration order changes, because the
        // slot is located through ordinal() at run time.
        try {
            resultCodeMap[ResultCode.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {
        }
        try {
            resultCodeMap[ResultCode.SEE.ordinal()] = 2;
        } catch (NoSuchFieldError ex) {
        }
        try {
            resultCodeMap[ResultCode.UE.ordinal()] = 3;
        } catch (NoSuchFieldError ex) {
        }
        try {
            resultCodeMap[ResultCode.AE.ordinal()] = 4;
        } catch (NoSuchFieldError ex) {
        }
        // SessionField gets exactly one mapping, so only SESSION_ID's slot holds 1 and every other
        // slot of sessionFieldMap stays 0.
        try {
            sessionFieldMap[SessionField.SESSION_ID.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {
        }
        try {
            resultStatusMap[ResultStatus.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {
        }
        try {
            resultStatusMap[ResultStatus.SEE.ordinal()] = 2;
        } catch (NoSuchFieldError ex) {
        }
        try {
            resultStatusMap[ResultStatus.UE.ordinal()] = 3;
        } catch (NoSuchFieldError ex) {
        }
        try {
            resultStatusMap[ResultStatus.AE.ordinal()] = 4;
        } catch (NoSuchFieldError ex) {
        }
        // For QueryRoutesField the order SESSION_ID, TIME, COUNT gives 1, 2, 3. Inserting a new
        // constant into the enum does not shift these values, but the new constant reads 0 until a
        // line is added here.
        try {
            queryRoutesFieldMap[QueryRoutesField.SESSION_ID.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {
        }
        try {
            queryRoutesFieldMap[QueryRoutesField.TIME.ordinal()] = 2;
        } catch (NoSuchFieldError ex) {
        }
        try {
            queryRoutesFieldMap[QueryRoutesField.COUNT.ordinal()] = 3;
        } catch (NoSuchFieldError ex) {
        }
        try {
            queryShakeResultResultFieldMap[QueryShakeResultResultField.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {
        }
        try {
            queryShakeResultResultFieldMap[QueryShakeResultResultField.SEE.ordinal()] = 2;
        } catch (NoSuchFieldError ex) {
        }
        try {
            queryShakeResultResultFieldMap[QueryShakeResultResultField.UE.ordinal()] = 3;
        } catch (NoSuchFieldError ex) {
        }
        try {
            queryShakeResultResultFieldMap[QueryShakeResultResultField.AE.ordinal()] = 4;
        } catch (NoSuchFieldError ex) {
        }
        try {
            queryShakeResultArgsFieldMap[QueryShakeResultArgsField.SESSION_ID.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {
        }
        try {
            queryShakeResultArgsFieldMap[QueryShakeResultArgsField.TIME.ordinal()] = 2;
        } catch (NoSuchFieldError ex) {
        }
        // SHAKE_RESULT_TYPE takes 3 after SESSION_ID and TIME. The result table above it uses the
        // four-entry SUCCESS-first scheme.
        try {
            queryShakeResultArgsFieldMap[QueryShakeResultArgsField.SHAKE_RESULT_TYPE.ordinal()] = 3;
        } catch (NoSuchFieldError ex) {
        }
        try {
            queryWeeklySummariesResultFieldMap[QueryWeeklySummariesResultField.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {
        }
        try {
            queryWeeklySummariesResultFieldMap[QueryWeeklySummariesResultField.SEE.ordinal()] = 2;
        } catch (NoSuchFieldError ex) {
        }
        try {
            queryWeeklySummariesResultFieldMap[QueryWeeklySummariesResultField.UE.ordinal()] = 3;
        } catch (NoSuchFieldError ex) {
        }
        try {
            queryWeeklySummariesResultFieldMap[QueryWeeklySummariesResultField.AE.ordinal()] = 4;
        } catch (NoSuchFieldError ex) {
        }
        try {
            queryWeeklySummariesArgsFieldMap[QueryWeeklySummariesArgsField.SESSION_ID.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {
        }
        try {
            queryWeeklySummariesArgsFieldMap[QueryWeeklySummariesArgsField.TIME.ordinal()] = 2;
        } catch (NoSuchFieldError ex) {
        }
        // CITY_ID is placed between TIME and COUNT, so COUNT becomes 4 in this table, whereas
        // COUNT is 3 in queryRoutesFieldMap. The same constant name does not imply the same number
        // across tables.
        try {
            queryWeeklySummariesArgsFieldMap[QueryWeeklySummariesArgsField.CITY_ID.ordinal()] = 3;
        } catch (NoSuchFieldError ex) {
        }
        try {
            queryWeeklySummariesArgsFieldMap[QueryWeeklySummariesArgsField.COUNT.ordinal()] = 4;
        } catch (NoSuchFieldError ex) {
        }
        // The three constants are numbered 1, 2, 3 with no SUCCESS slot, matching the other
        // SEE-first result tables.
        try {
            seeUeAeFieldMap[SeeUeAeField.SEE.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {
        }
        try {
            seeUeAeFieldMap[SeeUeAeField.UE.ordinal()] = 2;
        } catch (NoSuchFieldError ex) {
        }
        try {
            seeUeAeFieldMap[SeeUeAeField.AE.ordinal()] = 3;
        } catch (NoSuchFieldError ex) {
        }
        try {
            deleteSegmentArgsFieldMap[DeleteSegmentArgsField.SESSION_ID.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {
        }
        try {
            deleteSegmentArgsFieldMap[DeleteSegmentArgsField.SEG_ID.ordinal()] = 2;
        } catch (NoSuchFieldError ex) {
        }
        // The add-on-road-feedback result and argument enums use the plural Fields in their names,
        // while the rest use Field. The numbering scheme is the same: SEE-first for the result and
        // SESSION_ID-first for the arguments.
        try {
            addOnroadFeedbackResultFieldsMap[AddOnroadFeedbackResultFields.SEE.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {
        }
        try {
            addOnroadFeedbackResultFieldsMap[AddOnroadFeedbackResultFields.UE.ordinal()] = 2;
        } catch (NoSuchFieldError ex) {
        }
        try {
            addOnroadFeedbackResultFieldsMap[AddOnroadFeedbackResultFields.AE.ordinal()] = 3;
        } catch (NoSuchFieldError ex) {
        }
        try {
            addOnroadFeedbackArgsFieldsMap[AddOnroadFeedbackArgsFields.SESSION_ID.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {
        }
        try {
            addOnroadFeedbackArgsFieldsMap[AddOnroadFeedbackArgsFields.ONROAD_FEEDBACK.ordinal()] = 2;
        } catch (NoSuchFieldError ex) {
        }
        // ReplyStatus repeats the SUCCESS, SEE, UE, AE numbering of resultCodeMap and
        // resultStatusMap in its own array. Editing one of these tables does not change the
        // others.
        try {
            replyStatusMap[ReplyStatus.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {
        }
        try {
            replyStatusMap[ReplyStatus.SEE.ordinal()] = 2;
        } catch (NoSuchFieldError ex) {
        }
        try {
            replyStatusMap[ReplyStatus.UE.ordinal()] = 3;
        } catch (NoSuchFieldError ex) {
        }
        try {
            replyStatusMap[ReplyStatus.AE.ordinal()] = 4;
        } catch (NoSuchFieldError ex) {
        }
        try {
            resetPoiAddrArgsFieldMap[ResetPoiAddrArgsField.SESSION_ID.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {
        }
        try {
            resetPoiAddrArgsFieldMap[ResetPoiAddrArgsField.POI_ID.ordinal()] = 2;
        } catch (NoSuchFieldError ex) {
        }
        // The update-POI-address result table has no SUCCESS entry, so SEE starts at 1 even though
        // QueryPoiAddrsField below starts with SUCCESS.
        try {
            updatePoiAddrResultFieldMap[UpdatePoiAddrResultField.SEE.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {
        }
        try {
            updatePoiAddrResultFieldMap[UpdatePoiAddrResultField.UE.ordinal()] = 2;
        } catch (NoSuchFieldError ex) {
        }
        try {
            updatePoiAddrResultFieldMap[UpdatePoiAddrResultField.AE.ordinal()] = 3;
        } catch (NoSuchFieldError ex) {
        }
        // PoiDetailField carries four numbered fields, with ADDR at 3 and REMARK at 4. Any other
        // constant of that enum stays at 0.
        try {
            poiDetailFieldMap[PoiDetailField.SESSION_ID.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {
        }
        try {
            poiDetailFieldMap[PoiDetailField.POI_ID.ordinal()] = 2;
        } catch (NoSuchFieldError ex) {
        }
        try {
            poiDetailFieldMap[PoiDetailField.ADDR.ordinal()] = 3;
        } catch (NoSuchFieldError ex) {
        }
        try {
            poiDetailFieldMap[PoiDetailField.REMARK.ordinal()] = 4;
        } catch (NoSuchFieldError ex) {
        }
        // Although named as a field enum, QueryPoiAddrsField follows the SUCCESS-first result
        // numbering of 1 to 4.
        try {
            queryPoiAddrsFieldMap[QueryPoiAddrsField.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {
        }
        try {
            queryPoiAddrsFieldMap[QueryPoiAddrsField.SEE.ordinal()] = 2;
        } catch (NoSuchFieldError ex) {
        }
        try {
            queryPoiAddrsFieldMap[QueryPoiAddrsField.UE.ordinal()] = 3;
        } catch (NoSuchFieldError ex) {
        }
        try {
            queryPoiAddrsFieldMap[QueryPoiAddrsField.AE.ordinal()] = 4;
        } catch (NoSuchFieldError ex) {
        }
        try {
            poiRefFieldMap[PoiRefField.SESSION_ID.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {
        }
        try {
            poiRefFieldMap[PoiRefField.POI_ID.ordinal()] = 2;
        } catch (NoSuchFieldError ex) {
        }
        // The change-transmode result and argument tables follow the same split as the other
        // pairs. Results are SEE-first from 1, and arguments are SESSION_ID, SEG_ID, NEW_MODE as 1
        // to 3.
        try {
            changeTransmodeResultFieldMap[ChangeTransmodeResultField.SEE.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {
        }
        try {
            changeTransmodeResultFieldMap[ChangeTransmodeResultField.UE.ordinal()] = 2;
        } catch (NoSuchFieldError ex) {
        }
        try {
            changeTransmodeResultFieldMap[ChangeTransmodeResultField.AE.ordinal()] = 3;
        } catch (NoSuchFieldError ex) {
        }
        try {
            changeTransmodeArgsFieldMap[ChangeTransmodeArgsField.SESSION_ID.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {
        }
        try {
            changeTransmodeArgsFieldMap[ChangeTransmodeArgsField.SEG_ID.ordinal()] = 2;
        } catch (NoSuchFieldError ex) {
        }
        try {
            changeTransmodeArgsFieldMap[ChangeTransmodeArgsField.NEW_MODE.ordinal()] = 3;
        } catch (NoSuchFieldError ex) {
        }
        try {
            queryDaySummaryListResultFieldMap[QueryDaySummaryListResultField.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {
        }
        try {
            queryDaySummaryListResultFieldMap[QueryDaySummaryListResultField.SEE.ordinal()] = 2;
        } catch (NoSuchFieldError ex) {
        }
        try {
            queryDaySummaryListResultFieldMap[QueryDaySummaryListResultField.UE.ordinal()] = 3;
        } catch (NoSuchFieldError ex) {
        }
        try {
            queryDaySummaryListResultFieldMap[QueryDaySummaryListResultField.AE.ordinal()] = 4;
        } catch (NoSuchFieldError ex) {
        }
        try {
            queryDaySummaryListArgsFieldMap[QueryDaySummaryListArgsField.SESSION_ID.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {
        }
        try {
            queryDaySummaryListArgsFieldMap[QueryDaySummaryListArgsField.COUNT.ordinal()] = 2;
        } catch (NoSuchFieldError ex) {
        }
        // MAX_TIME is numbered 3 here, after SESSION_ID and COUNT. This differs from the
        // TIME-then-COUNT order used by the weekly-summary arguments.
        try {
            queryDaySummaryListArgsFieldMap[QueryDaySummaryListArgsField.MAX_TIME.ordinal()] = 3;
        } catch (NoSuchFieldError ex) {
        }
        try {
            querySegmentDetailsResultFieldMap[QuerySegmentDetailsResultField.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {
        }
        try {
            querySegmentDetailsResultFieldMap[QuerySegmentDetailsResultField.SEE.ordinal()] = 2;
        } catch (NoSuchFieldError ex) {
        }
        try {
            querySegmentDetailsResultFieldMap[QuerySegmentDetailsResultField.UE.ordinal()] = 3;
        } catch (NoSuchFieldError ex) {
        }
        try {
            querySegmentDetailsResultFieldMap[QuerySegmentDetailsResultField.AE.ordinal()] = 4;
        } catch (NoSuchFieldError ex) {
        }
        // SegmentRefField maps only SESSION_ID and SEG_ID. This mirrors deleteSegmentArgsFieldMap,
        // but it is a separate array.
        try {
            segmentRefFieldMap[SegmentRefField.SESSION_ID.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {
        }
        try {
            segmentRefFieldMap[SegmentRefField.SEG_ID.ordinal()] = 2;
        } catch (NoSuchFieldError ex) {
        }
        // QueryStatus is another SUCCESS-first status table with values 1 to 4.
        try {
            queryStatusMap[QueryStatus.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {
        }
        try {
            queryStatusMap[QueryStatus.SEE.ordinal()] = 2;
        } catch (NoSuchFieldError ex) {
        }
        try {
            queryStatusMap[QueryStatus.UE.ordinal()] = 3;
        } catch (NoSuchFieldError ex) {
        }
        try {
            queryStatusMap[QueryStatus.AE.ordinal()] = 4;
        } catch (NoSuchFieldError ex) {
        }
        try {
            queryRoutesByDayFieldMap[QueryRoutesByDayField.SESSION_ID.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {
        }
        try {
            queryRoutesByDayFieldMap[QueryRoutesByDayField.TIME.ordinal()] = 2;
        } catch (NoSuchFieldError ex) {
        }
        // The user-data result table is SUCCESS-first, while the matching GPS-points result table
        // at the top is SEE-first. The two uploads therefore do not share case numbers for SEE, UE
        // or AE.
        try {
            uploadUserDataResultFieldMap[UploadUserDataResultField.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {
        }
        try {
            uploadUserDataResultFieldMap[UploadUserDataResultField.SEE.ordinal()] = 2;
        } catch (NoSuchFieldError ex) {
        }
        try {
            uploadUserDataResultFieldMap[UploadUserDataResultField.UE.ordinal()] = 3;
        } catch (NoSuchFieldError ex) {
        }
        try {
            uploadUserDataResultFieldMap[UploadUserDataResultField.AE.ordinal()] = 4;
        } catch (NoSuchFieldError ex) {
        }
        // SESSION_ID, POINTS and ROUTES become 1, 2 and 3. Renumbering any entry in this block
        // changes what every lookup on that table returns, so code that tests these numbers has to
        // change with it.
        try {
            uploadUserDataArgsFieldMap[UploadUserDataArgsField.SESSION_ID.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {
        }
        try {
            uploadUserDataArgsFieldMap[UploadUserDataArgsField.POINTS.ordinal()] = 2;
        } catch (NoSuchFieldError ex) {
        }
        try {
            uploadUserDataArgsFieldMap[UploadUserDataArgsField.ROUTES.ordinal()] = 3;
        } catch (NoSuchFieldError ex) {
        }
    }
}
