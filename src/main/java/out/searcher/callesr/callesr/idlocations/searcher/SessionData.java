package out.searcher.callesr.callesr.idlocations.searcher;

import java.util.ArrayList;

/**
 * Each instance keeps its own country, ISD code and dial prefix. All three start as empty strings.
 */
public class SessionData
{

	String counrty;
	String isd;
    String dialPrefix;
    // latest entries
    public static ArrayList recentItems = new ArrayList();
    // saved entries
    public static ArrayList savedItems = new ArrayList();

    public SessionData()
    {
        counrty = "";
        isd = "";
        dialPrefix = "";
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

    public void setDialPrefix(String s)
    {

        dialPrefix = s;
    }

    
    public void setCountry(String s)
    {
        counrty = s;
    }

    public String getDialPrefix()
    {
        return dialPrefix;
    }

    public void setIsdCode(String s)
    {
        isd = s;
    }

    public String getCountry()
    {
        return counrty;
    }

    public String getIsdCode()
    {
        return isd;
    }

}
