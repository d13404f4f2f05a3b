/*
 * Sits between the client and the real protocol and passes every write and read on unchanged,
 * while steering TCachedHttpClient's cache key. On writes, the key is paused around the message
 * header and around the values of excluded fields, and the method name is added instead. On reads,
 * it tracks struct depth and whether the reply is an exception. Only a reply read through without
 * failure is handed to the transport at readMessageEnd. The key and cache calls happen only when
 * the transport is a TCachedHttpClient.
 */
package org.apache.thrift.protocol;

import org.apache.thrift.TException;
import org.apache.thrift.transport.TCachedHttpClient;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's own protocol (ServiceFactory's cached path): hands everything on to the wrapped protocol. The values
 * of the fields named with excludeFromKey (session_id) stay out of the TCachedHttpClient transport's key, so a kept
 * reply outlives a session; a reply read through without an exception is handed back to the transport to keep.
 */
public class TCacheKeyProtocol extends TProtocol {
    private final TProtocol protocol;
    /**
     * Names of fields whose values stay out of the key. The list is empty until excludeFromKey is
     * called, so by default every field counts.
     */
    private List keys = new ArrayList();
    /**
     * Struct nesting of the reply being read. Depth 1 is the result struct, whose field id tells
     * success (0) apart from a declared exception.
     */
    private int depth;
    /**
     * Set by an EXCEPTION message or by a non-zero result field. Reset at each readMessageBegin.
     */
    private boolean failed;
    /**
     * Sequence number of the last call written, which is given back on its reply.
     */
    private int seqid;

    public TCacheKeyProtocol(TProtocol protocol) {
        // The wrapped protocol's transport becomes trans_, so the instanceof checks below see the
        // cached client.
        super(protocol.getTransport());
        this.protocol = protocol;
    }

    public void excludeFromKey(List keys) {
        // The caller's list itself is held, so later changes the caller makes to it still apply.
        this.keys = keys;
    }

    private void pauseKey(boolean paused) {
        if (trans_ instanceof TCachedHttpClient) ((TCachedHttpClient) trans_).setKeyPaused(paused);
    }

    /** The call's sequence number stays out of the key (a new client asks what an old one asked); its name goes in. */
    public void writeMessageBegin(TMessage message) throws TException {
        seqid = message.seqid;
        // The header's bytes include the seqid, so they are written while the key is paused.
        pauseKey(true);
        protocol.writeMessageBegin(message);
        pauseKey(false);
        // The name is added afterwards, so calls to different methods still get different keys.
        if (trans_ instanceof TCachedHttpClient) ((TCachedHttpClient) trans_).addToKey(message.name);
    }

    public void writeMessageEnd() throws TException { protocol.writeMessageEnd(); }
    public void writeStructBegin(TStruct struct) throws TException { protocol.writeStructBegin(struct); }
    public void writeStructEnd() throws TException { protocol.writeStructEnd(); }

    public void writeFieldBegin(TField field) throws TException {
        protocol.writeFieldBegin(field);
        // Paused after the field header is written, so the header stays in the key and only the
        // value is left out.
        pauseKey(keys.contains(field.name));
    }

    public void writeFieldEnd() throws TException {
        pauseKey(false);
        protocol.writeFieldEnd();
    }

    public void writeFieldStop() throws TException { protocol.writeFieldStop(); }
    public void writeMapBegin(TMap map) throws TException { protocol.writeMapBegin(map); }
    public void writeMapEnd() throws TException { protocol.writeMapEnd(); }
    public void writeListBegin(TList list) throws TException { protocol.writeListBegin(list); }
    public void writeListEnd() throws TException { protocol.writeListEnd(); }
    public void writeSetBegin(TSet set) throws TException { protocol.writeSetBegin(set); }
    public void writeSetEnd() throws TException { protocol.writeSetEnd(); }
    public void writeBool(boolean b) throws TException { protocol.writeBool(b); }
    public void writeByte(byte b) throws TException { protocol.writeByte(b); }
    public void writeI16(short i) throws TException { protocol.writeI16(i); }
    public void writeI32(int i) throws TException { protocol.writeI32(i); }
    public void writeI64(long i) throws TException { protocol.writeI64(i); }
    public void writeDouble(double d) throws TException { protocol.writeDouble(d); }
    public void writeString(String s) throws TException { protocol.writeString(s); }
    public void writeBinary(ByteBuffer buf) throws TException { protocol.writeBinary(buf); }

    /** A kept reply answers this call: it carries this call's sequence number. */
    public TMessage readMessageBegin() throws TException {
        TMessage message = protocol.readMessageBegin();
        // An EXCEPTION message marks the whole reply as failed.
        failed = message.type == TMessageType.EXCEPTION;
        // Depth restarts at 0 for each reply, even after an earlier read was aborted.
        depth = 0;
        // The reply's own seqid is replaced, so a kept reply from an older call still matches this
        // call's sequence number.
        return new TMessage(message.name, message.type, seqid);
    }

    public void readMessageEnd() throws TException {
        protocol.readMessageEnd();
        // keepReply is reached only once the whole message has been read. A read that throws
        // earlier never stores the reply.
        if (!failed && trans_ instanceof TCachedHttpClient) ((TCachedHttpClient) trans_).keepReply();
    }

    public TStruct readStructBegin() throws TException {
        depth++;
        return protocol.readStructBegin();
    }

    public void readStructEnd() throws TException {
        depth--;
        protocol.readStructEnd();
    }

    /** A result's field other than 0 (success) is an exception: that reply is not kept. */
    public TField readFieldBegin() throws TException {
        TField field = protocol.readFieldBegin();
        // Example: a result struct whose first field has id 1 (a declared exception) sets failed,
        // while id 0 leaves it unset. The STOP marker is ignored. Fields of nested structs (depth
        // 2 or more) never set it.
        if (depth == 1 && field.type != TType.STOP && field.id != 0) failed = true;
        return field;
    }

    public void readFieldEnd() throws TException { protocol.readFieldEnd(); }
    public TMap readMapBegin() throws TException { return protocol.readMapBegin(); }
    public void readMapEnd() throws TException { protocol.readMapEnd(); }
    public TList readListBegin() throws TException { return protocol.readListBegin(); }
    public void readListEnd() throws TException { protocol.readListEnd(); }
    public TSet readSetBegin() throws TException { return protocol.readSetBegin(); }
    public void readSetEnd() throws TException { protocol.readSetEnd(); }
    public boolean readBool() throws TException { return protocol.readBool(); }
    public byte readByte() throws TException { return protocol.readByte(); }
    public short readI16() throws TException { return protocol.readI16(); }
    public int readI32() throws TException { return protocol.readI32(); }
    public long readI64() throws TException { return protocol.readI64(); }
    public double readDouble() throws TException { return protocol.readDouble(); }
    public String readString() throws TException { return protocol.readString(); }
    public ByteBuffer readBinary() throws TException { return protocol.readBinary(); }
}
