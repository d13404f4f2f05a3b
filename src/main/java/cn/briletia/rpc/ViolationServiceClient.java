/*
 * Synchronous client for the violation service over Thrift. Each round-trip method writes an args
 * struct with sendBase under a method name, then reads the reply with receiveBase under the same
 * name. Both halves share one protocol and TServiceClient's sequence counter, so every send must
 * be followed by its own receive before another call starts on the same client. A receive half
 * returns success when it is set; otherwise it throws the first error field that is set, in that
 * method's fixed order. Value-returning receives throw MISSING_RESULT when nothing is set.
 */
package cn.briletia.rpc;

import cn.briletia.rpc.model.Violation;
import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;
import org.apache.thrift.TServiceClient;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.transport.THttpClient;
import org.apache.thrift.transport.TTransport;
import java.util.List;

/**
 * Client stubs: each send method writes a call, the matching receive method reads its result
 * or throws the error the server returned.
 */

public class ViolationServiceClient extends TServiceClient {


  /**
   * The given protocol is used for both requests and replies, so its transport must carry traffic
   * in both directions.
   */
  public ViolationServiceClient(TProtocol prot)
  {
    super(prot, prot);
  }

  /**
   * Receive half of mark_alertmsgs_read; markAlertMsgsReadSync is the full call. see is thrown
   * ahead of ae when both are set, and an empty reply returns normally.
   */
  public void markAlertMsgsRead() throws ViolationException, SessionExpiredException, TException
  {
    MarkAlertMsgsReadResult result = new MarkAlertMsgsReadResult();
    receiveBase(result, "mark_alertmsgs_read");
    if (result.see != null) {
      throw result.see;
    }
    if (result.ae != null) {
      throw result.ae;
    }
  }

  /**
   * Receive half of add_user_violation_address, called by addUserViolationAddressSync. It checks
   * see, then ue, then ae, and returns normally if none is set.
   */
  public void addUserViolationAddress()
    throws ViolationException, SessionExpiredException, UeResult, TException
  {
    AddUserViolationAddressResult result = new AddUserViolationAddressResult();
    receiveBase(result, "add_user_violation_address");
    if (result.see != null) {
      throw result.see;
    }
    if (result.ue != null) {
      throw result.ue;
    }
    if (result.ae != null) {
      throw result.ae;
    }
  }

