/*
 * Shareable record that pairs a MessageType with a timestamp, built on ShareContent. Every
 * constructor goes through the no-argument one, so the content type is always IMAGE.
 */
package cn.briletia.takeout.cache;

import cn.briletia.rpc.MessageType;
import cn.briletia.share.ShareContent;
import cn.briletia.share.ShareContentType;

import java.io.Serializable;

public class KindRecord extends ShareContent implements Serializable
{
	public MessageType kind;
	public long timestamp;
	
	public KindRecord()
	{
		super(ShareContentType.IMAGE);
	}
	
	public KindRecord(MessageType kind, long timestamp)
	{
		this();
		this.kind = kind;
		this.timestamp = timestamp;
	}
	
	/**
	 * Title and content are stored through the inherited setters after the kind and time.
	 */
	public KindRecord(MessageType kind, long timestamp, String title, String content)
	{
		this();
		this.kind = kind;
		this.timestamp = timestamp;
		setContent(content);
		setTitle(title);
	}
}
