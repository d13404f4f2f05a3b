/*
 * Blocking client for a Thrift traffic service. Each public call sends an args struct under its
 * wire method name, then reads the matching result struct from the same protocol. The send_
 * methods fill an args object through its setters and hand it to sendBase; the receiving methods
 * read a result object with receiveBase and turn it into a return value or a thrown exception.
 * Sends and receives must be paired in order, since the inherited sequence id is checked against
 * each reply, and one instance owns one protocol, so it should not be shared between threads at
 * once.
 */
package cn.briletia.rpc;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;
import org.apache.thrift.TServiceClient;
import org.apache.thrift.protocol.TProtocol;

import java.util.List;

public class TrafficServiceClient extends TServiceClient {
    /**
     * Passes the same protocol as both input and output, so requests and replies share one
     * transport.
     */
    public TrafficServiceClient(TProtocol iprot) {
        super(iprot, iprot);
    }

    /**
     * Blocks until the reply has been read. The send_ and recv_ halves are also public, for
     * callers that split them.
     */
    public long queryOnroadStartTime(String session_id) throws TException, ViolationException, SessionExpiredException, UeResult {
        send_queryOnroadStartTime(session_id);
        return recv_queryOnroadStartTime();
    }

    /**
     * recv_queryShakeResult rethrows server errors unchecked; the session's expiry is declared,
     * as ShakeResultRequestTask catches it. Callers can still get UserException or
     * ViolationException at run time.
     */
    public ShakeResult queryShakeResult(String session_id, long user_id, ShakeQuery query) throws TException, SessionExpiredException {
        send_queryShakeResult(session_id, user_id, query);
        return recv_queryShakeResult();
    }

    public List queryPoiAddrs(String session_id, int city_id) throws TException, ViolationException, SessionExpiredException, UeResult {
        send_queryPoiAddrs(session_id, city_id);
        return recv_queryPoiAddrs();
    }

    public List queryRoutes(String session_id, long route_id, int count) throws TException, ViolationException, SessionExpiredException, UeResult {
        send_queryRoutes(session_id, route_id, count);
        return recv_queryRoutes();
    }

    public List queryWeeklySummaries(String session_id, long time, int count, int return_count) throws TException, ViolationException, SessionExpiredException, UeResult {
        send_queryWeeklySummaries(session_id, time, count, return_count);
        return recv_queryWeeklySummaries();
    }

    public void changeTransmode(String session_id, int seg_id, TravelMode new_mode) throws ViolationException, SessionExpiredException, UeResult, TException {
        send_changeTransmode(session_id, seg_id, new_mode);
        recv_changeTransmode();
    }

    public void updatePoiAddr(String session_id, int city_id, String id, String addr) throws ViolationException, SessionExpiredException, UeResult, TException {
        send_updatePoiAddr(session_id, city_id, id, addr);
        recv_updatePoiAddr();
    }

    /**
     * Sends an AddOnroadFeedbackArgs with both fields set, then throws the first error field found
     * set in the AddOnroadFeedbackResult reply.
     */
    public void addOnroadFeedback(String session_id, OnroadFeedback onroad_feedback) throws ViolationException, SessionExpiredException, UeResult, TException {
        send_addOnroadFeedback(session_id, onroad_feedback);
        recv_addOnroadFeedback();
    }

    public void uploadGpsPoints(String session_id, List gps_points) throws ViolationException, SessionExpiredException, UeResult, TException {
        send_uploadGpsPoints(session_id, gps_points);
        recv_uploadGpsPoints();
    }

    /**
     * sendBase writes a CALL message named upload_gps_points with the next sequence id, writes the
     * args struct and flushes the transport; nothing is read here.
     */
    public void send_uploadGpsPoints(String session_id, List gps_points) throws TException
    {
        UploadGpsPointsArgs args = new UploadGpsPointsArgs();
        args.setSessionId(session_id);
        args.setGpsPoints(gps_points);
        sendBase("upload_gps_points", args);
    }

