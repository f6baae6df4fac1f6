/*
 * Shares one mutable static list of app entries with every caller.
 */
package helpers;

import java.util.ArrayList;

public class PhotoMedia_CommonUtilities {

    public static ArrayList<PhotoMedia_AppList> arrAppList = new ArrayList<PhotoMedia_AppList>();
}
