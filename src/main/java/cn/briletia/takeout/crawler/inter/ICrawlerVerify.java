/*
 * Extends the crawler with a verification step. getVerify returns a Verify holding raw bytes and
 * headers, and crawl takes that Verify along with the vehicle.
 */
package cn.briletia.takeout.crawler.inter;

import java.util.Map;

public interface ICrawlerVerify extends ICrawler
{
    public Verify getVerify(Vehi vehicleInfo);
    
    public String crawl(Vehi vehicleInfo, Verify verifyInfo);

    public static class Verify
    {
        public byte[] raw;
        public Map headers;
        /**
         * Not set by the constructor, so it stays null until assigned separately.
         */
        public String verifyCode;

        public Verify(byte[] raw, Map headers)
        {
            this.raw = raw;
            this.headers = headers;
        }

        /**
         * Unchecked, so crawl and getVerify can throw it without declaring it.
         */
        public static class VerifyCodeException extends RuntimeException
        {
            public VerifyCodeException(String detailMessage)
            {
                super(detailMessage);
            }

            public VerifyCodeException(String detailMessage, Throwable throwable)
            {
                super(detailMessage, throwable);
            }
        }
    }
}
