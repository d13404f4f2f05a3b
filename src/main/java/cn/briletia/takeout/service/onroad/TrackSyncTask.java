/*
 * Uploads on-road GPS points and records to the server in up to ten rounds inside a session-aware
 * task. callService hands the session client to syncTracks, which reads data after the task's
 * creation time through the cursor and window spans, uploads it, then deletes what was sent.
 * cursor and window are passed to the data manager on every round, so they carry state from one
 * round to the next.
 */
package cn.briletia.takeout.service.onroad;

import org.apache.thrift.TServiceClient;
import android.content.Context;

import cn.briletia.rpc.GpsPoint;
import cn.briletia.rpc.TrafficServiceClient;
import cn.briletia.rpc.SessionExpiredException;
import cn.briletia.takeout.cache.OnRoadDataManager;
import cn.briletia.takeout.cache.TimeSpan;
import cn.briletia.takeout.net.ServiceFactory;
import cn.briletia.takeout.task.SessionLoginTask;

import java.util.ArrayList;
import java.util.List;

public class TrackSyncTask extends SessionLoginTask{
	private OnRoadDataManager recorder;
	private long startTime;
	private TimeSpan cursor;
	private TimeSpan window;
	
	public TrackSyncTask(Context ctx){
		super(ctx);
		// Fixed at construction and passed to every read, so all rounds query from the same start
		// time.
		this.startTime = System.currentTimeMillis();
		this.recorder = OnRoadDataManager.getInstance(ctx);
		cursor = new TimeSpan();
		window = new TimeSpan();
	}
	
	@Override
	protected Object callService(TServiceClient service, String sessionId) throws SessionExpiredException {
		return syncTracks(service, sessionId);
	}

	@Override
	protected TServiceClient obtainClient() {
		return ServiceFactory.getOnroadService();
	}
	
	private void afterUpload(List<GpsPoint> locations, List records){
	}
	
	/**
	 * Returns 1 once a round finds no locations and no records, or after ten rounds even if data
	 * remain; any other exception during reading or uploading returns -1, while session expiry is
	 * rethrown rather than mapped to -1.
	 */
	public Object syncTracks(TServiceClient service, String sessionId) throws SessionExpiredException {
		int cycleCount = 10;
		
		for(int i = 0; i < cycleCount; i ++){
			try{
				List<GpsPoint> locations = recorder.getLocations(startTime, cursor);
				List records = recorder.getRecords(startTime, window);
				if(locations.isEmpty() && records.isEmpty()){
					return 1;
				}
				
				List<GpsPoint> availableLocations = new ArrayList<GpsPoint>();
				availableLocations.clear();
				
				for(int j = 0; j < locations.size(); j ++){					
					GpsPoint location = locations.get(j);
					
					// Keeps points whose time lies inside the window, both ends included, and
					// stops at the first later point. With window 100..200 and times 90, 150, 210,
					// 180 only 150 is kept; 180 is never checked.
					if(window.start <= location.getTime() && location.getTime() <= window.end){
						availableLocations.add(location);
					}
					else if(location.getTime() > window.end)
						break;
				}
				
				if(availableLocations.size() > 0){
					//Update cursor
					int index = availableLocations.size() - 1;
					// The cursor keeps its start and moves its end to the last kept point's time,
					// which is the span deleteLocations removes; with no kept points it stays
					// unchanged.
					cursor.set(cursor.start, availableLocations.get(index).getTime());
				}
				
					((TrafficServiceClient) service).uploadUserData(
							sessionId, 
							availableLocations,
							records
							);
	
				afterUpload(availableLocations, records);
				
			}
			catch(SessionExpiredException e){
				throw e;
			}
			catch(Exception e){
				return -1;
			}

			// Only reached when the upload did not throw, because every exception above either
			// returns or rethrows.
			try{
				// Deletion errors are ignored so the next round still runs.
				recorder.deleteLocations(cursor);
				recorder.deleteRecords(window);
			}catch(Exception e){
			}
		}
		return 1;
	}
}
