/*
 * Converts Thrift TBase objects to and from bytes with the binary protocol over in-memory streams,
 * with Base64 string variants built on top, and offers flush and close helpers for a service
 * client's input transport. Conversion failures are logged and turned into null rather than
 * thrown, so callers must check for null; serialize and deserialize are the primitives the Base64
 * methods delegate to.
 */
package cn.briletia.takeout.util;

import android.util.Log;

import org.apache.commons.codec.binary.Base64;
import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.TServiceClient;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.transport.TIOStreamTransport;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

/**
 * 对象序列化、反序列化工具类，作用类似 java io 中的 ObjectInputStream/ObjectOutputStream
 */
public class ThriftSerializer {
	/**
	 * base64解码，再反序列化
	 */
	public static TBase deserializeBase64(Class clazz, String data) {
		if(data == null) return null;
		byte[] dataInBytes = Base64.decodeBase64(data.getBytes());
		return deserialize(clazz, dataInBytes);
	}
	
	/**
	 * 将序列化结果进行反序列化
	 * 	（创建相应的class的新实例，用data来初始化这个新实例，然后返回该实例）
	 * 
	 * @param clazz data代表的对象
	 * @param data 对象序列化的结果，即字节流
	 */
	@SuppressWarnings("deprecation")
	public static TBase deserialize(Class clazz, byte[] data) {
		if(clazz == null) return null;
		TBase record;
		try {
			// clazz needs an accessible no-argument constructor and must implement TBase;
			// otherwise null is returned.
			record = (TBase)clazz.newInstance();
		} catch (Exception e) {
			Log.i("ThriftUtils", "", e);
			return null;
		}
		ByteArrayInputStream bais = new ByteArrayInputStream(data);
		TIOStreamTransport transport = new TIOStreamTransport(bais);
		TBinaryProtocol protocol = new TBinaryProtocol(transport);
		// Read errors are logged and null is returned, so a partly read instance is never
		// returned.
		try {
			record.read(protocol);
		} catch (TException e) {
			Log.i("ThriftUtils", "", e);
			return null;
		}
		return record;
	}

	/**
	 * 序列化，再base64编码
	 */
	public static String serializeBase64(TBase r) {
		if(r == null) return null;
		byte[] data = serialize(r);
		String datastr = null;
		try {
			datastr = new String(Base64.encodeBase64(data));
		} catch (Exception e) {
			Log.i("ThriftUtils", "", e);
			datastr = null;
		}
		return datastr;
	}
	
	public static void flushTransport(TServiceClient tr) {
		// tr must not be null here, unlike in closeTransport.
		TTransport transport = tr.getInputProtocol().getTransport();
		if(transport instanceof TTransport) {
			try {
				transport.flush();
			} catch (TTransportException e) {
				Log.i("ThriftUtils", "", e);
			}
		}
	}
	
	public static void closeTransport(TServiceClient tr) {
		// A null client or input protocol is ignored.
		if(tr != null && tr.getInputProtocol() != null)
			tr.getInputProtocol().getTransport().close();
	}
	
	/**
	 * 将传入的对象序列化，即将 r 表示的对象序列化成字节流
	 * 
	 * @param r 待序列化的对象
	 * @return 序列化结果字节流
	 */
	public static byte[] serialize(TBase r) {
		if(r == null) return null;
		// Each call builds its own stream, transport and protocol, so nothing is shared between
		// calls.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		TIOStreamTransport transport = new TIOStreamTransport(baos);
		TBinaryProtocol protocol = new TBinaryProtocol(transport);
		try {
			// never taken; keeps the checked exception declared for the catch below
			if(false)
				throw (TException) null;
			//由 r 表示的对象转化为输出流
			r.write(protocol);
		} catch (TException e) {
			Log.i("ThriftUtils", "", e);
			return null;
		}
		// The buffer holds the whole struct only after write returns, so the bytes are taken last.
		return baos.toByteArray();
	}

}