    /**
     * receiveBase throws TApplicationException when the server answered with an exception message
     * or a different sequence id; otherwise it reads the result struct. The error fields are then
     * checked in the order see, ue, ae, so if several were set, only the first is thrown; with
     * none set, the void call returns normally.
     */
    public void recv_uploadGpsPoints() throws ViolationException, SessionExpiredException, UeResult, TException
    {
        UploadGpsPointsResult result = new UploadGpsPointsResult();
        receiveBase(result, "upload_gps_points");
        if (result.see != null) {
            throw result.see;
        }
        if (result.ue != null) {
            throw result.ue;
        }
        if (result.ae != null) {
            throw result.ae;
        }
        return;
    }

    /**
     * user_pois goes into the args' points field, and user_route_marks into its routes field.
     */
    public void send_uploadUserData(String session_id, List user_pois, List user_route_marks) throws TException
    {
        UploadUserDataArgs args = new UploadUserDataArgs();
        args.setSessionId(session_id);
        args.setPoints(user_pois);
        args.setRoutes(user_route_marks);
        sendBase("upload_user_data", args);
    }

    /**
     * Receiving half of upload_user_data, so it must run only after send_uploadUserData. A set
     * success flag wins over any error field, and with nothing set a MISSING_RESULT
     * TApplicationException follows. Every throwable, that one included, passes through rethrow.
     * Checked ViolationException and UeResult therefore leave this method unchanged, though only
     * SessionExpiredException is declared.
     */
    public boolean uploadUserData() throws TException, SessionExpiredException {
        try {
            UploadUserDataResult result = new UploadUserDataResult();
            receiveBase(result, "upload_user_data");
            if (result.isSetSuccess()) {
                return result.success;
            }
            if (result.see != null) {
                throw result.see;
            }
            if (result.ue != null) {
                throw result.ue;
            }
            if (result.ae != null) {
                throw result.ae;
            }
            throw new TApplicationException(TApplicationException.MISSING_RESULT, "upload_user_data failed: unknown result");
        }
        catch (Throwable localThrowable) {
            throw rethrow(localThrowable);
        }}

    /**
     * Pairs send_uploadUserData with the no-argument uploadUserData, which reads the reply.
     */
    public boolean uploadUserData(String session_id, List user_pois, List user_route_marks) throws TException, SessionExpiredException {
        send_uploadUserData(session_id, user_pois, user_route_marks);
        return uploadUserData();
    }

    public void send_changeTransmode(String session_id, int seg_id, TravelMode new_mode) throws TException
    {
        ChangeTransmodeArgs args = new ChangeTransmodeArgs();
        args.setSessionId(session_id);
        args.setSegId(seg_id);
        args.setNewMode(new_mode);
        sendBase("change_transmode", args);
    }

    public void recv_changeTransmode() throws ViolationException, SessionExpiredException, UeResult, TException
    {
        ChangeTransmodeResult result = new ChangeTransmodeResult();
        receiveBase(result, "change_transmode");
        if (result.see != null) {
            throw result.see;
        }
        if (result.ue != null) {
            throw result.ue;
        }
        if (result.ae != null) {
            throw result.ae;
        }
        return;
    }

    public void send_queryOnroadStartTime(String session_id) throws TException
    {
        QueryOnroadStartTimeArgs args = new QueryOnroadStartTimeArgs();
        args.setSessionId(session_id);
        sendBase("query_onroad_start_time", args);
    }

    /**
     * isSetSuccess is checked before any error field, so a reply carrying a success value returns
     * it even if an error field is also set. A reply with no field set is not a valid answer to a
     * call that returns a value, so it raises MISSING_RESULT.
     */
    public long recv_queryOnroadStartTime() throws TException, ViolationException, SessionExpiredException, UeResult
    {
        QueryOnroadStartTimeResult result = new QueryOnroadStartTimeResult();
        receiveBase(result, "query_onroad_start_time");
        if (result.isSetSuccess()) {
            return result.success;
        }
        if (result.see != null) {
            throw result.see;
        }
        if (result.ue != null) {
            throw result.ue;
        }
        if (result.ae != null) {
            throw result.ae;
        }
        throw new TApplicationException(TApplicationException.MISSING_RESULT, "query_onroad_start_time failed: unknown result");
    }

