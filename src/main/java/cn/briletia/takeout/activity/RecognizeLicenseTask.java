/*
 * Session task that uploads a photo file to the vehicle service's driving-license recognition
 * call. The returned Vehicle is kept and exposed through getResponse. It shows progress and a
 * result, and maps InvalidParamException to code 103, whose registered text asks the user to
 * retake the photo. Other service exceptions propagate to SessionLoginTask.
 */
package cn.briletia.takeout.activity;

import android.content.Context;
import android.util.Log;

import cn.briletia.common.file.FileUtils;
import cn.briletia.rpc.InvalidParamException;
import cn.briletia.rpc.SessionExpiredException;
import cn.briletia.rpc.UeResult;
import cn.briletia.rpc.ViolationException;
import cn.briletia.rpc.ViolationServiceClient;
import cn.briletia.rpc.Vehicle;
import cn.briletia.takeout.net.ServiceFactory;
import cn.briletia.takeout.task.SessionLoginTask;
import org.apache.thrift.TException;
import org.apache.thrift.TServiceClient;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

class RecognizeLicenseTask extends SessionLoginTask {

	final LicensePhotoRecog recog;
	private String filePath;
	private Vehicle response;

	public RecognizeLicenseTask(LicensePhotoRecog recog, Context context, String filePath) {
		super(context);
		this.recog = recog;
		setShowProgress(true);
		setShowResult(true);
		addResultMessage(103, "图片未能成功识别，请重新拍摄上传");
		this.filePath = filePath;
	}

	@Override
	protected Object callService(TServiceClient client, String sessionId) throws TException, ViolationException, SessionExpiredException, UeResult {
		ViolationServiceClient service = (ViolationServiceClient) client;
		service.setCompressed(false);
		byte[] data = FileUtils.readBytes(new File(filePath));
		// The client takes a boxed List<Byte>, so every byte of the file is boxed one by one.
		List<Byte> photo = new ArrayList<Byte>();
		Log.i("SendPhotoTask", "recognize_driving_license request. sessionId:" + sessionId + ", dataSize:" + data.length);
		for (byte b : data) photo.add(b);
		try {
			response = service.recognizeDrivingLicense(sessionId, photo);
		} catch (InvalidParamException e) {
			// Code 103 matches the message registered in the constructor, so the user sees the
			// retake prompt.
			return 103;
		}
		// response stays null unless the recognition call returns normally.
		return 1;
	}

	@Override
	protected TServiceClient obtainClient() {
		return ServiceFactory.getVehicleService();
	}

	public Vehicle getResponse() {
		return response;
	}

}
