/*
 * Serves as the field enum for SessionExpiredException but declares no constants, so the static
 * block adds nothing to byName and fromCode returns null for every id.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum SessionField2
  implements TFieldIdEnum
{
  ;

  private static final Map byName = new HashMap();
  private String fieldName;
  private short thriftId;

  static
  {
    Iterator iterator = EnumSet.allOf(SessionField2.class).iterator();
    while (iterator.hasNext()) {
      SessionField2 field = (SessionField2)iterator.next();
      byName.put(field.getFieldName(), field);
    }
  }

  public static SessionField2 fromCode(int fieldId) {
    switch (fieldId) {
    }
    return null;
  }

  public short getThriftFieldId() {
    return thriftId;
  }

  public String getFieldName() {
    return this.fieldName;
  }
}