    public void send_queryPoiAddrs(String session_id, int city_id) throws TException
    {
        QueryPoiAddrsArgs args = new QueryPoiAddrsArgs();
        args.setSessionId(session_id);
        args.setCityId(city_id);
        sendBase("query_poi_addrs", args);
    }

    /**
     * Takes the success value from the addrs field and the errors from seeResult, ueResult and
     * aeResult, the names QueryPoiAddrsResult uses. The checking order matches the other recv_
     * methods.
     */
    public List recv_queryPoiAddrs() throws TException, ViolationException, SessionExpiredException, UeResult
    {
        QueryPoiAddrsResult result = new QueryPoiAddrsResult();
        receiveBase(result, "query_poi_addrs");
        if (result.isSetSuccess()) {
            return result.addrs;
        }
        if (result.seeResult != null) {
            throw result.seeResult;
        }
        if (result.ueResult != null) {
            throw result.ueResult;
        }
        if (result.aeResult != null) {
            throw result.aeResult;
        }
        throw new TApplicationException(TApplicationException.MISSING_RESULT, "query_poi_addrs failed: unknown result");
    }

    /**
     * Void call: it returns normally only when the reply sets none of the three error fields.
     */
    public void deleteSegment(String session_id, int seg_id) throws ViolationException, SessionExpiredException, UeResult, TException {
        send_deleteSegment(session_id, seg_id);
        recv_deleteSegment();
    }

    public void send_deleteSegment(String session_id, int seg_id) throws TException
    {
        DeleteSegmentArgs args = new DeleteSegmentArgs();
        args.setSessionId(session_id);
        args.setSegId(seg_id);
        sendBase("delete_segment", args);
    }

    public void recv_deleteSegment() throws ViolationException, SessionExpiredException, UeResult, TException
    {
        DeleteSegmentResult result = new DeleteSegmentResult();
        receiveBase(result, "delete_segment");
        if (result.see != null) {
            throw result.see;
        }
        if (result.ue != null) {
            throw result.ue;
        }
        if (result.ae != null) {
            throw result.ae;
        }
        return;
    }

    /**
     * The id parameter goes into the args' poi id field through setPoiId.
     */
    public void send_updatePoiAddr(String session_id, int city_id, String id, String addr) throws TException
    {
        UpdatePoiAddrArgs args = new UpdatePoiAddrArgs();
        args.setSessionId(session_id);
        args.setCityId(city_id);
        args.setPoiId(id);
        args.setAddr(addr);
        sendBase("update_poi_addr", args);
    }

    public void recv_updatePoiAddr() throws ViolationException, SessionExpiredException, UeResult, TException
    {
        UpdatePoiAddrResult result = new UpdatePoiAddrResult();
        receiveBase(result, "update_poi_addr");
        if (result.see != null) {
            throw result.see;
        }
        if (result.ue != null) {
            throw result.ue;
        }
        if (result.ae != null) {
            throw result.ae;
        }
        return;
    }

    /**
     * route_id is stored through setTime, so it travels in the args' time field.
     */
    public void send_queryRoutes(String session_id, long route_id, int count) throws TException
    {
        QueryRoutesArgs args = new QueryRoutesArgs();
        args.setSessionId(session_id);
        args.setTime(route_id);
        args.setCount(count);
        sendBase("query_routes", args);
    }

    /**
     * Same decision order as recv_queryOnroadStartTime, returning the raw List from success.
     */
    public List recv_queryRoutes() throws TException, ViolationException, SessionExpiredException, UeResult
    {
        QueryRoutesResult result = new QueryRoutesResult();
        receiveBase(result, "query_routes");
        if (result.isSetSuccess()) {
            return result.success;
        }
        if (result.see != null) {
            throw result.see;
        }
        if (result.ue != null) {
            throw result.ue;
        }
        if (result.ae != null) {
            throw result.ae;
        }
        throw new TApplicationException(TApplicationException.MISSING_RESULT, "query_routes failed: unknown result");
    }

