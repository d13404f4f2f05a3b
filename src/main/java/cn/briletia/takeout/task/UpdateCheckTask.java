/*
 * Asks the vehicle service for update information. When an update exists, it shows a dialog with
 * the version and change log whose update button opens the download URL through
 * UpdateClickListener. Without an update, normal result handling shows the latest-version message
 * registered for code 1. The dialog needs both the URL and the change log, and an Activity context
 * that is not finishing.
 */
package cn.briletia.takeout.task;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import org.apache.thrift.TException;
import org.apache.thrift.TServiceClient;
import cn.briletia.rpc.SessionExpiredException;
import cn.briletia.rpc.UpdateCheckResult;
import cn.briletia.rpc.ViolationException;
import cn.briletia.rpc.ViolationServiceClient;
import cn.briletia.takeout.net.ServiceFactory;

public class UpdateCheckTask extends SessionLoginTask
{
	/**
	 * Package-private so UpdateClickListener can read the download URL. It is null until
	 * callService returns.
	 */
	UpdateCheckResult versionInfo;

	public UpdateCheckTask(Context context)
	{
		super(context);
		showDialog(false);
		addResultMessage(Integer.valueOf(1), "当前为最新版本");
	}
		
	private void showUpdateDialog() {
		// If an update exists but the URL or change log is null, nothing is shown, and
		// handleResult has already skipped the base result message.
		if (versionInfo.getDownloadUrl() == null || versionInfo.getChangeLog() == null) return;
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setIcon(android.R.drawable.ic_dialog_info);
		builder.setTitle("有新版本啦");
		builder.setMessage("版本" + versionInfo.getVersion() + "更新日志：\n" + versionInfo.getChangeLog());
		builder.setPositiveButton("更新", new UpdateClickListener(this));
		builder.setNegativeButton("取消", null);
		// AlertDialog needs a live Activity, so with any other context the dialog is silently
		// skipped.
		if (context instanceof Activity && !((Activity)context).isFinishing())
			builder.show();
	}
	
	@Override
	protected TServiceClient obtainClient()
	{
		return ServiceFactory.getVehicleService();
	}

	@Override
	protected Object callService(TServiceClient client, String sessionToken)
			throws TException, ViolationException, SessionExpiredException {
		versionInfo = ((ViolationServiceClient)client).checkUpdate(sessionToken);
		return 1;
	}	
	
	@Override
	public void handleResult(Object result)
	{
		// versionInfo is null when the call failed, and then the base handling reports the result
		// code.
		if (versionInfo != null && versionInfo.hasUpdate()) {
			showUpdateDialog();
			return;
		}
		super.handleResult(result);
	}

}
