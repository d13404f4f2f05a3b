/*
 * One refresh step: starts a route upload on the main thread, then schedules the next step.
 */
package cn.briletia.takeout.cache;

import java.util.TimerTask;

class RefreshTask extends TimerTask
{
  final OnRoadDataManager owner;

  RefreshTask(OnRoadDataManager manager)
  {
    this.owner = manager;
  }

  public void run()
  {
    this.owner.postRouteUpload();
    this.owner.scheduleRefresh();
  }
}
