/*
 * Reports one successful share to the share service. The channel, message type and timestamp from
 * construction are wrapped in a ShareInfo and sent with the session token, with no dialog. A null
 * channel or message type skips the call but still returns 1. A UeResult is printed and swallowed,
 * so SessionLoginTask's UeResult re-login does not run; SessionExpiredException and other
 * TExceptions propagate to the base classes.
 */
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

    private ShareChannel channel;
    private MessageType messageType;
    private long timestamp;

    public RecordUploadTask(Context context, ShareChannel channel, MessageType messageType, long timestamp)
    {
        super(context);
        this.channel = channel;
        this.messageType = messageType;
        this.timestamp = timestamp;
        showDialog(false);
    }

    @Override
    protected Object callService(TServiceClient client, String sessionToken)
            throws ViolationException, SessionExpiredException, TException
    {
        // Both values are needed to build the ShareInfo. Without them nothing is sent, yet the
        // task still reports 1.
        if (channel != null && messageType != null)
        {
            ShareClient shareService = (ShareClient) client;
            ShareInfo shareInfo = new ShareInfo(messageType, timestamp);
            try
            {
                shareService.addSuccessShare(sessionToken, channel, shareInfo);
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