  /**
   * success is tested before any error field, so a reply that carries both yields the value. If
   * nothing is set, this throws TApplicationException with code 5 and never returns null.
   */
  public IllegalParkingInfo recvQueryNearbyIllegalParkingInfo() throws ViolationException, SessionExpiredException, UeResult, TException
  {
    IllegalParkingInfoResult result = new IllegalParkingInfoResult();
    receiveBase(result, "query_nearby_illegal_parking_info");
    if (result.isSetSuccess()){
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
    throw new TApplicationException(TApplicationException.MISSING_RESULT, "query_nearby_illegal_parking_info failed: unknown result");
  }

  /**
   * Receive half of queryHotIllegalParkingAddresses. The order is success, then see, ue and ae, so
   * a reply that carries a list is never treated as an error.
   */
  public List recvQueryHotIllegalParkingAddresses() throws ViolationException, SessionExpiredException, UeResult, TException
  {
    QueryHotAddressesResult result = new QueryHotAddressesResult();
    receiveBase(result, "query_hot_illegal_parking_addresses");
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
    throw new TApplicationException(TApplicationException.MISSING_RESULT, "query_hot_illegal_parking_addresses failed: unknown result");
  }

  /**
   * Send then receive. If the send throws, no receive is attempted, so the protocol is not left
   * waiting on a reply.
   */
  public LatestInfo queryLatestInfos(String sessionId, int cityId, long checkPointsLastQueryTime) throws ViolationException, InvalidParamException, SessionExpiredException, UeResult, TException
  {
    sendQueryLatestInfos(sessionId, cityId, checkPointsLastQueryTime);
    return recvQueryLatestInfos();
  }

  /**
   * Latitude and longitude travel as doubles inside the args struct; this method does no range
   * check on them.
   */
  public IllegalParkingInfo queryNearbyIllegalParkingInfo(String sessionId, double latitude, double longitude, int cityId) throws ViolationException, SessionExpiredException, UeResult, TException
  {
    sendQueryNearbyIllegalParkingInfo(sessionId, latitude, longitude, cityId);
    return recvQueryNearbyIllegalParkingInfo();
  }

  /**
   * The request object is passed straight into the args struct; recvQueryViolations decides
   * between its result and the errors.
   */
  public QueryViolationsResp queryViolations(String sessionId, ViolationQuery req) throws ViolationException, SessionExpiredException, UeResult, TException
  {
    sendQueryViolations(sessionId, req);
    return recvQueryViolations();
  }

  /**
   * DuplicateException is declared only on this call, because only AddVehicleResult has a dve
   * field.
   */
  public Vehicle addVehicle(String sessionId, Vehicle vehicle) throws ViolationException, DuplicateException, InvalidParamException, SessionExpiredException, UeResult, TException
  {
    sendAddVehicle(sessionId, vehicle);
    return recvAddVehicle();
  }

  /**
   * Takes no session id. The matching receive checks only ae, so no session error can surface
   * here.
   */
  public List queryCityList()
    throws ViolationException, TException
  {
    sendQueryCityList();
    return recvQueryCityList();
  }

  public List queryVehiclesTypes(int brandId)
    throws ViolationException, TException
  {
    sendQueryVehiclesTypes(brandId);
    return recvQueryVehiclesTypes();
  }

  /**
   * Returns a raw List whose element type is fixed by QueryVehiclesResult's success field.
   */
  public List queryVehicles(String sessionId) throws ViolationException, SessionExpiredException, UeResult, TException
  {
    sendQueryVehicles(sessionId);
    return recvQueryVehicles();
  }

  public List queryNearbyPois(String sessionId, double latitude, double longitude, RoadFacility facility) throws ViolationException, SessionExpiredException, UeResult, TException
  {
    sendQueryNearbyPois(sessionId, latitude, longitude, facility);
    return recvQueryNearbyPois();
  }

  public List queryFrequentCheckPoints(String sessionId, int cityId, int areaId) throws ViolationException, SessionExpiredException, UeResult, TException
  {
    sendQueryFrequentCheckPoints(sessionId, cityId, areaId);
    return recvQueryFrequentCheckPoints();
  }

  /**
   * ViolationException is not declared because recvSyncMessage checks only see and ue.
   */
  public List syncMessage(String sessionId, long lastSyncId) throws SessionExpiredException, UeResult, TException
  {
    sendSyncMessage(sessionId, lastSyncId);
    return recvSyncMessage();
  }

  /**
   * A void call whose receive half is deleteVehicleSync.
   */
  public void deleteVehicle(String sessionId, int vehicleId) throws ViolationException, InvalidParamException, SessionExpiredException, UeResult, TException
  {
    sendDeleteVehicle(sessionId, vehicleId);
    deleteVehicleSync();
  }

  /**
   * This Sync method is the full round trip, and the parameterless addUserViolationAddress is its
   * receive half.
   */
  public void addUserViolationAddressSync(String sessionId, int violationId, double latitude, double longitude) throws ViolationException, SessionExpiredException, UeResult, TException
  {
    sendAddUserViolationAddress(sessionId, violationId, latitude, longitude);
    addUserViolationAddress();
  }

  /**
   * The feedback travels as field 2 of AddFeedbackArgs, and addFeedbackSync then checks only see
   * and ae.
   */
  public void addFeedback(String sessionId, Feedback feedback) throws ViolationException, SessionExpiredException, TException
  {
    sendAddFeedback(sessionId, feedback);
    addFeedbackSync();
  }

  /**
   * The receive half, updateGlobalConfigSync, checks see, iim and ae, so no UeResult is declared
   * here.
   */
  public void updateGlobalConfig(String sessionId, GlobalConfig config) throws ViolationException, InvalidParamException, SessionExpiredException, TException
  {
    sendUpdateGlobalConfig(sessionId, config);
    updateGlobalConfigSync();
  }

  /**
   * Full round trip for mark_violations_read; markViolationsReadSync reads the reply.
   */
  public void markViolationsRead(String sessionId, List violationIds)
    throws ViolationException, SessionExpiredException, UeResult, TException
  {
    sendMarkViolationsRead(sessionId, violationIds);
    markViolationsReadSync();
  }

  /**
   * No inputs, but an empty args struct is still written, so the message carries a struct body as
   * for any other call.
   */
  public void sendQueryCityList() throws TException
  {
    sendBase("query_city_list", new QueryCityListArgs());
  }

  /**
   * brandId is the only argument; no session id is sent for this method.
   */
  public void sendQueryVehiclesTypes(int brandId) throws TException
  {
    QueryVehiclesTypesArgs args = new QueryVehiclesTypesArgs();
    args.setBrandId(brandId);
    sendBase("query_vehicles_types", args);
  }

  public void sendQueryVehicles(String sessionId) throws TException
  {
    QueryVehiclesArgs args = new QueryVehiclesArgs();
    args.setSessionId(sessionId);
    sendBase("query_vehicles", args);
  }

  /**
   * All four values are set on one args struct, and nothing reaches the transport until sendBase
   * writes the whole message.
   */
  public void sendQueryNearbyIllegalParkingInfo(String sessionId, double latitude, double longitude, int cityId) throws TException
  {
    QueryNearbyIllegalParkingInfoArgs args = new QueryNearbyIllegalParkingInfoArgs();
    args.setSessionId(sessionId);
    args.setLatitude(latitude);
    args.setLongitude(longitude);
    args.setCityId(cityId);
    sendBase("query_nearby_illegal_parking_info", args);
  }

  /**
   * The facility argument of queryNearbyPois arrives here as poiType and is stored through
   * setPoiType.
   */
  public void sendQueryNearbyPois(String sessionId, double latitude, double longitude, RoadFacility poiType) throws TException
  {
    NearbyPoisArgs args = new NearbyPoisArgs();
    args.setSessionId(sessionId);
    args.setLatitude(latitude);
    args.setLongitude(longitude);
    args.setPoiType(poiType);
    sendBase("query_nearby_pois", args);
  }

  /**
   * Sends only; the caller must then run deleteVehicleSync to consume the reply before the next
   * call.
   */
  public void sendDeleteVehicle(String sessionId, int vehicleId) throws TException
  {
    DeleteVehicleArgs args = new DeleteVehicleArgs();
    args.setSessionId(sessionId);
    args.setVehicleId(vehicleId);
    sendBase("delete_vehicle", args);
  }

  public void sendAddUserViolationAddress(String sessionId, int violationId, double latitude, double longitude) throws TException
  {
    AddUserViolationAddressArgs args = new AddUserViolationAddressArgs();
    args.setSessionId(sessionId);
    args.setViolationId(violationId);
    args.setLatitude(latitude);
    args.setLongitude(longitude);
    sendBase("add_user_violation_address", args);
  }

  /**
   * cityId and areaId are sent as given, with no local validation.
   */
  public void sendQueryFrequentCheckPoints(String sessionId, int cityId, int areaId) throws TException
  {
    QueryFrequentCheckPointsArgs args = new QueryFrequentCheckPointsArgs();
    args.setSessionId(sessionId);
    args.setCityId(cityId);
    args.setAreaId(areaId);
    sendBase("query_frequent_check_points", args);
  }

  /**
   * checkPointsLastQueryTime is a long and is copied into the args struct without conversion.
   */
  public void sendQueryLatestInfos(String sessionId, int cityId, long checkPointsLastQueryTime) throws TException
  {
    QueryLatestInfosArgs args = new QueryLatestInfosArgs();
    args.setSessionId(sessionId);
    args.setCityId(cityId);
    args.setCheckPointsLastQueryTime(checkPointsLastQueryTime);
    sendBase("query_latest_infos", args);
  }

  /**
   * lastSyncId is stored in the args' max-id field; only the name differs.
   */
  public void sendSyncMessage(String sessionId, long lastSyncId) throws TException
  {
    SyncMessageArgs args = new SyncMessageArgs();
    args.setSessionId(sessionId);
    args.setMaxId(lastSyncId);
    sendBase("sync_message", args);
  }

  public void sendAddFeedback(String sessionId, Feedback feedback) throws TException
  {
    AddFeedbackArgs args = new AddFeedbackArgs();
    args.setSessionId(sessionId);
    args.setFeedback(feedback);
    sendBase("add_feedback", args);
  }

  /**
   * The config is carried as an args field; the reply is read by updateGlobalConfigSync.
   */
  public void sendUpdateGlobalConfig(String sessionId, GlobalConfig globalConfig) throws TException
  {
    UpdateGlobalConfigArgs args = new UpdateGlobalConfigArgs();
    args.setSessionId(sessionId);
    args.setGlobalConfig(globalConfig);
    sendBase("update_global_config", args);
  }

  public void sendQueryViolations(String sessionId, ViolationQuery req) throws TException
  {
    QueryViolationsArgs args = new QueryViolationsArgs();
    args.setSessionId(sessionId);
    args.setReq(req);
    sendBase("query_violations", args);
  }

  public void sendAddVehicle(String sessionId, Vehicle vehicle) throws TException
  {
    AddVehicleArgs args = new AddVehicleArgs();
    args.setSessionId(sessionId);
    args.setVehicle(vehicle);
    sendBase("add_vehicle", args);
  }

  /**
   * The list is handed to the args setter as a raw List, so the compiler does not check its
   * element type.
   */
  public void sendMarkViolationsRead(String sessionId, List violationIds) throws TException
  {
    MarkViolationsReadArgs args = new MarkViolationsReadArgs();
    args.setSessionId(sessionId);
    args.setViolationIds(violationIds);
    sendBase("mark_violations_read", args);
  }

  /**
   * Only see and ae are checked on the reply, so UeResult is not declared.
   */
  public UpdateCheckResult checkUpdate(String sessionId)
    throws ViolationException, SessionExpiredException, TException
  {
    sendCheckUpdate(sessionId);
    return recvCheckUpdate();
  }

  /**
   * The receive half, recvQueryVehicle, checks iim before ue.
   */
  public Vehicle queryVehicle(String sessionId, int vehicleId) throws ViolationException, InvalidParamException, SessionExpiredException, UeResult, TException
  {
    sendQueryVehicle(sessionId, vehicleId);
    return recvQueryVehicle();
  }

  public Vehicle updateVehicle(String sessionId, Vehicle vehicle) throws ViolationException, InvalidParamException, SessionExpiredException, UeResult, TException
  {
    sendUpdateVehicle(sessionId, vehicle);
    return recvUpdateVehicle();
  }


  /**
   * ae is the only error field here. Success wins if both are set, and an empty reply throws
   * MISSING_RESULT.
   */
  public List recvQueryCityList() throws ViolationException, TException
  {
    QueryCityListResult result = new QueryCityListResult();
    receiveBase(result, "query_city_list");
    if (result.isSetSuccess()) {
      return result.success;
    }
    if (result.ae != null) {
      throw result.ae;
    }
    throw new TApplicationException(TApplicationException.MISSING_RESULT, "query_city_list failed: unknown result");
  }

  /**
   * Full round trip for mark_alertmsgs_read; the parameterless markAlertMsgsRead is its receive
   * half.
   */
  public void markAlertMsgsReadSync(String sessionId, List ids) throws ViolationException, SessionExpiredException, TException
  {
    sendMarkAlertMsgsRead(sessionId, ids);
    markAlertMsgsRead();
  }

  /**
   * Takes no session id, like queryCityList, and only ae can come back as a declared error.
   */
  public List queryBrandTypes()
    throws ViolationException, TException
  {
    sendQueryBrandTypes();
    return recvQueryBrandTypes();
  }

  /**
   * Sends only the session id; recvCheckUpdate reads the reply.
   */
  public void sendCheckUpdate(String sessionId) throws TException
  {
    CheckUpdateArgs args = new CheckUpdateArgs();
    args.setSessionId(sessionId);
    sendBase("check_update", args);
  }

  public void sendQueryVehicle(String sessionId, int vehicleId) throws TException
  {
    QueryVehicleArgs args = new QueryVehicleArgs();
    args.setSessionId(sessionId);
    args.setVehicleId(vehicleId);
    sendBase("query_vehicle", args);
  }

  public void sendUpdateVehicle(String sessionId, Vehicle vehicle) throws TException
  {
    UpdateVehicleArgs args = new UpdateVehicleArgs();
    args.setSessionId(sessionId);
    args.setVehicle(vehicle);
    sendBase("update_vehicle", args);
  }

  /**
   * The ids list is set on the args struct as a raw List.
   */
  public void sendMarkAlertMsgsRead(String sessionId, List ids) throws TException
  {
    MarkAlertMsgsReadArgs args = new MarkAlertMsgsReadArgs();
    args.setSessionId(sessionId);
    args.setIds(ids);
    sendBase("mark_alertmsgs_read", args);
  }

  /**
   * The receive half checks see and ae, so only those two service errors are declared.
   */
  public GlobalConfig queryGlobalConfig(String sessionId) throws ViolationException, SessionExpiredException, TException
  {
    sendQueryGlobalConfig(sessionId);
    return recvQueryGlobalConfig();
  }

  /**
   * Writes an empty args struct, so the message still carries a struct body.
   */
  public void sendQueryBrandTypes() throws TException
  {
    sendBase("query_brand_types", new QueryBrandTypesArgs());
  }

  /**
   * Full round trip for mark_all_violations_read; markAllViolationsReadSync reads the reply and
   * returns nothing on success.
   */
  public void markAllViolationsRead(String sessionId, int vehicleId) throws ViolationException, SessionExpiredException, UeResult, TException
  {
    sendMarkAllViolationsRead(sessionId, vehicleId);
    markAllViolationsReadSync();
  }

  /**
   * Same pattern as recvQueryCityList: success, then ae, then MISSING_RESULT.
   */
  public List recvQueryBrandTypes()
    throws ViolationException, TException
  {
    QueryBrandTypesResult result = new QueryBrandTypesResult();
    receiveBase(result, "query_brand_types");
    if (result.isSetSuccess()) {
      return result.success;
    }
    if (result.ae != null) {
      throw result.ae;
    }
    throw new TApplicationException(TApplicationException.MISSING_RESULT, "query_brand_types failed: unknown result");
  }

  public void sendQueryGlobalConfig(String sessionId) throws TException
  {
    QueryGlobalConfigArgs args = new QueryGlobalConfigArgs();
    args.setSessionId(sessionId);
    sendBase("query_global_config", args);
  }

  public void sendMarkAllViolationsRead(String sessionId, int vehicleId) throws TException
  {
    MarkAllViolationsReadArgs args = new MarkAllViolationsReadArgs();
    args.setSessionId(sessionId);
    args.setVehicleId(vehicleId);
    sendBase("mark_all_violations_read", args);
  }

  /**
   * The receive half checks see and ae only.
   */
  public CheckPoint queryCheckPoint(String sessionId, int checkPointId) throws ViolationException, SessionExpiredException, TException
  {
    sendQueryCheckPoint(sessionId, checkPointId);
    return recvQueryCheckPoint();
  }

  /**
   * Checks only ae besides success; no session error can come back.
   */
  public List recvQueryVehiclesTypes()
    throws ViolationException, TException
  {
    QueryVehiclesTypesResult result = new QueryVehiclesTypesResult();
    receiveBase(result, "query_vehicles_types");
    if (result.isSetSuccess()) {
      return result.success;
    }
    if (result.ae != null) {
      throw result.ae;
    }
    throw new TApplicationException(TApplicationException.MISSING_RESULT, "query_vehicles_types failed: unknown result");
  }

  /**
   * There are four error fields, checked in the order see, ue, iim, ae. The first non-null one is
   * thrown, so a reply carrying both ue and iim surfaces ue.
   */
  public LatestInfo recvQueryLatestInfos() throws ViolationException, InvalidParamException, SessionExpiredException, UeResult, TException
  {
    QueryLatestInfosResult result = new QueryLatestInfosResult();
    receiveBase(result, "query_latest_infos");
    if (result.isSetSuccess()) {
      return result.success;
    }
    if (result.see != null) {
      throw result.see;
    }
    if (result.ue != null) {
      throw result.ue;
    }
    if (result.iim != null) {
      throw result.iim;
    }
    if (result.ae != null) {
      throw result.ae;
    }
    throw new TApplicationException(TApplicationException.MISSING_RESULT, "query_latest_infos failed: unknown result");
  }

  public void sendQueryCheckPoint(String sessionId, int checkPointId) throws TException
  {
    QueryCheckPointArgs args = new QueryCheckPointArgs();
    args.setSessionId(sessionId);
    args.setCheckPointId(checkPointId);
    sendBase("query_check_point", args);
  }

  /**
   * This result type names its fields with an Error suffix. The order is see, ue, dve, iim, ae, so
   * a duplicate vehicle is reported ahead of invalid parameters when both are set.
   */
  public Vehicle recvAddVehicle() throws ViolationException, DuplicateException, InvalidParamException, SessionExpiredException, UeResult, TException
  {
    AddVehicleResult result = new AddVehicleResult();
    receiveBase(result, "add_vehicle");
    if (result.isSetSuccess()) {
      return result.success;
    }
    if (result.seeError != null) {
      throw result.seeError;
    }
    if (result.ueError != null) {
      throw result.ueError;
    }
    if (result.dveError != null) {
      throw result.dveError;
    }
    if (result.iimError != null) {
      throw result.iimError;
    }
    if (result.aeError != null) {
      throw result.aeError;
    }
    throw new TApplicationException(TApplicationException.MISSING_RESULT, "add_vehicle failed: unknown result");
  }

  /**
   * Returns the model Violation type, read by recvQueryViolation.
   */
  public Violation queryViolation(String sessionId, int violationId) throws ViolationException, SessionExpiredException, TException
  {
    sendQueryViolation(sessionId, violationId);
    return recvQueryViolation();
  }

  /**
   * Same order as recvQueryLatestInfos: see, ue, iim, ae.
   */
  public Vehicle recvUpdateVehicle() throws ViolationException, InvalidParamException, SessionExpiredException, UeResult, TException
  {
    UpdateVehicleResult result = new UpdateVehicleResult();
    receiveBase(result, "update_vehicle");
    if (result.isSetSuccess()) {
      return result.success;
    }
    if (result.see != null) {
      throw result.see;
    }
    if (result.ue != null) {
      throw result.ue;
    }
    if (result.iim != null) {
      throw result.iim;
    }
    if (result.ae != null) {
      throw result.ae;
    }
    throw new TApplicationException(TApplicationException.MISSING_RESULT, "update_vehicle failed: unknown result");
  }

  public void sendQueryViolation(String sessionId, int violationId) throws TException
  {
    QueryViolationArgs args = new QueryViolationArgs();
    args.setSessionId(sessionId);
    args.setViolationId(violationId);
    sendBase("query_violation", args);
  }

  /**
   * vehiId is stored through setVehicleId on the args struct.
   */
  public VehicleViolationCount queryVehiVioNum(String sessionId, int vehiId)
    throws ViolationException, InvalidParamException, SessionExpiredException, TException
  {
    sendQueryVehiVioNum(sessionId, vehiId);
    return recvQueryVehiVioNum();
  }

  /**
   * Receive half of delete_vehicle. Unlike value-returning receives, an empty reply returns
   * normally, and TApplicationException is not declared.
   */
  public void deleteVehicleSync() throws ViolationException, InvalidParamException, SessionExpiredException, UeResult, TException
  {
    DeleteVehicleResult result = new DeleteVehicleResult();
    receiveBase(result, "delete_vehicle");
    if (result.see != null) {
      throw result.see;
    }
    if (result.ue != null) {
      throw result.ue;
    }
    if (result.iim != null) {
      throw result.iim;
    }
    if (result.ae != null)
      throw result.ae;
  }

  /**
   * Order is success, see, ue, ae; an empty reply throws MISSING_RESULT.
   */
  public List recvQueryVehicles() throws ViolationException, SessionExpiredException, UeResult, TException
  {
    QueryVehiclesResult result = new QueryVehiclesResult();
    receiveBase(result, "query_vehicles");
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
    throw new TApplicationException(TApplicationException.MISSING_RESULT, "query_vehicles failed: unknown result");
  }

  /**
   * Sends only; recvQueryVehiVioNum must follow before another call.
   */
  public void sendQueryVehiVioNum(String sessionId, int vehiId) throws TException
  {
    QueryVehiVioNumArgs args = new QueryVehiVioNumArgs();
    args.setSessionId(sessionId);
    args.setVehicleId(vehiId);
    sendBase("query_vehi_vio_num", args);
  }

  /**
   * The order differs from recvUpdateVehicle: iim is checked before ue here, so a reply with both
   * surfaces InvalidParamException.
   */
  public Vehicle recvQueryVehicle()
    throws ViolationException, InvalidParamException, SessionExpiredException, UeResult, TException
  {
    QueryVehicleResult result = new QueryVehicleResult();
    receiveBase(result, "query_vehicle");
    if (result.isSetSuccess()) {
      return result.success;
    }
    if (result.see != null) {
      throw result.see;
    }
    if (result.iim != null) {
      throw result.iim;
    }
    if (result.ue != null) {
      throw result.ue;
    }
    if (result.ae != null) {
      throw result.ae;
    }
    throw new TApplicationException(TApplicationException.MISSING_RESULT, "query_vehicle failed: unknown result");
  }

  public List queryHotIllegalParkingAddresses(String sessionId, int cityId) throws ViolationException, SessionExpiredException, UeResult, TException
  {
    sendQueryHotIllegalParkingAddresses(sessionId, cityId);
    return recvQueryHotIllegalParkingAddresses();
  }

  /**
   * Same order as recvQueryVehicles: success, see, ue, ae.
   */
  public QueryViolationsResp recvQueryViolations() throws ViolationException, SessionExpiredException, UeResult, TException
  {
    QueryViolationsResult result = new QueryViolationsResult();
    receiveBase(result, "query_violations");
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
    throw new TApplicationException(TApplicationException.MISSING_RESULT, "query_violations failed: unknown result");
  }

  /**
   * Stores cityId with the session id; recvQueryHotIllegalParkingAddresses reads the reply.
   */
  public void sendQueryHotIllegalParkingAddresses(String sessionId, int cityId) throws TException
  {
    QueryHotAddressesArgs args = new QueryHotAddressesArgs();
    args.setSessionId(sessionId);
    args.setCityId(cityId);
    sendBase("query_hot_illegal_parking_addresses", args);
  }

  /**
   * Receive half of mark_violations_read. No success field is read, and a reply with no error set
   * means success.
   */
  public void markViolationsReadSync() throws ViolationException, SessionExpiredException, UeResult, TException
  {
    MarkViolationsReadResult result = new MarkViolationsReadResult();
    receiveBase(result, "mark_violations_read");
    if (result.see != null) {
      throw result.see;
    }
    if (result.ue != null) {
      throw result.ue;
    }
    if (result.ae != null) {
      throw result.ae;
    }
  }

  /**
   * Receive half of mark_all_violations_read, with the same error order as markViolationsReadSync.
   */
  public void markAllViolationsReadSync() throws ViolationException, SessionExpiredException, UeResult, TException
  {
    MarkAllViolationsReadResult result = new MarkAllViolationsReadResult();
    receiveBase(result, "mark_all_violations_read");
    if (result.see != null) {
      throw result.see;
    }
    if (result.ue != null) {
      throw result.ue;
    }
    if (result.ae != null) {
      throw result.ae;
    }
  }

  /**
   * Order is success, see, ue, ae.
   */
  public List recvQueryFrequentCheckPoints() throws ViolationException, SessionExpiredException, UeResult, TException
  {
    QueryFrequentCheckPointsResult result = new QueryFrequentCheckPointsResult();
    receiveBase(result, "query_frequent_check_points");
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
    throw new TApplicationException(TApplicationException.MISSING_RESULT, "query_frequent_check_points failed: unknown result");
  }

  /**
   * Only see and ae are checked after success.
   */
  public UpdateCheckResult recvCheckUpdate() throws ViolationException, SessionExpiredException, TException
  {
    CheckUpdateResult result = new CheckUpdateResult();
    receiveBase(result, "check_update");
    if (result.isSetSuccess()) {
      return result.success;
    }
    if (result.see != null) {
      throw result.see;
    }
    if (result.ae != null) {
      throw result.ae;
    }
    throw new TApplicationException(TApplicationException.MISSING_RESULT, "check_update failed: unknown result");
  }

  /**
   * Checks see, then iim, then ae; there is no ue check, which matches its throws clause.
   */
  public void updateGlobalConfigSync() throws ViolationException, InvalidParamException, SessionExpiredException, TException
  {
    UpdateGlobalConfigResult result = new UpdateGlobalConfigResult();
    receiveBase(result, "update_global_config");
    if (result.see != null) {
      throw result.see;
    }
    if (result.iim != null) {
      throw result.iim;
    }
    if (result.ae != null) {
      throw result.ae;
    }
  }

  /**
   * Only see and ae are checked after success.
   */
  public GlobalConfig recvQueryGlobalConfig() throws ViolationException, SessionExpiredException, TException
  {
    QueryGlobalConfigResult result = new QueryGlobalConfigResult();
    receiveBase(result, "query_global_config");
    if (result.isSetSuccess()) {
      return result.success;
    }
    if (result.see != null) {
      throw result.see;
    }
    if (result.ae != null) {
      throw result.ae;
    }
    throw new TApplicationException(TApplicationException.MISSING_RESULT, "query_global_config failed: unknown result");
  }

  /**
   * The only value-returning receive without an ae check, so ViolationException is neither thrown
   * nor declared.
   */
  public List recvSyncMessage() throws SessionExpiredException, UeResult, TException
  {
    SyncMessageResult result = new SyncMessageResult();
    receiveBase(result, "sync_message");
    if (result.isSetSuccess()) {
      return result.success;
    }
    if (result.see != null) {
      throw result.see;
    }
    if (result.ue != null) {
      throw result.ue;
    }
    throw new TApplicationException(TApplicationException.MISSING_RESULT, "sync_message failed: unknown result");
  }

  /**
   * Only see and ae are checked after success.
   */
  public CheckPoint recvQueryCheckPoint() throws ViolationException, SessionExpiredException, TException
  {
    QueryCheckPointResult result = new QueryCheckPointResult();
    receiveBase(result, "query_check_point");
    if (result.isSetSuccess()) {
      return result.success;
    }
    if (result.see != null) {
      throw result.see;
    }
    if (result.ae != null) {
      throw result.ae;
    }
    throw new TApplicationException(TApplicationException.MISSING_RESULT, "query_check_point failed: unknown result");
  }

  /**
   * Only see and ae are checked after success.
   */
  public Violation recvQueryViolation() throws ViolationException, SessionExpiredException, TException
  {
    QueryViolationResult result = new QueryViolationResult();
    receiveBase(result, "query_violation");
    if (result.isSetSuccess()) {
      return result.success;
    }
    if (result.see != null) {
      throw result.see;
    }
    if (result.ae != null) {
      throw result.ae;
    }
    throw new TApplicationException(TApplicationException.MISSING_RESULT, "query_violation failed: unknown result");
  }

  /**
   * Order is see, iim, ae; no ue check.
   */
  public VehicleViolationCount recvQueryVehiVioNum() throws ViolationException, InvalidParamException, SessionExpiredException, TException
  {
    QueryVehiVioNumResult result = new QueryVehiVioNumResult();
    receiveBase(result, "query_vehi_vio_num");
    if (result.isSetSuccess()) {
      return result.success;
    }
    if (result.see != null) {
      throw result.see;
    }
    if (result.iim != null) {
      throw result.iim;
    }
    if (result.ae != null) {
      throw result.ae;
    }
    throw new TApplicationException(TApplicationException.MISSING_RESULT, "query_vehi_vio_num failed: unknown result");
  }

  /**
   * Receive half of add_feedback. see is checked before ae, and nothing is returned.
   */
  public void addFeedbackSync() throws ViolationException, SessionExpiredException, TException
  {
    AddFeedbackResult result = new AddFeedbackResult();
    receiveBase(result, "add_feedback");
    if (result.see != null) {
      throw result.see;
    }
    if (result.ae != null)
      throw result.ae;
  }

  /**
   * Order is success, see, ue, ae.
   */
  public List recvQueryNearbyPois() throws ViolationException, SessionExpiredException, UeResult, TException
  {
    NearbyPoisResult result = new NearbyPoisResult();
    receiveBase(result, "query_nearby_pois");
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
    throw new TApplicationException(TApplicationException.MISSING_RESULT, "query_nearby_pois failed: unknown result");
  }

  /**
   * Sends the photo of a driving licence; answers the vehicle read from it. A photo that can't be
   * read gives iim.
   */
  public Vehicle recognizeDrivingLicense(String sessionId, List<Byte> photo) throws ViolationException, InvalidParamException, SessionExpiredException, UeResult, TException
  {
    sendRecognizeDrivingLicense(sessionId, photo);
    return recvRecognizeDrivingLicense();
  }

  /**
   * The photo travels as a List of boxed Byte values inside the args struct.
   */
  public void sendRecognizeDrivingLicense(String sessionId, List<Byte> photo) throws TException
  {
    RecognizeDrivingLicenseArgs args = new RecognizeDrivingLicenseArgs();
    args.setSessionId(sessionId);
    args.setPhoto(photo);
    sendBase("recognize_driving_license", args);
  }

  /**
   * Same order as recvUpdateVehicle: see, ue, iim, ae.
   */
  public Vehicle recvRecognizeDrivingLicense() throws ViolationException, InvalidParamException, SessionExpiredException, UeResult, TException
  {
    RecognizeDrivingLicenseResult result = new RecognizeDrivingLicenseResult();
    receiveBase(result, "recognize_driving_license");
    if (result.isSetSuccess()) {
      return result.success;
    }
    if (result.see != null) {
      throw result.see;
    }
    if (result.ue != null) {
      throw result.ue;
    }
    if (result.iim != null) {
      throw result.iim;
    }
    if (result.ae != null) {
      throw result.ae;
    }
    throw new TApplicationException(TApplicationException.MISSING_RESULT, "recognize_driving_license failed: unknown result");
  }

  /**
   * As ServiceFactory's compress flag: a compressed call waits 60 s for its reply instead of 25 s.
   * Only a client on THttpClient is changed.
   */
  public void setCompressed(boolean compressed)
  {
    // The constructor passes one protocol for both directions, so this output transport is also
    // the input transport, and its read timeout governs waiting for replies.
    TTransport transport = getOutputProtocol().getTransport();
    if (transport instanceof THttpClient) {
      ((THttpClient) transport).setReadTimeout(compressed ? 60000 : 25000);
    }
  }
}