    /**
     * The parameter names differ from queryWeeklySummaries: that method's count arrives here as
     * city_id, and its return_count as count.
     */
    public void send_queryWeeklySummaries(String session_id, long time, int city_id, int count) throws TException
    {
        QueryWeeklySummariesArgs args = new QueryWeeklySummariesArgs();
        args.setSessionId(session_id);
        args.setTime(time);
        args.setCityId(city_id);
        args.setCount(count);
        sendBase("query_weekly_summaries", args);
    }

    public List recv_queryWeeklySummaries() throws TException, ViolationException, SessionExpiredException, UeResult
    {
        QueryWeeklySummariesResult result = new QueryWeeklySummariesResult();
        receiveBase(result, "query_weekly_summaries");
        if (result.isSetSuccess()) {
            return result.success;
        }
        if (result.see != null) {
            throw result.see;
        }
        if (result.ue != null) {
            throw result.ue;
        }
        if (result.ae != null) {
            throw result.ae;
        }
        throw new TApplicationException(TApplicationException.MISSING_RESULT, "query_weekly_summaries failed: unknown result");
    }

    /**
     * user_id is stored through setTime, and the query through setShakeResultType.
     */
    public void send_queryShakeResult(String session_id, long user_id, ShakeQuery query) throws TException
    {
        QueryShakeResultArgs args = new QueryShakeResultArgs();
        args.setSessionId(session_id);
        args.setTime(user_id);
        args.setShakeResultType(query);
        sendBase("query_shake_result", args);
    }

    /**
     * Only TException is declared, but the catch hands every throwable to rethrow, which throws it
     * again unchanged. That includes the MISSING_RESULT exception built below.
     */
    public ShakeResult recv_queryShakeResult() throws TException
    {
        try {
            QueryShakeResultResult result = new QueryShakeResultResult();
            receiveBase(result, "query_shake_result");
            if (result.isSetSuccess()) {
                return result.success;
            }
            if (result.see != null) {
                throw result.see;
            }
            if (result.ue != null) {
                throw result.ue;
            }
            if (result.ae != null) {
                throw result.ae;
            }
            // Reached only when the reply set neither success nor any error field.
            throw new TApplicationException(TApplicationException.MISSING_RESULT, "query_shake_result failed: unknown result");
        }
        catch (Throwable localThrowable) {
            throw rethrow(localThrowable);
        }}

    public void send_addOnroadFeedback(String session_id, OnroadFeedback onroad_feedback) throws TException
    {
        AddOnroadFeedbackArgs args = new AddOnroadFeedbackArgs();
        args.setSessionId(session_id);
        args.setOnroadFeedback(onroad_feedback);
        sendBase("add_onroad_feedback", args);
    }

    /**
     * When the reply was written by AddOnroadFeedbackResult.write, at most one of these fields is
     * set. With none set, the call returns normally.
     */
    public void recv_addOnroadFeedback() throws ViolationException, SessionExpiredException, UeResult, TException
    {
        AddOnroadFeedbackResult result = new AddOnroadFeedbackResult();
        receiveBase(result, "add_onroad_feedback");
        if (result.seeResult != null) {
            throw result.seeResult;
        }
        if (result.ueResult != null) {
            throw result.ueResult;
        }
        if (result.aeResult != null) {
            throw result.aeResult;
        }
        return;
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable paramT)
            throws T
    {
        // At the call sites T is inferred as RuntimeException, and after erasure the cast is
        // unchecked, so the original throwable is thrown with its own type and no checked
        // exception needs declaring. The RuntimeException return type only lets callers write
        // throw rethrow(...) so the compiler treats that path as ending; the method never returns.
        throw (T) paramT;
    }
}
