/*
 * Defines a crawler that takes a vehicle's plate, engine and body numbers and returns a result
 * string.
 */
package cn.briletia.takeout.crawler.inter;

public interface ICrawler
{
    public String crawl(Vehi vehicleInfo);

    public static class Vehi
    {
        public String licensePlateNum;
        public String engineNum;
        public String bodyNum;

        /**
         * Each argument must be non-null, since toUpperCase is called on it.
         */
        public Vehi(String licensePlateNum, String engineNum, String bodyNum)
        {
            // all identifiers are normalized to upper case
            this.licensePlateNum = licensePlateNum.toUpperCase();
            this.engineNum = engineNum.toUpperCase();
            this.bodyNum = bodyNum.toUpperCase();
        }
    }
}
