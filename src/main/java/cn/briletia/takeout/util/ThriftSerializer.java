package cn.briletia.takeout.util;

import android.util.Log;

import lib.ext.rpc.Record;
import lib.ext.rpc.RpcException;
import lib.ext.rpc.ServiceClient;
import lib.ext.rpc.protocol.BinaryProtocol;
import lib.ext.rpc.transport.FlushableTransport;
import lib.ext.rpc.transport.StreamTransport;
import lib.ext.rpc.transport.Transport;
import lib.ext.text.codec.binary.Base64Codec;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

/**
 * 对象序列化、反序列化工具类，作用类似 java io 中的 ObjectInputStream/ObjectOutputStream
 */
public class ThriftSerializer {
	/**
	 * base64解码，再反序列化
	 */
	public static Record deserializeBase64(Class clazz, String data) {
		// Null input gives null. Otherwise the Base64 text is decoded and the bytes are passed to
		// deserialize.
		if(data == null) return null;
		byte[] dataInBytes = Base64Codec.decode(data.getBytes());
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
	public static Record deserialize(Class clazz, byte[] data) {
		// clazz must be a Record with a no-argument constructor. If it cannot be instantiated,
		// null is returned.
		if(clazz == null) return null;
		Record record;
		try {
			record = (Record)clazz.newInstance();
		} catch (Exception e) {
			Log.i("ThriftUtils", "", e);
			return null;
		}
		ByteArrayInputStream bais = new ByteArrayInputStream(data);
		StreamTransport transport = new StreamTransport(bais);
		BinaryProtocol protocol = new BinaryProtocol(transport);
		// Read errors are caught and dropped, so the new instance is returned even when reading
		// stops early.
		try {
			record.read(protocol);
		} catch (RpcException e) {
		}
		return record;
	}

	/**
	 * 序列化，再base64编码
	 */
	public static String serializeBase64(Record r) {
		// Returns null when r is null or when Base64 encoding throws.
		if(r == null) return null;
		byte[] data = serialize(r);
		String datastr = null;
		try {
			datastr = new String(Base64Codec.encode(data));
		} catch (Exception e) {
			Log.i("ThriftUtils", "", e);
			datastr = null;
		}
		return datastr;
	}
	
	/**
	 * Flushes only transports that support flushing. tr and its protocol must not be null.
	 */
	public static void flushTransport(ServiceClient tr) {
		Transport transport = tr.getProtocol().getTransport();
		if(transport instanceof FlushableTransport) {
			((FlushableTransport)transport).flush();
		}
	}
	
	/**
	 * Does nothing when the client or its protocol is null.
	 */
	public static void closeTransport(ServiceClient tr) {
		if(tr != null && tr.getProtocol() != null)
			tr.getProtocol().getTransport().close();
	}
	
	/**
	 * 将传入的对象序列化，即将 r 表示的对象序列化成字节流
	 * 
	 * @param r 待序列化的对象
	 * @return 序列化结果字节流
	 */
	public static byte[] serialize(Record r) {
		// Returns null for null input or a failed write, never a partial array.
		if(r == null) return null;
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		StreamTransport transport = new StreamTransport(baos);
		BinaryProtocol protocol = new BinaryProtocol(transport);
		try {
			// never taken; keeps the checked exception declared for the catch below
			if(false)
				throw (RpcException) null;
			//由 r 表示的对象转化为输出流
			r.write(protocol);
		} catch (RpcException e) {
			Log.i("ThriftUtils", "", e);
			return null;
		}
		// The output is an in-memory buffer, so nothing needs closing.
		return baos.toByteArray();
	}

}
