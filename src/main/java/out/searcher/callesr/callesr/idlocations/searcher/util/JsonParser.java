/*
 * Fetches the body at a URL, decodes it as ISO-8859-1 line by line, and parses the text as a
 * JSONObject.
 */
package out.searcher.callesr.callesr.idlocations.searcher.util;

import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonParser {
  public static JSONObject parseJson(String url){
    
      InputStream is = null;
      String response = "";
      JSONObject json = null;

      // Read the stream into a string
      try{
        is = new java.net.URL(url).openStream();
        BufferedReader reader = new BufferedReader(new InputStreamReader(
            is, "iso-8859-1"), 8);

        StringBuilder sb = new StringBuilder();
        String line = null;
        while ((line = reader.readLine()) != null) {
          // readLine drops line breaks, so each line is rejoined with "\n".
          sb.append(line + "\n");
        }
        is.close();
        response = sb.toString();
    
      } catch(Exception e){
          Log.e("log_tag", "Error converting result "+e.toString());  
      }    
      
    // Try to parse the string to a JSON object
    try{
      // If the read failed, response is still empty and this constructor throws, so the method
      // returns null; callers must check for null.
      json = new JSONObject(response);
    }catch(JSONException e){
      Log.e("log_tag", "Error parsing data " + e.toString());
    }
          
    // Return JSON Object
    return json;
  }  
}
