package cn.briletia.takeout.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import cn.briletia.rpc.GpsPoint;
import cn.briletia.rpc.MessageType;
import cn.briletia.rpc.ModeRoute;
import cn.briletia.rpc.RouteByDay;
import cn.briletia.rpc.ShareChannel;
import cn.briletia.rpc.ShareInfo;
import cn.briletia.rpc.TrafficServiceClient;
import cn.briletia.rpc.TravelMode;
import cn.briletia.rpc.WeeklySummary;

/** onroad_service through TrafficServiceClient, and share_service through ShareClient. */
public class OnroadServiceTest extends ServerTestBase {

    @Test
    public void uploadedPointsAndRoutesMakeTheDayAndTheWeek() throws Exception {
        TrafficServiceClient client = ServiceFactory.getOnroadService();
        String sid = session();
        // a Wednesday morning: 3 points 0.01 degrees of latitude (1.11 km) apart, 3 minutes each, by car
        long t0 = LocalDate.of(2014, 3, 5).atTime(8, 0).atZone(ZoneId.of("Asia/Shanghai")).toInstant().toEpochMilli();
        List<GpsPoint> points = new ArrayList<>();
        for (int i = 0; i < 3; i++) points.add(new GpsPoint(39.90 + i * 0.01, 116.40, t0 + i * 180000L));
        assertTrue(client.uploadUserData(sid, points, Arrays.asList(new ModeRoute(t0, t0 + 360000L, TravelMode.Car))));
        RouteByDay day = (RouteByDay) client.queryRoutes(sid, t0 + 3600000L, 1).get(0);
        assertEquals(1, day.segments.size());
        assertEquals(2.22, day.distance, 0.01);
        assertEquals(6, day.totalTime, 0.001);
        assertEquals(t0, client.queryOnroadStartTime(sid));
        WeeklySummary week = (WeeklySummary) client.queryWeeklySummaries(sid, t0, 1, 1).get(0);
        assertEquals(2.22, week.userTotalDistance, 0.01);
        assertEquals(2.22, (Double) week.totalDistances.get(2), 0.01);
        assertEquals(22.2, week.userMaxSpeed, 0.1);
    }

    @Test
    public void aShareIsRecorded() throws Exception {
        ServiceFactory.getShareService().addSuccessShare(session(), ShareChannel.QQ, new ShareInfo(MessageType.ONROAD_WEEK, 1L));
        assertEquals(ShareChannel.QQ, server.shares.get(server.shares.size() - 1)[1]);
    }
}
