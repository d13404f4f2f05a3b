/*
 * Makes blocking add_success_share calls over one Thrift protocol. The send step packs the three
 * arguments into an AddSuccessShareArgs and writes the call. The receive step reads an
 * AddSuccessShareResult and turns any set field into a thrown exception.
 */
package cn.briletia.rpc;

import org.apache.thrift.TException;
import org.apache.thrift.TServiceClient;
import org.apache.thrift.protocol.TProtocol;

public class ShareClient extends TServiceClient {

    public ShareClient(TProtocol iprot) {
        // The same protocol object serves as both input and output, so requests and replies pass
        // through it.
        super(iprot, iprot);
    }

    public void sendAddSuccessShare(String sessionId, ShareChannel shareChannel, ShareInfo shareInfo) throws TException {
        AddSuccessShareArgs args = new AddSuccessShareArgs();
        args.setSessionId(sessionId);
        args.setShareChannel(shareChannel);
        args.setShareInfo(shareInfo);
        sendBase("add_success_share", args);
    }

    /**
     * Waits for the reply and returns normally only when the result has no field set.
     */
    public void addSuccessShare(String sessionId, ShareChannel shareChannel, ShareInfo shareInfo) throws ViolationException, SessionExpiredException, UeResult, TException {
        sendAddSuccessShare(sessionId, shareChannel, shareInfo);
        recvAddSuccessShare();
    }

    public void recvAddSuccessShare() throws ViolationException, SessionExpiredException, UeResult, TException {
        AddSuccessShareResult result = new AddSuccessShareResult();
        receiveBase(result, "add_success_share");
        // Checks in the order see, ue, ae, so only the first non-null field is thrown.
        if (result.seeResult != null) {
            throw result.seeResult;
        }
        if (result.ueResult != null) {
            throw result.ueResult;
        }
        if (result.aeResult != null) {
            throw result.aeResult;
        }
    }

}
