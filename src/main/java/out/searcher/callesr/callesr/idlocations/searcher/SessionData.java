package out.searcher.callesr.callesr.idlocations.searcher;

import java.util.ArrayList;

/**
 * Each instance keeps one app of the app list: its name, package name and icon. All three start
 * as empty strings.
 */
public class SessionData
{

	String appName;
	String packageName;
    String appIcon;
    // latest entries
    public static ArrayList recentItems = new ArrayList();
    // saved entries
    public static ArrayList savedItems = new ArrayList();

    public SessionData()
    {
        appName = "";
        packageName = "";
        appIcon = "";
    }
    
    public static ArrayList getRecentItems() {
		return recentItems;
	}

	/**
	 * The setters store the given reference and make no copy. Anyone still holding the old list no
	 * longer sees the stored one.
	 */
	public static void setRecentItems(ArrayList latest) {
		recentItems = latest;
	}
    
	public static ArrayList getSavedItems() {
		return savedItems;
	}

	public static void setSavedItems(ArrayList savedItems) {
		SessionData.savedItems = savedItems;
	}

    public void setAppIcon(String s)
    {

        appIcon = s;
    }

    
    public void setAppName(String s)
    {
        appName = s;
    }

    public String getAppIcon()
    {
        return appIcon;
    }

    public void setPackageName(String s)
    {
        packageName = s;
    }

    public String getAppName()
    {
        return appName;
    }

    public String getPackageName()
    {
        return packageName;
    }

}
