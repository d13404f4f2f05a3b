/*
 * Finds and creates a city-specific crawler by reflection, building the class name from the city
 * string. It tries the given class loader first, then Class.forName. It returns null when no class
 * is found or when creation fails.
 */
package cn.briletia.takeout.crawler.inter;

import android.util.Log;

public class CrawlerFactory
{
    private static final String TAG = "CrawlerFactory";

    /**
     * Example: "hANGZHOU" becomes "Hangzhou", giving cn.briletia.takeout.crawler.HangzhouCrawler.
     * A null city is concatenated as "null", and an empty city gives just "Crawler".
     */
    public ICrawler getCrawler(ClassLoader classLoader, String city)
    {
        try
        {
            city = firstCapital(city);
            String crawlerName = city + "Crawler";
            crawlerName = "cn.briletia.takeout.crawler." + crawlerName;

            Class crawlerClass = null;
            if (classLoader != null)
            {
                try
                {
                    crawlerClass = classLoader.loadClass(crawlerName);
                } catch (ClassNotFoundException e)
                {
                    // not available from this loader, fall back to Class.forName
                }
            }
            if (crawlerClass == null)
            {
                try
                {
                    crawlerClass = Class.forName(crawlerName);
                } catch (ClassNotFoundException e)
                {
                    // reported below
                }
            }
            if (crawlerClass == null)
            {
                Log.w(TAG, crawlerName + " not found");
            }

            if (crawlerClass != null)
            {
                // Needs an accessible no-argument constructor. Instantiation errors and a class
                // that is not an ICrawler are caught below and end in null.
                ICrawler crawler = (ICrawler) crawlerClass.newInstance();
                return crawler;
            }
        } catch (Exception e)
        {
            // Any failure is logged here and the method falls through to return null.
            Log.e(TAG, "Error in getCrawler()", e);
        }

        return null;
    }

    private static String firstCapital(String name)
    {
        if (name == null || name.length() == 0)
        {
            return name;
        }
        name = name.toLowerCase();
        // Lower-cases the whole name first, so only the first character ends up upper case.
        return name.substring(0, 1).toUpperCase() + name.substring(1);
    }
}
