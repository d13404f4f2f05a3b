package cn.briletia.takeout.task;

import org.apache.thrift.TException;
import android.content.Context;

import org.apache.thrift.TServiceClient;
import cn.briletia.rpc.MessageType;
import cn.briletia.rpc.SessionExpiredException;
import cn.briletia.rpc.ShareChannel;
import cn.briletia.rpc.ShareClient;
import cn.briletia.rpc.ShareInfo;
import cn.briletia.rpc.UeResult;
import cn.briletia.rpc.ViolationException;
import cn.briletia.takeout.net.ServiceFactory;

public class RecordUploadTask extends SessionLoginTask
{

    private ShareChannel report;
    private MessageType listener;
    private long timestamp;

    public RecordUploadTask(Context context, ShareChannel report, MessageType listener, long timestamp)
    {
        super(context);
        this.report = report;
        this.listener = listener;
        this.timestamp = timestamp;
        showDialog(false);
    }

    @Override
    protected Object callService(TServiceClient client, String sessionToken)
            throws ViolationException, SessionExpiredException, TException
    {
        // Returns 1 even when either field is null and no call is made. UeResult is only printed
        // and also yields 1, so it never leads to a re-login.
        if (report != null && listener != null)
        {
            ShareClient shareService = (ShareClient) client;
            ShareInfo shareInfo = new ShareInfo(listener, timestamp);
            try
            {
                shareService.addSuccessShare(sessionToken, report, shareInfo);
            } catch (UeResult e)
            {
                e.printStackTrace();
            }
        }
        return 1;
    }

    @Override
    protected TServiceClient obtainClient()
    {
        return ServiceFactory.getShareService();
    }

}
